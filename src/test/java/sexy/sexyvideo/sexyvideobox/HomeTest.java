/*
 * Tests for the home page. They cover the thumbnail strip filled from the feed, its auto-scroll
 * that wraps round, and a thumbnail tap that grows the image, opens the video, shrinks it again
 * and resumes scrolling. They also cover every label opening its channel, offline behaviour, and
 * feeds that cannot be fully read. Real background threads do the fetching, so the tests wait with
 * sleeps and polling.
 */
package sexy.sexyvideo.sexyvideobox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class HomeTest extends AppTest {

	static LinearLayout strip(MainActivity activity) throws Exception {
		LinearLayout strip = activity.findViewById(R.id.horiztonal_outer_layout_id);
		// progressBar1 going GONE marks the strip's fetch as done, whether or not it added
		// thumbnails.
		waitFor(() -> activity.findViewById(R.id.progressBar1).getVisibility() == View.GONE);
		return strip;
	}

	static ImageView thumbnail(LinearLayout strip, int index) {
		// Each strip child is a group whose first child is the thumbnail.
		return (ImageView) ((ViewGroup) strip.getChildAt(index)).getChildAt(0);
	}

	@Test
	public void homeStripHoldsTwentyThumbnailsAndScrollsRound() throws Exception {
		MainActivity activity = start();
		LinearLayout strip = strip(activity);
		assertEquals(20, strip.getChildCount());
		assertEquals("v20", Util.id20);
		settle();
		assertNotEquals(R.drawable.loader, shadowOf(thumbnail(strip, 19).getDrawable()).getCreatedFromResId());
		HorizontalScrollView scroll = activity.findViewById(R.id.horiztonal_scrollview_id);
		int x = scroll.getScrollX();
		// Auto-scroll must move the position forward.
		waitFor(() -> scroll.getScrollX() > x);
		scroll.scrollTo(strip.getWidth(), 0);
		// Scrolled to the end, the strip must wrap back to within 100 pixels past where it
		// started.
		waitFor(() -> scroll.getScrollX() < x + 100);
	}

	/** Runs an animation to its end and returns the horizontal scale it ends at. */
	static float run(Animation animation) {
		Transformation transformation = new Transformation();
		// Samples the animation at 0 and then at 10 s, taken to be past its end. MSCALE_X indexes
		// the horizontal scale in the 3x3 matrix.
		animation.getTransformation(0, transformation);
		animation.getTransformation(10000, transformation);
		float[] values = new float[9];
		transformation.getMatrix().getValues(values);
		return values[Matrix.MSCALE_X];
	}

	@Test
	public void tappedThumbnailGrowsOpensItsVideoThenShrinksAndScrollingResumes() throws Exception {
		MainActivity activity = start();
		ImageView thumbnail = thumbnail(strip(activity), 2);
		HorizontalScrollView scroll = activity.findViewById(R.id.horiztonal_scrollview_id);
		thumbnail.performClick();
		// A short sleep and an idle let the tap's timed work run.
		Thread.sleep(30);
		idle();
		int x = scroll.getScrollX();
		Thread.sleep(100);
		idle();
		// Scrolling stays paused while the tapped thumbnail grows.
		assertEquals(x, scroll.getScrollX());
		Animation grow = thumbnail.getAnimation();
		// Index 2 is the third video, v3, grown to 1.2 times its size.
		assertEquals(1.2f, run(grow), 0.001f);
		Intent video = shadowOf(activity).getNextStartedActivity();
		assertEquals(VideoViewV.class.getName(), video.getComponent().getClassName());
		assertEquals("v3", video.getStringExtra("vid"));
		assertEquals("Video 3", video.getStringExtra("vname"));
		assertEquals("About 3 at http://example.com/3", video.getStringExtra("vdes"));
		// A new animation replaces grow after the video has been started, and it ends back at
		// scale 1.
		waitFor(() -> thumbnail.getAnimation() != grow);
		assertEquals(1.0f, run(thumbnail.getAnimation()), 0.001f);
		waitFor(() -> scroll.getScrollX() > x);
	}

	@Test
	public void eachLabelOpensItsChannelUnderItsName() throws Exception {
		// Offline, so the labels only navigate and set titles; no feed is fetched.
		offline();
		MainActivity activity = start();
		for (int i = 1; i <= 30; i++) {
			String name = tapLabel(activity, i);
			assertTrue(activity.getFragmentManager().findFragmentById(R.id.frame_container) instanceof Channel_1_Fragment);
			assertEquals(name, header(activity));
			assertEquals(name, Util.title);
			// check is 0 after every channel label.
			assertEquals(0, Util.check);
			back(activity);
		}
	}

	@Test
	public void offlinePagesShowTheToastAndFetchNothing() throws Exception {
		offline();
		// Util is static and keeps values between tests, so id1 is cleared first; it stays null
		// only if no fetch stored anything.
		Util.id1 = null;
		MainActivity activity = start();
		assertEquals("There seems to be no internet access, please try again later!", ShadowToast.getTextOfLatestToast());
		ShadowToast.reset();
		tapLabel(activity, 1);
		assertEquals("There seems to be no internet access, please try again later!", ShadowToast.getTextOfLatestToast());
		// Gives any background fetch that was started time to post its result before the checks.
		Thread.sleep(200);
		idle();
		assertNull(Util.id1);
		assertNull(((ListView) activity.findViewById(R.id.listVideos)).getAdapter());
	}

	@Test
	public void failedOrMalformedFeedsLeaveWhatTheyCouldNotReadOut() throws Exception {
		// v2 lacks uploaded. The channel then lists only v1, and v3, which comes after the
		// failure, is left out too.
		JSONObject broken = video(2);
		broken.remove("uploaded");
		serve(new JSONObject().put("videos", new JSONObject().put("v1", video(1)).put("v2", broken).put("v3", video(3)))
				.put("users", new JSONObject())
				.put("playlists", new JSONObject().put(PLAYLIST, new JSONArray().put("v1").put("v2").put("v3"))));
		MainActivity activity = start();
		assertEquals(0, strip(activity).getChildCount());
		assertEquals(1, channel(activity).getAdapter().getCount());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		back(activity);
		tapLabel(activity, 2);
		// The feed behind label 2 has no entries in this data, so its list loads empty.
		assertEquals(0, loadedList(activity).getAdapter().getCount());
	}
}
