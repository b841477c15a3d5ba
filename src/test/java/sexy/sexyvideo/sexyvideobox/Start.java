/*
 * Runs the app once as a JUnit test under Robolectric and prints what the home page shows: the
 * header, the 30 label texts and the number of strip thumbnails. It starts FeedServer without data
 * of its own, then waits for the strip and for the downloads using the HomeTest and AppTest
 * helpers. Afterwards it tears down the activity and stops the server.
 */
package sexy.sexyvideo.sexyvideobox;

import android.widget.LinearLayout;

import gdata.FeedServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as its host does, MainActivity under Robolectric, with the feed stand-in serving
 * its sample data or the file that -Dfeed.data names, and prints the home page once it has loaded.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		FeedServer server = FeedServer.start();
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		LinearLayout strip = HomeTest.strip(activity);
		AppTest.settle();
		System.out.println("Header: \"" + AppTest.header(activity) + "\"");
		for (int i = 1; i <= 30; i++) {
			System.out.println("Label " + i + ": " + AppTest.label(activity, i).getText());
		}
		System.out.println("Thumbnails in the strip: " + strip.getChildCount());
		// Same teardown order as AppTest.stop, so the activity ends before the server it reads
		// from.
		controller.pause().stop().destroy();
		server.stop();
	}
}
