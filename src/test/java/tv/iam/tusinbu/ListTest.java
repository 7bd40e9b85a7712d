/*
 * Tests the course lists, which are reached the way a user reaches them: home, then all courses,
 * then a category row, then a list1 to list7 screen. The tests check row counts and contents, back
 * buttons, and which rows open a lesson page. The rows that open a page are listed in FREE. Every
 * other row must raise the registration dialog and start nothing.
 */
package tv.iam.tusinbu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListTest {

	/**
	 * Row counts for list1 to list7, indexed by n - 1. They match the counts in the category
	 * titles, such as はじめに（1） and 日本語の常識（20）.
	 */
	static final int[] ROWS = {1, 14, 63, 17, 7, 22, 20};

	/** Free rows: {list, row, page}. */
	static final Object[][] FREE = {
			{1, 1, "start"},
			{3, 6, "hassei_s_uiro"}, {3, 43, "hasei_t_50"}, {3, 59, "hasei_t_ame"},
			{3, 60, "hasei_t_jugemu"}, {3, 61, "hasei_t_iroiro"}, {3, 62, "hasei_t_ui"},
			{4, 16, "rodoku_t_kumo"},
			{5, 3, "engi_t_nikutai"}, {5, 4, "engi_t_kin"},
			{7, 2, "jpsiki_t_kyo"}, {7, 9, "josiki_t_hyogen"}};

	/**
	 * Each call builds a new home screen, so every caller gets its own List screen.
	 */
	static List categories() {
		MainActivity home = App.home();
		App.homeButton(home, R.drawable.bnr_kozaall).performClick();
		return App.next(home, List.class);
	}

	/**
	 * The lesson screen's class is found by name, so Class.forName fails the test if there is no
	 * listN class.
	 */
	static Activity lessonList(int n) throws Exception {
		List categories = categories();
		App.tapRow(categories, n);
		return App.next(categories, Class.forName("tv.iam.tusinbu.list" + n).asSubclass(Activity.class));
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void categoryListOpensEachLessonListAndGoesBack() throws Exception {
		List categories = categories();
		ListView listView = categories.findViewById(R.id.listview);
		assertEquals(7, listView.getAdapter().getCount());
		assertEquals("はじめに（1）", text(listView.getAdapter().getView(0, null, listView), R.id.title));
		assertEquals("日本語の常識（20）", text(listView.getAdapter().getView(6, null, listView), R.id.title));
		// All seven taps happen on one categories screen; App.next consumes each started intent in
		// turn.
		for (int n = 1; n <= 7; n++) {
			App.tapRow(categories, n);
			App.next(categories, Class.forName("tv.iam.tusinbu.list" + n).asSubclass(Activity.class));
		}
		categories.findViewById(R.id.btn2).performClick();
		assertTrue(categories.isFinishing());
	}

	@Test
	public void eachLessonListShowsAllItsRowsAndGoesBack() throws Exception {
		for (int n = 1; n <= 7; n++) {
			Activity screen = lessonList(n);
			ListView listView = screen.findViewById(R.id.listview);
			ListAdapter adapter = listView.getAdapter();
			assertEquals("list" + n, ROWS[n - 1], adapter.getCount());
			// Passing a null convertView makes the adapter build each row fresh, with no recycled
			// view.
			for (int i = 0; i < adapter.getCount(); i++) {
				View row = adapter.getView(i, null, listView);
				String where = "list" + n + " row " + (i + 1);
				assertFalse(where, text(row, R.id.countrycode).isEmpty());
				assertEquals(where, "", text(row, R.id.countryname2));
				assertNotEquals(where, 0, App.drawableOf(((ImageView) row.findViewById(R.id.app_icon)).getDrawable()));
			}
			screen.findViewById(R.id.back).performClick();
			assertTrue(screen.isFinishing());
		}
	}

	@Test
	public void voiceListShowsItsLastRowWithTheVoiceIcon() throws Exception {
		Activity list3 = lessonList(3);
		ListView listView = list3.findViewById(R.id.listview);
		// Position 62 is row 63, the last of list3's 63 rows.
		View last = listView.getAdapter().getView(62, null, listView);
		assertEquals("共通語のアクセント（テキスト）", text(last, R.id.countrycode));
		assertEquals("日本語にあるアクセントの形式を学びましょう", text(last, R.id.countrycode2));
		assertEquals(R.drawable.nomovie_voice, App.drawableOf(((ImageView) last.findViewById(R.id.app_icon)).getDrawable()));
	}

	@Test
	public void freeRowsOpenTheirLessonPage() throws Exception {
		for (Object[] free : FREE) {
			Activity screen = lessonList((Integer) free[0]);
			App.tapRow(screen, (Integer) free[1]);
			HtmlView page = App.next(screen, HtmlView.class);
			assertEquals("list" + free[0] + " row " + free[1], "file:///android_asset/" + free[2] + ".html",
					App.loadedUrl(page));
		}
	}

	@Test
	public void everyOtherRowShowsTheDialog() throws Exception {
		for (int n = 1; n <= 7; n++) {
			Activity screen = lessonList(n);
			rows:
			for (int row = 1; row <= ROWS[n - 1]; row++) {
				for (Object[] free : FREE) {
					if ((Integer) free[0] == n && (Integer) free[1] == row) {
						continue rows;
					}
				}
				App.tapRow(screen, row);
				App.assertDialogOnly(screen);
			}
		}
	}
}
