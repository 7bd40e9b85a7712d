/*
 * Displays a fixed menu of 17 reading-practice entries and reacts to taps on them. Five parallel
 * arrays are zipped in onCreate into one map per row, and CustomAdapter draws each row from its
 * map. Tapping the sixteenth row stores 3 under LESSON_FLAG in the default shared preferences and
 * then opens HtmlView. Any other row only shows a dialog saying free membership registration is
 * required. The back button and every other finish() call go through appEnd.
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

public class list4 extends Activity {

	/**
	 * Holds the last value that flag1 wrote to LESSON_FLAG; it starts at 0 and only flag1 changes
	 * it.
	 */
	private int lflag = 0;
    /**
     * Assigned in onCreate from the default preferences, the same store that flag1 writes to.
     */
    SharedPreferences sharedPreferences ;
	SharedPreferences.Editor editor ;


	
	/**
	 * Row titles, bound to the countrycode view; the array length sets how many rows the list has,
	 * so the other four arrays need at least as many entries.
	 */
	String[] c_code ={
			"朗読例題「走れメロス」（テキスト）",
			"朗読例題「金色夜叉」（テキスト）",
			"朗読例題「山椒大夫」（テキスト）",
			"朗読例題「舞姫」（テキスト）",
			"朗読例題「源氏物語：夕顔」（テキスト）",
			"朗読例題「たけくらべ」（テキスト）",
			"朗読例題「方丈記」（テキスト）",
			"朗読例題「土佐日記」（テキスト）",
			"朗読例題「吾輩は猫である」（テキスト）",
			"朗読例題「からたちの花」（テキスト）",
			"朗読例題「風の又三郎」（テキスト）",
			"朗読例題「雨ニモマケズ」（テキスト）",
			"朗読例題「鼻」（テキスト）",
			"朗読例題「杜子春」（テキスト）",
			"朗読のポイント「蜘蛛の糸」（テキスト）",
			"朗読例文「蜘蛛の糸」（テキスト）",
			"朗読とは（テキスト）"
			};
	
	/**
	 * Subtitle for the row at the same index, bound to the countrycode2 view.
	 */
	String[] c_code2 ={
			"太宰治「走れメロス」を朗読してみましょう。",
			"尾崎紅葉「金色夜叉」を朗読しましょう。",
			"森鴎外「山椒大夫」を朗読してみましょう。",
			"森鴎外「舞姫」を朗読してみましょう。",
			"紫式部「源氏物語：夕顔」を朗読してみましょう。",
			"樋口一葉「たけくらべ」を朗読してみましょう。",
			"鴨長明「方丈記」",
			"紀貫之「土佐日記」を朗読してみましょう。",
			"夏目漱石「吾輩は猫である」を朗読してみましょう。",
			"北原白秋「からたちの花」を朗読してみましょう。",
			"宮沢賢治「風の又三郎」",
			"宮沢賢治「雨ニモマケズ」を読んでみましょう。",
			"芥川龍之介「鼻」を読んでみましょう。",
			"芥川龍之介の「杜子春」を読んでみましょう。",
			"「蜘蛛の糸」を朗読するにあたってのポイントです。",
			"芥川龍之介の蜘蛛の糸を朗読してみましょう",
			"朗読をはじめるまえに"
			};
	
	/**
	 * Supplies the countryname text for each row, one entry per title.
	 */
	String[] c_name ={
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			""
			};
	
	/**
	 * Supplies the countryname2 text for each row, one entry per title.
	 */
	String[] c2_name ={
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			""
			};

	/**
	 * Drawable ID per row, read back in getView; all 17 rows use the same image.
	 */
	int[] c_icon ={
			R.drawable.nomovie_rodoku,
			R.drawable.nomovie_rodoku,
			R.drawable.nomovie_rodoku,
			R.drawable.nomovie_rodoku,
			R.drawable.nomovie_rodoku,
			R.drawable.nomovie_rodoku,
			R.drawable.nomovie_rodoku,
			R.drawable.nomovie_rodoku,
			R.drawable.nomovie_rodoku,
			R.drawable.nomovie_rodoku,
			R.drawable.nomovie_rodoku,
			R.drawable.nomovie_rodoku,
			R.drawable.nomovie_rodoku,
			R.drawable.nomovie_rodoku,
			R.drawable.nomovie_rodoku,
			R.drawable.nomovie_rodoku,
			R.drawable.nomovie_rodoku,
			};
	
    private int flag = 0;
    private int flagv = 0;
    private DownloadManager mDownloadManager;

	


	@Override
	public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);

    // Must run before setContentView, since Android refuses window features once content has been
    // set.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
	setContentView(R.layout.categoryninki);
	
	/***** Back ボタンイベント (Finish) ******/	
	   Button back = (Button) findViewById(R.id.back);
	   // Calls the overridden finish(), so the activity closes through appEnd.
	   back.setOnClickListener(new View.OnClickListener() {
		     public void onClick(View v) {
		    	 finish();
            }
           });

	/***** リストビュー *******/	
    List<Map<String, Object>> data =
            new ArrayList<Map<String, Object>>();
    // Indexes all five arrays with c_code's index, so a shorter parallel array would throw
    // ArrayIndexOutOfBoundsException here.
    for (int i = 0; i < c_code.length; i++) {
        Map<String, Object> item = new HashMap<String, Object>();
        item.put("countrycode", c_code[i]);
        item.put("countrycode2", c_code2[i]);
        item.put("countryname", c_name[i]);
        item.put("countryname2", c2_name[i]);
        item.put("app_icon", c_icon[i]);
        data.add(item);
    }

    // The from/to pairs cover only the four text keys; the app_icon entry is applied by hand in
    // getView, which also fills the text views itself.
    CustomAdapter adapter = new CustomAdapter(
            list4.this,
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
            // Turns the zero-based position into a 1-based row number; tapping the sixteenth row
            // gives position 15 and no 16.
            int no = position + 1;
            Log.v("Idou", "ItemClick : Item" + no);
         
              // The preference is written before HtmlView is started below, and commit() finishes
              // before returning, so the new value is already stored when the next screen opens.
              if(no==16){
            	flag1();
            }else{
            	alert4();
            }

            // Only row 16 leads anywhere; the other 16 rows stop at the dialog shown above.
            if(no==16){
                Intent intent2 = new Intent(list4.this, HtmlView.class);
                startActivity(intent2);
            }
            

        }
    });

	}  


	/**
	 * Writes the fixed value 3 under LESSON_FLAG, using a fresh editor from the default
	 * preferences.
	 */
	public void flag1(){
		
	// プリファレンスクラスのオブジェクトを生成
	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
	SharedPreferences.Editor editor = prefs.edit();
	
	lflag=3;
	editor.putInt("LESSON_FLAG", lflag);
	// commit() writes synchronously and returns a success flag, which is not checked here.
	editor.commit();
	}
		
	

	/**
	 * Builds an "Information" dialog whose only button is OK, and shows it without blocking the
	 * caller.
	 */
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
             // The OK handler only logs; which is DialogInterface.BUTTON_POSITIVE, and the dialog
             // closes on its own after a button is pressed.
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
	 * Same dialog pattern as alert2, with a Japanese message asking the user to wait while a
	 * download runs.
	 */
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
	 * Shown for every row except row 16; the message says free membership registration is
	 * required.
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
	 * Routes each finish() call, including the back button's, through appEnd.
	 */
	@Override
	public void finish() {
    appEnd();
}
    public void appEnd(){
    	// Calls the Activity implementation directly, so calling appEnd does not re-enter the
    	// override above.
    	super.finish();
   }
  
	    /**
	     * Inner class, so it can reach the activity's getBaseContext and R resources while
	     * building rows.
	     */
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
	            // Takes the inflater from the enclosing activity's base context rather than from
	            // the parent view.
	            mLayoutInflater = LayoutInflater.from(getBaseContext());
	            // Inflates a new row2 layout on each call and fills it from the row's map.
	            View view = mLayoutInflater.inflate(R.layout.row2, parent, false);

	            // Assumes the adapter is attached only to a ListView; any other parent type would
	            // throw ClassCastException.
	            ListView lv = (ListView)parent;
	            // Reads the row's map back through the list; with no header views, position
	            // matches the index in data.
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
	            // Unboxes the stored drawable ID, so a row map without app_icon would throw
	            // NullPointerException.
	            imageView.setImageResource((Integer)item.get("app_icon"));


	        return view;
	        }
	    }   



}
