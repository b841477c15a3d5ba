/*
 * Hosts the navigation drawer and action bar and swaps fragments into frame_container. onCreate
 * starts the ad SDKs, goes fullscreen, and builds a custom action bar view whose home image
 * returns to Default_Fragment. On a fresh start it shows Default_Fragment. Util.check and
 * Util.title are static state shared with the fragments. A check of 1 means the default screen is
 * showing, so back asks to exit; otherwise back returns to the default screen. The title is shown
 * in the header text each time the drawer closes.
 */
package sexy.sexyvideo.sexyvideobox;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.iinmobi.adsdklib.AdSdk;
import com.searchboxsdk.android.StartAppSearch;
import com.startapp.android.publish.StartAppAd;

public class MainActivity extends Activity{
	private DrawerLayout mDrawerLayout;
	private ActionBarDrawerToggle mDrawerToggle;
	Context context;

	TextView txt_Act;
	ImageView img_home;
	ActionBar actionBar;
	Button btnCh1,btnCh2,btnCh3,btnCh4,btnCh5,btnCh6,btnCh7,btnCh8,btnCh9,btnCh10,btnCh11,btnCh12,
	btnAbout;
	ScrollView ScrollManu;
	StartAppAd startAppAd; 
	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		AdSdk.initSdk(this);
		// The fullscreen flag is set before setContentView so the first layout pass already uses
		// the full window.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);
		
		StartAppAd.init(this, "DEVELOPER_ID", "APP_ID"); 
		StartAppSearch.init(this, "DEVELOPER_ID", "APP_ID");
		StartAppSearch.showSearchBox(this);
		startAppAd = new StartAppAd(MainActivity.this);
		// An ad is shown now and the next one is loaded for the exit confirmation.
		startAppAd.showAd(); // show the ad
		startAppAd.loadAd(); // load the next ad
		
		actionBar=getActionBar();
	
		actionBar.setDisplayShowTitleEnabled(true);
		actionBar.setDisplayUseLogoEnabled(true);
		actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#264766")));
		
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setHomeButtonEnabled(true);
		actionBar.setDisplayShowCustomEnabled(true);
		actionBar.setIcon(R.drawable.act_menu);

		// Inflated without a parent; it is attached to the bar only by setCustomView below.
		View cView = getLayoutInflater().inflate(R.layout.action_header, null);

		img_home=(ImageView) cView.findViewById(R.id.btn_action_home);
		txt_Act=(TextView) cView.findViewById(R.id.action_text);
		
		txt_Act.setVisibility(View.GONE);
		txt_Act.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		img_home.setVisibility(View.VISIBLE);
		
		actionBar.setCustomView(cView);
		
		img_home.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				img_home.setVisibility(View.VISIBLE);
				txt_Act.setVisibility(View.VISIBLE);
				
			// Home always returns to the default screen: the title is cleared, check becomes 1 so
			// back then asks to exit, and the drawer closes.
			Fragment fragment = new Default_Fragment();
				
				if (fragment != null) {
					FragmentManager fragmentManager = getFragmentManager();
					fragmentManager.beginTransaction().replace(R.id.frame_container, fragment).commit();
					Util.check=1;
					Util.title="";
					txt_Act.setText("");
					mDrawerLayout.closeDrawer(ScrollManu);
					
				}
			}
		});
	
		
		context = this;
		
		btnAbout = (Button) findViewById(R.id.btnAbout);
		btnAbout.setOnClickListener(onClickListener);

		mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		ScrollManu=(ScrollView) findViewById(R.id.scrollManu);

		// The header text shows Util.title when the drawer closes and the fixed app name when it
		// opens. invalidateOptionsMenu reruns onPrepareOptionsMenu, so the settings item is hidden
		// while the drawer is open.
		mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout,
				R.drawable.ic_drawer, R.string.app_name,
				R.string.app_name) {
			public void onDrawerClosed(View view) {
				    txt_Act.setText(Util.title);
				invalidateOptionsMenu();
			}

			public void onDrawerOpened(View drawerView) {
				txt_Act.setText("SexiVideo Box");
				invalidateOptionsMenu();
			}
		};
		
		mDrawerLayout.setDrawerListener(mDrawerToggle);

		// Only on a fresh start; after recreation the framework restores the fragment already in
		// frame_container.
		if (savedInstanceState == null) {
			img_home.setVisibility(View.VISIBLE);
            txt_Act.setVisibility(View.GONE);
			// on first time display view for first nav item
			Fragment fragment = new Default_Fragment();
			
			if (fragment != null) {
				FragmentManager fragmentManager = getFragmentManager();
				fragmentManager.beginTransaction().replace(R.id.frame_container, fragment).commit();
				Util.check=1;
				mDrawerLayout.closeDrawer(ScrollManu);
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning false keeps the options menu from being displayed, though it is inflated.
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// The repeat-count check stops a held back key from opening one dialog per repeat.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if(Util.check==1){
				// Built on this activity; the dialog is non-cancelable, so only Yes or No closes
				// it.
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

				// set dialog message
				alertDialogBuilder
				.setMessage("Are you sure you want to Exit!")
				.setCancelable(false)
				.setPositiveButton("Yes",new DialogInterface.OnClickListener() 
				{
					public void onClick(DialogInterface dialog,int id) 
					{	
						startAppAd.showAd(); // show the ad
						startAppAd.loadAd(); // load the next ad
						// An ad is shown and the next one loaded before the activity finishes.
						MainActivity.this.finish();
					
					}
				});
				alertDialogBuilder.setNegativeButton("No",new DialogInterface.OnClickListener() 
				{
					public void onClick(DialogInterface dialog,int id) 
					{
						dialog.cancel();
					}
				});

				// create alert dialog
				AlertDialog alertDialog = alertDialogBuilder.create();

				// show it
				alertDialog.show();
				return true;
			}else{
	            // From any screen other than the default one, back returns to Default_Fragment and
	            // resets the title and check.
	            txt_Act.setVisibility(View.GONE);
				Fragment fragment = new Default_Fragment();
				
				if (fragment != null) {
					FragmentManager fragmentManager = getFragmentManager();
					fragmentManager.beginTransaction().replace(R.id.frame_container, fragment).commit();
					
					Util.title="";
					Util.check=1;
					txt_Act.setText(""); 
					mDrawerLayout.closeDrawer(ScrollManu);
					
				}
				// Consumed, or the activity's own back handling would then close the app.
				return true;
		
			}
			}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Only btnAbout is registered here. It opens a store page with ACTION_VIEW, and
	 * ActivityNotFoundException is swallowed when no app can handle it. No case shown sets
	 * fragment, so after About the header text becomes visible and the else branch logs. The cast
	 * needs every registered view to be a Button.
	 */
	private View.OnClickListener onClickListener = new View.OnClickListener() {
		public void onClick(View v) {

			Fragment fragment = null;

			switch (v.getId()) {

			case R.id.btnAbout:		

				Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.otherapp");
				Intent gotoMarket = new Intent(Intent.ACTION_VIEW, uri);
				try {
					startActivity(gotoMarket);
				} catch (ActivityNotFoundException e) {

				}

				break;

			}

			img_home.setVisibility(View.VISIBLE);
			txt_Act.setVisibility(View.VISIBLE);

			Button selected=(Button) v;

			if (fragment != null) {

				
				FragmentManager fragmentManager = getFragmentManager();

				
				fragmentManager
				.beginTransaction()
				.replace(R.id.frame_container, fragment)
				.commit();

				Util.check=0;

				
				// Saved so that onDrawerClosed can show the pressed button's label in the header.
				Util.title = ""+selected.getText().toString();
				mDrawerLayout.closeDrawer(ScrollManu);

			} else {

				// error in creating fragment
				Log.e("MainActivity", "Error in creating fragment");
			}

		}
	};

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Pass the event to ActionBarDrawerToggle, if it returns
		// true, then it has handled the app icon touch event
		if (mDrawerToggle.onOptionsItemSelected(item)) {
			return true;
		}
		// Handle your other action bar items...

		switch (item.getItemId()) {
		case R.id.action_settings:
			return true;
		default:
			return false;
       	}
		
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// If the nav drawer is open, hide action items related to the content
		// view
		boolean drawerOpen = mDrawerLayout.isDrawerOpen(ScrollManu);
		// Requires action_settings to exist in menu main, or findItem returns null here.
		menu.findItem(R.id.action_settings).setVisible(!drawerOpen);
		return super.onPrepareOptionsMenu(menu);
	}
	
	
	@Override
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Sync the toggle state after onRestoreInstanceState has occurred.
		mDrawerToggle.syncState();
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);  
		// Pass any configuration change to the drawer toggles
		mDrawerToggle.onConfigurationChanged(newConfig);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		AdSdk.dismissFloat(this);
	}

}
