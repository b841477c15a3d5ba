/*
 * Tests for the channel page: list rows built from the served feed, the wait dialog across
 * recreation, the intent a row tap starts, the wording of uploadedAt, and how textAdapter picks a
 * row layout by screen size. Dates come from the current clock, so the expectations near month and
 * year edges are computed in the test.
 */
package sexy.sexyvideo.sexyvideobox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.talletra.app.adapter.textAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class ChannelTest extends AppTest {

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void channelListsBothPagesOneRowAVideo() throws Exception {
		MainActivity activity = start();
		ListView list = channel(activity);
		// The latest dialog is the channel's wait dialog, already dismissed once the list has
		// loaded.
		ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertEquals("Please wait...", shadowOf(wait).getMessage());
		assertFalse(wait.isShowing());
		// All 51 served videos; index 50 is v51.
		assertEquals(51, list.getAdapter().getCount());
		View row = list.getAdapter().getView(50, null, list);
		assertEquals("Video 51", text(row, R.id.videoNameView));
		// Uploaded now, so the row reads "today" followed by its separator.
		assertEquals("today | ", text(row, R.id.videoTimeView));
		assertEquals("510 views", text(row, R.id.videoViewsView));
		assertEquals("About 51 at http://example.com/51", text(row, R.id.videoDescView));
		assertEquals("v51", text(row, R.id.videoIdView));
	}

	@Test
	public void channelPageComesBackAfterRecreationAndTheOldWaitDialogGoes() throws Exception {
		MainActivity activity = start();
		// Lets the home page's downloads finish first, so the blocker below decides when the
		// channel work runs.
		settle();
		CountDownLatch hold = new CountDownLatch(1);
		// SERIAL_EXECUTOR runs one task at a time, so work queued behind this blocker cannot
		// finish until hold is released. That keeps the wait dialog up across the recreate.
		AsyncTask.SERIAL_EXECUTOR.execute(() -> {
			try {
				hold.await();
			} catch (InterruptedException e) {
			}
		});
		tapLabel(activity, 1);
		ProgressDialog wait = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(wait.isShowing());
		// Recreating while the fetch waits must dismiss the old dialog, and the new activity must
		// still get the list once the fetch runs.
		controller.recreate();
		assertFalse(wait.isShowing());
		hold.countDown();
		assertEquals(51, loadedList(controller.get()).getAdapter().getCount());
	}

	@Test
	public void tappedRowOpensItsVideo() throws Exception {
		Intent video = videoIntent();
		assertEquals(VideoViewV.class.getName(), video.getComponent().getClassName());
		assertEquals("v2", video.getStringExtra("vid"));
		assertEquals("Video 2", video.getStringExtra("vname"));
		assertEquals("About 2 at http://example.com/2", video.getStringExtra("vdes"));
	}

	static String uploaded(Calendar date) {
		// Built with null for both constructor arguments; uploadedAt takes a yyyy-MM-dd date
		// string.
		return new Channel_1_Fragment(null, null).uploadedAt(new SimpleDateFormat("yyyy-MM-dd").format(date.getTime()));
	}

	static Calendar ago(int field, int amount) {
		Calendar date = Calendar.getInstance();
		// Calendar.add adjusts the larger fields and clamps the day, so one MONTH back from March
		// 31 gives the last day of February.
		date.add(field, -amount);
		return date;
	}

	static Calendar firstOfMonth(int monthsAgo) {
		Calendar date = ago(Calendar.MONTH, monthsAgo);
		// With day 1, the distance back to today varies from month to month, hence the computed
		// expectations below.
		date.set(Calendar.DAY_OF_MONTH, 1);
		return date;
	}

	@Test
	public void uploadedAtSaysHowLongAgo() {
		assertEquals("today", uploaded(Calendar.getInstance()));
		assertEquals("1 days ago", uploaded(ago(Calendar.DAY_OF_MONTH, 1)));
		assertEquals("6 days ago", uploaded(ago(Calendar.DAY_OF_MONTH, 6)));
		assertEquals("1 week ago", uploaded(ago(Calendar.DAY_OF_MONTH, 7)));
		assertEquals("4 weeks ago", uploaded(ago(Calendar.DAY_OF_MONTH, 29)));
		// The first of last month is a month ago once 30 days have passed, which early in March they have not.
		Calendar lastMonth = firstOfMonth(1);
		// Thirty days in milliseconds is 30*24*60*60*1000 = 2,592,000,000, which overflows int, so
		// the product starts from a long.
		boolean monthOld = Calendar.getInstance().getTimeInMillis() - lastMonth.getTimeInMillis() >= 30L * 24 * 60 * 60 * 1000;
		assertEquals(monthOld ? "1 month ago" : "4 weeks ago", uploaded(lastMonth));
		assertEquals("3 months ago", uploaded(firstOfMonth(3)));
		assertEquals("12 months ago", uploaded(ago(Calendar.MONTH, 12)));
		// A year is counted from 13 calendar months, which in January no date of last year reaches.
		Calendar lastYear = ago(Calendar.YEAR, 1);
		// January of last year, which from February on lies at least 13 months back.
		lastYear.set(Calendar.MONTH, Calendar.JANUARY);
		boolean january = Calendar.getInstance().get(Calendar.MONTH) == Calendar.JANUARY;
		assertEquals(january ? "12 months ago" : "1 year ago", uploaded(lastYear));
		assertEquals("2 years ago", uploaded(firstOfMonth(24)));
	}

	@Test
	public void largeScreensGetTheTabletRowAndRecycledRowsKeepTheirs() {
		HashMap<String, Object> video = new HashMap<String, Object>();
		video.put("id", "v1");
		textAdapter adapter = new textAdapter(RuntimeEnvironment.getApplication(), Collections.singletonList(video),
				R.layout.video_display, new String[] {}, new int[] {});
		View phone = adapter.getView(0, null, null);
		// Adds the large qualifier to the running configuration, so views inflated from now on use
		// large-screen resources.
		RuntimeEnvironment.setQualifiers("+large");
		View tablet = adapter.getView(0, null, null);
		int phoneWidth = phone.findViewById(R.id.videoImgView).getLayoutParams().width;
		assertNotEquals(phoneWidth, tablet.findViewById(R.id.videoImgView).getLayoutParams().width);
		// A convertView that is passed in is returned as it is, so a recycled row keeps the layout
		// it was built with.
		assertSame(phone, adapter.getView(0, phone, null));
	}
}
