/*
 * Backs the photo-picker grid with file paths from MediaStore. Each cell is a thumbnail from
 * AdapterMyPhoto.getThumbnail, and tapping a cell passes its path to SelectImage.setResultImage,
 * which ends the picker.
 */
package com.vallatra.rosecollage.rosephoto.adapter;

import android.database.Cursor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.vallatra.rosecollage.rosephoto.SelectImage;

import java.util.ArrayList;

public class AdapterImage extends BaseAdapter {

	SelectImage mSelectImage;
	ArrayList<String> listImage = new ArrayList<String>();

	// Reads the device's photos, newest first. Callers build it off the main thread.
	public AdapterImage(SelectImage mSelectImage) {
		this.mSelectImage = mSelectImage;
		// Only the DATA column is asked for, so getString(0) below reads each row's file path.
		Cursor mCursor = mSelectImage.getContentResolver().query(
				MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
				new String[] { MediaStore.Images.Media.DATA }, null, null,
				MediaStore.Images.Media.DATE_ADDED + " DESC");
		// With no rows the list stays empty and the grid shows nothing.
		while (mCursor.moveToNext()) {
			listImage.add(mCursor.getString(0));
		}
		mCursor.close();
	}

	@Override
	public int getCount() {
		return listImage.size();
	}

	@Override
	public Object getItem(int position) {
		return listImage.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Position works as an ID because the list never changes after construction.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is not reused, so every call builds a new view and decodes a new thumbnail.
		final String path = listImage.get(position);
		ImageView mImageView = AdapterMyPhoto.getThumbnail(mSelectImage, path);
		mImageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mSelectImage.setResultImage(path);
			}
		});
		return mImageView;
	}

}
