/*
 * Fragment that shows the saved photos of its MyPhoto host in a grid backed by AdapterMyPhoto. A
 * new adapter is built whenever the view is created, and MyPhoto reads it through the getter to
 * find which files to delete.
 */
package com.vallatra.rosecollage.rosephoto;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.vallatra.rosecollage.rosephoto.adapter.AdapterMyPhoto;

public class FragmentMyPhoto extends Fragment implements View.OnClickListener {

	GridView gridView;
	MyPhoto mMyPhoto;
	AdapterMyPhoto mAdapterMyPhoto;

	public FragmentMyPhoto() {
		super();
	}

	public FragmentMyPhoto(MyPhoto mMyPhoto) {
		super();
		this.mMyPhoto = mMyPhoto;
	}

	// A fragment that the framework restored takes its MyPhoto from the activity it joins.
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.mMyPhoto = (MyPhoto) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_image, null);
		gridView = (GridView) v.findViewById(R.id.gridView);
		// Each view creation builds a fresh adapter, so replacing this fragment is how the grid is
		// reloaded.
		mAdapterMyPhoto = new AdapterMyPhoto(mMyPhoto);
		gridView.setAdapter(mAdapterMyPhoto);

		return v;
	}

	@Override
	public void onClick(View v) {

	}

	/**
	 * Null until onCreateView has run; MyPhoto calls this when deletion is confirmed.
	 */
	public AdapterMyPhoto getmAdapterMyPhoto() {
		return mAdapterMyPhoto;
	}

	public void setmAdapterMyPhoto(AdapterMyPhoto mAdapterMyPhoto) {
		this.mAdapterMyPhoto = mAdapterMyPhoto;
	}

}
