package tv.iam.tusinbu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Drives the app as a user does: from its launch intent, by clicks, into the screens they start. */
class App {

	static MainActivity home() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
	}

	/** The home screen's view whose background is the given drawable. */
	static View homeButton(MainActivity home, int drawable) {
		LinearLayout lini1 = home.findViewById(R.id.lini1);
		for (int i = 0; i < lini1.getChildCount(); i++) {
			View child = lini1.getChildAt(i);
			if (drawableOf(child.getBackground()) == drawable) {
				return child;
			}
		}
		throw new AssertionError("no home button for drawable " + drawable);
	}

	static int drawableOf(android.graphics.drawable.Drawable drawable) {
		return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
	}

	/** Sets up the activity that the screen started last, from the intent it started. */
	static <T extends Activity> T next(Activity from, Class<T> expected) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing was started", intent);
		assertEquals(expected.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(expected, intent).setup().get();
	}

	/** Taps row n (from 1) of the screen's list. */
	static void tapRow(Activity screen, int n) {
		ListView list = screen.findViewById(R.id.listview);
		list.performItemClick(list.getAdapter().getView(n - 1, null, list), n - 1, n - 1);
	}

	/** The page that the lesson screen's WebView was asked to load. */
	static String loadedUrl(HtmlView page) {
		return shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
	}

	static int lessonFlag() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
				.getInt("LESSON_FLAG", 0);
	}

	/** The registration Dialog is showing, nothing was started, and OK closes it. */
	static void assertDialogOnly(Activity screen) {
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		assertTrue(dialog.isShowing());
		ShadowAlertDialog shown = shadowOf(dialog);
		assertEquals("Information", shown.getTitle().toString());
		assertEquals("会員登録(無料)が必要です", shown.getMessage().toString());
		assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		assertNull(shadowOf(screen).getNextStartedActivity());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}
}
