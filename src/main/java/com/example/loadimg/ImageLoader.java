/*
 * Puts an image from a URL into an ImageView. A cached bitmap is shown at once. Otherwise the
 * loader resource is shown while a pool thread downloads and decodes the image, and the main
 * thread then sets the bitmap. The static images and views maps are shared by every instance. The
 * views map keeps only the latest URL for each view, so a download that finishes for an older URL
 * is cached but never shown.
 */
package com.example.loadimg;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Handler;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shows an image from a URL in an ImageView: the loader drawable at once, then the downloaded
 * image. Both maps are shared, because the app makes a new ImageLoader for every view it fills.
 */
public class ImageLoader {

	/** Downloaded images by URL. */
	private static final Map<String, Bitmap> images = Collections.synchronizedMap(new HashMap<String, Bitmap>());
	/** The URL each view was last handed; a recycled list row must not show an older image. */
	private static final Map<ImageView, String> views = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());

	/**
	 * Posts to the given context's main looper, because Android views may only be changed on the
	 * main thread.
	 */
	private final Handler handler;

	public ImageLoader(Context context) {
		handler = new Handler(context.getMainLooper());
	}

	/**
	 * A null URL leaves the loader drawable in place.
	 */
	public void DisplayImage(final String url, int loader, final ImageView imageView) {
		// Recorded before either early return, so a cache hit or a null URL also overrides a
		// download still running for this view.
		views.put(imageView, url);
		Bitmap image = url == null ? null : images.get(url);
		if (image != null) {
			imageView.setImageBitmap(image);
			return;
		}
		imageView.setImageResource(loader);
		if (url == null) {
			return;
		}
		AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
			public void run() {
				final Bitmap downloaded = download(url);
				if (downloaded == null) {
					return;
				}
				// Cached even when the view has since moved on, so the next request for this URL
				// is a hit.
				images.put(url, downloaded);
				handler.post(new Runnable() {
					public void run() {
						// Example: a view is handed v2 and then v3. When v2's download lands,
						// views maps the view to v3, so the v2 bitmap is not set.
						if (url.equals(views.get(imageView))) {
							imageView.setImageBitmap(downloaded);
						}
					}
				});
			}
		});
	}

	private static Bitmap download(String url) {
		try {
			InputStream in = new URL(url).openStream();
			try {
				// decodeStream returns null for data it cannot decode; the caller then neither
				// caches nor shows anything.
				return BitmapFactory.decodeStream(in);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}
}
