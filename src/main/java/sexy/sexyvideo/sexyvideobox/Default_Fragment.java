/*
 * Builds the start screen: thirty text labels that each open a two-page playlist fragment, and a
 * horizontal strip of up to twenty video thumbnails that scrolls itself. onCreateView wires the
 * labels and, when a network is reported, runs GetContacts. GetContacts fetches a feed in the
 * background, copies each item's id, title, description and thumbnail address into the numbered
 * static slots of Util, and then calls addImagesToView on the UI thread to build the strip. A
 * timer moves the strip one pixel every 25 ms through moveScrollView. Tapping a thumbnail stops
 * the strip, scales the thumbnail up, opens the video screen with that slot's data, scales it back
 * after a delay and restarts scrolling; onDestroy cancels the timers and tasks that drive this.
 */
package sexy.sexyvideo.sexyvideobox;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.talletra.jsonparsing.ServiceHandler;
import com.example.loadimg.ImageLoader;
import com.startapp.android.publish.StartAppAd;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment that is also the click listener for all thirty labels, so onClick tells them apart only
 * by comparing the clicked view with txt1 to txt30.
 */
@SuppressLint("ValidFragment")
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class Default_Fragment extends Fragment implements View.OnClickListener
{
	/**
	 * Context of the inflater, taken in onCreateView and used for toasts, image loaders, new views
	 * and the connectivity check; it is null until onCreateView runs.
	 */
	Context contex;
	/**
	 * Same context cast to Activity, which throws ClassCastException if the inflater's context is
	 * not an activity. It serves the action bar label, the display width and posting timer work to
	 * the UI thread.
	 */
	Activity acti;
	/**
	 * Label found in the activity's layout, not in this fragment's view; onClick rewrites it with
	 * the chosen playlist's name.
	 */
	TextView txt_Act;
	/**
	 * Ad object shared by onCreateView and both click paths; each use calls showAd and then
	 * loadAd.
	 */
	StartAppAd startAppAd;

/*FOR HORIZONT SCROLL*/
	private int scrollPos = 0;
	/**
	 * Thumbnail tapped last. It is set before its animation starts, then read by the animation
	 * listener for its tag and by faceScaleHandler; it is null until the first tap.
	 */
	private ImageView clickedButton = null;
	/**
	 * scrollTimer is non-null while auto-scrolling runs, and startAutoScrolling and
	 * stopAutoScrolling both rely on that. clickTimer delays the restart after a tap, and
	 * faceTimer delays the scale-down.
	 */
	private Timer scrollTimer = null,clickTimer = null, faceTimer = null;
	/**
	 * Tasks for the three timers; each one is cancelled and replaced before a new one is
	 * scheduled, and clickSchedule also serves as the token the restart runnable compares against.
	 */
	private TimerTask scrollerSchedule, clickSchedule, faceAnimationSchedule;
	/**
	 * True while no thumbnail is scaled up, and taps do nothing while it is false. It is cleared
	 * when the scale-up starts and set again only when the scale-down ends.
	 */
	private Boolean isFaceDown = true;
	private HorizontalScrollView horizontalScrollview;
	/**
	 * Row inside the scroll view that receives one RelativeLayout per thumbnail; its layout passes
	 * trigger the start of scrolling.
	 */
	private LinearLayout horizontalOuterLayout;
	/**
	 * Spinner shown until the feed request ends; it is hidden at once when offline.
	 */
	ProgressBar progCh;
	
/*FOR INTERNET*/
	String vtitle, vid, vdesc, vtotle, img;
	
/*FOR TEXTVIEW */
	TextView txt1, txt2, txt3, txt4, txt5,txt6, txt7, txt8, txt9, txt10, 
			txt11, txt12, txt13, txt14, txt15,txt16, txt17, txt18, txt19, txt20,
			txt21, txt22, txt23, txt24, txt25,txt26, txt27, txt28, txt29, txt30;
			
	/*YOUTUBE*/
	private static final String TAG_ITEMS = "items";
	/**
	 * JSON keys read in doInBackground: the response's data object holds the items array, and each
	 * item holds id, title, description and a thumbnail object whose TAG_IMG entry is the image
	 * address.
	 */
	private static final String TAG_DATA = "data";
	private static final String TAG_VTITLE = "title";
	private static final String TAG_VID = "id";
	private static final String TAG_DESCRIPTION = "description";
	private static final String TAG_THUMB = "thumbnail";
	private static final String TAG_IMG = "hqDefault";
	/**
	 * Items array of the last parsed response. It is written on the background thread and read by
	 * addImagesToView; it stays null when the request fails and is reset to null on a parse error.
	 */
	JSONArray items = null;


	/**
	 * Builds the view, starts the ad, looks up the thirty labels and the scroll row, and starts
	 * the feed download when a network is reported. Scrolling starts from a one-shot layout
	 * listener rather than directly, because moveScrollView needs measured widths.
	 */
	@SuppressLint("SetJavaScriptEnabled") 
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View rootView = inflater.inflate(R.layout.fragment_default, container, false);
		

		contex = inflater.getContext(); /* Get Context of mainActivity */
		acti = (Activity) inflater.getContext(); 
		
		// The ad library is set up before the ad object is made; the ad is shown first and the
		// next one is loaded after it.
		StartAppAd.init(acti, "YOUR_DEVELOPER_ID", "YOUR_APP_ID");
		startAppAd = new StartAppAd(acti);
		startAppAd.showAd();
		startAppAd.loadAd();
		
		/* FOR ACTIONBAR */
		txt_Act = (TextView) acti.findViewById(R.id.action_text);
		// The label lives in the activity and onClick changes its text, so its visibility,
		// alignment and text are reset each time this view is built.
		txt_Act.setVisibility(View.VISIBLE);
		txt_Act.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
		txt_Act.setText("");
		
		/*PRIVEW-IMAGE POSITION*/
		progCh = (ProgressBar) rootView.findViewById(R.id.progressBar1);
		// Each label is held in its own field, because onClick identifies the tapped label by
		// comparing against these fields.
		txt1= (TextView) rootView.findViewById(R.id.imgMain1);
		txt2= (TextView) rootView.findViewById(R.id.imgMain2);
		txt3= (TextView) rootView.findViewById(R.id.imgMain3);
		txt4= (TextView) rootView.findViewById(R.id.imgMain4);
		txt5= (TextView) rootView.findViewById(R.id.imgMain5);
		txt6= (TextView) rootView.findViewById(R.id.imgMain6);
		txt7= (TextView) rootView.findViewById(R.id.imgMain7);
		txt8= (TextView) rootView.findViewById(R.id.imgMain8);
		txt9= (TextView) rootView.findViewById(R.id.imgMain9);
		txt10= (TextView) rootView.findViewById(R.id.imgMain10);
		txt11= (TextView) rootView.findViewById(R.id.imgMain11);
		txt12= (TextView) rootView.findViewById(R.id.imgMain12);
		txt13= (TextView) rootView.findViewById(R.id.imgMain13);
		txt14= (TextView) rootView.findViewById(R.id.imgMain14);
		txt15= (TextView) rootView.findViewById(R.id.imgMain15);
		txt16= (TextView) rootView.findViewById(R.id.imgMain16);
		txt17= (TextView) rootView.findViewById(R.id.imgMain17);
		txt18= (TextView) rootView.findViewById(R.id.imgMain18);
		txt19= (TextView) rootView.findViewById(R.id.imgMain19);
		txt20= (TextView) rootView.findViewById(R.id.imgMain20);
		txt21= (TextView) rootView.findViewById(R.id.imgMain21);
		txt22= (TextView) rootView.findViewById(R.id.imgMain22);
		txt23= (TextView) rootView.findViewById(R.id.imgMain23);
		txt24= (TextView) rootView.findViewById(R.id.imgMain24);
		txt25= (TextView) rootView.findViewById(R.id.imgMain25);
		txt26= (TextView) rootView.findViewById(R.id.imgMain26);
		txt27= (TextView) rootView.findViewById(R.id.imgMain27);
		txt28= (TextView) rootView.findViewById(R.id.imgMain28);
		txt29= (TextView) rootView.findViewById(R.id.imgMain29);
		txt30= (TextView) rootView.findViewById(R.id.imgMain30);
		
		// Every label reports to this fragment's onClick.
		txt1.setOnClickListener(this);
		txt2.setOnClickListener(this);
		txt3.setOnClickListener(this);
		txt4.setOnClickListener(this);
		txt5.setOnClickListener(this);
		txt6.setOnClickListener(this);
		txt7.setOnClickListener(this);
		txt8.setOnClickListener(this);
		txt9.setOnClickListener(this);
		txt10.setOnClickListener(this);
		txt11.setOnClickListener(this);
		txt12.setOnClickListener(this);
		txt13.setOnClickListener(this);
		txt14.setOnClickListener(this);
		txt15.setOnClickListener(this);
		txt16.setOnClickListener(this);
		txt17.setOnClickListener(this);
		txt18.setOnClickListener(this);
		txt19.setOnClickListener(this);
		txt20.setOnClickListener(this);
		txt21.setOnClickListener(this);
		txt22.setOnClickListener(this);
		txt23.setOnClickListener(this);
		txt24.setOnClickListener(this);
		txt25.setOnClickListener(this);
		txt26.setOnClickListener(this);
		txt27.setOnClickListener(this);
		txt28.setOnClickListener(this);
		txt29.setOnClickListener(this);
		txt30.setOnClickListener(this);
		/*******HOROSCROll*******/
		
		horizontalScrollview = (HorizontalScrollView)rootView.findViewById(R.id.horiztonal_scrollview_id);
		horizontalOuterLayout = (LinearLayout)rootView.findViewById(R.id.horiztonal_outer_layout_id);
		// The strip moves on its own, so its scroll bar is hidden.
		horizontalScrollview.setHorizontalScrollBarEnabled(false);
		/***HOROSCROll****/

		if(isOnline() == true)
		{
			// GetContacts fetches on a background thread and fills the strip in onPostExecute;
			// without a network no strip is built.
			new GetContacts().execute();
		}
		else
		{
			// Offline: no request and no thumbnails, only the message. The spinner is hidden here
			// because onPostExecute, which hides it otherwise, never runs.
			Toast.makeText(contex, "There seems to be no internet access, please try again later!",Toast.LENGTH_LONG).show();
			progCh.setVisibility(View.GONE);
		}
			// The listener removes itself on its first call, so it runs once, after the first
			// layout. startAutoScrolling does nothing while scrollTimer is set, so the second
			// listener added in onPostExecute has no effect if this one already started the timer.
			ViewTreeObserver vto = horizontalOuterLayout.getViewTreeObserver();
			vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				public void onGlobalLayout() 
				{
					horizontalOuterLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
					startAutoScrolling();
				}
			});
						
		return rootView;
	}
	
	public void getScrollMaxAmount() {
	}
	
	/**
	 * Starts a timer that fires first after 25 ms and then every 25 ms, that is 40 steps a second,
	 * each posting moveScrollView to the UI thread. Does nothing while scrollTimer is non-null, so
	 * repeated calls never stack timers.
	 */
	public void startAutoScrolling() {
		if (scrollTimer == null) {
			scrollTimer = new Timer();
			final Runnable Timer_Tick = new Runnable() {
				public void run() {
					moveScrollView();
				}
			};
			// Drops any task left from an earlier timer before a new one is made.
			if (scrollerSchedule != null) {
				scrollerSchedule.cancel();
				scrollerSchedule = null;
			}
			scrollerSchedule = new TimerTask() {
				@Override
				public void run() {
					// The timer runs on its own thread, and views may only be touched on the UI
					// thread, hence the post.
					acti.runOnUiThread(Timer_Tick);
				}
			};
			scrollTimer.schedule(scrollerSchedule, 25, 25);
		}
	}

	/**
	 * Advances the strip one pixel from its current offset and wraps to the start at the end. The
	 * limit is the first child's measured width minus the display width. For 20 cells of 345 px on
	 * a 1080 px display that is 6900 - 1080 = 5820, so at offset 5819 the next position, 5820,
	 * meets the limit and the strip jumps to 0. When the content is narrower than the display the
	 * limit is negative and the strip stays at 0.
	 */
	public void moveScrollView() {
		
		// Starts from the view's actual offset, so any other change to the offset is picked up on
		// the next tick.
		scrollPos = horizontalScrollview.getScrollX() + 1;
		int scrollMaximum = (horizontalScrollview.getChildAt(0).getMeasuredWidth() - acti.getWindowManager().getDefaultDisplay().getWidth());
		
		
		if (scrollPos >= scrollMaximum) {
			scrollPos = 0;
			horizontalScrollview.scrollTo(0, 0);
		}
		horizontalScrollview.scrollTo(scrollPos, 0);
	}
	
	/**
	 * Builds one cell per parsed item, at most 20, matching the 20 numbered Util slots that
	 * doInBackground filled. Each cell is a RelativeLayout holding the thumbnail and a dark
	 * overlay, appended to horizontalOuterLayout in item order. It runs on the UI thread from
	 * onPostExecute.
	 */
	public void addImagesToView() {
		
		// nothing was loaded (no response or unparsable JSON)
		if (items == null) {
			return;
		}
		
		// Same cap of 20 as in doInBackground: with 25 items len is 20, and with 7 items it is 7.
		int len;
		if(items.length() > 20){
			len = 20;
		}else{
			len = items.length();
		}
		
		for (int i = 0; i < len; i++) {

				ImageView imageButton = new ImageView(contex);  
				// downloading the image
				int loader = R.drawable.loader;
				ImageLoader imgLoader = new ImageLoader(contex);
		// Index i reads the slot numbered one higher: i 0 reads Util.img1 and i 19 reads
		// Util.img20.
		if(i==0){imgLoader.DisplayImage(Util.img1, loader, imageButton);}
		if(i==1){imgLoader.DisplayImage(Util.img2, loader, imageButton);}
		if(i==2){imgLoader.DisplayImage(Util.img3, loader, imageButton);}
		if(i==3){imgLoader.DisplayImage(Util.img4, loader, imageButton);}
		if(i==4){imgLoader.DisplayImage(Util.img5, loader, imageButton);}
		if(i==5){imgLoader.DisplayImage(Util.img6, loader, imageButton);}
		if(i==6){imgLoader.DisplayImage(Util.img7, loader, imageButton);}
		if(i==7){imgLoader.DisplayImage(Util.img8, loader, imageButton);}
		if(i==8){imgLoader.DisplayImage(Util.img9, loader, imageButton);}
		if(i==9){imgLoader.DisplayImage(Util.img10, loader, imageButton);}
		if(i==10){imgLoader.DisplayImage(Util.img11, loader, imageButton);}
		if(i==11){imgLoader.DisplayImage(Util.img12, loader, imageButton);}
		if(i==12){imgLoader.DisplayImage(Util.img13, loader, imageButton);}
		if(i==13){imgLoader.DisplayImage(Util.img14, loader, imageButton);}
		if(i==14){imgLoader.DisplayImage(Util.img15, loader, imageButton);}
		if(i==15){imgLoader.DisplayImage(Util.img16, loader, imageButton);}
		if(i==16){imgLoader.DisplayImage(Util.img17, loader, imageButton);}
		if(i==17){imgLoader.DisplayImage(Util.img18, loader, imageButton);}
		if(i==18){imgLoader.DisplayImage(Util.img19, loader, imageButton);}
		if(i==19){imgLoader.DisplayImage(Util.img20, loader, imageButton);}

				// The tag carries the index, which the scale-up listener maps back to the id,
				// title and description slots of the same number.
				imageButton.setTag(i);
				imageButton.setPadding(10, 0, 10, 0);
				// Apart from the ad, a tap acts only while isFaceDown is true, so further taps
				// during the up, hold and down sequence are ignored.
				imageButton.setOnClickListener(new View.OnClickListener() 
				{
					@Override
					public void onClick(View v) 
					{
						startAppAd.showAd();
						startAppAd.loadAd();
					   
						if (isFaceDown) {
							// Cancelling the old clickTimer drops a pending restart left from an
							// earlier tap.
							if(clickTimer != null){clickTimer.cancel();clickTimer = null;}
							clickedButton = (ImageView) v; //here you get access to your button.  
							// Scrolling stops so the tapped cell stays still while it scales.
							stopAutoScrolling();
							
							// The up animation's listener opens the video screen when it ends and
							// reads clickedButton's tag, so clickedButton must be set before this
							// call.
							clickedButton.startAnimation(scaleFaceUpAnimation());
							// faceScaleHandler checks this flag before scaling the view back down.
							clickedButton.setSelected(true);
							clickTimer = new Timer();
							if (clickSchedule != null) {clickSchedule.cancel();clickSchedule = null;}
							clickSchedule = new TimerTask() {
								@Override
								public void run() {
									// Keeps a reference to this task so the posted runnable can
									// tell whether it is still the current one.
									final TimerTask task = this;
									acti.runOnUiThread(new Runnable() {
										public void run() {
											// Skipped once onDestroy or a later tap has dropped this task.
											if (clickSchedule == task)
												startAutoScrolling();
										}
									});
								}
							};
							// Scrolling resumes 1500 ms after the tap. The restart is posted to the UI
							// thread, where the scroll timer fields are written, and works only because
							// stopAutoScrolling has already set scrollTimer to null.
							clickTimer.schedule(clickSchedule, 1500);
							
						}
					}
				}); 
				
				// Cell layout: the image is 345 by 216 with 25 px above and below and 10 px of
				// padding at each side; the overlay is 345 by 205, offset 10 px from the left and
				// 7 px down.
				RelativeLayout lay = new RelativeLayout(contex);
				InputFilter[] fa = new InputFilter[1];
				fa[0] = new InputFilter.LengthFilter(20);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(345, 216);
				params.setMargins(0, 25, 0, 25);
				imageButton.setLayoutParams(params);
				lay.addView(imageButton);
				
				/********************view **************************/
				View vv = new View(contex);
				// 0x44000000 is black with alpha 0x44, that is 68 of 255, about 27 percent
				// opacity, which darkens the thumbnail under it.
				vv.setBackgroundColor(0x44000000);
				RelativeLayout.LayoutParams paramsV = new RelativeLayout.LayoutParams(345, 205);
				paramsV.setMargins(10, 7, 10, 0);
				vv.setLayoutParams(paramsV);
				lay.addView(vv);
				/*******************view details*******************/
				
				LinearLayout.LayoutParams paramsM = new LinearLayout.LayoutParams(345, 216);
				// Each cell is 345 px wide, so in a horizontal row 20 cells take 6900 px, the
				// width moveScrollView measures.
				lay.setLayoutParams(paramsM); 
				horizontalOuterLayout.addView(lay); 

				
		}
	}
	
	/*-------------------------------------------------------------------*/
	
	public Animation scaleFaceUpAnimation(){
		// Scales from 1.0 to 1.2 about the view's centre over 500 ms, and setFillAfter keeps it at
		// 1.2 after it ends. Its listener clears isFaceDown at the start and, at the end,
		// schedules the scale-down and starts the video screen.
		Animation scaleFace = new ScaleAnimation(1.0f, 1.2f, 1.0f, 1.2f, 
					Animation.RELATIVE_TO_SELF, 0.5f, 
					Animation.RELATIVE_TO_SELF, 0.5f);
			
		scaleFace.setDuration(500);
		scaleFace.setFillAfter(true);
		scaleFace.setInterpolator(new AccelerateInterpolator());
		Animation.AnimationListener scaleFaceAnimationListener = new Animation.AnimationListener() {
			public void onAnimationEnd(Animation animation) {
				
				// Replaces any earlier faceTimer and task, so only one scale-down is pending.
				if(faceTimer != null){faceTimer.cancel();faceTimer = null;}
				faceTimer = new Timer();
				if (faceAnimationSchedule != null) {faceAnimationSchedule.cancel();faceAnimationSchedule = null;}
				faceAnimationSchedule = new TimerTask() {
					@Override
					public void run() {
						// Runs on the timer thread; the message hands the scale-down to
						// faceScaleHandler, which uses the looper of the thread that constructed
						// this fragment.
						faceScaleHandler.sendEmptyMessage(0);
					}
				};
				// The view holds at 1.2 for 750 ms before scaling back. With 500 ms up and 500 ms
				// down, isFaceDown returns to true about 1750 ms after the tap, later than the
				// 1500 ms scroll restart.
				faceTimer.schedule(faceAnimationSchedule, 750);
				
				// The tag is always 0 to 19, because addImagesToView caps the count at 20, so
				// exactly one branch below sets in. Each branch builds an explicit intent for
				// VideoViewV whose data URI is the slot's id after a fixed prefix, with the same
				// id, title and description as extras.
				Intent in = null;
				
				// Tag 0 maps to slot 1, and so on up to tag 19 and slot 20.
				if((Integer) clickedButton.getTag() == 0)
				{
					in = new Intent(null, Uri.parse("ytv://" + Util.id1), contex,VideoViewV.class);
					in.putExtra("vid", Util.id1);
					in.putExtra("vname", Util.t1);
					in.putExtra("vdes", Util.d1);
				}
				if((Integer) clickedButton.getTag() == 1)
				{
					in = new Intent(null, Uri.parse("ytv://" + Util.id2), contex,VideoViewV.class);
					in.putExtra("vid", Util.id2);
					in.putExtra("vname", Util.t2);
					in.putExtra("vdes", Util.d2);
				}
				if((Integer) clickedButton.getTag() == 2)
				{
					in = new Intent(null, Uri.parse("ytv://" + Util.id3), contex,VideoViewV.class);
					in.putExtra("vid", Util.id3);
					in.putExtra("vname", Util.t3);	
					in.putExtra("vdes", Util.d3);
				}
				if((Integer) clickedButton.getTag() == 3)
				{
					in = new Intent(null, Uri.parse("ytv://" + Util.id4), contex,VideoViewV.class);
					in.putExtra("vid", Util.id4);
					in.putExtra("vname", Util.t4);	
					in.putExtra("vdes", Util.d4);
				}
				if((Integer) clickedButton.getTag() == 4)
				{
					in = new Intent(null, Uri.parse("ytv://" + Util.id5), contex,VideoViewV.class);
					in.putExtra("vid", Util.id5);
					in.putExtra("vname", Util.t5);
					in.putExtra("vdes", Util.d5);
				}
				if((Integer) clickedButton.getTag() == 5)
				{
					in = new Intent(null, Uri.parse("ytv://" + Util.id6), contex,VideoViewV.class);
					in.putExtra("vid", Util.id6);
					in.putExtra("vname", Util.t6);
					in.putExtra("vdes", Util.d6);
				}
				if((Integer) clickedButton.getTag() == 6)
				{
					in = new Intent(null, Uri.parse("ytv://" + Util.id7), contex,VideoViewV.class);
					in.putExtra("vid", Util.id7);
					in.putExtra("vname", Util.t7);
					in.putExtra("vdes", Util.d7);
				}
				if((Integer) clickedButton.getTag() == 7)
				{
					in = new Intent(null, Uri.parse("ytv://" + Util.id8), contex,VideoViewV.class);
					in.putExtra("vid", Util.id8);
					in.putExtra("vname", Util.t8);
					in.putExtra("vdes", Util.d8);
				}
				if((Integer) clickedButton.getTag() == 8)
				{
					in = new Intent(null, Uri.parse("ytv://" + Util.id9), contex,VideoViewV.class);
					in.putExtra("vid", Util.id9);
					in.putExtra("vname", Util.t9);
					in.putExtra("vdes", Util.d9);
				}
				if((Integer) clickedButton.getTag() == 9)
				{
					in = new Intent(null, Uri.parse("ytv://" + Util.id10), contex,VideoViewV.class);
					in.putExtra("vid", Util.id10);
					in.putExtra("vname", Util.t10);
					in.putExtra("vdes", Util.d10);
				}
				if((Integer) clickedButton.getTag() == 10)
				{
					in = new Intent(null, Uri.parse("ytv://" + Util.id11), contex,VideoViewV.class);
					in.putExtra("vid", Util.id11);
					in.putExtra("vname", Util.t11);	
					in.putExtra("vdes", Util.d11);
				}
				if((Integer) clickedButton.getTag() == 11)
				{
					in = new Intent(null, Uri.parse("ytv://" + Util.id12), contex,VideoViewV.class);
					in.putExtra("vid", Util.id12);
					in.putExtra("vname", Util.t12);
					in.putExtra("vdes", Util.d12);
				}
				if((Integer) clickedButton.getTag() == 12)
				{
					in = new Intent(null, Uri.parse("ytv://" + Util.id13), contex,VideoViewV.class);
					in.putExtra("vid", Util.id13);
					in.putExtra("vname", Util.t13);
					in.putExtra("vdes", Util.d13);
				}
				if((Integer) clickedButton.getTag() == 13)
				{
					in = new Intent(null, Uri.parse("ytv://" + Util.id14), contex,VideoViewV.class);
					in.putExtra("vid", Util.id14);
					in.putExtra("vname", Util.t14);
					in.putExtra("vdes", Util.d14);
				}
				if((Integer) clickedButton.getTag() == 14)
				{
					in = new Intent(null, Uri.parse("ytv://" + Util.id15), contex,VideoViewV.class);
					in.putExtra("vid", Util.id15);
					in.putExtra("vname", Util.t15);
					in.putExtra("vdes", Util.d15);
				}
				if((Integer) clickedButton.getTag() == 15)
				{
					in = new Intent(null, Uri.parse("ytv://" + Util.id16), contex,VideoViewV.class);
					in.putExtra("vid", Util.id16);
					in.putExtra("vname", Util.t16);
					in.putExtra("vdes", Util.d16);
				}
				if((Integer) clickedButton.getTag() == 16)
				{
					in = new Intent(null, Uri.parse("ytv://" + Util.id17), contex,VideoViewV.class);
					in.putExtra("vid", Util.id17);
					in.putExtra("vname", Util.t17);
					in.putExtra("vdes", Util.d17);
				}
				if((Integer) clickedButton.getTag() == 17)
				{
					in = new Intent(null, Uri.parse("ytv://" + Util.id18), contex,VideoViewV.class);
					in.putExtra("vid", Util.id18);
					in.putExtra("vname", Util.t18);
					in.putExtra("vdes", Util.d18);
				}
				if((Integer) clickedButton.getTag() == 18)
				{
					in = new Intent(null, Uri.parse("ytv://" + Util.id19), contex,VideoViewV.class);
					in.putExtra("vid", Util.id19);
					in.putExtra("vname", Util.t19);
					in.putExtra("vdes", Util.d19);
				}
				if((Integer) clickedButton.getTag() == 19)
				{
					in = new Intent(null, Uri.parse("ytv://" + Util.id20), contex,VideoViewV.class);
					in.putExtra("vid", Util.id20);
					in.putExtra("vname", Util.t20);
					in.putExtra("vdes", Util.d20);
				}
				// Started from the fragment with request code 100, so any result is delivered to
				// this fragment's onActivityResult.
				startActivityForResult(in, 100);
				}
			public void onAnimationRepeat(Animation animation) {}
			// Taps are blocked from the moment the view starts growing.
			public void onAnimationStart(Animation animation) {isFaceDown = false;}
		};
		scaleFace.setAnimationListener(scaleFaceAnimationListener);
		return scaleFace;
	}
	
	/**
	 * Reverses the scale-up, from 1.2 back to 1.0 about the centre over the given duration.
	 * Setting isFaceDown at its end is the only place taps are enabled again.
	 */
	public Animation scaleFaceDownAnimation(int duration){
		Animation scaleFace = new ScaleAnimation(1.2f, 1.0f, 1.2f, 1.0f, 
					Animation.RELATIVE_TO_SELF, 0.5f, 
					Animation.RELATIVE_TO_SELF, 0.5f);
			
		scaleFace.setDuration(duration);
		scaleFace.setFillAfter(true);
		scaleFace.setInterpolator(new AccelerateInterpolator());
		Animation.AnimationListener scaleFaceAnimationListener = new Animation.AnimationListener() {
			public void onAnimationEnd(Animation animation) {
				isFaceDown = true;
			}
			public void onAnimationRepeat(Animation animation) {}
			public void onAnimationStart(Animation animation) {}
		};
		scaleFace.setAnimationListener(scaleFaceAnimationListener);
		return scaleFace;
	}
	
	/**
	 * Cancels the timer and nulls the field; null is the state startAutoScrolling checks, so
	 * scrolling can be started again later.
	 */
	public void stopAutoScrolling() {
		if (scrollTimer != null) {
			scrollTimer.cancel();
			scrollTimer = null;
		}
	}
	
	/**
	 * Receives the message sent 750 ms after the scale-up ended and starts the 500 ms scale-down
	 * there.
	 */
	@SuppressLint("HandlerLeak")
	private Handler faceScaleHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (clickedButton.isSelected()){
				clickedButton.startAnimation(scaleFaceDownAnimation(500));
			}
		}
	};
	
	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * Cancels every task and then every timer so no timer thread keeps posting work once the
	 * fragment is gone, then nulls all six fields.
	 */
	public void onDestroy() {
		clearTimerTaks(clickSchedule);
		clearTimerTaks(scrollerSchedule);
		clearTimerTaks(faceAnimationSchedule);
		clearTimers(scrollTimer);
		clearTimers(clickTimer);
		clearTimers(faceTimer);
		clickSchedule = null;
		scrollerSchedule = null;
		faceAnimationSchedule = null;
		scrollTimer = null;
		clickTimer = null;
		faceTimer = null;
		super.onDestroy();
	}

	/**
	 * Null-safe cancel. A cancelled Timer accepts no further tasks, which is why callers always
	 * create a fresh Timer before scheduling.
	 */
	private void clearTimers(Timer timer) {
		if (timer != null) {
			timer.cancel();
		}
	}

	private void clearTimerTaks(TimerTask timerTask) {
		if (timerTask != null) {
			timerTask.cancel();
		}
	}

	/**
	 * Shows an ad, then maps the clicked label to its playlist fragment by comparing v with each
	 * of txt1 to txt30. A view that matches none leaves fragment null, so nothing else happens.
	 */
	@Override
	public void onClick(View v){
		
		
		startAppAd.showAd();
		startAppAd.loadAd();
		
		Fragment fragment = null;
		// Each label opens a playlist in two pages. The first starts at index 1 and the second at
		// index 51, each with up to 50 results. The action bar text and Util.title are set
		// together.
		if (v == txt1)
		{
			fragment = new Channel_1_Fragment("https://gdata.youtube.com/feeds/api/playlists/PLO1o-4nZg7Skb8QbhTSKfz1pk3-BMGV68?v=2&alt=jsonc&start-index=1&max-results=50",
												"https://gdata.youtube.com/feeds/api/playlists/PLO1o-4nZg7Skb8QbhTSKfz1pk3-BMGV68?v=2&alt=jsonc&start-index=51&max-results=50");
			txt_Act.setText("PlayBoy 1");	
			Util.title = "PlayBoy 1";		
		}
		if (v == txt2)
		{
			fragment = new Channel_1_Fragment("https://gdata.youtube.com/feeds/api/playlists/PLO1o-4nZg7SnCTNAN0L6OgMEjeD4ZHqjS?v=2&alt=jsonc&start-index=1&max-results=50",
												"https://gdata.youtube.com/feeds/api/playlists/PLO1o-4nZg7SnCTNAN0L6OgMEjeD4ZHqjS?v=2&alt=jsonc&start-index=51&max-results=50");
			txt_Act.setText("PlayBoy 2");
			Util.title = "PlayBoy 2";
		}
		if (v == txt3)
		{
			fragment = new Channel_1_Fragment("https://gdata.youtube.com/feeds/api/playlists/PLO1o-4nZg7SmWCIag1dmPwHfvu1tN5MgG?v=2&alt=jsonc&start-index=1&max-results=50",
										  "https://gdata.youtube.com/feeds/api/playlists/PLO1o-4nZg7SmWCIag1dmPwHfvu1tN5MgG?v=2&alt=jsonc&start-index=51&max-results=50");
			txt_Act.setText("PlayBoy 3");
			Util.title = "PlayBoy 3";
		}
		if (v == txt4)
		{
			fragment = new Channel_1_Fragment("https://gdata.youtube.com/feeds/api/playlists/PL1Q06kTFSJjvGVHJnKEs-TGAajzjWfdQ0?v=2&alt=jsonc&start-index=1&max-results=50",
												"https://gdata.youtube.com/feeds/api/playlists/PL1Q06kTFSJjvGVHJnKEs-TGAajzjWfdQ0?v=2&alt=jsonc&start-index=51&max-results=50");
			txt_Act.setText("A'LureGirls 1");
			Util.title = "A'LureGirls 1";
		}
		if (v == txt5)
		{
			fragment = new Channel_1_Fragment("https://gdata.youtube.com/feeds/api/playlists/PL1Q06kTFSJjv8VOeuTqePPuBUzGzr4KzP?v=2&alt=jsonc&start-index=1&max-results=50",
													"https://gdata.youtube.com/feeds/api/playlists/PL1Q06kTFSJjv8VOeuTqePPuBUzGzr4KzP?v=2&alt=jsonc&start-index=51&max-results=50");
			txt_Act.setText("A'LureGirls 2");
			Util.title = "A'LureGirls 2";
		}
		if (v == txt6)
		{
			fragment = new Channel_1_Fragment("https://gdata.youtube.com/feeds/api/playlists/PL64CE5527B87ECEA1?v=2&alt=jsonc&start-index=1&max-results=50",
												"https://gdata.youtube.com/feeds/api/playlists/PL64CE5527B87ECEA1?v=2&alt=jsonc&start-index=51&max-results=50");
			txt_Act.setText("Bikini 1");
			Util.title = "Bikini 1";
		}
		if (v == txt7)
		{
			fragment = new Channel_1_Fragment("https://gdata.youtube.com/feeds/api/playlists/PL9E52E408C1F7E174?v=2&alt=jsonc&start-index=1&max-results=50",
												"https://gdata.youtube.com/feeds/api/playlists/PL9E52E408C1F7E174?v=2&alt=jsonc&start-index=51&max-results=50");
			txt_Act.setText("Bikini 2");
			Util.title = "Bikini 2";
		}
		if (v == txt8)
		{
			fragment = new Channel_1_Fragment("https://gdata.youtube.com/feeds/api/playlists/PL04751D4D30DBCA07?v=2&alt=jsonc&start-index=1&max-results=50",
												"https://gdata.youtube.com/feeds/api/playlists/PL04751D4D30DBCA07?v=2&alt=jsonc&start-index=51&max-results=50");
			txt_Act.setText("Bikini 3");
			Util.title = "Bikini 3";
		}
		
		if (v == txt9)
		{
			fragment = new Channel_1_Fragment("https://gdata.youtube.com/feeds/api/playlists/PLvYSKeFi-1AkutgIUKSj-MLan4hhSeotR?v=2&alt=jsonc&start-index=1&max-results=50",
													"https://gdata.youtube.com/feeds/api/playlists/PLvYSKeFi-1AkutgIUKSj-MLan4hhSeotR?v=2&alt=jsonc&start-index=51&max-results=50");
			txt_Act.setText("Asian 1");
			Util.title = "Asian 1";
		}
		
		if (v == txt10)
		{
			fragment = new Channel_1_Fragment("https://gdata.youtube.com/feeds/api/playlists/PLPxA5rmBYkDZdXzmZasnRwB1lEsSHkANo?v=2&alt=jsonc&start-index=1&max-results=50",
														"https://gdata.youtube.com/feeds/api/playlists/PLPxA5rmBYkDZdXzmZasnRwB1lEsSHkANo?v=2&alt=jsonc&start-index=51&max-results=50");
			txt_Act.setText("Asian 2");
			Util.title = "Asian 2";
		}
		if (v == txt11)
		{
			fragment = new Channel_1_Fragment("https://gdata.youtube.com/feeds/api/playlists/PLvYSKeFi-1AkutgIUKSj-MLan4hhSeotR?v=2&alt=jsonc&start-index=1&max-results=50",
													"https://gdata.youtube.com/feeds/api/playlists/PLvYSKeFi-1AkutgIUKSj-MLan4hhSeotR?v=2&alt=jsonc&start-index=51&max-results=50");
			txt_Act.setText("Asian 3");
			Util.title = "Asian 3";
		}
		if (v == txt12)
		{
			fragment = new Channel_1_Fragment("https://gdata.youtube.com/feeds/api/playlists/PLvaJ2w6HCrfmNrX268FVp5OB8WT0pIZ9m?v=2&alt=jsonc&start-index=1&max-results=50",
														"https://gdata.youtube.com/feeds/api/playlists/PLvaJ2w6HCrfmNrX268FVp5OB8WT0pIZ9m?v=2&alt=jsonc&start-index=51&max-results=50");
			txt_Act.setText("Asian 4");
			Util.title = "Asian 4";
		}
		if (v == txt13)
		{
			fragment = new Channel_1_Fragment("https://gdata.youtube.com/feeds/api/playlists/PLsOtwfUF8nUmIkfZMWTyjBWP3A_uxPAvt?v=2&alt=jsonc&start-index=1&max-results=50",
													"https://gdata.youtube.com/feeds/api/playlists/PLsOtwfUF8nUmIkfZMWTyjBWP3A_uxPAvt?v=2&alt=jsonc&start-index=51&max-results=50");
			txt_Act.setText("GirlsDiary 1");
			Util.title = "GirlsDiary 1";
		}
		if (v == txt14)
		{
			fragment = new Channel_1_Fragment("https://gdata.youtube.com/feeds/api/playlists/PLsOtwfUF8nUmjRhiVJPnU-V-rPLGqwtvi?v=2&alt=jsonc&start-index=1&max-results=50",
													"https://gdata.youtube.com/feeds/api/playlists/PLsOtwfUF8nUmjRhiVJPnU-V-rPLGqwtvi?v=2&alt=jsonc&start-index=51&max-results=50");
			txt_Act.setText("GirlsDiary 2");
			Util.title = "GirlsDiary 2";
		}
		if (v == txt15)
		{
			fragment = new Channel_1_Fragment("https://gdata.youtube.com/feeds/api/playlists/PLsOtwfUF8nUmBWJCLGFD7rHhnZRLVTNZS?v=2&alt=jsonc&start-index=1&max-results=50",
													"https://gdata.youtube.com/feeds/api/playlists/PLsOtwfUF8nUmBWJCLGFD7rHhnZRLVTNZS?v=2&alt=jsonc&start-index=51&max-results=50");
			txt_Act.setText("GirlsDiary 3");
			Util.title = "GirlsDiary 3";
		}
		if (v == txt16)
		{
			fragment = new Channel_1_Fragment("https://gdata.youtube.com/feeds/api/playlists/PLmwgBR0P8Ps7kiJIA0bZwNVnznDOWL0xc?v=2&alt=jsonc&start-index=1&max-results=50",
													"https://gdata.youtube.com/feeds/api/playlists/PLmwgBR0P8Ps7kiJIA0bZwNVnznDOWL0xc?v=2&alt=jsonc&start-index=51&max-results=50");
			txt_Act.setText("Chines 1");
			Util.title = "Chines 1";
		}
		if (v == txt17)
		{
			fragment = new Channel_1_Fragment("https://gdata.youtube.com/feeds/api/playlists/PLxqOyJRZ5vo3aLzSkpLL6QkdOvf1bLkzM?v=2&alt=jsonc&start-index=1&max-results=50",
													"https://gdata.youtube.com/feeds/api/playlists/PLxqOyJRZ5vo3aLzSkpLL6QkdOvf1bLkzM?v=2&alt=jsonc&start-index=51&max-results=50");
			txt_Act.setText("Chines 2");
			Util.title = "Chines 2";
		}
		if (v == txt18)
		{
			fragment = new Channel_1_Fragment("https://gdata.youtube.com/feeds/api/playlists/PLxqOyJRZ5vo3zsT5zjwucZ7IfNbAR8dSd?v=2&alt=jsonc&start-index=1&max-results=50",
														"https://gdata.youtube.com/feeds/api/playlists/PLxqOyJRZ5vo3zsT5zjwucZ7IfNbAR8dSd?v=2&alt=jsonc&start-index=51&max-results=50");
			txt_Act.setText("Chines 3");
			Util.title = "Chines 3";
		}
		
		if (v == txt19)
		{
			fragment = new Channel_1_Fragment("https://gdata.youtube.com/feeds/api/playlists/PLxqOyJRZ5vo0L7hCvmrMl-PekSD0NHF6V?v=2&alt=jsonc&start-index=1&max-results=50",
														"https://gdata.youtube.com/feeds/api/playlists/PLxqOyJRZ5vo0L7hCvmrMl-PekSD0NHF6V?v=2&alt=jsonc&start-index=51&max-results=50");
			txt_Act.setText("Chines 4");
			Util.title = "Chines 4";
		}
		
		if (v == txt20)
		{
			fragment = new Channel_1_Fragment("https://gdata.youtube.com/feeds/api/playlists/PLd-513nh-LPAAZhfox5cshyjrIXQ65anw?v=2&alt=jsonc&start-index=1&max-results=50",
													"https://gdata.youtube.com/feeds/api/playlists/PLd-513nh-LPAAZhfox5cshyjrIXQ65anw?v=2&alt=jsonc&start-index=51&max-results=50");
			txt_Act.setText("Korean 1");
			Util.title = "Korean 1";
		}
		
		if (v == txt21)
		{
			fragment = new Channel_1_Fragment("https://gdata.youtube.com/feeds/api/playlists/PLPxA5rmBYkDbq-Ki9daXd7q9zDzTEZjTJ?v=2&alt=jsonc&start-index=1&max-results=50",
														"https://gdata.youtube.com/feeds/api/playlists/PLPxA5rmBYkDbq-Ki9daXd7q9zDzTEZjTJ?v=2&alt=jsonc&start-index=51&max-results=50");
			txt_Act.setText("Korean 2");
			Util.title = "Korean 2";
		}
		
		if (v == txt22)
		{
			fragment = new Channel_1_Fragment("https://gdata.youtube.com/feeds/api/playlists/PLOtXLG8PuE8wfMbbtGkKryyt1WVxpSo2u?v=2&alt=jsonc&start-index=1&max-results=50",
													"https://gdata.youtube.com/feeds/api/playlists/PLOtXLG8PuE8wfMbbtGkKryyt1WVxpSo2u?v=2&alt=jsonc&start-index=51&max-results=50");
			txt_Act.setText("Korean 3");
			Util.title = "Korean 3";
		}
		
		if (v == txt23)
		{
			fragment = new Channel_1_Fragment("https://gdata.youtube.com/feeds/api/playlists/PLabysZYC4i132b74HE-ouoJwjH9Z25I3Z?v=2&alt=jsonc&start-index=1&max-results=50",
													"https://gdata.youtube.com/feeds/api/playlists/PLabysZYC4i132b74HE-ouoJwjH9Z25I3Z?v=2&alt=jsonc&start-index=51&max-results=50");
			txt_Act.setText("Korean 4");
			Util.title = "Korean 4";
		}
		
		if (v == txt24)
		{
			fragment = new Channel_1_Fragment("https://gdata.youtube.com/feeds/api/playlists/LL-DxbBSKCQVaAiogjutOvHw?v=2&alt=jsonc&start-index=1&max-results=50",
														"https://gdata.youtube.com/feeds/api/playlists/LL-DxbBSKCQVaAiogjutOvHw?v=2&alt=jsonc&start-index=51&max-results=50");
			txt_Act.setText("Thai 1");
			Util.title = "Thai 1";
		}
		
		
		if (v == txt25)
		{
			fragment = new Channel_1_Fragment("https://gdata.youtube.com/feeds/api/playlists/LLtLviC8YJcxjO16SpUT1rdQ?v=2&alt=jsonc&start-index=1&max-results=50",
														"https://gdata.youtube.com/feeds/api/playlists/LLtLviC8YJcxjO16SpUT1rdQ?v=2&alt=jsonc&start-index=51&max-results=50");
			txt_Act.setText("Thai 2");
			Util.title = "Thai 2";
		}
		
		if (v == txt26)
		{
			fragment = new Channel_1_Fragment("https://gdata.youtube.com/feeds/api/playlists/PLdnwRjkfoeE3mWe-HWAe1sBzairjw1PYQ?v=2&alt=jsonc&start-index=1&max-results=50",
														"https://gdata.youtube.com/feeds/api/playlists/PLdnwRjkfoeE3mWe-HWAe1sBzairjw1PYQ?v=2&alt=jsonc&start-index=51&max-results=50");
			txt_Act.setText("SexyLady 1");
			Util.title = "SexyLady 1";
		}
		
		if (v == txt27)
		{
			fragment = new Channel_1_Fragment("https://gdata.youtube.com/feeds/api/playlists/PLVGNFZDTUEAfN5z-ksCtYisYnpqBnogWm?v=2&alt=jsonc&start-index=1&max-results=50",
														"https://gdata.youtube.com/feeds/api/playlists/PLVGNFZDTUEAfN5z-ksCtYisYnpqBnogWm?v=2&alt=jsonc&start-index=51&max-results=50");
			txt_Act.setText("SexyLady 2");
			Util.title = "SexyLady 2";
		}
		
		if (v == txt28)
		{
			fragment = new Channel_1_Fragment("https://gdata.youtube.com/feeds/api/playlists/PLvaJ2w6HCrfko6gbtkROpVvfOQtHYI1Zp?v=2&alt=jsonc&start-index=1&max-results=50",
													"https://gdata.youtube.com/feeds/api/playlists/PLvaJ2w6HCrfko6gbtkROpVvfOQtHYI1Zp?v=2&alt=jsonc&start-index=51&max-results=50");
			txt_Act.setText("Mix 1");
			Util.title = "Mix 1";
		}
		
		if (v == txt29)
		{
			fragment = new Channel_1_Fragment("https://gdata.youtube.com/feeds/api/playlists/PLvaJ2w6HCrflx4safnIKZBtL1qAlkcQS7?v=2&alt=jsonc&start-index=1&max-results=50",
														"https://gdata.youtube.com/feeds/api/playlists/PLvaJ2w6HCrflx4safnIKZBtL1qAlkcQS7?v=2&alt=jsonc&start-index=51&max-results=50");
			txt_Act.setText("Mix 2");
			Util.title = "Mix 2";
		}
		
		if (v == txt30)
		{
			fragment = new Channel_1_Fragment("https://gdata.youtube.com/feeds/api/playlists/PLvaJ2w6HCrfkzjSnq3lhM4X1CsHqpbdkD?v=2&alt=jsonc&start-index=1&max-results=50",
														"https://gdata.youtube.com/feeds/api/playlists/PLvaJ2w6HCrfkzjSnq3lhM4X1CsHqpbdkD?v=2&alt=jsonc&start-index=51&max-results=50");
			txt_Act.setText("Mix 3");
			Util.title = "Mix 3";
		}
		
		// Util.check is reset to 0 before the switch. The replace has no back stack entry, so this
		// fragment is removed and destroyed, and its onDestroy cancels the scroll and animation
		// timers.
		if (fragment != null) {
			Util.check = 0;
			FragmentManager fragmentManager = getFragmentManager();
			fragmentManager.beginTransaction().replace(R.id.frame_container, fragment).commit();
		}
	}
	
	
	/**
	 * True when an active network exists and is connected or connecting. A connecting network also
	 * counts, so the request can still get no response, which doInBackground only logs. Requires
	 * contex, so it must run after onCreateView has set it.
	 */
	public boolean isOnline() {
	    ConnectivityManager cm = (ConnectivityManager) contex.getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo netInfo = cm.getActiveNetworkInfo(); 
	    return netInfo != null && netInfo.isConnectedOrConnecting(); 

	}
	
	/**
	 * AsyncTask class to get json by making HTTP call
	 * */
	private class GetContacts extends AsyncTask<Void, Void, Void> {
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		/**
		 * Runs off the UI thread. It requests a feed of up to 25 uploads, parses data.items,
		 * records the full count in vtotle and copies the first 20 items into Util. Results go
		 * into fields, and the return value is always null.
		 */
		@Override
		protected Void doInBackground(Void... arg0) {
			// Creating service handler class instance
			ServiceHandler sh = new ServiceHandler();

			// Making a request to url and getting response
			String url = "http://gdata.youtube.com/feeds/api/users/playboy/uploads?v=2&alt=jsonc&start-index=1&max-results=25";
			// A null response leaves items as it was, null for a newly made fragment, so
			// addImagesToView builds nothing.
			String jsonStr = sh.makeServiceCall(url, 1);

			if (jsonStr != null) {
				try {
					JSONObject jsonObj = new JSONObject(jsonStr);
					JSONObject datas = jsonObj.getJSONObject(TAG_DATA);

					// Getting JSON Array node
					 items = datas.getJSONArray(TAG_ITEMS);
					 // vtotle holds the count before capping, for example 25 for a full feed,
					 // although only 20 items are used.
					 vtotle = String.valueOf(items.length());
					 
					 
					 int len;
						if(items.length() > 20){
							len = 20;
						}else{
							len = items.length();
						}
					
					 // looping through All Items
					 for (int i = 0; i < len; i++) {
						// If any item lacks one of these fields, the JSONException ends the loop
						// at that item. Later Util slots keep whatever they held before, so the
						// catch below clears items and no thumbnails are built.
						JSONObject c = items.getJSONObject(i);
							// vid, vtitle, vdesc and img are reused for every item; each pass
							// overwrites them before copying them into the slot for index i.
							vid = c.getString(TAG_VID);
							vtitle = c.getString(TAG_VTITLE);
							vdesc = c.getString(TAG_DESCRIPTION);	
							
						JSONObject imgt = c.getJSONObject(TAG_THUMB);
							img = imgt.getString(TAG_IMG);

					// Index i goes to slot i + 1: i 0 fills img1, t1, id1 and d1, and i 19 fills
					// the twentieth slots. The Util fields are static, so addImagesToView and the
					// scale-up listener read them later on the UI thread.
					if(i==0){Util.img1 = img ; Util.t1 = vtitle; Util.id1 = vid; Util.d1 = vdesc;}
					if(i==1){Util.img2 = img ; Util.t2 = vtitle; Util.id2 = vid; Util.d2 = vdesc;}
					if(i==2){Util.img3 = img ; Util.t3 = vtitle; Util.id3 = vid; Util.d3 = vdesc;}
					if(i==3){Util.img4 = img ; Util.t4 = vtitle; Util.id4 = vid; Util.d4 = vdesc;}
					if(i==4){Util.img5 = img ; Util.t5 = vtitle; Util.id5 = vid; Util.d5 = vdesc;}
					if(i==5){Util.img6 = img ; Util.t6 = vtitle; Util.id6 = vid; Util.d6 = vdesc;}
					if(i==6){Util.img7 = img ; Util.t7 = vtitle; Util.id7 = vid; Util.d7 = vdesc;}
					if(i==7){Util.img8 = img ; Util.t8 = vtitle; Util.id8 = vid; Util.d8 = vdesc;}
					if(i==8){Util.img9 = img ; Util.t9 = vtitle; Util.id9 = vid; Util.d9 = vdesc;}
					if(i==9){Util.img10 = img ; Util.t10 = vtitle; Util.id10 = vid; Util.d10 = vdesc;}
					if(i==10){Util.img11 = img ; Util.t11 = vtitle; Util.id11 = vid; Util.d11 = vdesc;}
					if(i==11){Util.img12 = img ; Util.t12 = vtitle; Util.id12 = vid; Util.d12 = vdesc;}
					if(i==12){Util.img13= img ; Util.t13= vtitle; Util.id13 = vid; Util.d13 = vdesc;}
					if(i==13){Util.img14 = img ; Util.t14 = vtitle; Util.id14 = vid; Util.d14 = vdesc;}
					if(i==14){Util.img15 = img ; Util.t15 = vtitle; Util.id15 = vid; Util.d15 = vdesc;}
					if(i==15){Util.img16 = img ; Util.t16 = vtitle; Util.id16 = vid; Util.d16 = vdesc;}
					if(i==16){Util.img17 = img ; Util.t17 = vtitle; Util.id17 = vid; Util.d17 = vdesc;}
					if(i==17){Util.img18 = img ; Util.t18 = vtitle; Util.id18 = vid; Util.d18 = vdesc;}
					if(i==18){Util.img19 = img ; Util.t19 = vtitle; Util.id19 = vid; Util.d19 = vdesc;}
					if(i==19){Util.img20 = img ; Util.t20 = vtitle; Util.id20 = vid; Util.d20 = vdesc;}
						    }
				} catch (JSONException e) {
					e.printStackTrace();
					// Nulling items tells addImagesToView to build no cells after a parse error.
					items = null;
				}
			} else {
				Log.e("ServiceHandler", "Couldn't get any data from the url");
			}

			return null;
		}

		/**
		 * Runs on the UI thread after doInBackground. It hides the spinner, builds the cells, and
		 * waits for the next layout, when the row's new width is measured, to start scrolling.
		 */
		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			
			if(progCh.getVisibility() == View.VISIBLE)
			{
				progCh.setVisibility(View.GONE);
			}
			
			addImagesToView();
			// One-shot listener like the one in onCreateView. If that one already started the
			// timer, startAutoScrolling returns at once, and the strip keeps going with the new
			// width, which moveScrollView reads on every tick.
			ViewTreeObserver vto = horizontalOuterLayout.getViewTreeObserver();
			vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				public void onGlobalLayout() 
				{
					horizontalOuterLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
					getScrollMaxAmount();
					startAutoScrolling();
				}
			});
		}
		
	}

}
