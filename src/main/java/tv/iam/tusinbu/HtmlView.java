/*
 * Shows one bundled HTML lesson page in a WebView with JavaScript enabled. On creation it reads
 * the integer LESSON_FLAG from the default SharedPreferences, which the calling screen writes just
 * before starting this activity. It then dispatches to one of the h-methods, each of which loads
 * one fixed asset page into the same WebView. The back button and the single options menu item
 * both close the screen through finish().
 */
package tv.iam.tusinbu;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

public class HtmlView extends Activity {
	SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// Must come before setContentView, because requesting a window feature after content is
		// set throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);	//ActionBarを非表示
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.app);
		WebView webView = (WebView) findViewById(R.id.webview);
		WebSettings settings = webView.getSettings();
		//WebViewでJavaScriptを許可
		settings.setJavaScriptEnabled(true);
        
		//SharedPreference
		sharedPreferences  = PreferenceManager.getDefaultSharedPreferences(this);
		 
		 // The default 0 matches no branch below, so when no lesson number was stored the WebView
		 // stays empty. Values not listed, such as 6, are ignored the same way.
		 int lflag = sharedPreferences.getInt("LESSON_FLAG",0); 
					 
		 //選択されたレッスンのページを表示
		 if(lflag == 1) {
			 h1();
		 } else if(lflag == 2) {
			 h2();
		 } else if(lflag == 3) {
			 h3();
		 } else if(lflag == 4) {
			 h4();
		 } else if(lflag == 5) {
			 h5();
		 } else if(lflag == 52) {
			 h52();
		 } else if(lflag == 72) {
			 h72();
		 } else if(lflag == 32) {
			 h32();
		 } else if(lflag == 33) {
			 h33();
		 } else if(lflag == 34) {
			 h34();
		 } else if(lflag == 35) {
			 h35();
		 } else if(lflag == 36) {
			 h36();
		 } 
		 
		//戻る
		Button btn2 = (Button) findViewById(R.id.back);
		btn2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
        });	
	}
	
	//An example of how you can load canned HTML into a WebView
	public void h1() {
		// Looks up the same WebView that onCreate configured, so the JavaScript setting also
		// applies to this page.
		WebView webview = (WebView)findViewById(R.id.webview);
		webview.loadUrl("file:///android_asset/start.html");
    }
	
	public void h2() {
		WebView webview = (WebView)findViewById(R.id.webview);
		webview.loadUrl("file:///android_asset/hassei_s_uiro.html");	
	}
	
	public void h3() {
		WebView webview = (WebView)findViewById(R.id.webview);
		webview.loadUrl("file:///android_asset/rodoku_t_kumo.html");	
	}
	
	public void h4() {
		WebView webview = (WebView)findViewById(R.id.webview);
		webview.loadUrl("file:///android_asset/engi_t_nikutai.html");	
	}
	
	public void h5() {
		WebView webview = (WebView)findViewById(R.id.webview);
		webview.loadUrl("file:///android_asset/josiki_t_hyogen.html");	
	}
	
	public void h52() {
		WebView webview = (WebView)findViewById(R.id.webview);
		webview.loadUrl("file:///android_asset/engi_t_kin.html");	
	}
	
	public void h72() {
		WebView webview = (WebView)findViewById(R.id.webview);
		webview.loadUrl("file:///android_asset/jpsiki_t_kyo.html");	
	}
	
	public void h32() {
		WebView webview = (WebView)findViewById(R.id.webview);
		webview.loadUrl("file:///android_asset/hasei_t_50.html");	
	}
	
	public void h33() {
		WebView webview = (WebView)findViewById(R.id.webview);
		webview.loadUrl("file:///android_asset/hasei_t_ame.html");	
	}
	
	public void h34() {
		WebView webview = (WebView)findViewById(R.id.webview);
		webview.loadUrl("file:///android_asset/hasei_t_jugemu.html");	
	}
	
	public void h35() {
		WebView webview = (WebView)findViewById(R.id.webview);
		webview.loadUrl("file:///android_asset/hasei_t_iroiro.html");	
	}
	
	public void h36() {
		WebView webview = (WebView)findViewById(R.id.webview);
		webview.loadUrl("file:///android_asset/hasei_t_ui.html");	
	}
	
	//タイトルの文字の大きさ変更
    public void title1(){
    	// setTextSize(float) takes scaled pixels, so 18 follows the user's font size setting.
    	TextView title = (TextView) findViewById(R.id.title);
    	title.setTextSize(18.0F);
    	title.setText("お勧めアプリ");
    }
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Item id 0 is the id that onOptionsItemSelected checks, so changing one requires changing
		// the other.
		menu.add(0, 0, 0, "TOPへ戻る");
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch(item.getItemId()) {
	    case 0:
	    	finish();
	    	break;
	    }
		// Returning true consumes every item selection, not only id 0.
		return true;
	}

}
