/*
 * Stand-in for Google's ad SDK, which no registry here serves: an ad request that carries nothing.
 * Only the members that MainActivity calls are here.
 */
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
