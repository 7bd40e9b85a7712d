/*
 * Tests that HtmlView picks its bundled HTML page from the stored LESSON_FLAG, loads nothing for
 * an unset or unknown flag, and closes from both its back button and its single menu item. pageFor
 * writes the flag and then builds the screen, so each case starts from a known flag.
 */
package tv.iam.tusinbu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;
import android.view.Menu;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HtmlViewTest {

	/**
	 * commit writes the value synchronously, so the flag is already stored when setup creates the
	 * activity.
	 */
	static HtmlView pageFor(int flag) {
		PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
				.edit().putInt("LESSON_FLAG", flag).commit();
		return Robolectric.buildActivity(HtmlView.class).setup().get();
	}

	@Test
	public void eachFlagLoadsItsBundledPage() throws Exception {
		// Each row is {flag, asset name, text that the page must contain}.
		Object[][] pages = {
				{1, "start", "発声の準備"}, {2, "hassei_s_uiro", "外郎売"}, {3, "rodoku_t_kumo", "蜘蛛の糸"},
				{4, "engi_t_nikutai", "肉体トレーニング"}, {5, "josiki_t_hyogen", "表現の誤用"},
				{32, "hasei_t_50", "変則五十音表"}, {33, "hasei_t_ame", "あめんぼの歌"},
				{34, "hasei_t_jugemu", "寿限無"}, {35, "hasei_t_iroiro", "いろいろな滑舌"},
				{36, "hasei_t_ui", "外郎売"}, {52, "engi_t_kin", "筋力トレーニング"},
				{72, "jpsiki_t_kyo", "教育漢字"}};
		for (Object[] page : pages) {
			HtmlView view = pageFor((Integer) page[0]);
			assertEquals("file:///android_asset/" + page[1] + ".html", App.loadedUrl(view));
			try (InputStream in = view.getAssets().open(page[1] + ".html")) {
				String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
				// Reading the asset itself confirms that the file exists and is the intended page,
				// not just that the URL was built.
				assertTrue(page[1] + ".html", html.contains("<h1>") && html.contains((String) page[2]));
			}
		}
	}

	@Test
	public void noOrAnotherFlagLeavesThePageEmpty() {
		// The first screen is built with no flag stored. Flag 6 has no row in the table above, and
		// it also leaves the WebView without a URL.
		assertNull(App.loadedUrl(Robolectric.buildActivity(HtmlView.class).setup().get()));
		assertNull(App.loadedUrl(pageFor(6)));
	}

	@Test
	public void backButtonAndMenuItemCloseThePage() {
		HtmlView page = pageFor(1);
		page.findViewById(R.id.back).performClick();
		assertTrue(page.isFinishing());

		// A fresh screen is needed because the first one is already finishing.
		page = pageFor(1);
		page.openOptionsMenu();
		Menu menu = shadowOf(page).getOptionsMenu();
		assertEquals(1, menu.size());
		assertEquals("TOPへ戻る", menu.getItem(0).getTitle().toString());
		assertTrue(shadowOf(page).clickMenuItem(menu.getItem(0).getItemId()));
		assertTrue(page.isFinishing());
	}
}
