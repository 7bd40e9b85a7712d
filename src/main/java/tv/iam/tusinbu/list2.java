/*
 * Shows a fixed list of fourteen lessons and answers every tap with a dialog saying free member
 * registration is needed. onCreate turns the parallel arrays into one map per row, and the inner
 * SimpleAdapter subclass draws each map as a row with four text views and an icon. A back button
 * closes the screen through the overridden finish, which goes through appEnd. Default shared
 * preferences are opened in onCreate, and flag1 separately stores a lesson flag in them.
 */
package tv.iam.tusinbu;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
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

public class list2 extends Activity {


	private DownloadManager mDownloadManager;
	/**
	 * Only flag1 writes this, setting it to 1 just before saving it under LESSON_FLAG.
	 */
	private int lflag = 0;
	/**
	 * Both are assigned in onCreate from the default preferences; flag1 opens its own local copies
	 * instead of using these.
	 */
	SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;





    /**
     * Row titles; their length (14) sets the number of rows, and index i of each array below
     * describes the same row i.
     */
    String[] c_code ={"【動画】森田学院長授業アフレコ編01","【動画】森田学院長授業アフレコ編02","【動画】森田学院長授業アフレコ編03","【動画】森田学院長授業アフレコ編04","【動画】森田学院長授業アフレコ編05","【動画】森田学院長授業アフレコ編06","【動画】収録時に気をつける事","アフレコ実習(1)「マジカル☆ドリーマーズ」","アフレコ実習(2)「マジカル☆ドリーマーズ」","アフレコ実習(3)「雨色ココア」","アフレコ実習(4)「雨色ココア」","【動画】収録現場実習","現場とは（テキスト）","事前の準備（テキスト）"
        };
    String[] c_code2 ={"森田学院長のアフレコ授業風景です","森田学院長のアフレコ授業風景です","森田学院長のアフレコ授業風景です","森田学院長のアフレコ授業風景です","森田学院長のアフレコ授業風景です","森田学院長のアフレコ授業風景です","実際の収録現場で心がけておくべき事を学びましょう","『マジカル☆ドリーマーズ』第0話の台本を使ってアフレコの練習をしてみましょう。","『マジカル☆ドリーマーズ』第1話の台本を使って練習をしてみましょう。","『雨色ココア』第4話の台本を使ってアフレコの練習をしてみましょう。","『雨色ココア』の台本を使ってアフレコの練習をしてみましょう。","実際の収録スタジオを使ってのアテレコ実習風景です。 収録現場に行った時の心構えや注意点などを学びましょう","実際の収録現場で気をつけておきたい事を学びましょう。","アフレコの前に準備する事について学びましょう"

    };

    /**
     * These hold one empty string per row, so the countryname and countryname2 views in each row
     * show nothing.
     */
    String[] c_name ={"","","","","","","","","","","","","","",
        };
    String[] c2_name ={"","","","","","","","","","","","","","",
        };
    /**
     * Drawable ids in row order; the last two rows, whose titles mark them as text lessons, share
     * one drawable.
     */
    int[] c_icon = {

       R.drawable.af1,
       R.drawable.af2,
       R.drawable.af3,
       R.drawable.af4,
       R.drawable.af5,
       R.drawable.af6,
       R.drawable.af7,
       R.drawable.af8,
       R.drawable.af9,
       R.drawable.af10,
       R.drawable.af11,
       R.drawable.af12,
       R.drawable.nomovie_affrec,
       R.drawable.nomovie_affrec

    };

    private int flag = 0;
    private int flagv = 0;



    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    // This must come before setContentView; the platform throws an AndroidRuntimeException if a
    // window feature is requested after content is set.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.categoryninki);


    // Pressing back ends the activity through the overridden finish below.
    final Button button = (Button)findViewById(R.id.back);
    button.setOnClickListener(new View.OnClickListener() {
        public void onClick(View view) {
            finish();
        }
    });



        // Each map holds five entries keyed by the names that getView later reads back.
        ArrayList<Map<String, Object>> data = new ArrayList<Map<String, Object>>();

        // The loop runs over c_code, so c_code2, c_name, c2_name and c_icon need at least as many
        // entries; a shorter array throws ArrayIndexOutOfBoundsException here.
        for (int i = 0; i < c_code.length; i++) {
            Map<String, Object> item = new HashMap<String, Object>();


            item.put("countrycode", c_code[i]);
            item.put("countrycode2", c_code2[i]);
            item.put("countryname", c_name[i]);
            item.put("countryname2", c2_name[i]);
            // The int is autoboxed to Integer, which getView casts back before setting the image.
            item.put("app_icon", c_icon[i]);
            data.add(item);
        }


        // The key and view lists pair up by position, four to four; app_icon is left out of them
        // because getView sets the image itself.
        CustomAdapter adapter = new CustomAdapter(list2.this,
                data,
                R.layout.row2,
                new String[]{"countrycode", "countrycode2", "countryname", "countryname2"},
                new int[]{R.id.countrycode, R.id.countrycode2, R.id.countryname, R.id.countryname2});

        ListView listView = (ListView) findViewById(R.id.listview);

        listView.setAdapter(adapter);


        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = sharedPreferences.edit();


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Position is zero-based, so the first row logs "Item1".
                Log.v("Idou", "ItemClick : Item" + (position + 1));

                // どの行でも会員登録の案内を表示
                alert4();
                }
            });
        }

    public void flag1(){



        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor edit = sharedPreferences.edit();

        // commit writes synchronously and its boolean result is ignored, so a failed write goes
        // unnoticed.
        lflag = 1;
        edit.putInt("LESSON_FLAG", lflag);
        edit.commit();
    }



    /**
     * Builds an informational dialog whose OK button only logs the button code; tapping it just
     * dismisses the dialog.
     */
    public void alert2() {

        AlertDialog.Builder alertDlg;
        alertDlg = new AlertDialog.Builder(this);
        alertDlg.setTitle("Information");
        alertDlg.setMessage("Downloading...");

        alertDlg.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // OKボタンをクリックした時の処理
                        Log.d("AlertDialog", "Positive which :" + which);

                    }
                }
        );


        alertDlg.create();
        alertDlg.show();


    }

    public void alert3() {

        AlertDialog.Builder alertDlg;
        alertDlg = new AlertDialog.Builder(this);
        alertDlg.setTitle("Information");
        // Same as alert2 except for the Japanese message text, which asks the user to wait while
        // the download runs.
        alertDlg.setMessage("ダウンロード中です、しばらくお待ちください。");

        alertDlg.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // OKボタンをクリックした時の処理
                        Log.d("AlertDialog", "Positive which :" + which);

                    }
                }
        );


        alertDlg.create();
        alertDlg.show();


    }

    /**
     * Called for every row tap; which in the OK handler is DialogInterface.BUTTON_POSITIVE, so the
     * log reads -1.
     */
    public void alert4() {

        AlertDialog.Builder alertDlg;
        alertDlg = new AlertDialog.Builder(this);
        alertDlg.setTitle("Information");
        alertDlg.setMessage("会員登録(無料)が必要です");

        alertDlg.setPositiveButton(
                "OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // OKボタンをクリックした時の処理
                        Log.d("AlertDialog", "Positive which :" + which);

                    }
                }
        );


        alertDlg.create();
        alertDlg.show();


    }


    //リスト要素
    public class CustomAdapter extends SimpleAdapter {
        LayoutInflater mLayoutInflater;

        public CustomAdapter(Context context,
                             List<? extends Map<String, ?>> data,
                             int resource,
                             String[] from,
                             int[] to) {
            super(context, data, resource, from, to);
        }

        @Override
        public View getView(final int i, View view, ViewGroup parent) {

            // Each call inflates a new row from the outer activity's base context rather than
            // reusing the view passed in.
            mLayoutInflater = LayoutInflater.from(getBaseContext());
            view = mLayoutInflater.inflate(R.layout.row2, parent, false);

            // リストから1行分のデータを取得。行番号=iを指定
            ListView listView = (ListView) parent;
            // With no header views added, getItemAtPosition(i) returns the map at index i of the
            // list built in onCreate.
            @SuppressWarnings("unchecked")
            Map<String, Object> item = (Map<String, Object>) listView.getItemAtPosition(i);

            TextView txtName = (TextView) view.findViewById(R.id.countrycode);
            txtName.setText((String) item.get("countrycode"));

            TextView txtName2 = (TextView) view.findViewById(R.id.countrycode2);
            txtName2.setText((String) item.get("countrycode2"));

            TextView txtName3 = (TextView) view.findViewById(R.id.countryname);
            txtName3.setText((String) item.get("countryname"));

            TextView txtName4 = (TextView) view.findViewById(R.id.countryname2);
            txtName4.setText((String) item.get("countryname2"));

            //行の画像(app_icon)を取得
            ImageView imageView = (ImageView) view.findViewById(R.id.app_icon);
            // Unboxing needs app_icon to be present; every map built in onCreate sets it, so this
            // never sees null.
            imageView.setImageResource((Integer) item.get("app_icon"));

            return view;
        }
    }

    /**
     * Routing through appEnd means the back button and any other finish call both end in
     * Activity.finish.
     */
    @Override
    public void finish() {
        appEnd();
    }

    public void appEnd() {
        // This calls super.finish and not this.finish, because the overridden finish calls appEnd
        // and would recurse without end.
        super.finish();

    }
}
