/*
 * Binds each row of a list of video maps to a row view by hand, so SimpleAdapter's own from/to
 * binding is never used. When no recycled view is given, it inflates a tablet or phone row layout,
 * chosen by the screen size class. It copies the id, name, upload text, view count and description
 * strings into text views. It then passes the "hqDefault" URL to an image loader.
 */
package com.talletra.app.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.example.loadimg.ImageLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sexy.sexyvideo.sexyvideobox.R;

public class textAdapter extends SimpleAdapter {

	/**
	 * Kept for the layout choice in getView and for building image loaders; the inflater below
	 * also comes from it.
	 */
	private Context mContext;
	public LayoutInflater inflater = null;
	public ImageLoader imageLoader; 
    
    public textAdapter(Context context, List<? extends Map<String, ?>> data,
			int resource, String[] from, int[] to) {
		super(context, data, resource, from, to);
    	mContext=context;
    	 inflater = (LayoutInflater)mContext.
			        getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    	 imageLoader=new ImageLoader(mContext.getApplicationContext());
	}

	
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	View vi=convertView;
        // A recycled row is reused as given, so it keeps whichever layout it was first inflated
        // with; both layouts must contain every id looked up below.
        if(convertView==null){
        	if(isTablet(mContext)){
        		vi = inflater.inflate(R.layout.video_display_tab, null);
        	}else{
        		vi = inflater.inflate(R.layout.video_display, null);
        	}
        }
        HashMap<String, Object> data;
        // The cast requires each data element to be a HashMap; each key read below must hold a
        // String or be absent, and an absent key yields null.
        data = (HashMap<String, Object>) getItem(position);
        
        
          TextView textt = (TextView)vi.findViewById(R.id.videoNameView);
          TextView time = (TextView)vi.findViewById(R.id.videoTimeView);
          TextView view = (TextView)vi.findViewById(R.id.videoViewsView);
          TextView id = (TextView)vi.findViewById(R.id.videoIdView);
          TextView discr = (TextView)vi.findViewById(R.id.videoDescView);

          String vid = (String) data.get("id");
          String name = (String) data.get("name");
          String tim = (String) data.get("uploaded");
          String viw = (String) data.get("viewCount");
          String descr = (String) data.get("description");
          
          textt.setText(name);
          time.setText(tim);
          view.setText(viw);
          
          id.setText(vid);
          discr.setText(descr);
          ImageView image = (ImageView) vi.findViewById(R.id.videoImgView);
          int loader = R.drawable.loader; 
		  String image_url= (String) data.get("hqDefault"); 
		  // A new loader is built on every bind with the context given to the constructor, apart
		  // from the imageLoader field; it gets the URL, the loader drawable id and the target
		  // view.
		  ImageLoader imgLoader = new ImageLoader(mContext);
		  imgLoader.DisplayImage(image_url, loader, image);
          
        return vi;
    }


	public boolean isTablet(Context context) {
	    // Masking screenLayout with SCREENLAYOUT_SIZE_MASK isolates the size class; LARGE or
	    // XLARGE counts as a tablet, while SMALL, NORMAL and UNDEFINED do not.
	    boolean xlarge = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
	    boolean large = ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
	    return (xlarge || large);
	}
}
