// Stand-in for the video player API's view (the player is a renderer inside another app, not rebuilt):
// initialize hands the listener a player at once, which shows the cued video's id as the view's text
// and passes setFullscreen to the fullscreen listener. Control flags have no effect.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class YouTubePlayerView extends TextView implements YouTubePlayer.Provider {

	public YouTubePlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
		// Succeeds at once with a new player, whereas the real view binds to the player app and
		// reports later, possibly with a failure.
		listener.onInitializationSuccess(this, new Player(), false);
	}

	private class Player implements YouTubePlayer {

		private OnFullscreenListener fullscreenListener;

		public void addFullscreenControlFlag(int flag) {
		}

		public void setOnFullscreenListener(OnFullscreenListener listener) {
			fullscreenListener = listener;
		}

		public void cueVideo(String videoId) {
			setText(videoId);
		}

		public void setFullscreen(boolean fullscreen) {
			if (fullscreenListener != null) {
				fullscreenListener.onFullscreen(fullscreen);
			}
		}
	}
}
