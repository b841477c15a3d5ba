/*
 * Plays one YouTube video whose ID, name and description arrive as intent extras. The title and
 * description sit below the player in portrait and beside it in landscape, and StartApp ads appear
 * on creation and on back presses. onCreate reads the extras, wires the views and buttons, and
 * starts player initialization; the success callback keeps the player, cues the video and
 * registers this activity as the fullscreen listener. The fullscreen flag and the current
 * orientation drive doLayout, which reruns after creation, each fullscreen change and each
 * configuration change.
 */
package sexy.sexyvideo.sexyvideobox;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActionBar;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.util.Linkify;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayer.OnFullscreenListener;
import com.google.android.youtube.player.YouTubePlayer.Provider;
import com.google.android.youtube.player.YouTubePlayerView;
import com.startapp.android.publish.StartAppAd;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint("NewApi")
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class VideoViewV extends YouTubeFailureRecoveryActivity implements OnCheckedChangeListener, OnFullscreenListener {

	 // Helper components that control layout.
    private LinearLayout baseLayout;
    /**
     * doLayout resizes these two views; otherViews holds everything except the player.
     */
    private YouTubePlayerView playerView;
    private View otherViews;
    Button btnDescrip;

    // Boolean used to indicate if currently displaying in fullscreen
    private boolean fullscreen;
	/**
	 * Null until onInitializationSuccess. onBackPressed only calls it when fullscreen is true,
	 * which the player must first report through onFullscreen.
	 */
	YouTubePlayer player;
	//Video ID
	String VIDEO_ID;
	
	String vname;
	String vdes;
	TextView txtD;
    TextView txtTit;
	ScrollView scrollD;
	ArrayList<HashMap<String, String>> productsList;
	String url;
	StartAppAd startAppAd;

			

	@Override
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.video_view);
		
		// The SDK is initialised before the ad object is created, and the ad is shown and then
		// loaded in that order.
		StartAppAd.init(this, "YOUR_STARTAPP_DEV_ID", "YOUR_STARTAPP_APP_ID");
		//Add StartApp Ad
		startAppAd = new StartAppAd(this);
		startAppAd.showAd();    
		startAppAd.loadAd();
		
			//Actionbar Properties
			ActionBar actionBar = getActionBar();
			actionBar.setDisplayShowTitleEnabled(true);
			actionBar.setDisplayUseLogoEnabled(true); 
		
			actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#264766")));
			// The title is wrapped in a font tag so Html.fromHtml renders it white on the dark bar
			// colour set above.
			actionBar.setTitle(Html.fromHtml("<font color=\"white\">" + getTitle() + "</font>"));
			actionBar.setHomeButtonEnabled(true);

			actionBar.setDisplayShowCustomEnabled(true);
			actionBar.setIcon(R.drawable.back);	
			
			// Inflate the custom action bar view
			View cView = getLayoutInflater().inflate(R.layout.action_header, null);
	
			actionBar.setCustomView(cView);
			
			ImageView img_home = (ImageView) cView.findViewById(R.id.btn_action_home);
	
			// HOME EVENT CONTROLLER
			img_home.setOnClickListener(new View.OnClickListener() {
	
			  @Override
			  public void onClick(View v) {
				  // With FLAG_ACTIVITY_CLEAR_TOP, an existing MainActivity in the back stack is
				  // brought forward and the activities above it, including this one, are closed
				  // instead of another copy being stacked.
				  Intent inte = new Intent(getApplicationContext(), MainActivity.class);
					   inte.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					   startActivity(inte);

			  }
			});
		
		//Intent to get the actual data
		Intent i = getIntent();
		//Get the desired data
		VIDEO_ID = i.getStringExtra("vid");
		// Each extra is null if the launching intent left it out, and that null then reaches the
		// text views and cueVideo.
		vname = i.getStringExtra("vname");
		vdes = i.getStringExtra("vdes");
		url = "https://gdata.youtube.com/feeds/api/videos/"+ VIDEO_ID +"/comments?v=2&alt=json&max-results=50&start-index=1";
	
		txtD = (TextView) findViewById(R.id.txtDescription);
        txtTit = (TextView) findViewById(R.id.textViewTitle);
        txtD.setText(vdes);
        // Must follow setText, because Linkify scans the text already in the view and makes the
        // web URLs in it clickable.
        Linkify.addLinks(txtD, Linkify.WEB_URLS);
        txtTit.setText(vname);
        scrollD = (ScrollView) findViewById(R.id.scrollDescrip); 
        productsList = new ArrayList<HashMap<String, String>>();
        
        //Description Button Handler
        btnDescrip = (Button)findViewById(R.id.btnDescrip);
        // The pressed styling and the visible description are set once; no handler in this class
        // reverts them.
        btnDescrip.setOnClickListener(new View.OnClickListener() {
        	
        	@Override
        	public void onClick(View v) {
        		btnDescrip.setBackgroundResource(R.drawable.btn_descrip_press);
        		btnDescrip.setTextColor(Color.WHITE);
        		scrollD.setVisibility(View.VISIBLE);
        		
			}
		});
        baseLayout = (LinearLayout) findViewById(R.id.layout);

        playerView = (YouTubePlayerView) findViewById(R.id.player);
        otherViews = findViewById(R.id.other_views);

        //Initializing video player with developer key
        playerView.initialize(YOUTUBE_API_KEY, this);
		
        // Runs before the player has reported anything. fullscreen is still false, so the first
        // pass builds the normal layout for the current orientation.
        doLayout();
	}

    @Override
    public void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored) {
        this.player = player;

        //Always switch the player to fullscreen in landscape
        player.addFullscreenControlFlag(YouTubePlayer.FULLSCREEN_FLAG_ALWAYS_FULLSCREEN_IN_LANDSCAPE);

        //Set the listener to know when fullscreen events occur
        player.setOnFullscreenListener(this);

        // When wasRestored is true, the restored player already holds its video and position, so
        // cueing again would reset it. cueVideo prepares the video without starting playback.
        if (!wasRestored) {
            //Load the video
            player.cueVideo(VIDEO_ID);
        }
    }

    @Override
    protected Provider getYouTubePlayerProvider() {
        return playerView;
    }

    //Reconfigure the layout. If the YouTubePlayerView is not fullscreen,
    //we need to reconfigure the layout to display other elements.
    private void doLayout() {
        // The cast assumes the player's parent is a LinearLayout; any other parent would throw
        // ClassCastException here.
        LinearLayout.LayoutParams playerParams =
                (LinearLayout.LayoutParams) playerView.getLayoutParams();
        if (fullscreen) {
            //When in fullscreen, the visibility of all other views than the player should be
            //set to GONE and the player should be set to fill its parent.
            playerParams.width = LayoutParams.MATCH_PARENT;
            playerParams.height = LayoutParams.MATCH_PARENT;
            otherViews.setVisibility(View.GONE);
        } else {
            //When not in full screen, the visibility of all other views than the player should be
        	//set to VISIBLE.
            otherViews.setVisibility(View.VISIBLE);

            ViewGroup.LayoutParams otherViewsParams = otherViews.getLayoutParams();

            if (getResources().getConfiguration().orientation ==
                    Configuration.ORIENTATION_LANDSCAPE) {
                // Zero widths let the horizontal row divide space by weight. The player gets
                // weight 1 here, while otherViews keeps whatever weight its params already carry.
                otherViewsParams.width = 0;
                playerParams.width = 0;
                playerParams.height = LayoutParams.WRAP_CONTENT;
                otherViewsParams.height = LayoutParams.MATCH_PARENT;
                playerParams.weight = 1;
                baseLayout.setOrientation(LinearLayout.HORIZONTAL);
            } else {
                // Here the player spans the width at its natural height with no weight. otherViews
                // gets zero height, so only its existing weight gives it the vertical space that
                // remains.
                otherViewsParams.width = LayoutParams.MATCH_PARENT;
                playerParams.width = LayoutParams.MATCH_PARENT;
                playerParams.height = LayoutParams.WRAP_CONTENT;
                playerParams.weight = 0;
                otherViewsParams.height = 0;
                baseLayout.setOrientation(LinearLayout.VERTICAL);
            }
        }
    }
    
    @Override
    public void onBackPressed() {
		//Show the StartApp Ad
    	startAppAd.showAd();    
       startAppAd.loadAd();
        // Back first takes the player out of fullscreen; the activity closes only when back is
        // pressed from the normal layout.
        if (fullscreen) {
            player.setFullscreen(false);
        } else {
            finish();
        }
    }
    
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// The activity finishes, yet the item is still passed to super, so the result comes
			// from the base implementation.
			finish();
			return super.onOptionsItemSelected(item);
		case R.id.action_settings:
			 // The settings item is consumed with no action.
			 return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		
	}

	@Override
	public void onFullscreen(boolean isFullscreen) {
		// The field must be stored before doLayout, which reads it to pick the branch.
		fullscreen = isFullscreen;
        doLayout();
		
	}
	
	 @Override
	    public void onConfigurationChanged(Configuration newConfig) {
	        // doLayout runs after super, so getResources reports the new orientation and the
	        // row/column choice matches the rotation.
	        super.onConfigurationChanged(newConfig);

	        //Reconfigure the layout on rotation
	        doLayout();
	    }

}
