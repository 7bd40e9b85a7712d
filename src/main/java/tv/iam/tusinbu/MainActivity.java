/*
 * Builds the scrolling home screen in code. It loads a banner ad, then appends image-backed
 * buttons and empty spacer views to layout1 in a fixed top-to-bottom order, sizing each from the
 * screen width so the images keep their proportions. Some buttons open web pages through an
 * implicit ACTION_VIEW intent, and two show a registration dialog. The lesson buttons first commit
 * a lesson number under LESSON_FLAG in the default SharedPreferences and then start HtmlView,
 * which reads that number to choose its page. One button opens the category list instead.
 */
package tv.iam.tusinbu;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity {

	TextView event;
	ProgressDialog progressDialog;
	private LinearLayout layout1;
	private LinearLayout layout2;
	
	SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;
	
	/**
	 * Holds the last value written by a flag method. Other screens read the persisted preference,
	 * not this field.
	 */
	private int lflag = 0;	
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {  

        super.onCreate(savedInstanceState);

		// Placed before setContentView because a window feature cannot be requested once content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);	//ActionBarを非表示
        setContentView(R.layout.activity_main2);
		
		// The request uses default settings and loads into the banner view declared in the layout.
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		//スライド作成
        layout1 = (LinearLayout) findViewById(R.id.lini1);

		//デフォルトディスプレイを取得
		Display ds = ((WindowManager)this.getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
		
		// Raw pixel size of the default display; every button size below is derived from this
		// width.
		int dispW = ds.getWidth();	//幅
		int dispH = ds.getHeight();	//高さ

		//ログに出力
		Log.d("MyApp", "width="+dispW);
		Log.d("MyApp", "height="+dispH);
		
		//ボタンの高さ（画面の幅に対する比率）
		int boutonH1 = dispW * 26 / 94; //ボタン1bannerA
		
		// Each height is the width times a fixed ratio, multiplied first so integer division
		// truncates only once. For a 1080-pixel width, boutonH1 is 298 (28080 / 94 = 298.7),
		// boutonH3 is 175, boutonH5 is 741 and boutonH7 is 182.
		int boutonH3 = dispW * 56 / 345; //ボタン3slideR
		
		int boutonH5 = dispW * 373 / 543; //ボタン5menu_img
		
		int boutonH7 = dispW * 41 / 243; //ボタン7idxttl

		// boutonW9 is a button width. For a 1080 width it is 612, and the
		// two heights derived from it are 459 for boutonH91 (612 * 15 / 20) and 510 for boutonH92
		// (612 * 25 / 30).
		int boutonW9 = dispW * 17 / 30; //ボタン9nomovie
		
		int boutonH91 = boutonW9 * 15 / 20; //nomovie
		
		int boutonH92 = boutonW9 * 25 / 30; //img_9181

		// Spacer sizes are raw pixels: 10 or 50 pixels tall regardless of screen density.
		ViewGroup.LayoutParams layoutParams07 = new ViewGroup.LayoutParams(10, 10); //小スペース
		ViewGroup.LayoutParams layoutParams071 = new ViewGroup.LayoutParams(10, 50); //大スペース
		

		
		
		//ボタン1　bannnerA
		ViewGroup.LayoutParams layoutParams8 = new ViewGroup.LayoutParams(dispW, boutonH1); //ボタンサイズ
		Button btn = new Button(this);
		btn.setBackgroundResource(R.drawable.bannar);
		// Buttons and spacers appear in the order they are added, so moving an addView call moves
		// that block on screen.
		layout1.addView(btn, layoutParams8);
		
		TextView a01 = new TextView(this);
		// An empty TextView serves only as a fixed-size gap between buttons.
		layout1.addView(a01, layoutParams07);
		
		//ボタン33　3slideR、4btn_muryo
		ViewGroup.LayoutParams layoutParams33 = new ViewGroup.LayoutParams(dispW, boutonH3); //ボタンサイズ、画面の幅、サイズ指定
		Button btn33 = new Button(this);
		btn33.setBackgroundResource(R.drawable.bnr_muryokaiin);
		// layoutParams33 is shared by this button, btn33b and btn99, so editing it resizes all
		// three.
		layout1.addView(btn33, layoutParams33);
		
		Button btn33b = new Button(this);
		btn33b.setBackgroundResource(R.drawable.bnr_kozaall);
		layout1.addView(btn33b, layoutParams33);
		
		//ボタン5　5slideC、idxttl
		ViewGroup.LayoutParams layoutParams5 = new ViewGroup.LayoutParams(dispW, boutonH5); //ボタンサイズ
		Button btn5 = new Button(this);
		btn5.setBackgroundResource(R.drawable.i01_c);
		layout1.addView(btn5, layoutParams5);
		
		TextView a05 = new TextView(this);
		layout1.addView(a05, layoutParams07);
		
		Button btn5b = new Button(this);
		btn5b.setBackgroundResource(R.drawable.slide_2b);
		// Reuses the full-width size of the first banner button.
		layout1.addView(btn5b, layoutParams8);
		
		TextView a06 = new TextView(this);
		layout1.addView(a06, layoutParams071);
		
		
		//idxttl
		ViewGroup.LayoutParams layoutParams7 = new ViewGroup.LayoutParams(dispW, boutonH7); //ボタンサイズ、画面の幅、サイズ指定
		Button btn7 = new Button(this);
		btn7.setBackgroundResource(R.drawable.idxttl_sample_c);
		layout1.addView(btn7, layoutParams7);
		
		TextView a07 = new TextView(this);
		layout1.addView(a07, layoutParams071);
		
		//9nomovie　starter
		ViewGroup.LayoutParams layoutParams9 = new ViewGroup.LayoutParams(boutonW9, boutonH91); //ボタンサイズ
		// btn9 through btn21 share layoutParams9, so each lesson image gets the same box, 17/30 of
		// the screen width wide.
		Button btn9 = new Button(this);
		btn9.setBackgroundResource(R.drawable.nomovie_starter);
		layout1.addView(btn9, layoutParams9);
		
		TextView a09 = new TextView(this);
		layout1.addView(a09, layoutParams071);
		
		//voice
		Button btn11 = new Button(this);
		btn11.setBackgroundResource(R.drawable.nomovie_voice);
		layout1.addView(btn11, layoutParams9);
		
		TextView a11 = new TextView(this);
		layout1.addView(a11, layoutParams071);
		
		//rodoku
		Button btn13 = new Button(this);
		btn13.setBackgroundResource(R.drawable.nomovie_rodoku);
		layout1.addView(btn13, layoutParams9);
		
		TextView a13 = new TextView(this);
		layout1.addView(a13, layoutParams071);
		
		//action
		Button btn15 = new Button(this);
		btn15.setBackgroundResource(R.drawable.nomovie_action);
		layout1.addView(btn15, layoutParams9);
		
		TextView a15 = new TextView(this);
		layout1.addView(a15, layoutParams071);
		
		//joshiki
		Button btn17 = new Button(this);
		btn17.setBackgroundResource(R.drawable.nomovie_joshiki);
		layout1.addView(btn17, layoutParams9);
		
		TextView a17 = new TextView(this);
		layout1.addView(a17, layoutParams071);
		
		//affrec
		Button btn19 = new Button(this);
		btn19.setBackgroundResource(R.drawable.nomovie_affrec);
		layout1.addView(btn19, layoutParams9);
		
		TextView a19 = new TextView(this);
		layout1.addView(a19, layoutParams071);
		
		//koza
		Button btn21 = new Button(this);
		btn21.setBackgroundResource(R.drawable.nomovie_accentkoza);
		layout1.addView(btn21, layoutParams9);
		
		TextView a21 = new TextView(this);
		layout1.addView(a21, layoutParams071);
		
		//slide_3
		Button btn3 = new Button(this);
		btn3.setBackgroundResource(R.drawable.slide_3);
		layout1.addView(btn3, layoutParams8);
		
		TextView a02 = new TextView(this);
		layout1.addView(a02, layoutParams071);
		
		//img_9181
		ViewGroup.LayoutParams layoutParams9b = new ViewGroup.LayoutParams(boutonW9, boutonH92);
		Button btne09 = new Button(this);
		btne09.setBackgroundResource(R.drawable.img_9181);
		layout1.addView(btne09, layoutParams9b);
		
		TextView a09b = new TextView(this);
		layout1.addView(a09b, layoutParams071);
		
		//privacy
		Button btn99 = new Button(this);
		btn99.setBackgroundResource(R.drawable.privacy);
		layout1.addView(btn99, layoutParams33);
		

		
		//リンクへ飛ぶ
		btn.setOnClickListener(new View.OnClickListener() {
		
		// An ACTION_VIEW intent on an http Uri lets the system choose a browser. If nothing can
		// handle it, startActivity throws ActivityNotFoundException.
		@Override
		public void onClick(View v) {
		// 飛ぶ先をURLで指定
		Uri uri = Uri.parse("http://school.example/about");
		// 暗黙的インテントを発行
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(intent);
        }
    	});
		
		//リンクへ飛ぶ
		//登録へのリンク
		btn33.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
		// 飛ぶ先をURLで指定
		Uri uri = Uri.parse("http://school.example/register");
		// 暗黙的インテントを発行
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		// The same registration page is also opened by btn3 further down.
		startActivity(intent);
        }
    	});
		
		//リンクへ飛ぶ
		btn5b.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
		// 飛ぶ先をURLで指定
		Uri uri = Uri.parse("http://portal.example/index.html");
		// 暗黙的インテントを発行
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(intent);
        }
    	});
		
		//リンクへ飛ぶ
		btn3.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
		// 飛ぶ先をURLで指定
		Uri uri = Uri.parse("http://school.example/register");
		// 暗黙的インテントを発行
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(intent);
        }
    	});
		
		//リンクへ飛ぶ
		btne09.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
		// 飛ぶ先をURLで指定
		Uri uri = Uri.parse("http://hosting.example/site/hm3/index201509.html");
		// 暗黙的インテントを発行
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(intent);
        }
    	});
		
		
		//affrec
		btn19.setOnClickListener(new View.OnClickListener() {
		
		// The affrec and koza buttons do not navigate; they only show the dialog saying free
		// registration is needed.
		@Override
		public void onClick(View v) {
		//アラートのダイアログ
				alert2();
        }
    	});
		
		
		//koza
		btn21.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
		//アラートのダイアログ
				alert2();
        }
    	});

		
		//starter
		btn9.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
		// The flag is committed before startActivity. commit writes synchronously, so HtmlView's
		// onCreate reads 1 and loads its first page.
		flag1();
		Intent intent = new Intent(MainActivity.this, HtmlView.class);
		startActivity(intent);
        }
    	});
		
		//voice
		btn11.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
		flag2();
		Intent intent = new Intent(MainActivity.this, HtmlView.class);
		startActivity(intent);
        }
    	});
		
		//rodoku
		btn13.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
		flag3();
		Intent intent = new Intent(MainActivity.this, HtmlView.class);
		startActivity(intent);
        }
    	});
		
		//演技
		btn15.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
		flag4();							//演技のフラグ
		Intent intent = new Intent(MainActivity.this, HtmlView.class);
		startActivity(intent);
        }
    	});
		
		//常識
		btn17.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
		// Every lesson button follows the same write-then-start sequence. Only the stored number
		// differs, and HtmlView uses it to pick h1 to h5.
		flag5();							//日本語の常識のフラグ
		Intent intent = new Intent(MainActivity.this, HtmlView.class);
		startActivity(intent);
       
        }
    	});
		
		//リストの種類へ飛ぶ
		btn33b.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
		// Stores 5 under LESSON_FLAG, then opens the category list rather than HtmlView.
		flag5();
		Intent intent = new Intent(MainActivity.this, List.class);
		startActivity(intent);
        }
    	});

		//privacyへ飛ぶ
		btn99.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
		// 飛ぶ先をURLで指定
		Uri uri = Uri.parse("http://developer.example/camera/privacy2.html");	//プライバシー
		// 暗黙的インテントを発行
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(intent);
        }
    	});
	}
	
	 //AlertDialogを表示するメソッド
    public void alert2(){
        //メッセージを表示するAlertDialogを作成する
        //AlertDialog.Builderクラスを使ってAlertDialogの作成する
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog's only button logs its which value, and the dialog closes itself when the
        // button is pressed.
        builder.setTitle("Information");
        builder.setMessage("会員登録(無料)が必要です");

        //肯定ボタン
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //肯定ボタン押下した時の処理
            	//ログの出力
            	//引数の1つめがタグで、2つめがメッセージ
            	//ここでのwhichはDialogInterface.BUTTON_POSITIVEの-1が入っている
                Log.d("AlertDialog","Positive which :"+which);
            }
        });  
        //ビルダーからAlertDialogを作成
        builder.create();
        //表示
        builder.show();
    }
	
    //lesson1
    public void flag1(){
    	// SharePreference読み込み
		SharedPreferences preferences = PreferenceManager
		.getDefaultSharedPreferences(this);
	
		// 保留
		SharedPreferences.Editor edit = preferences.edit();
		// 値設定
		lflag = 1;
		// The five flag methods differ only in the number stored. The key string must match the
		// one HtmlView reads.
		edit.putInt("LESSON_FLAG",lflag);
		// 保存
		edit.commit();
    }
    
    //lesson2
    public void flag2(){
    	// SharePreference読み込み
		SharedPreferences preferences = PreferenceManager
		.getDefaultSharedPreferences(this);
	
		// 保留
		SharedPreferences.Editor edit = preferences.edit();
		// 値設定
		lflag = 2;
		edit.putInt("LESSON_FLAG",lflag);
		// 保存
		edit.commit();
    }
    
    //lesson3 rodoku
    public void flag3(){
    	// SharePreference読み込み
		SharedPreferences preferences = PreferenceManager
		.getDefaultSharedPreferences(this);
	
		// 保留
		SharedPreferences.Editor edit = preferences.edit();
		// 値設定
		lflag = 3;
		edit.putInt("LESSON_FLAG",lflag);
		// 保存
		edit.commit();
    }
    
    //lesson4 action
    public void flag4(){
    	// SharePreference読み込み
		SharedPreferences preferences = PreferenceManager
		.getDefaultSharedPreferences(this);
	
		// 保留
		SharedPreferences.Editor edit = preferences.edit();
		// 値設定
		lflag = 4;
		edit.putInt("LESSON_FLAG",lflag);
		// 保存
		edit.commit();
    }
    
    //lesson5 joshiki
    public void flag5(){
    	// SharePreference読み込み
		SharedPreferences preferences = PreferenceManager
		.getDefaultSharedPreferences(this);
	
		// 保留
		SharedPreferences.Editor edit = preferences.edit();
		// 値設定
		lflag = 5;
		// HtmlView maps the value 5 to h5.
		edit.putInt("LESSON_FLAG",lflag);
		// 保存
		edit.commit();
    }
}
