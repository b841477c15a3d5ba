// Stand-in for the video player API's player (the player is a renderer inside another app, not rebuilt).
package com.google.android.youtube.player;

/**
 * Far fewer members than the real player interface, which also loads, plays and pauses videos.
 */
public interface YouTubePlayer {

	int FULLSCREEN_FLAG_ALWAYS_FULLSCREEN_IN_LANDSCAPE = 1;

	void addFullscreenControlFlag(int flag);

	void setOnFullscreenListener(OnFullscreenListener listener);

	void cueVideo(String videoId);

	void setFullscreen(boolean fullscreen);

	interface Provider {
		void initialize(String developerKey, OnInitializedListener listener);
	}

	interface OnInitializedListener {
		void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

		void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
	}

	interface OnFullscreenListener {
		void onFullscreen(boolean fullscreen);
	}
}
