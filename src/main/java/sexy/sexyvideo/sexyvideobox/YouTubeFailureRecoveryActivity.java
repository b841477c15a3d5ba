/*
 * Base for player activities. When the player fails to start, it shows a toast with the result
 * and, for errors the user can fix, the library's error dialog. When the activity launched from
 * that dialog returns, it initializes the player again with the same key through the provider the
 * subclass supplies.
 */
package sexy.sexyvideo.sexyvideobox;

import android.content.Intent;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;

/**
 * Tells the user why the player failed to start. Where the user can fix the failure, it offers
 * the fix and, on its result, starts the player again.
 */
public abstract class YouTubeFailureRecoveryActivity extends YouTubeBaseActivity implements
		YouTubePlayer.OnInitializedListener {

	/**
	 * Request code that ties the error dialog's launched activity to onActivityResult.
	 */
	private static final int RECOVERY_REQUEST = 1;
	/** The key that the player is initialized with, both at first and after a fix. */
	protected static final String YOUTUBE_API_KEY = "YOUR_YOUTUBE_API_KEY";

	@Override
	public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
		Toast.makeText(this, getString(R.string.error_player, result.toString()), Toast.LENGTH_LONG).show();
		if (result.isUserRecoverableError()) {
			result.getErrorDialog(this, RECOVERY_REQUEST).show();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == RECOVERY_REQUEST) {
			// Runs whatever the result code is, so a new failure comes back through
			// onInitializationFailure.
			getYouTubePlayerProvider().initialize(YOUTUBE_API_KEY, this);
		}
	}

	protected abstract YouTubePlayer.Provider getYouTubePlayerProvider();
}
