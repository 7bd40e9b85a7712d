/*
 * Shows a fixed list of 22 accent lessons in a ListView, and tapping any row opens the same dialog
 * saying free membership registration is required. onCreate builds one map per row from five
 * parallel arrays indexed together and hands them to CustomAdapter, which fills each row's text
 * and icon. Closing goes from the back button through the overridden finish to appEnd, which calls
 * Activity.finish. flag1 stores an int under the LESSON_FLAG key in the default SharedPreferences,
 * and alert2 and alert3 show informational dialogs.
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

public class list6 extends Activity {

    /**
     * Both fields are assigned in onCreate; flag1 opens its own local preferences and editor
     * instead of using them.
     */
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    /**
     * Set to 1 by flag1, which saves it under LESSON_FLAG; nothing in this class resets it.
     */
    private int lflag=0;

    /**
     * The five row arrays (c_code, c_code2, c_name, c2_name, c_icon) are read by the same index,
     * so each must hold at least as many entries as c_code or onCreate throws
     * ArrayIndexOutOfBoundsException.
     */
    String[] c_code = {
            "特殊音：鼻濁音（テキスト）[音声付]",
            "母音無声化（テキスト）[音声付]",
            "アクセントの基礎（テキスト）[音声付]",
            "名詞のアクセント：地名（テキスト）[音声付]",
            "名詞（数詞）のアクセント（テキスト）[音声付]",
            "派生した名詞（テキスト）[音声付]",
            "形容詞のアクセント（テキスト）[音声付]",
            "副詞・その他のアクセント（テキスト）[音声付]",
            "アクセント例題（テキスト）[音声付]",
            "同音異義語の名詞（テキスト）[音声付]",
            "アクセント例文（テキスト）[音声付]",
            "間違えやすいアクセントの傾向（テキスト）",
            "名詞のアクセント：人名（テキスト）[音声付]",
            "名詞のアクセント：人体・服装（テキスト）[音声付]",
            "名詞のアクセント：動物（テキスト）[音声付]",
            "名詞のアクセント：植物（テキスト）[音声付]",
            "名詞のアクセント：その他（テキスト）[音声付]",
            "外来語アクセント1（テキスト）[音声付]",
            "外来語アクセント2（テキスト）[音声付]",
            "動詞のアクセント：平板型（テキスト）[音声付]",
            "動詞のアクセント：起伏型（テキスト）[音声付]",
            "動詞の活用によるアクセントの変化（テキスト）[音声付]"
    };

    /**
     * Subtitle for each row, matched to c_code by index; it holds 22 entries, the same count as
     * c_code.
     */
    String[] c_code2 = {
            "鼻濁音や母音無声化など特殊な音について学びましょう",
            "日本語には母音の響きが消える「母音無声化」があります。しっかり勉強しましょう",
            "アクセントの基本について学びましょう",
            "代表的な地名のアクセントです",
            "代表的な数詞のアクセントです",
            "形容詞や動詞から派生した名詞",
            "代表的な形容詞のアクセントです",
            "副詞やその他のアクセントの代表的な単語を見てみましょう",
            "覚えておくべきアクセントです。",
            "同じ読み方でもアクセントが違うものがあります。同音異義語は一緒に覚えましょう。",
            "いろいろなアクセントの例文です。",
            "地方によって間違えやすいアクセントがあります。",
            "代表的な姓や名名前のアクセントです",
            "人体・服装についての名詞のアクセントです",
            "代表的な魚介類や動物のアクセントです",
            "果物や食べ物、自然界のアクセントです",
            "色々な名詞のアクセントです",
            "外来語のアクセントを学びましょう",
            "外来語のアクセントを学びましょう",
            "動詞の終止形は基本的に二種類のアクセントしかありません。",
            "動詞の終止形は基本的に二種類のアクセントしかありません。",
            "動詞の終止形は基本的に二種類のアクセントしかありません。"
    };

    /**
     * c_name and c2_name hold only empty strings, so the countryname and countryname2 TextViews
     * show blank text.
     */
    String[] c_name = {"", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", ""};
    String[] c2_name = {"", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", ""};

    /**
     * Index 11 uses a different drawable, and it is the same index as the one c_code entry without
     * the [音声付] tag.
     */
    int[] c_icon = {R.drawable.ac1, R.drawable.ac1, R.drawable.ac1,
            R.drawable.ac1, R.drawable.ac1, R.drawable.ac1,
            R.drawable.ac1, R.drawable.ac1, R.drawable.ac1,
            R.drawable.ac1, R.drawable.ac1,R.drawable.nomovie_accentkoza,
            R.drawable.ac1, R.drawable.ac1,
            R.drawable.ac1, R.drawable.ac1,R.drawable.ac1,
            R.drawable.ac1, R.drawable.ac1,
            R.drawable.ac1, R.drawable.ac1,R.drawable.ac1};

    private int flag=0;
    private int flagv=0;
    private DownloadManager mDownloadManager;

    /**
     * Builds the row data, attaches the adapter and registers the back-button and row-click
     * listeners.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android throws if a window feature is requested
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.categoryninki);

        // Calls the overridden finish, so closing goes through appEnd.
        Button button2 = (Button) findViewById(R.id.back);
        button2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }});



        //リストに表示する項目のリストを作成
        ArrayList<HashMap<String, Object>> data = new ArrayList<HashMap<String, Object>>();

        //アイテムを格納していく
        for (int i = 0; i < c_code.length; i++) {
            // "app_icon" is not in the adapter's from list; getView reads it directly to set the
            // ImageView.
            HashMap<String, Object> item = new HashMap<String, Object>();
            item.put("countrycode", c_code[i]);
            item.put("countrycode2", c_code2[i]);
            item.put("countryname", c_name[i]);
            item.put("countryname2", c2_name[i]);
            item.put("app_icon", c_icon[i]);
            data.add(item);
        }
        // The from keys and to ids pair by position, for example "countrycode2" with
        // R.id.countrycode2; getView fills these same views itself.
        CustomAdapter adapter = new CustomAdapter(this,
                data,
                R.layout.row2,
                new String[] {"countrycode", "countrycode2","countryname", "countryname2"},
                new int[] {R.id.countrycode, R.id.countrycode2, R.id.countryname, R.id.countryname2}
        );
        ListView lv = (ListView)findViewById(R.id.listview);
        lv.setAdapter(adapter);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = sharedPreferences.edit();

        //リストビューのアイテムがクリックされた時に呼び出されるコールバックリスナーを登録します
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // position is zero-based, so tapping the first row logs "ItemClick : Item1".
                Log.v("Idou", "ItemClick : Item" + (position + 1));
                // The clicked position is not used, so every row shows the same membership dialog.
                alert4();

            }
        });

    }

    /**
     * commit writes synchronously and returns a success flag, which this method ignores.
     */
    public void flag1(){
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = preferences.edit();
        lflag=1;
        editor.putInt("LESSON_FLAG", lflag);
        editor.commit();
    }

    /**
     * The OK handler only logs which (DialogInterface.BUTTON_POSITIVE, -1); the dialog then closes
     * on its own.
     */
    public void alert2(){
        // アラートダイアログのビルダーを生成
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        // ダイアログタイトルを設定
        builder.setTitle("Information");

        // ダイアログメッセージを設定
        builder.setMessage("Downloading...");

        // ダイアログのボタン押下時の処理を設定
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Log.d("AlertDialog", "Positive which :" + which);
                    }
                });

        // ダイアログを生成
        AlertDialog dialog = builder.create();

        // ダイアログを表示
        dialog.show();

    }

    /**
     * Works the same as alert2, but with a Japanese message asking the user to wait while
     * downloading.
     */
    public void alert3(){
        // アラートダイアログのビルダーを生成
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // ダイアログタイトルを設定
        builder.setTitle("Information");
        // ダイアログメッセージを設定
        builder.setMessage("ダウンロード中です、しばらくお待ちください。");

        // ダイアログのボタン押下時の処理を設定
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Log.d("AlertDialog", "Positive which :" + which);
                    }
                });

        // ダイアログを生成
        AlertDialog dialog = builder.create();
        // ダイアログを表示
        dialog.show();

    }

    /**
     * Called for every list-row tap; OK only logs and closes the dialog.
     */
    public void alert4(){
        // アラートダイアログのビルダーを生成
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // ダイアログタイトルを設定
        builder.setTitle("Information");
        // ダイアログメッセージを設定
        builder.setMessage("会員登録(無料)が必要です");

        // ダイアログのボタン押下時の処理を設定
        builder.setPositiveButton("OK",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Log.d("AlertDialog", "Positive which :" + which);
                    }
                });

        // ダイアログを生成
        AlertDialog dialog = builder.create();
        // ダイアログを表示
        dialog.show();

    }

    /**
     * Inner class, so it can use the activity's getBaseContext when inflating rows.
     */
    public class CustomAdapter extends SimpleAdapter {

        //レイアウトXMLファイルからViewを取得するためのオブジェクトを準備
        LayoutInflater mLayoutInflater;

        //コンストラクタ
        public CustomAdapter(Context context,
                             List<? extends Map<String, ?>> data,
                             int resource,
                             String[] from,
                             int[] to
        ){
            super(context, data, resource, from, to);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is ignored, so rows are never
            // recycled and no stale values carry over.
            mLayoutInflater = LayoutInflater.from(getBaseContext());
            View rowView = mLayoutInflater.inflate(R.layout.row2, parent, false);
            ListView listView = (ListView) parent;
            // Reads the row map back through the ListView rather than the adapter; the unchecked
            // cast holds because onCreate puts only HashMap<String, Object> items in the list.
            Map<String, Object> data = (Map<String, Object>)listView.getItemAtPosition(position);
            ((TextView)rowView.findViewById(R.id.countrycode)).setText((String)data.get("countrycode"));
            ((TextView)rowView.findViewById(R.id.countrycode2)).setText((String)data.get("countrycode2"));
            ((TextView)rowView.findViewById(R.id.countryname)).setText((String)data.get("countryname"));
            ((TextView)rowView.findViewById(R.id.countryname2)).setText((String)data.get("countryname2"));
            ((ImageView)rowView.findViewById(R.id.app_icon)).setImageResource((Integer)data.get("app_icon"));
            return rowView;
        }

    }

    /**
     * Overridden so that every finish call, including the one from the back button, goes through
     * appEnd.
     */
    public void finish(){
        appEnd();

    }

    public void appEnd(){
        // Must call super.finish: calling finish here would re-enter the override and recurse
        // without end.
        super.finish();
    }
}
