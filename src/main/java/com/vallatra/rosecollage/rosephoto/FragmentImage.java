/*
 * Fragment that shows a grid of images for a host that must be a SelectImage. Each time its view
 * is made, a loading indicator is shown, an AdapterImage is built in the background step of
 * MyLibUtil.doBackGround, and the completion callback attaches it to the grid and hides the
 * indicator.
 */
package com.vallatra.rosecollage.rosephoto;

import admob.libs.MyLibUtil;
import admob.libs.myinterface.IDoBackGround;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.vallatra.rosecollage.rosephoto.adapter.AdapterImage;

public class FragmentImage extends Fragment {
	
	Context mContext;
	SelectImage mSelectImage;
	GridView gridView;
	AdapterImage mAdapterImage;
	
	public FragmentImage() {
		super();
	}

	/**
	 * The cast throws ClassCastException when the context isn't a SelectImage.
	 */
	public FragmentImage(Context mContext) {
		super();
		this.mContext = mContext;
		mSelectImage = (SelectImage) mContext;
	}

	// A fragment that the system rebuilt takes its SelectImage from the activity it joins.
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.mContext = activity;
		mSelectImage = (SelectImage) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		View v = inflater.inflate(R.layout.fragment_image, null);
		gridView = (GridView) v.findViewById(R.id.gridView);
		
		MyLibUtil.showLoading(mSelectImage);
		MyLibUtil.doBackGround(new IDoBackGround() {
			
			@Override
			public void onDoBackGround(boolean isCancelled) {
				// Only builds the adapter here; the grid stays empty until the completion callback
				// sets it.
				mAdapterImage = new AdapterImage(mSelectImage);
				
			}
			
			@Override
			public void onComplelted() {
				// Runs after the background step, so mAdapterImage is assigned by then; the
				// loading indicator is hidden only after the adapter is attached.
				gridView.setAdapter(mAdapterImage);
				MyLibUtil.hideLoading();
				
			}
		});
		
		return v;
	}

}
