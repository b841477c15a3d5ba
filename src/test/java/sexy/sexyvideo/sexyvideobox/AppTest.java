/*
 * Base class for the app's Robolectric tests. Before each test it starts FeedServer with the JSON
 * built here, and after each test it tears down any started activity and stops the server. The
 * helpers drive the UI as a user would, through taps, the back key and row clicks, and then run
 * the main looper. waitFor and settle poll for a bounded time while background threads do the
 * app's network work.
 */
package sexy.sexyvideo.sexyvideobox;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.TextView;

import gdata.FeedServer;

import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts MainActivity as its launcher does, with the feed stand-in serving this test's data. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

	/** The playlist of the label PlayBoy 1. */
	static final String PLAYLIST = "PLO1o-4nZg7Skb8QbhTSKfz1pk3-BMGV68";

	/**
	 * Replaced by serve. stop calls stop on it unconditionally, so serve must have run first.
	 */
	FeedServer server;
	/**
	 * Set only by start; it stays null when a test builds no activity, and stop checks for that.
	 */
	ActivityController<MainActivity> controller;

	/** A video uploaded today. */
	static JSONObject video(int i) throws Exception {
		// Stamped with the current time, so the channel list reads it as today. The view count is
		// ten times i, so video 51 gives 510. The description holds one link.
		return new JSONObject().put("title", "Video " + i).put("description", "About " + i + " at http://example.com/" + i)
				.put("uploaded", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date())).put("viewCount", 10 * i);
	}

	/** Videos v1 to v51: all of playboy's uploads, and all of PlayBoy 1's playlist. */
	static JSONObject data() throws Exception {
		JSONObject videos = new JSONObject();
		JSONArray ids = new JSONArray();
		// The same id array serves both the user and the playlist, so each feed has 51 entries.
		for (int i = 1; i <= 51; i++) {
			videos.put("v" + i, video(i));
			ids.put("v" + i);
		}
		return new JSONObject().put("videos", videos).put("users", new JSONObject().put("playboy", ids))
				.put("playlists", new JSONObject().put(PLAYLIST, ids));
	}

	@Before
	public void serve() throws Exception {
		serve(data());
	}

	void serve(JSONObject data) throws Exception {
		// Lets a test replace the data that the @Before call served by stopping that server first.
		if (server != null) {
			server.stop();
		}
		server = FeedServer.start(new ByteArrayInputStream(data.toString().getBytes("UTF-8")));
	}

	@After
	public void stop() {
		if (controller != null) {
			// Takes the activity through pause, stop and destroy in that order.
			controller.pause().stop().destroy();
		}
		server.stop();
	}

	MainActivity start() {
		// setup runs create, start, resume and makes the activity visible.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		return controller.get();
	}

	static void offline() {
		Context context = RuntimeEnvironment.getApplication();
		// No active network, which the app's pages meet with the no-internet toast.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	/** The home page label imgMain1 to imgMain30. */
	static TextView label(MainActivity activity, int number) {
		// Looks the id up by name; getIdentifier returns 0 for a name that does not exist.
		return activity.findViewById(activity.getResources().getIdentifier("imgMain" + number, "id", activity.getPackageName()));
	}

	/** Taps a home page label and returns its text. */
	static String tapLabel(MainActivity activity, int number) {
		TextView label = label(activity, number);
		label.performClick();
		// Runs whatever the click posted to the main looper before the text is read.
		idle();
		return label.getText().toString();
	}

	static String header(MainActivity activity) {
		return ((TextView) activity.getActionBar().getCustomView().findViewById(R.id.action_text)).getText().toString();
	}

	static void back(MainActivity activity) {
		// Sends a full press, key down and then key up.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle();
	}

	/** Opens PlayBoy 1's channel and waits for its list. */
	static ListView channel(MainActivity activity) throws Exception {
		tapLabel(activity, 1);
		return loadedList(activity);
	}

	/** The channel page's list, once its fetch has given it an adapter. */
	static ListView loadedList(MainActivity activity) throws Exception {
		ListView list = activity.findViewById(R.id.listVideos);
		waitFor(() -> list.getAdapter() != null);
		return list;
	}

	/** The intent that a tap on the channel's second row builds. */
	Intent videoIntent() throws Exception {
		MainActivity activity = start();
		ListView list = channel(activity);
		// Position 1 is the second row, video v2.
		shadowOf(list).performItemClick(1);
		return shadowOf(activity).getNextStartedActivity();
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper until the condition holds, while the app's background work goes on. */
	static void waitFor(Callable<Boolean> condition) throws Exception {
		// At most 400 rounds with a 10 ms sleep each, about 4 s plus looper time. The final check
		// fails the test if the condition never held.
		for (int i = 0; i < 400 && !condition.call(); i++) {
			idle();
			Thread.sleep(10);
		}
		assertTrue(condition.call());
	}

	/** Waits until the background downloads have been idle for a while and their results are shown. */
	protected static void settle() throws Exception {
		ThreadPoolExecutor executor = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
		int[] quiet = {0};
		// Counts consecutive polls with no active or queued task and resets the count on any
		// activity. More than 5 quiet polls in a row, at least 60 ms, counts as settled. The last
		// idle then shows what the final task posted.
		waitFor(() -> (quiet[0] = executor.getActiveCount() == 0 && executor.getQueue().isEmpty() ? quiet[0] + 1 : 0) > 5);
		idle();
	}
}
