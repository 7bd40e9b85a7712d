/*
 * Tests the home screen through App's helpers: each test builds a fresh home screen from the
 * launch intent, finds a button by its background drawable, clicks it, and checks what follows.
 * The tests cover the scrolled column's layout, the web links, the buttons that only raise the
 * registration dialog, and the lesson buttons that store LESSON_FLAG before opening a screen.
 */
package tv.iam.tusinbu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void homeShowsItsButtonsInOrderSizedFromTheScreenWidth() {
		MainActivity home = App.home();
		LinearLayout lini1 = home.findViewById(R.id.lini1);
		assertEquals(LinearLayout.VERTICAL, lini1.getOrientation());
		assertEquals(ScrollView.class, lini1.getParent().getClass());

		int w = home.getWindowManager().getDefaultDisplay().getWidth();
		// Sizes keep a fixed ratio to the display width, and multiplying before dividing means
		// integer truncation happens only once. For a width of 480: banner 12480/94 = 132, slide
		// 26880/345 = 77, menu 179040/543 = 329, index 19680/243 = 80.
		int banner = w * 26 / 94, slide = w * 56 / 345, menu = w * 373 / 543, index = w * 41 / 243;
		// Lesson heights are derived from lessonW rather than w, so truncation compounds. At a
		// width of 480, lessonW is 272, lessonH is 204, and hostingH is 6800/30 = 226.
		int lessonW = w * 17 / 30, lessonH = lessonW * 15 / 20, hostingH = lessonW * 25 / 30;
		// Each row is {background drawable, width, height}. A drawable of 0 means a child with no
		// background, because drawableOf returns 0 for null; these are the 10-wide gaps.
		int[][] expected = {
				{R.drawable.bannar, w, banner}, {0, 10, 10},
				{R.drawable.bnr_muryokaiin, w, slide}, {R.drawable.bnr_kozaall, w, slide},
				{R.drawable.i01_c, w, menu}, {0, 10, 10},
				{R.drawable.slide_2b, w, banner}, {0, 10, 50},
				{R.drawable.idxttl_sample_c, w, index}, {0, 10, 50},
				{R.drawable.nomovie_starter, lessonW, lessonH}, {0, 10, 50},
				{R.drawable.nomovie_voice, lessonW, lessonH}, {0, 10, 50},
				{R.drawable.nomovie_rodoku, lessonW, lessonH}, {0, 10, 50},
				{R.drawable.nomovie_action, lessonW, lessonH}, {0, 10, 50},
				{R.drawable.nomovie_joshiki, lessonW, lessonH}, {0, 10, 50},
				{R.drawable.nomovie_affrec, lessonW, lessonH}, {0, 10, 50},
				{R.drawable.nomovie_accentkoza, lessonW, lessonH}, {0, 10, 50},
				{R.drawable.slide_3, w, banner}, {0, 10, 50},
				{R.drawable.img_9181, lessonW, hostingH}, {0, 10, 50},
				{R.drawable.privacy, w, slide}};
		assertEquals(expected.length, lini1.getChildCount());
		for (int i = 0; i < expected.length; i++) {
			View child = lini1.getChildAt(i);
			assertEquals("child " + i, expected[i][0], App.drawableOf(child.getBackground()));
			assertEquals("child " + i, expected[i][1], child.getLayoutParams().width);
			assertEquals("child " + i, expected[i][2], child.getLayoutParams().height);
		}
		// AdView's loadAd sets the text AD, so this passes only if the home screen loaded an ad
		// request.
		assertEquals("AD", ((TextView) home.findViewById(R.id.adView)).getText().toString());
	}

	@Test
	public void linksOpenTheirWebPages() {
		MainActivity home = App.home();
		Object[][] links = {
				{R.drawable.bannar, "http://school.example/about"},
				{R.drawable.bnr_muryokaiin, "http://school.example/register"},
				{R.drawable.slide_3, "http://school.example/register"},
				{R.drawable.slide_2b, "http://portal.example/index.html"},
				{R.drawable.img_9181, "http://hosting.example/site/hm3/index201509.html"},
				{R.drawable.privacy, "http://developer.example/camera/privacy2.html"}};
		for (Object[] link : links) {
			App.homeButton(home, (Integer) link[0]).performClick();
			// Robolectric's getNextStartedActivity removes the oldest started intent from its
			// queue, so each pass sees only the intent its own click started.
			Intent intent = shadowOf(home).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals(link[1], intent.getDataString());
		}
	}

	@Test
	public void affrecAndAccentShowTheDialog() {
		MainActivity home = App.home();
		for (int locked : new int[] {R.drawable.nomovie_affrec, R.drawable.nomovie_accentkoza}) {
			App.homeButton(home, locked).performClick();
			// assertDialogOnly also presses OK, so each dialog is closed before the next button is
			// clicked.
			App.assertDialogOnly(home);
		}
	}

	@Test
	public void lessonButtonsStoreTheirFlagAndOpenTheirPage() {
		MainActivity home = App.home();
		Object[][] lessons = {
				{R.drawable.nomovie_starter, 1, "start"},
				{R.drawable.nomovie_voice, 2, "hassei_s_uiro"},
				{R.drawable.nomovie_rodoku, 3, "rodoku_t_kumo"},
				{R.drawable.nomovie_action, 4, "engi_t_nikutai"},
				{R.drawable.nomovie_joshiki, 5, "josiki_t_hyogen"}};
		for (Object[] lesson : lessons) {
			App.homeButton(home, (Integer) lesson[0]).performClick();
			// lessonFlag returns 0 when the flag is unset, so this shows the click stored the
			// lesson's number before starting the page.
			assertEquals(lesson[1], App.lessonFlag());
			HtmlView page = App.next(home, HtmlView.class);
			assertEquals("file:///android_asset/" + lesson[2] + ".html", App.loadedUrl(page));
		}
	}

	@Test
	public void allCoursesStoresFlag5AndOpensTheCategoryList() {
		MainActivity home = App.home();
		App.homeButton(home, R.drawable.bnr_kozaall).performClick();
		// The all-courses button stores the same flag 5 as the joshiki button, but it starts List
		// instead of a page.
		assertEquals(5, App.lessonFlag());
		App.next(home, List.class);
	}
}
