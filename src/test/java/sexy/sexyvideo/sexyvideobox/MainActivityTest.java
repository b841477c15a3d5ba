/*
 * Tests for MainActivity's frame and navigation: the full-screen start with its styled action bar
 * and home fragment, and the back key on channel and home pages including the exit dialog. They
 * also cover the header home icon, the drawer toggled from the action bar icon, and the about
 * button's store intent. Log output stands in as evidence for the ad and search calls.
 */
package sexy.sexyvideo.sexyvideobox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

public class MainActivityTest extends AppTest {

	static boolean logged(String tag, String message) {
		// Scans every message logged under the tag for an exact match.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			if (item.msg.equals(message)) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void startsFullScreenWithItsActionBarAndTheHomePage() {
		MainActivity activity = start();
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		int container = activity.getResources().getIdentifier("action_bar_container", "id", "android");
		// Reads the action bar container's private mBackground field by reflection, since the view
		// has no public getter for it.
		ColorDrawable background = ReflectionHelpers.getField(activity.findViewById(container), "mBackground");
		assertEquals(0xFF264766, background.getColor());
		ImageView icon = activity.findViewById(android.R.id.home);
		assertEquals(R.drawable.act_menu, shadowOf(icon.getDrawable()).getCreatedFromResId());
		View header = activity.getActionBar().getCustomView();
		assertEquals(R.drawable.act_home, shadowOf(((ImageView) header.findViewById(R.id.btn_action_home)).getDrawable()).getCreatedFromResId());
		assertTrue(activity.getFragmentManager().findFragmentById(R.id.frame_container) instanceof Default_Fragment);
		// The ad and search start-up calls are checked only through what they log.
		assertTrue(logged("AdSdk", "initSdk") && logged("StartAppSearch", "showSearchBox") && logged("StartAppAd", "showAd"));
	}

	@Test
	public void backOnAChannelPageGoesHomeAndOnTheHomePageAsksToExit() {
		MainActivity activity = start();
		// From a channel page, the first back returns to Default_Fragment without finishing; the
		// second back asks whether to exit.
		tapLabel(activity, 5);
		back(activity);
		assertTrue(activity.getFragmentManager().findFragmentById(R.id.frame_container) instanceof Default_Fragment);
		assertFalse(activity.isFinishing());
		back(activity);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Are you sure you want to Exit!", shadowOf(dialog).getMessage());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void exitDialogsNoKeepsTheApp() {
		MainActivity activity = start();
		back(activity);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void headerHomeIconGoesHomeAndClearsTheTitle() {
		MainActivity activity = start();
		tapLabel(activity, 3);
		activity.getActionBar().getCustomView().findViewById(R.id.btn_action_home).performClick();
		idle();
		assertTrue(activity.getFragmentManager().findFragmentById(R.id.frame_container) instanceof Default_Fragment);
		// Going home resets the shared title to an empty string.
		assertEquals("", Util.title);
		assertEquals("", header(activity));
	}

	static void settle(DrawerLayout drawer) {
		for (int i = 0; i < 100; i++) {
			// 100 steps of 16 ms, about 1.6 s of frames, each followed by computeScroll so the
			// drawer's slide advances to its end.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			drawer.computeScroll();
		}
	}

	@Test
	public void actionBarIconTogglesTheDrawer() {
		MainActivity activity = start();
		String channel = tapLabel(activity, 2);
		DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
		View menu = activity.findViewById(R.id.scrollManu);
		activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		settle(drawer);
		assertTrue(drawer.isDrawerOpen(menu));
		// While the drawer is open the header shows the app name; once closed, it goes back to the
		// name of the tapped channel.
		assertEquals("SexiVideo Box", header(activity));
		activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		settle(drawer);
		assertFalse(drawer.isDrawerOpen(menu));
		assertEquals(channel, header(activity));
	}

	@Test
	public void aboutSendsTheStoreLinkAndNothingHappensWhereNoAppTakesIt() {
		MainActivity activity = start();
		activity.findViewById(R.id.btnAbout).performClick();
		Intent store = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// Only the store prefix is checked.
		assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
		// From here, starting an activity that no installed app resolves throws, so a second click
		// that passes with nothing recorded shows the app copes with that case.
		shadowOf(activity.getApplication()).checkActivities(true);
		activity.findViewById(R.id.btnAbout).performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
