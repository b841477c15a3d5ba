/*
 * Tests for VideoViewV, opened with the intent a tap on the channel's second row builds. They
 * cover the title and the toggled description, fullscreen and rotation layouts, the two ways to
 * leave the page, and failure recovery when the player fails to start. The player view is read as
 * a TextView whose text is the video id, so a restart shows as that text coming back.
 */
package sexy.sexyvideo.sexyvideobox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class VideoViewVTest extends AppTest {

	ActivityController<VideoViewV> video;

	VideoViewV open() throws Exception {
		// The intent comes from a tap on the channel's second row, so the page shows v2.
		video = Robolectric.buildActivity(VideoViewV.class, videoIntent()).setup();
		return video.get();
	}

	@Test
	public void showsTheVideoItsTitleAndOnRequestItsDescription() throws Exception {
		VideoViewV page = open();
		assertEquals("v2", ((TextView) page.findViewById(R.id.player)).getText().toString());
		assertEquals("Video 2", ((TextView) page.findViewById(R.id.textViewTitle)).getText().toString());
		TextView description = page.findViewById(R.id.txtDescription);
		// The link in the description becomes exactly one URLSpan.
		assertEquals(1, ((Spanned) description.getText()).getSpans(0, description.length(), URLSpan.class).length);
		View scroll = page.findViewById(R.id.scrollDescrip);
		assertEquals(View.GONE, scroll.getVisibility());
		Button button = page.findViewById(R.id.btnDescrip);
		button.performClick();
		assertEquals(View.VISIBLE, scroll.getVisibility());
		assertEquals(R.drawable.btn_descrip_press, shadowOf(button.getBackground()).getCreatedFromResId());
		assertEquals(Color.WHITE, button.getCurrentTextColor());
	}

	@Test
	public void fullscreenShowsThePlayerAloneAndRotationRearrangesTheViews() throws Exception {
		VideoViewV page = open();
		LinearLayout layout = page.findViewById(R.id.layout);
		View player = page.findViewById(R.id.player);
		View others = page.findViewById(R.id.other_views);
		assertEquals(LinearLayout.VERTICAL, layout.getOrientation());
		page.player.setFullscreen(true);
		assertEquals(View.GONE, others.getVisibility());
		assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, player.getLayoutParams().height);
		// Back while in fullscreen leaves fullscreen instead of finishing the page.
		page.onBackPressed();
		assertEquals(View.VISIBLE, others.getVisibility());
		assertFalse(page.isFinishing());
		// Switches to landscape and delivers a configuration change to the same activity, which
		// then lays its views out horizontally with the player at weight 1.
		RuntimeEnvironment.setQualifiers("+land");
		video.configurationChange(new Configuration(page.getResources().getConfiguration()));
		assertEquals(LinearLayout.HORIZONTAL, layout.getOrientation());
		assertEquals(1, ((LinearLayout.LayoutParams) player.getLayoutParams()).weight, 0);
		// Outside fullscreen, back finishes the page.
		page.onBackPressed();
		assertTrue(page.isFinishing());
	}

	@Test
	public void headerHomeIconAndActionBarHomeLeaveThePage() throws Exception {
		VideoViewV page = open();
		page.getActionBar().getCustomView().findViewById(R.id.btn_action_home).performClick();
		Intent home = shadowOf(page).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
		// CLEAR_TOP reuses an existing MainActivity and closes the activities above it.
		assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		page.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
		assertTrue(page.isFinishing());
	}

	@Test
	public void failedPlayerStartIsShownAndAFixableOneRestartsThePlayer() throws Exception {
		VideoViewV page = open();
		TextView player = page.findViewById(R.id.player);
		// Clears earlier dialogs so the null check below sees only this failure.
		ShadowAlertDialog.reset();
		page.onInitializationFailure((YouTubePlayerView) player, YouTubeInitializationResult.INTERNAL_ERROR);
		assertEquals(page.getString(R.string.error_player, "INTERNAL_ERROR"), ShadowToast.getTextOfLatestToast());
		// INTERNAL_ERROR is not user-fixable, so no dialog appears.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// Emptied so that a restart shows as the text returning to v2.
		player.setText("");
		page.onInitializationFailure((YouTubePlayerView) player, YouTubeInitializationResult.SERVICE_MISSING);
		assertEquals(page.getString(R.string.error_player, "SERVICE_MISSING"), ShadowToast.getTextOfLatestToast());
		// SERVICE_MISSING is fixable, and its dialog's positive button starts the fix for a
		// result.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		Intent fix = shadowOf(page).getNextStartedActivityForResult().intent;
		// Delivering the result for RECOVERY_REQUEST makes the page initialize the player again.
		shadowOf(page).receiveResult(fix, Activity.RESULT_OK, null);
		assertEquals("v2", player.getText().toString());
	}
}
