/*
 * Shows a list of videos fetched from two JSON endpoints. onCreateView installs a back-key handler
 * and starts GetContacts only when a network is connected. It also makes each row open VideoViewV
 * with the id, name and description read back from that row's text views. GetContacts shows a
 * non-cancelable progress dialog and parses both responses on a background thread into
 * productsList, first URL's videos before the second's. On the UI thread it then hands the list to
 * textAdapter. Util.check, shared with MainActivity, decides whether back returns to
 * Default_Fragment.
 */
package sexy.sexyvideo.sexyvideobox;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.talletra.app.adapter.textAdapter;
import com.talletra.jsonparsing.ServiceHandler;
import com.startapp.android.publish.StartAppAd;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class Channel_1_Fragment extends Fragment{
	View rootView;
	 LayoutInflater inflater;
	Context context;
	/**
	 * Static, so every instance reads the URLs passed to the most recent two-argument constructor;
	 * the no-argument constructor leaves them unchanged.
	 */
	private static String url;
	private static String url2;
	ListView listVideo;
	/**
	 * Created fresh in each onCreateView, filled only in doInBackground, and given to the adapter
	 * only in onPostExecute, after the background work has finished.
	 */
	ArrayList<HashMap<String, String>> productsList;
	Activity acti;
	private ProgressDialog pDialog;
	StartAppAd startAppAd;
	// JSON Node names
	private static final String TAG_DATA = "data";
	private static final String TAG_ITEMS = "items";
	private static final String TAG_VID = "id";
	private static final String TAG_UPLOAD = "uploaded";
	private static final String TAG_VIEW = "viewCount";
	private static final String TAG_VTITLE = "title";
	private static final String TAG_DESCRIPTION = "description";
	private static final String TAG_THUMB = "thumbnail";
	private static final String TAG_IMG = "hqDefault";
	private static final String TAG_VIDEO = "video";
    // items JSONArray
	JSONArray items = null;
    
	/**
	 * Scratch values overwritten for each parsed item, so after parsing they hold the last item's
	 * values; vtotle holds the item count of the last array parsed.
	 */
	String vid,vtitle,vdesc,vupload,vview,vtotle,img;
	
	public Channel_1_Fragment(String string_url,String string_url2){
		url=string_url;
		url2=string_url2;
	}
	/**
	 * Used when the framework re-creates the fragment, e.g. after a rotation. It keeps the static
	 * URLs of the last channel opened.
	 */
	public Channel_1_Fragment(){
	}
	@Override
	public View onCreateView(final LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.fragment_channel_1, container,false);
		
		
		acti=(Activity) inflater.getContext();
		//to handle back button..........
		rootView.setFocusableInTouchMode(true);      
		rootView.requestFocus();
		rootView.setOnKeyListener( new View.OnKeyListener(){

		
			@Override
		    public boolean onKey( View v, int keyCode, KeyEvent event )
		  {
		      
		      boolean handled = false;
		      // The listener fires for both press and release of back. When check is 0, the press
		      // swaps in Default_Fragment and sets check to 1, so the release does nothing. Both
		      // events return true and are consumed here.
		      if( keyCode == KeyEvent.KEYCODE_BACK ) {
		    	
		    	  if(Util.check==0){
	 	        	
	 	        	// update the main content by replacing fragments
	 				Fragment fragment = new Default_Fragment();
	 				 
	 				if (fragment != null) {
	 					FragmentManager fragmentManager = getFragmentManager();
	 					fragmentManager.beginTransaction().replace(R.id.frame_container, fragment).commit();
	 					Util.check=1;
	 					((Activity) inflater.getContext()).setTitle("");
	 				}
	 	        	}
		         handled = true;
		      }
		      return handled;
		    }
		});
		
		context = inflater.getContext();
		  
		this.inflater=inflater;
		productsList = new ArrayList<HashMap<String, String>>();
		
		listVideo = (ListView) rootView.findViewById(R.id.listVideos);
		// With no connection the list never gets an adapter and only a toast is shown.
		if (isOnline()) {
			new GetContacts().execute();	
	    }else{
	    	Toast.makeText(context,"There seems to be no internet access, please try again later!", Toast.LENGTH_LONG).show();
	    }

		
		listVideo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		    @Override
		    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		    	TextView vid = (TextView) view.findViewById(R.id.videoIdView);
		    	TextView vname = (TextView) view.findViewById(R.id.videoNameView);
		    	TextView vdes = (TextView) view.findViewById(R.id.videoDescView);
		    	Intent in= new Intent(null,Uri.parse("ytv://" + vid.getText().toString()),context,VideoViewV.class);
		    	in.putExtra("vid", vid.getText().toString());
		    	in.putExtra("vname", vname.getText().toString());
		    	in.putExtra("vdes", vdes.getText().toString());
		    	startActivityForResult(in, 100);
		    	
		    }
		});
		
		
		
	return rootView;
	
	}
	@Override
	public void onDestroy() {
		// The dialog's window must not outlive the activity; onPostExecute then finds it dismissed.
		if (pDialog != null && pDialog.isShowing())
			pDialog.dismiss();
		super.onDestroy();
	}
	/**
	 * Async task class to get json by making HTTP call
	 * */
	private class GetContacts extends AsyncTask<Void, Void, Void> {
	    @Override
	    protected void onPreExecute() {
	        super.onPreExecute();
	        // Showing progress dialog
	        pDialog = new ProgressDialog(context);
	        pDialog.setMessage("Please wait...");
	        pDialog.setCancelable(false);
	        pDialog.show();
	    }
	 
	    @Override
	    protected Void doInBackground(Void... arg0) {
	        ServiceHandler sh = new ServiceHandler();
	        // Making a request to url and getting response
	        String jsonStr = sh.makeServiceCall(url, 1);
	 
	        // The second URL is fetched only when the first call returned non-null, so a failed
	        // first call leaves the list empty.
	        if (jsonStr != null) {
	            try {
	                // Expected shape: an object with "data", holding an "items" array whose
	                // entries each hold a "video" object with id, title, description, uploaded,
	                // viewCount and a "thumbnail" object with hqDefault. Any missing key throws
	                // JSONException, which ends this loop, but items already added stay in the
	                // list.
	                JSONObject jsonObj = new JSONObject(jsonStr);
	                // Getting JSON Array node
	                JSONObject datas = jsonObj.getJSONObject(TAG_DATA);
	                Log.d("Response: ", "> " + datas.toString());
	                items = datas.getJSONArray(TAG_ITEMS);
	               	vtotle =String.valueOf(items.length());
	                // looping through all items
	                for (int i = 0; i < items.length(); i++) {
	                    JSONObject c = items.getJSONObject(i);
	                    JSONObject cc = c.getJSONObject(TAG_VIDEO);
	                    vid = cc.getString(TAG_VID);
	                    vtitle = cc.getString(TAG_VTITLE);
	                    Log.d("All Ids: ", ">>>> " + vtitle);
	                    vdesc = cc.getString(TAG_DESCRIPTION);
	                    vupload = cc.getString(TAG_UPLOAD);
	                    vview = cc.getString(TAG_VIEW);
	                    
	                    JSONObject imgt = cc.getJSONObject(TAG_THUMB);
	                    img = imgt.getString(TAG_IMG);
	                    
	                    // Keeps the first ten characters, the yyyy-MM-dd part that uploadedAt
	                    // parses; the uploaded string must be at least ten characters long.
	                    String subst=vupload.substring(0, 10);
	                    
	                    String tt=uploadedAt(subst);
	                    
	                    // tmp hashmap for single video
	                    HashMap<String, String> map = new HashMap<String, String>();
	                    // adding each child node to HashMap key => value
	                    map.put(TAG_VID, vid);
	                    // The map keys match what textAdapter reads. The upload text gets a " | "
	                    // suffix and the count a " views" suffix, e.g. "3 weeks ago | " and "120
	                    // views".
	                    map.put(TAG_UPLOAD, tt+" | ");
	                  	map.put(TAG_VIEW, vview+" views");
	                  	map.put("name", vtitle);
	                  	map.put(TAG_IMG, img);
	                  	map.put(TAG_DESCRIPTION, vdesc);
	                    
	                    // adding video to the list
	                    productsList.add(map);
	                }
	            } catch (JSONException e) {
	                e.printStackTrace();
	            }
	            
	            // second url: append its videos to the same list
	            
	            String jsonStr2 = sh.makeServiceCall(url2, 1);
	     
	            // The second response is parsed the same way and its videos are appended after the
	            // first URL's in the same list.
	            if (jsonStr2 != null) {
	                try {
	                    JSONObject jsonObj = new JSONObject(jsonStr2);
	                    // Getting JSON Array node
	                    JSONObject datas = jsonObj.getJSONObject(TAG_DATA);
	                    Log.d("Response: ", "> " + datas.toString());
	                    items = datas.getJSONArray(TAG_ITEMS);
	                   	vtotle =String.valueOf(items.length());
	                    // looping through all items
	                    for (int i = 0; i < items.length(); i++) {
	                        JSONObject c = items.getJSONObject(i);
	                        JSONObject cc = c.getJSONObject(TAG_VIDEO);
	                        vid = cc.getString(TAG_VID);
	                        vtitle = cc.getString(TAG_VTITLE);
	                        Log.d("All Ids: ", ">>>> " + vtitle);
	                        vdesc = cc.getString(TAG_DESCRIPTION);
	                        vupload = cc.getString(TAG_UPLOAD);
	                        vview = cc.getString(TAG_VIEW);
	                        
	                        JSONObject imgt = cc.getJSONObject(TAG_THUMB);
	                        img = imgt.getString(TAG_IMG);
	                        
	                        String subst=vupload.substring(0, 10);
	                        
	                        String tt=uploadedAt(subst);
	                        
	                        // tmp hashmap for single video
	                        HashMap<String, String> map = new HashMap<String, String>();
	                        // adding each child node to HashMap key => value
	                        map.put(TAG_VID, vid);
	                        map.put(TAG_UPLOAD, tt+" | ");
	                      	map.put(TAG_VIEW, vview+" views");
	                      	map.put("name", vtitle);
	                      	map.put(TAG_IMG, img);
	                      	map.put(TAG_DESCRIPTION, vdesc);
	                        
	                        // adding video to the list
	                        productsList.add(map);
	                    }
	                } catch (JSONException e) {
	                    e.printStackTrace();
	                }
	            
	            }else {
	                // Reached only when the second call returns null; a null first response skips
	                // both blocks silently.
	                Log.e("ServiceHandler", "Couldn't get any data from the url");
	            }
	        }
	 
	        return null;
	    }
	 
	    @Override
	    protected void onPostExecute(Void result) {
	        super.onPostExecute(result);
	        // Dismiss the progress dialog
	        if (pDialog.isShowing())
	            pDialog.dismiss();

	        /**
	         * Updating parsed JSON data into ListView
	         * */
	        textAdapter adapter = new textAdapter(context, productsList,
	                R.layout.video_display, new String[] { }, new int[] {  });
	        

	        listVideo.setAdapter(adapter);
	    }
	}		
	
	@SuppressLint("SimpleDateFormat")
	public String uploadedAt(String uploaded_date)
	{
		String time=null;
		Date d = null;
		try {
			SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd");
			d = formatter1.parse(uploaded_date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		GregorianCalendar c = new GregorianCalendar();
		Calendar today = Calendar.getInstance();
		 
		
		c.setTime(d);
		 
		final long diff = today.getTimeInMillis() - c.getTimeInMillis();
		final int diffDays = (int)(diff / (24 * 60 * 60 * 1000));
		final int diffYears = today.get(Calendar.YEAR) - c.get(Calendar.YEAR);
		// The month difference across years is years×12 plus the month offset, so December to the
		// next January is 1. The clamp to at least 1 covers 30 days within one 31-day month, where
		// the offset is 0, giving "1 month ago". A value above 12 needs diffYears of at least 1,
		// so the years branch then always sets a result.
		final int diffMonths = Math.max(1, diffYears * 12 + today.get(Calendar.MONTH) - c.get(Calendar.MONTH));
		 
		if (diffDays >= 7 && diffDays < 30) {
					int week=diffDays/7;	
					if(week==1){
						time=week+" week ago";
					}else{
						time=week+" weeks ago";
					}
		}else if (diffDays >= 30) {
		  
			if(diffMonths >= 1 && diffMonths <= 12){
				if(diffMonths==1){
					time=diffMonths+" month ago";
				}else{
					time=diffMonths+" months ago";
				}	
			}else if(diffYears >= 1){
				if(diffYears==1){
					time=diffYears+" year ago";
				}else{
					time=diffYears+" years ago";
				}
			}

		}else  if (diffDays >= 1) {

			time=diffDays+" days ago";

		}else  if (diffDays == 0) {

			time="today";
		
		}
	
		return time;
	}
	public boolean isOnline() {
	    ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo netInfo = cm.getActiveNetworkInfo();
	    // No active network gives null, which counts as offline; a connecting network counts as
	    // online.
	    if (netInfo != null && netInfo.isConnectedOrConnecting()) {
	        return true;
	    }
	    return false;
	}
}
