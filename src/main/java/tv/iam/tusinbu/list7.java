/*
 * Shows a full-screen list of twenty Japanese-language text lessons: parallel arrays are turned
 * into one map per row, and a SimpleAdapter subclass draws each map into a row2 layout. Tapping
 * the second or ninth row stores a lesson number under the "LESSON_FLAG" preference key and then
 * opens HtmlView. Any other row shows a dialog saying free membership registration is needed. The
 * back button and finish both reach the real Activity finish through appEnd.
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
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class list7 extends Activity {
	
	SharedPreferences.Editor editor;
	//c_code タイトル  c_code2 説明  c_name・c2_name 補足  c_icon アイコン
	SharedPreferences sharedPreferences;
/**
 * The c_code, c_code2, c_name, c2_name and c_icon arrays are read in parallel by index and must
 * each hold at least as many entries as c_code, or the loop in onCreate throws
 * ArrayIndexOutOfBoundsException.
 */
String c_code[]={"常用漢字表（テキスト）","教育漢字・学年別漢字配当表（テキスト）","四字熟語（テキスト）",
				"ことわざ「あ行〜た行」（テキスト）","ことわざ「な行〜や行」（テキスト）","慣用句（テキスト）",
				"日本語の誤用（テキスト）","意味の誤用（テキスト）","表現の誤用（テキスト）",
				"表記の誤用（テキスト）","ことわざ・慣用句の間違い（テキスト）","漢字の誤記（テキスト）",
				"熟語の間違い（テキスト）","漢字の読み間違い（テキスト）","同音異義語（テキスト）",
				"使えない表現（テキスト）","意味の取り違え（テキスト）","会話の間違い（テキスト）",
				"敬語の誤用（テキスト）" ,"放送で気をつける敬語（テキスト）"};

/**
 * Descriptions shown in the second text view of each row, matched to c_code by index.
 */
String c_code2[]={"常用漢字表","教育漢字・学年別漢字配当表です。","四字熟語表です。",
				"ことわざ（あ行〜た行）","ことわざ（な行〜や行）","日本語にはいろいろな慣用句があります",
				"日本語の誤用について。日常で使っていても間違っている言葉があります。",
				"日本語の誤用について。日常で使っていても間違っている言葉があります。",
				"日本語の誤用について。日常で使っていても間違っている言葉があります。",
				"日本語の誤用について。日常で使っていても間違っている言葉があります。",
				"日本語の誤用について。日常で使っていても間違えている言葉があります。",
				"漢字の誤記について。",
				"日本語の誤用について。日常で使っていても間違っている言葉があります。",
				"日本語の誤用について。日常で使っていても間違っている言葉があります。",
				"同じ音でも違う意味の言葉はたくさんあります。",
				"正しいと思って使っている単語でも実は使えない表現があります。",
				"正しいと思って使っている単語でも間違えて覚えている単語はありませんか？",
				"日常で使っていても間違えている言葉があります。確認しましょう。",
				"日常で使っていても間違っている言葉があります。確認してみましょう。",
				"日常で使っていても間違えている言葉があります。確認しましょう。"};

/**
 * The empty strings bind to the supplemental text views, so those views show nothing on every row.
 */
String c_name[]={"","","","","","","","","","","","","","","","","","","",""};
		
String c2_name[]={"","","","","","","","","","","","","","","","","","","",""};

/**
 * Every row uses the same drawable; each ID is boxed into the row map and unboxed again in
 * getView.
 */
int c_icon[] = {
		R.drawable.nomovie_joshiki,R.drawable.nomovie_joshiki,R.drawable.nomovie_joshiki,
		R.drawable.nomovie_joshiki,R.drawable.nomovie_joshiki,R.drawable.nomovie_joshiki,
		R.drawable.nomovie_joshiki,R.drawable.nomovie_joshiki,R.drawable.nomovie_joshiki,
		R.drawable.nomovie_joshiki,R.drawable.nomovie_joshiki,R.drawable.nomovie_joshiki,
		R.drawable.nomovie_joshiki,R.drawable.nomovie_joshiki,R.drawable.nomovie_joshiki,
		R.drawable.nomovie_joshiki,R.drawable.nomovie_joshiki,R.drawable.nomovie_joshiki,
		R.drawable.nomovie_joshiki,R.drawable.nomovie_joshiki
		};

private int flag = 0;
private int flagv = 0;

	/**
	 * Holds the last lesson number written by flag1 (5) or flag2 (72).
	 */
	private int lflag=0;
	private DownloadManager mDownloadManager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// 画面を表示する
		super.onCreate(savedInstanceState);
		//タイトル非表示
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Must follow requestWindowFeature, because Android rejects window feature requests once
		// content has been set.
		setContentView(R.layout.categoryninki);

		// 戻るボタン
		Button back = (Button) findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Goes through the overridden finish below, which calls appEnd and then
				// super.finish.
				list7.this.finish();
			}
		});
		
      	// ArrayListのインスタンスを生成
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();

		// リスト内容のセット
		for (int i = 0; i < c_code.length; i++) {
			// The keys must match those in the adapter's from array and in getView. "app_icon" is
			// not in the from array, but getView reads it directly.
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("countrycode", c_code[i]);
			map.put("countrycode2", c_code2[i]);
			map.put("countryname", c_name[i]);
			map.put("countryname2", c2_name[i]);
			map.put("app_icon", c_icon[i]); // アイコンのリソースID
			list.add(map);
		}

		// ListView用のCustomAdapterインスタンス作成(row2を使用)
		ListAdapter adapter = new CustomAdapter(this,
                list,
                R.layout.row2,
                new String[] { "countrycode", "countrycode2", "countryname", "countryname2" },
                new int[] { R.id.countrycode,R.id.countrycode2, R.id.countryname, R.id.countryname2 });

		// ListViewの取得
		ListView listView = (ListView) findViewById(R.id.listview);
		// リストにアダプタを設定
		listView.setAdapter(adapter);
		
		//設定情報を呼び出す
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		editor = sharedPreferences.edit();

		// ListView用OnItemClickListener作成
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	                        // 各項目をクリック
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // 各項目の番号表示(1〜順番)
				Log.v("Idou", "ItemClick : Item" + (position+1));
				// position is zero-based, so adding 1 gives the row number. For example, tapping
				// the top row gives 0 + 1 = 1, which matches no case and falls to alert4. The
				// second row ("教育漢字…") hits case 2, and the ninth ("表現の誤用") hits case 9.
				switch(position+1){
				
				case 9:
				{
					flag1();
					// flag1 uses commit, which writes synchronously, so the value is stored before
					// HtmlView is launched.
					Intent intent = new Intent(list7.this,HtmlView.class);
	    			startActivity(intent);	
				}
				break;
				
				case 2:
				{
					flag2();
					Intent intent = new Intent(list7.this,HtmlView.class);    			
	    			startActivity(intent);	
				}
				break;
				default :
					
					alert4();
				}
				}
		});
	}
	/**
	 * Gets its own editor from the default preferences, writes 5 under "LESSON_FLAG" and commits
	 * synchronously; the boolean result of commit is ignored.
	 */
	public void flag1(){
		SharedPreferences sharedPreferences;
		SharedPreferences.Editor editor;
		//設定情報を呼び出す
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		editor = sharedPreferences.edit();
		lflag=5;
		editor.putInt("LESSON_FLAG",lflag);
        editor.commit();

	}

	/**
	 * Same as flag1 but writes 72, the value used for the second row.
	 */
	public void flag2(){
		SharedPreferences sharedPreferences;
		SharedPreferences.Editor editor;
		//設定情報を呼び出す
		sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		editor = sharedPreferences.edit();
		lflag=72;
		editor.putInt("LESSON_FLAG",lflag);
        editor.commit();

	}
        /**
         * Builds and shows an information dialog reading "Downloading..." with a single OK button.
         */
        public void alert2(){
    	// AlertDialog Builderクラス
    	// 利用する際は，Builderクラスのコンストラクタを利用する
        AlertDialog.Builder alertDlgBuilder = new AlertDialog.Builder(this);

        // タイトル設定
        alertDlgBuilder.setTitle("Information");
        // メッセージ設定
        alertDlgBuilder.setMessage("Downloading...");

        // OKボタンの設定
        alertDlgBuilder.setPositiveButton("OK",
                // lambdas
                (DialogInterface dialog, int which) -> {
                	// The listener only logs the button code; the dialog dismisses itself after
                	// the button is pressed.
                	Log.d("AlertDialog", "Positive which :" + which);
                }

        );

        // ダイアログ生成
        alertDlgBuilder.create();
        // 現在表示しているActivity上に表示
        alertDlgBuilder.show();
        return ;

    }
    /**
     * Same dialog as alert2, with the message in Japanese asking the user to wait while
     * downloading.
     */
    public void alert3(){
    	// AlertDialog Builderクラス
    	// 利用する際は，Builderクラスのコンストラクタを利用する
        AlertDialog.Builder alertDlgBuilder = new AlertDialog.Builder(this);

        // タイトル設定
        alertDlgBuilder.setTitle("Information");
        // メッセージ設定
        alertDlgBuilder.setMessage("ダウンロード中です、しばらくお待ちください。");

        // OKボタンの設定
        alertDlgBuilder.setPositiveButton("OK",
                // lambdas
                (DialogInterface dialog, int which) -> {
                	Log.d("AlertDialog", "Positive which :" + which);

                }

        );

        // ダイアログ生成
        alertDlgBuilder.create();
        // 現在表示しているActivity上に表示
        alertDlgBuilder.show();
        return ;

    }

    /**
     * Called for every row except the second and ninth; tells the user that free membership
     * registration is required.
     */
    public void alert4(){
    	// AlertDialog Builderクラス
    	// 利用する際は，Builderクラスのコンストラクタを利用する
        AlertDialog.Builder alertDlgBuilder = new AlertDialog.Builder(this);

        // タイトル設定
        alertDlgBuilder.setTitle("Information");
        // メッセージ設定
        alertDlgBuilder.setMessage("会員登録(無料)が必要です");

        // OKボタンの設定
        alertDlgBuilder.setPositiveButton("OK",
                // lambdas
                (DialogInterface dialog, int which) -> {
                	Log.d("AlertDialog", "Positive which :" + which);

                }

        );

        // ダイアログ生成
        alertDlgBuilder.create();
        // 現在表示しているActivity上に表示
        alertDlgBuilder.show();
        return ;

    }
	/**
	 * 独自SimpleAdapter
	 */
	public class CustomAdapter extends SimpleAdapter {

	    /**
	     * Obtained once in the constructor from the enclosing activity's base context and reused
	     * for every row.
	     */
	    LayoutInflater mLayoutInflater;

	    public CustomAdapter(Context context,
	            List<? extends Map<String, ?>> data, int resource,
	            String[] from, int[] to) {

	        super(context, data, resource, from, to);

	        // LayoutInflater取得
	        mLayoutInflater = LayoutInflater.from(getBaseContext());
	    }

	    @Override
	    public View getView(int position, View convertView, ViewGroup parent) {

	        // A fresh row2 view is inflated on every call; convertView is not reused, so each row
	        // is built from scratch.
	        View v = mLayoutInflater.inflate(R.layout.row2, parent, false);
	        // Reads the row map back through the ListView rather than the data list. This relies
	        // on parent being a ListView; any other parent type would throw ClassCastException.
	        @SuppressWarnings("unchecked")
			Map<String, Object> data = (Map<String, Object>) ((ListView) parent).getItemAtPosition(position);

	        // テキスト
	        TextView tv01 = (TextView) v.findViewById(R.id.countrycode);
	        tv01.setText((String) data.get("countrycode"));
	   // テキスト
	        TextView tv03 = (TextView) v.findViewById(R.id.countrycode2);
	        tv03.setText((String) data.get("countrycode2"));
	   // テキスト
	        TextView tv02 = (TextView) v.findViewById(R.id.countryname);
	        tv02.setText((String) data.get("countryname"));
	   // テキスト
	        TextView tv04 = (TextView) v.findViewById(R.id.countryname2);
	        tv04.setText((String) data.get("countryname2"));
	    // アイコン
	        ImageView iv = (ImageView) v.findViewById(R.id.app_icon);
	        // Unboxes the Integer stored in onCreate; a row map without "app_icon" would throw
	        // NullPointerException here.
	        iv.setImageResource((int) data.get("app_icon"));

	        return v;
	    }

	}

    /** 終了処理*/
	@Override
	public void finish (){
		// Every finish call, including the back button's, is routed through appEnd.
		appEnd();
	}

	/** 終了処理*/
	public void appEnd(){
		// Must call super.finish; calling finish here would recurse back into the override above.
		super.finish();
	}
}
