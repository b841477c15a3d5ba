/*
 * Robolectric tests for ImageLoader that let real pool threads download and use settle to wait for
 * their results. The static image cache lasts across tests, so each test asks for ids that no
 * other test here uses.
 */
package com.example.loadimg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import sexy.sexyvideo.sexyvideobox.AppTest;
import sexy.sexyvideo.sexyvideobox.R;

public class ImageLoaderTest extends AppTest {

	final Context context = RuntimeEnvironment.getApplication();

	/** A thumbnail URL that only this class asks for, as downloaded images are kept for the whole run. */
	ImageView show(String id, ImageView view) {
		// A null id passes a null URL, which leaves the loader resource showing.
		new ImageLoader(context).DisplayImage(id == null ? null : "http://gdata.youtube.com/vi/" + id + "/imageloader.png", R.drawable.loader, view);
		return view;
	}

	static int shown(ImageView view) {
		// Resource id the current drawable was created from; a downloaded bitmap's drawable gives
		// a value other than R.drawable.loader.
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void showsTheLoaderThenTheImage() throws Exception {
		ImageView view = show("v1", new ImageView(context));
		assertEquals(R.drawable.loader, shown(view));
		settle();
		assertNotEquals(R.drawable.loader, shown(view));
	}

	@Test
	public void aViewShowsOnlyTheLastUrlItWasHanded() throws Exception {
		// The view is handed v2 and then v3, so only v3's download may reach it.
		ImageView recycled = show("v3", show("v2", new ImageView(context)));
		// Handed v4 and then null, so v4's download is cached but not shown.
		ImageView emptied = show(null, show("v4", new ImageView(context)));
		settle();
		assertEquals(R.drawable.loader, shown(emptied));
		// v3 is cached by now, so a fresh view gets the very same Bitmap at once.
		ImageView cached = show("v3", new ImageView(context));
		assertSame(((BitmapDrawable) cached.getDrawable()).getBitmap(), ((BitmapDrawable) recycled.getDrawable()).getBitmap());
	}
}
