// Stand-in for the iinmobi ad SDK (an ad service, not rebuilt): shows no floating ad, only logs each call.
package com.iinmobi.adsdklib;

import android.content.Context;
import android.util.Log;

public class AdSdk {

	private static final String TAG = "AdSdk";

	public static void initSdk(Context context) {
		Log.i(TAG, "initSdk");
	}

	public static void dismissFloat(Context context) {
		Log.i(TAG, "dismissFloat");
	}
}
