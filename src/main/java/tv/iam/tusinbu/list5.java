/*
 * Displays a fixed menu of seven acting-lesson entries; the first two are video items with their
 * own icons, and the rest are text items sharing one image. onCreate zips five parallel arrays
 * into one map per row, and CustomAdapter draws each row from its map. Tapping row 3 stores 4 and
 * tapping row 4 stores 52 under LESSON_FLAG in the default shared preferences, and both then open
 * HtmlView. Any other row only shows the membership-required dialog. The back button and finish()
 * close the activity through appEnd.
 */
package tv.iam.tusinbu;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class list5 extends Activity {

	/**
	 * Holds the value most recently written to LESSON_FLAG by flag1 (4) or flag2 (52).
	 */
	private int lflag = 0;
    SharedPreferences sharedPreferences ;
	SharedPreferences.Editor editor ;


	
	/**
	 * Row titles; the array's length of seven sets the row count, and each parallel array below
	 * must keep the same order.
	 */
	String[] c_code ={
			"【動画】ボイスドラマレッスン風景",
			"【動画】ラジオ収録の流れ",
			"肉体トレーニング（テキスト）",
			"筋力トレーニング（テキスト）",
			"演技・演劇とは（テキスト）",
			"エチュード（テキスト）",
			"エチュード2（テキスト）",
			};
	
	/**
	 * Subtitle for the row at the same index, bound to the countrycode2 view.
	 */
	String[] c_code2 ={
			"「マジカル☆ドリーマーズ」の台本を使ったボイスドラマ形式のレッスン風景を見てみましょう",
			"ラジオをどのように収録しているのか流れを見てみましょう。",
			"演技の基本を学ぶ前に基礎体力を養いましょう。",
			"演技をするための体づくりをしましょう",
			"舞台や映像では演技の表現形式が違います。 観客の前で演じられる物語。",
			"エチュードとは「即興劇」。",
			"自分のキャラクターを深く設定する事に気をつけましょう。",
			};
	
	String[] c_name ={
			"",
			"",
			"",
			"",
			"",
			"",
			""
			};
	
	String[] c2_name ={
			"",
			"",
			"",
			"",
			"",
			"",
			""
			};

	/**
	 * First two rows get distinct drawables, and rows 3 to 7 share one image.
	 */
	int[] c_icon ={
			R.drawable.en1,
			R.drawable.en1_1,
			R.drawable.nomovie_action,
			R.drawable.nomovie_action,
			R.drawable.nomovie_action,
			R.drawable.nomovie_action,
			R.drawable.nomovie_action
			};


    private int flag = 0;
    private int flagv = 0;
    private DownloadManager mDownloadManager;

	


	@Override
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);

    // Has to come before setContentView, as window features cannot be requested after content is
    // set.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
	setContentView(R.layout.categoryninki);
	
	/***** Back ボタンイベント (Finish) ******/	
	   Button back = (Button) findViewById(R.id.back);
	   back.setOnClickListener(new View.OnClickListener() {
		     public void onClick(View v) {
		    	 finish();
            }
           });

	/***** リストビュー *******/	
    List<Map<String, Object>> data =
            new ArrayList<Map<String, Object>>();
    // Every parallel array is read at index i, so each must have at least c_code.length entries.
    for (int i = 0; i < c_code.length; i++) {
        Map<String, Object> item = new HashMap<String, Object>();
        item.put("countrycode", c_code[i]);
        item.put("countrycode2", c_code2[i]);
        item.put("countryname", c_name[i]);
        item.put("countryname2", c2_name[i]);
        item.put("app_icon", c_icon[i]);
        data.add(item);
    }

    CustomAdapter adapter = new CustomAdapter(
            list5.this,
            data,
            R.layout.row2,
            new String[] {"countrycode","countrycode2","countryname","countryname2"},
           
            new int[] {R.id.countrycode,R.id.countrycode2,R.id.countryname,R.id.countryname2 }
    );
    ListView lv = (ListView)findViewById(R.id.listview);
    lv.setAdapter(adapter);
    
    // プリファレンスクラスのオブジェクトを生成
	sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
	editor = sharedPreferences.edit();
	
    // リストがクリックされた時の処理
    lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // For example, tapping the third row gives position 2, so no is 3 and the
            // muscle-training branch is skipped in favour of flag1.
            int no = position + 1;
            Log.v("Idou", "ItemClick : Item" + no);
         
            // Writing the preference first means, with commit() being synchronous, the new value
            // is stored before HtmlView starts.
            if(no==3){
            	flag1();
            }else if(no==4){
            	flag2();
            }else{
            	alert4();
            }

            // Rows 3 and 4 both open HtmlView; they differ only in the LESSON_FLAG value stored
            // just before.
            if(no==3){
            	Intent intent2 = new Intent(list5.this, HtmlView.class);
                startActivity(intent2);
            }else if(no==4){
            	
                 Intent intent2 = new Intent(list5.this, HtmlView.class);
                 startActivity(intent2);
            	
            }
            

        }
    });

	}  


	/**
	 * Stores 4 under LESSON_FLAG for row 3.
	 */
	public void flag1(){
		
	// プリファレンスクラスのオブジェクトを生成
	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
	SharedPreferences.Editor editor = prefs.edit();
	
	lflag=4;
	editor.putInt("LESSON_FLAG", lflag);
	editor.commit();
	}
		
	/**
	 * Stores 52 under LESSON_FLAG for row 4; the same key is overwritten, so only the last tapped
	 * row's value remains.
	 */
	public void flag2(){
		
	// プリファレンスクラスのオブジェクトを生成
	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
	SharedPreferences.Editor editor = prefs.edit();
	
	lflag=52;
	editor.putInt("LESSON_FLAG", lflag);
	editor.commit();
	}	
	

	public void alert2(){

        //AlertDialogインスタンスを生成
        AlertDialog.Builder alertDlg = new AlertDialog.Builder(this);
        // アラートダイアログのタイトルを設定します
        alertDlg.setTitle( "Information" );
        // アラートダイアログのメッセージを設定します
        alertDlg.setMessage( "Downloading..." );
        // アラートダイアログのポジティブボタンを設定します
        alertDlg.setPositiveButton(
            "OK",
            new DialogInterface.OnClickListener() {
             public void onClick( DialogInterface dialog, int which ) {
                      
              // ボタンクリック処理
                  Log.d("AlertDialog","Positive which :" + which);
              }
         });

        // アラートダイアログを表示します
        alertDlg.create();
        alertDlg.show();
  
	}

	public void alert3(){

        //AlertDialogインスタンスを生成
        AlertDialog.Builder alertDlg = new AlertDialog.Builder(this);
        // アラートダイアログのタイトルを設定します
        alertDlg.setTitle( "Information" );
        // アラートダイアログのメッセージを設定します
        alertDlg.setMessage( "ダウンロード中です、しばらくお待ちください。" );
        // アラートダイアログのポジティブボタンを設定します
        alertDlg.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                 public void onClick( DialogInterface dialog, int which ) {
                          
                  // ボタンクリック処理
                      Log.d("AlertDialog","Positive which :" + which);
                  }
             });

            // アラートダイアログを表示します
            alertDlg.create();
            alertDlg.show();
	}
	
	/**
	 * Shown for rows 1, 2, 5, 6 and 7, which open nothing else.
	 */
	public void alert4(){

        //AlertDialogインスタンスを生成
        AlertDialog.Builder alertDlg = new AlertDialog.Builder(this);
        // アラートダイアログのタイトルを設定します
        alertDlg.setTitle( "Information" );
        // アラートダイアログのメッセージを設定します
        alertDlg.setMessage( "会員登録(無料)が必要です" );
        // アラートダイアログのポジティブボタンを設定します
        alertDlg.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                 public void onClick( DialogInterface dialog, int which ) {
                          
                  // ボタンクリック処理
                      Log.d("AlertDialog","Positive which :" + which);
                  }
             });

            // アラートダイアログを表示します
            alertDlg.create();
            alertDlg.show();
	}

	/**
	 * Any finish() call, including the back button's, goes through appEnd.
	 */
	@Override
	public void finish() {
    appEnd();
}
    public void appEnd(){
    	// Calls Activity.finish directly, avoiding recursion through the override.
    	super.finish();
   }
  
	    public class CustomAdapter extends SimpleAdapter
	    {
	        LayoutInflater mLayoutInflater;

	        public CustomAdapter(
	                Context context,
	                List<? extends Map<String, ?>> data,
	                int resource,
	                String[] from, int[] to) {
	            super(context, data, resource, from, to);
	        }

	        @Override
	        public View getView(int position, View convertView, ViewGroup parent) {
	            // Uses the enclosing activity's base context to inflate a new row2 view on every
	            // call.
	            mLayoutInflater = LayoutInflater.from(getBaseContext());
	            View view = mLayoutInflater.inflate(R.layout.row2, parent, false);

	            // Only works while the adapter belongs to a ListView; getItemAtPosition then
	            // returns the map built in onCreate.
	            ListView lv = (ListView)parent;
	            @SuppressWarnings("unchecked")
	            Map<String, Object> item =
	                (Map<String, Object>)lv.getItemAtPosition(position);

	            TextView textView = (TextView)view.findViewById(R.id.countrycode);
	            textView.setText((String)item.get("countrycode"));
	            
	            TextView textView2 = (TextView)view.findViewById(R.id.countrycode2);
	            textView2.setText((String)item.get("countrycode2"));

	            TextView textView3 = (TextView)view.findViewById(R.id.countryname);
	            textView3.setText((String)item.get("countryname"));
	            
	            TextView textView4 = (TextView)view.findViewById(R.id.countryname2);
	            textView4.setText((String)item.get("countryname2"));

	            ImageView imageView = (ImageView)view.findViewById(R.id.app_icon);
	            // The stored Integer is unboxed here, so each row map must contain app_icon.
	            imageView.setImageResource((Integer)item.get("app_icon"));


	        return view;
	        }
	    }   



}
