/*
 * Stand-in for Google's ad SDK, which no registry here serves: a plain banner view that a layout
 * inflates. It fetches no ad; once a request is loaded it shows a placeholder word in the ad's place.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void loadAd(AdRequest request) {
		setText("AD");
	}
}
