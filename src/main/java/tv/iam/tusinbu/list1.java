/*
 * Shows the first category's lesson list, here a single row, and opens HtmlView on the starter
 * page when that row is tapped. Parallel string and icon arrays are combined into maps by index,
 * and CustomAdapter inflates row2 for each row and fills its four text fields and icon from the
 * map. A tap on the first row commits LESSON_FLAG = 1 to the default SharedPreferences before
 * starting HtmlView, which reads that value to load its first page. finish is routed through
 * appEnd, which closes the activity as usual.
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
import java.util.Map;

public class list1 extends Activity
{
	SharedPreferences.Editor editor;
	private DownloadManager mDownloadManager;
	SharedPreferences sharedPreferences;
	private int lflag = 0;
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
		

        // タイトルを非表示にする
		requestWindowFeature(Window.FEATURE_NO_TITLE);	
        // The requestWindowFeature call above must precede this call, or the platform throws.
        setContentView(R.layout.categoryninki);
		
		sharedPreferences  = PreferenceManager.getDefaultSharedPreferences(this);
		//buy_flagのロード
		this.sharedPreferences.getInt("BUY_FLAG3",0);
		
		//戻る
		Button btn2 = (Button) findViewById(R.id.back);
		btn2.setOnClickListener(new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			finish();
		}
        });	
		
        // The five arrays are read together by index, so each needs at least as many entries as
        // c_code, whose length bounds the loop below.
        String[] c_code = {
		"発声の準備（テキスト）",
        };

        String[] c_code2 = {
            "",
        };

        String[] c_name = {
		"発声をする前の肉体訓練について",
        };

        String[] c2_name = {
		"",
        };
		
        int[] c_icon = {
		R.drawable.nomovie_starter,
        };
		
		
        java.util.List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < c_code.length; i++) {
            Map<String, Object> item = new HashMap<String, Object>();
            item.put("countrycode", c_code[i]);
            item.put("countrycode2", c_code2[i]);
            item.put("countryname", c_name[i]);
			item.put("countryname2", c2_name[i]);
            // Stored as an autoboxed Integer, which getView unboxes with (Integer); any other
            // type under this key would fail the cast.
            item.put("app_icon", c_icon[i]);
            data.add(item);
        }

        // The from and to arrays reach SimpleAdapter, but getView below binds every field itself,
        // including app_icon, which is absent from them.
        CustomAdapter adapter = new CustomAdapter(this, data, R.layout.row2,
                new String[] { "countrycode", "countrycode2", "countryname", "countryname2" },
                new int[] { R.id.countrycode, R.id.countrycode2, R.id.countryname, R.id.countryname2 });
        
		ListView listview = (ListView) findViewById(R.id.listview);
        listview.setAdapter(adapter);
		
		//SharePreference読み込み
	    sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		editor = sharedPreferences.edit();
		
		//リストの種類を選択
        //OnItemClickListener のオブジェクトを生成
       listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
						// ポジションは０から始まるため＋１する
				int pos = position + 1;
				Log.v("Idou", "ItemClick : Item" + pos);
				// Only the first row reacts: pos is position plus one, so a tap on row 0 gives 1.
				if (pos == 1) {
				// commit writes synchronously before startActivity, so HtmlView reads 1 and shows
				// its start page.
				flag1();		//1を表示させる
				Intent intent = new Intent(list1.this, HtmlView.class);
				startActivity(intent);
				}
			}
        });
    }
	
	//hajimeni
    public void flag1(){
    	// SharePreference読み込み
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// 保留
		SharedPreferences.Editor edit = preferences.edit();
		// 値設定
		lflag = 1;
		edit.putInt("LESSON_FLAG",lflag);
		// 保存
		edit.commit();
    }
	
	//アラートダイアログ
    public void alert2(){
        //メッセージを表示するAlertDialogを作成する
        //AlertDialog.Builderクラスを使ってAlertDialogの作成する
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // alert2 and alert3 build the same one-button dialog with different messages. OK only logs
        // which, and the dialog closes itself.
        builder.setTitle("Information");
        builder.setMessage("Downloading...");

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
	
	//アラートダイアログ
    public void alert3(){
        //メッセージを表示するAlertDialogを作成する
        //AlertDialog.Builderクラスを使ってAlertDialogの作成する
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Information");
        builder.setMessage("ダウンロード中です、しばらくお待ちください。");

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
	
	 /**
	  * Binds rows by hand instead of using SimpleAdapter's default binding, so the icon resource
	  * id can be set on an ImageView alongside the text fields.
	  */
	 public class CustomAdapter extends SimpleAdapter {

        LayoutInflater mLayoutInflater;

        public CustomAdapter(Context context, java.util.List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
            super(context, data, resource, from, to);
        }
        
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            mLayoutInflater = LayoutInflater.from(getBaseContext()); 
            // parent is passed only to supply layout parameters; attach is false so the ListView
            // adds the returned row itself.
            View row = mLayoutInflater.inflate(R.layout.row2, parent, false); //row2.xmlをViewとして読み込む

            //１、取り出したいvalueが入っている行の位置を取得する
            ListView lv = (ListView)parent;  //この場合Listviewにキャストせず、AdapterView<?>にキャストしてもいい。
            
            //２、行の位置からデータを取得する。 Map型のデータなのでキャストして取り出す。
            //  ここのgetItemAtPosition(position)は生のAdapter（この場合SimpleAdapter）に対して
            //　getItem(position)を実行するのと同じ。
            Map<String,Object> data = (Map<String,Object>)lv.getItemAtPosition(position);

            //３、から取り出したデータから、キーを使って、valueを取り出す。
            TextView t01=(TextView)row.findViewById(R.id.countrycode);
            // Keys must match the ones put in onCreate. A missing key yields null, which setText
            // shows as empty text.
            t01.setText( (String)data.get("countrycode") ); 
            TextView t02=(TextView)row.findViewById(R.id.countrycode2);
            t02.setText( (String)data.get("countrycode2") );
            TextView t03=(TextView)row.findViewById(R.id.countryname);
            t03.setText( (String)data.get("countryname") );
            TextView t04=(TextView)row.findViewById(R.id.countryname2);
            t04.setText( (String)data.get("countryname2") );
            ImageView i01=(ImageView)row.findViewById(R.id.app_icon);
            // A missing app_icon key would make this unboxing throw a NullPointerException.
            i01.setImageResource( (Integer)data.get("app_icon") );
            
            return row;
        }
    }	
	
	 @Override
    public void finish() {
    	// Because finish is overridden, every finish() call, including the back button's, passes
    	// through appEnd.
    	appEnd();
    }
	
	//アクティビティ終了
	public void appEnd() {
        // super.finish() is what actually closes the activity; without it, finish would do
        // nothing.
        super.finish();
    }



}
