/*
 * Shows a scrolling list of 63 pronunciation lessons built from parallel arrays of titles,
 * descriptions, empty name strings and icon resource ids, with each row drawn by the inner
 * adapter. Tapping one of six rows (1-based positions 6, 43, 59, 60, 61, 62) stores a number under
 * LESSON_FLAG in the default shared preferences and then opens HtmlView. Every other row shows a
 * dialog saying free member registration is needed. The back button and any finish call on this
 * activity go through appEnd, which closes it.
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

public class list3 extends Activity {

	/**
	 * Mirrors the last value written under LESSON_FLAG by one of the flagN methods; it starts at
	 * 0.
	 */
	private int lflag = 0;

	/**
	 * Row titles, one per list row. Their count (63) sets how many rows onCreate builds, and index
	 * i here lines up with index i in c_code2, c_name, c2_name and c_icon. The first 38 are audio
	 * or lesson-scene items and the remaining 25 are text items.
	 */
	String c_code[] = { "【レッスン風景】母音読みア行＜ア＞", "【レッスン風景】母音読みア行＜イ＞", "【レッスン風景】母音読みア行＜ウ＞",
			"【レッスン風景】母音読みア行＜エ＞", "【レッスン風景】母音読みア行＜オ＞", "【音声】外郎売（ういろううり）", "【音声】母音無声化", "【音声】二重母音・長音",
			"【音声】促音・つまる音", "【音声】撥音・はねる音", "【音声】外来語音", "【音声】母音の発音01 ア行＜ア＞", "【音声】母音の発音02 ア行＜イ＞",
			"【音声】母音の発音03 ア行＜ウ＞", "【音声】母音の発音04 ア行＜エ＞", "【音声】母音の発音05 ア行＜オ＞",
			"【音声】子音の発音06 カ行", "【音声】子音の発音07 ガ行", "【音声】子音の発音08 カ゜行鼻濁音",

			"【音声】子音の発音09 キャ行　ギャ行", "【音声】子音の発音10 キ゜ャ行　鼻濁音",
			"【音声】子音の発音11 サ行", "【音声】子音の発音12 ザ行", "【音声】子音の発音13 シャ行 ジャ行",
			"【音声】子音の発音14 タ行", "【音声】子音の発音15 ダ行", "【音声】子音の発音16 チャ行",
			"【音声】子音の発音17 ナ行", "【音声】子音の発音18 ニャ行",
			"【音声】子音の発音19 ハ行", "【音声】子音の発音20 パ行 バ行",
			"【音声】子音の発音21 ヒャ行 ビャ行", "【音声】子音の発音22 マ行",
			"【音声】子音の発音23 ミャ行", "【音声】子音の発音24 ヤ行", "【音声】子音の発音25 ラ行",
			"【音声】子音の発音26 リャ行", "【音声】子音の発音27 ワ行",
			"発声の準備（テキスト）", "発音の準備（テキスト）", "母音の発音＜ア行＞（テキスト）",
			"五十音の矯正（テキスト）", "変則五十音表（テキスト）", "外来語音（テキスト）", "滑舌練習の基礎（テキスト）",
			"子音の発音＜カ行＞（テキスト）", "子音の発音＜サ行＞（テキスト）", "子音の発音＜タ行＞（テキスト）",
			"子音の発音＜ナ行＞（テキスト）", "子音の発音＜ハ行＞（テキスト）", "子音の発音＜マ行＞（テキスト）",
			"子音の発音＜ヤ行＞（テキスト）", "子音の発音＜ラ行＞（テキスト）", "子音の発音＜ワ行＞（テキスト）",
			"撥音・はねる音（テキスト）", "促音・つまる音（テキスト）\t", "二重母音・長音（テキスト）", "母音無声化（テキスト）",
			"あめんぼの歌（テキスト）", "寿限無寿限無（テキスト）", "いろいろな滑舌（テキスト）",
			"外郎売（ういろううり）（テキスト）", "共通語のアクセント（テキスト）",

	};

	/**
	 * Second-line description for each row, read at the same index as c_code. It must have at
	 * least as many entries as c_code, or the loop in onCreate throws
	 * ArrayIndexOutOfBoundsException.
	 */
	String c_code2[] = {
			"テキストを母音読みしてから、普通に読む、という山田先生のレッスン風景です。",
			"テキストを母音読みしてから、普通に読む、という山田先生のレッスン風景です。",
			"テキストを母音読みしてから、普通に読む、という山田先生のレッスン風景です。",
			"テキストを母音読みしてから、普通に読む、という山田先生のレッスン風景です。",
			"テキストを母音読みしてから、普通に読む、という山田先生のレッスン風景です。",
			"歌舞伎の十八番、外郎売は演技練習の基礎です。",
			"母音の無声化について学びましょう",
			"二重母音とは、母音が2つ続く言葉です。",
			"促音とは、「つ」「ツ」を小さく書いて表すつまる音です。意識して発音しましょう。",
			"「ん」も大切な音です。文章の中にあると消えがちですが、きちんと発声しましょう。",
			"外来語音について学びましょう。",
			"母音の発音",
			"母音の発音",
			"母音の発音",
			"母音の発音",
			"母音の発音",
			"子音の発音",
			"子音の発音",
			"子音の発音",
			"子音の発音",
			"子音の発音",
			"子音の発音",
			"子音の発音",
			"子音の発音",
			"子音の発音",
			"子音の発音",
			"子音の発音",
			"子音の発音",
			"子音の発音",
			"子音の発音",
			"子音の発音",
			"子音の発音",
			"子音の発音",
			"子音の発音",
			"子音の発音",
			"子音の発音",
			"子音の発音",
			"子音の発音", "発声・発音するための準備をしましょう", "美しい発音をするための準備をしましょう。",
			"母音の発音を学びましょう。早口言葉ではありません。", "日本語を構成している五十音について。",
			"五十音を変則的な順で発声してみましょう。", "「ウィ」や「ティ」など、外来語特有の音はいろいろあります。",
			"滑舌とは、下の動きを滑らかにするものです。",
			"母音の次は子音です。子音を発音する時も母音の事は忘れずに。",
			"子音サ行の練習です。一音一音しっかり意識しましょう。",
			"子音タ行の練習です。一音一音しっかり意識しましょう。",
			"子音ナ行の練習です。一音一音しっかり意識しましょう。",
			"子音ハ行の練習です。一音一音しっかり意識しましょう。",
			"子音マ行の練習です。一音一音しっかり意識しましょう。",
			"子音ヤ行の練習です。一音一音しっかり意識しましょう。",
			"子音ラ行の練習です。一音一音しっかり意識しましょう。",
			"子音ワ行の練習です。一音一音しっかり意識しましょう。",
			"「ん」も大切な音です。文章の中にあると消えがちですが、きちんと発声しましょう。",
			"促音とは、「つ」「ツ」を小さく書いて表すつまる音です。",
			"二重母音とは、母音が2つ続く言葉です。", "母音の無声化について学びましょう",
			"長文滑舌の例題です", "長文滑舌の例題です", "同じ単語を繰り返す訓練です", "長文滑舌の例題です",
			"日本語にあるアクセントの形式を学びましょう", };
	/**
	 * All 63 entries are empty strings, so the countryname view of every row is shown blank.
	 */
	String c_name[] = { "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", };

	/**
	 * Same shape as c_name; it fills countryname2 with empty text in every row.
	 */
	String c2_name[] = { "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
			"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", };

	/**
	 * Drawable resource ids per row: hs1 through hs1_37 cover rows 1 to 38, and rows 39 to 63 all
	 * reuse nomovie_voice.
	 */
	int c_icon[] = { R.drawable.hs1, R.drawable.hs1_1, R.drawable.hs1_2,
			R.drawable.hs1_3, R.drawable.hs1_4, R.drawable.hs1_5,
			R.drawable.hs1_6, R.drawable.hs1_7, R.drawable.hs1_8,
			R.drawable.hs1_9, R.drawable.hs1_10, R.drawable.hs1_11,
			R.drawable.hs1_12, R.drawable.hs1_13, R.drawable.hs1_14,
			R.drawable.hs1_15, R.drawable.hs1_16, R.drawable.hs1_17,
			R.drawable.hs1_18, R.drawable.hs1_19, R.drawable.hs1_20,
			R.drawable.hs1_21, R.drawable.hs1_22, R.drawable.hs1_23,

			R.drawable.hs1_24, R.drawable.hs1_25, R.drawable.hs1_26,
			R.drawable.hs1_27, R.drawable.hs1_28, R.drawable.hs1_29,
			R.drawable.hs1_30, R.drawable.hs1_31, R.drawable.hs1_32,
			R.drawable.hs1_33, R.drawable.hs1_34, R.drawable.hs1_35,
			R.drawable.hs1_36, R.drawable.hs1_37, R.drawable.nomovie_voice,
			R.drawable.nomovie_voice, R.drawable.nomovie_voice,
			R.drawable.nomovie_voice, R.drawable.nomovie_voice,

			R.drawable.nomovie_voice, R.drawable.nomovie_voice,
			R.drawable.nomovie_voice, R.drawable.nomovie_voice,
			R.drawable.nomovie_voice, R.drawable.nomovie_voice,
			R.drawable.nomovie_voice, R.drawable.nomovie_voice,
			R.drawable.nomovie_voice, R.drawable.nomovie_voice,
			R.drawable.nomovie_voice, R.drawable.nomovie_voice,
			R.drawable.nomovie_voice, R.drawable.nomovie_voice,
			R.drawable.nomovie_voice, R.drawable.nomovie_voice,
			R.drawable.nomovie_voice, R.drawable.nomovie_voice,
			R.drawable.nomovie_voice,
			R.drawable.nomovie_voice, };

	private int flag = 0;
	private int flagv = 0;
	private DownloadManager mDownloadManager;
	/**
	 * Default preferences and an editor obtained in onCreate; the flagN methods fetch their own
	 * preferences and editor instead of using these.
	 */
	SharedPreferences sharedPreferences;
	SharedPreferences.Editor editor;

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because Android rejects window feature requests once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.categoryninki);
		((Button) findViewById(R.id.back)).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View v) {
						finish();
					}
				});

		// Builds one map per row. The keys used here are the ones CustomAdapter.getView reads
		// back, so renaming a key means changing both places.
		ArrayList<HashMap<String, Object>> list = new ArrayList<HashMap<String, Object>>();
		for (int i = 0; i < c_code.length; i++) {
			HashMap<String, Object> item = new HashMap<String, Object>();
			item.put("countrycode", c_code[i]);
			item.put("countrycode2", c_code2[i]);
			item.put("countryname", c_name[i]);
			item.put("countryname2", c2_name[i]);
			item.put("app_icon", c_icon[i]);
			list.add(item);
		}
		// The from/to lists cover only the four text keys; the icon is bound by hand in getView.
		CustomAdapter adapter = new CustomAdapter(this, list, R.layout.row2,
				new String[] { "countrycode", "countrycode2", "countryname",
						"countryname2" }, new int[] { R.id.countrycode,
						R.id.countrycode2, R.id.countryname, R.id.countryname2 });
		// リストに CustomAdapterのインスタンス（adapter）を設定
		ListView listView = (ListView) findViewById(R.id.listview);
		listView.setAdapter(adapter);
		sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(list3.this);
		editor = sharedPreferences.edit();

		// リスナー登録
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int pos,
					long id) {
				// Converts the zero-based list position to a 1-based row number. For example,
				// tapping the sixth row gives pos 5 and postype 6, which takes the first branch.
				int postype = pos + 1;
				Log.v("Idou", "ItemClick : Item" + postype);

				// Row 6 is the audio 外郎売 entry, 43 is the 変則五十音表 text, and 59 to 62 are the four
				// long practice texts. Each branch writes its flag before startActivity, and
				// commit() saves synchronously, so the value is stored before HtmlView is
				// launched.
				if (postype == 6) {
					flag1();
					Intent intent = new Intent(list3.this, HtmlView.class);
					startActivity(intent);
				} else if (postype == 43) {
					flag2();
					Intent intent = new Intent(list3.this, HtmlView.class);
					startActivity(intent);
				} else if (postype == 59) {
					flag3();
					Intent intent = new Intent(list3.this, HtmlView.class);
					startActivity(intent);
				} else if (postype == 60) {
					flag4();
					Intent intent = new Intent(list3.this, HtmlView.class);
					startActivity(intent);
				} else if (postype == 61) {
					flag5();
					Intent intent = new Intent(list3.this, HtmlView.class);
					startActivity(intent);
				} else if (postype == 62) {
					flag6();
					Intent intent = new Intent(list3.this, HtmlView.class);
					startActivity(intent);
				} else {
					// Every other position, including row 1 and row 63, only shows the
					// registration-required dialog and opens nothing.
					alert4();
				}
			}
		});

	}

	/**
	 * Stores 2 under LESSON_FLAG for row 6. commit() writes to disk synchronously and returns
	 * whether it succeeded.
	 */
	public void flag1() {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(list3.this);
		SharedPreferences.Editor editor = preferences.edit();
		lflag = 2;
		editor.putInt("LESSON_FLAG", lflag);
		editor.commit();
	}

	/**
	 * Same steps as flag1, but stores 32; called for row 43.
	 */
	public void flag2() {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(list3.this);
		SharedPreferences.Editor editor = preferences.edit();
		lflag = 32;
		editor.putInt("LESSON_FLAG", lflag);
		editor.commit();
	}

	/**
	 * Stores 33 for row 59.
	 */
	public void flag3() {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(list3.this);
		SharedPreferences.Editor editor = preferences.edit();
		lflag = 33;
		editor.putInt("LESSON_FLAG", lflag);
		editor.commit();
	}

	/**
	 * Stores 34 for row 60.
	 */
	public void flag4() {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(list3.this);
		SharedPreferences.Editor editor = preferences.edit();
		lflag = 34;
		editor.putInt("LESSON_FLAG", lflag);
		editor.commit();
	}

	/**
	 * Stores 35 for row 61.
	 */
	public void flag5() {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(list3.this);
		SharedPreferences.Editor editor = preferences.edit();
		lflag = 35;
		editor.putInt("LESSON_FLAG", lflag);
		editor.commit();
	}

	/**
	 * Stores 36 for row 62.
	 */
	public void flag6() {
		SharedPreferences preferences = PreferenceManager
				.getDefaultSharedPreferences(list3.this);
		SharedPreferences.Editor editor = preferences.edit();
		lflag = 36;
		editor.putInt("LESSON_FLAG", lflag);
		editor.commit();
	}

	/**
	 * Shows an information dialog with an English downloading message. Its OK button only logs
	 * which button id was pressed, and pressing it dismisses the dialog, as AlertDialog buttons do
	 * by default.
	 */
	public void alert2() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Information");
		builder.setMessage("Downloading...");
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {
				Log.d("AlertDialog", "Positive which :" + which);
			}
		});
		builder.create();
		builder.show();
	}

	/**
	 * Same dialog as alert2, with the message in Japanese.
	 */
	public void alert3() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Information");
		builder.setMessage("ダウンロード中です、しばらくお待ちください。");
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Log.d("AlertDialog", "Positive which :" + which);
			}
		});
		builder.create();
		builder.show();
	}

	/**
	 * Dialog shown for every row without its own branch, telling the user that free member
	 * registration is required; OK just logs and dismisses it.
	 */
	public void alert4() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Information");
		builder.setMessage("会員登録(無料)が必要です");
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				Log.d("AlertDialog", "Positive which :" + which);
			}
		});
		builder.create();
		builder.show();
	}

	/**
	 * Routes finishing through appEnd, so both the layout back button and the default back-key
	 * handling end up in super.finish().
	 */
	@Override
	public void finish() {

		appEnd();
	}

	public void appEnd() {
		super.finish();
	}

	/**
	 * Binds each row2 row from the maps built in onCreate, setting the four texts and the icon
	 * itself.
	 */
	public class CustomAdapter extends SimpleAdapter {

		LayoutInflater mLayoutInflater;

		public CustomAdapter(Context context, List<? extends Map<String, ?>> data,
				int resource, String[] from, int[] to) {
			super(context, data, resource, from, to);

		}

		// getViewをオーバーライドします。
		@SuppressWarnings("deprecation")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Each call inflates its own row2 view, so no view state carries over between rows.
			mLayoutInflater = LayoutInflater.from(list3.this.getBaseContext());
			View view = mLayoutInflater.inflate(R.layout.row2, parent, false);
			// Fetches the row's map through the ListView. Because the parent is cast to ListView,
			// this adapter only works when attached to one, as it is in onCreate.
			ListView lv = (ListView) parent;
			Map<String, Object> map = (Map<String, Object>) lv
					.getItemAtPosition(position);
			TextView countryCode = (TextView) view
					.findViewById(R.id.countrycode);
			countryCode.setText((String) map.get("countrycode"));
			TextView countryCode2 = (TextView) view
					.findViewById(R.id.countrycode2);
			countryCode2.setText((String) map.get("countrycode2"));
			TextView countryName = (TextView) view
					.findViewById(R.id.countryname);
			countryName.setText((String) map.get("countryname"));
			TextView countryName2 = (TextView) view
					.findViewById(R.id.countryname2);
			countryName2.setText((String) map.get("countryname2"));
			ImageView appIcon = (ImageView) view.findViewById(R.id.app_icon);
			// app_icon holds a boxed int from c_icon, so the Integer cast unboxes it to the
			// drawable id.
			appIcon.setImageResource((Integer) map.get("app_icon"));
			return view;
		}
	}
}
