// Stand-in for the StartApp ad SDK (an ad service, not rebuilt): shows no ad, only logs each call.
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

	private static final String TAG = "StartAppAd";

	public static void init(Context context, String developerId, String appId) {
		Log.i(TAG, "init");
	}

	public StartAppAd(Context context) {
	}

	public void showAd() {
		Log.i(TAG, "showAd");
	}

	public void loadAd() {
		Log.i(TAG, "loadAd");
	}
}
