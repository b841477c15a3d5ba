// Stand-in for the video player API's base activity (the player is a renderer inside another app, not rebuilt).
package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Empty here, unlike the real class, which manages the lifecycle of its player views.
 */
public class YouTubeBaseActivity extends Activity {
}
