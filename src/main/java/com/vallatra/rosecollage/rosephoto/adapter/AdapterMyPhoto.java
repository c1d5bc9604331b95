/*
 * Backs the My Photo grid with every file in Config.PATH_FILE_ROOT, read once at construction. A
 * tap opens the photo through MyPhoto.showDialogShowImage. A long press toggles the path in
 * listFileDelete, tints the cell, and tells MyPhoto to show the trash icon while any path is
 * marked. MyPhoto reads the marked paths through getListFileDelete.
 */
package com.vallatra.rosecollage.rosephoto.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.baselib.myconfig.ConfigScreen;
import com.vallatra.rosecollage.rosephoto.Config;
import com.vallatra.rosecollage.rosephoto.MyPhoto;

import java.io.File;
import java.util.ArrayList;

public class AdapterMyPhoto extends BaseAdapter {

	MyPhoto mMyPhoto;
	ArrayList<String> listFile = new ArrayList<String>();
	/**
	 * Paths marked for deletion; the toggle in the long-press handler keeps each path in the list
	 * at most once.
	 */
	ArrayList<String> listFileDelete = new ArrayList<String>();

	public AdapterMyPhoto(MyPhoto mMyPhoto) {
		this.mMyPhoto = mMyPhoto;
		// listFiles gives null when the folder is missing or is not a directory, which leaves the
		// grid empty; the order is whatever the file system returns, not sorted.
		File[] files = new File(Config.PATH_FILE_ROOT).listFiles();
		if (files != null) {
			for (File mFile : files) {
				listFile.add(mFile.getAbsolutePath());
			}
		}
	}

	// A square thumbnail, a third of the screen width, as AdapterImage shows them too.
	public static ImageView getThumbnail(Context mContext, String path) {
		ImageView mImageView = new ImageView(mContext);
		// For example, a width of 720 gives 240-pixel squares; the size is 0 until
		// ConfigScreen.ini has run.
		int thumbnailWH = ConfigScreen.SCREENWIDTH / 3;
		// AbsListView.LayoutParams because the view goes straight into a grid as a cell.
		mImageView.setLayoutParams(new AbsListView.LayoutParams(thumbnailWH, thumbnailWH));
		mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		BitmapFactory.Options mOptions = new BitmapFactory.Options();
		// Decodes at a quarter of the width and height, so a 4000x3000 photo becomes 1000x750,
		// which is a sixteenth of the pixels.
		mOptions.inSampleSize = 4;
		mImageView.setImageBitmap(BitmapFactory.decodeFile(path, mOptions));
		return mImageView;
	}

	@Override
	public int getCount() {
		return listFile.size();
	}

	@Override
	public Object getItem(int position) {
		return listFile.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final String path = listFile.get(position);
		final ImageView mImageView = getThumbnail(mMyPhoto, path);
		// Views are built anew on every call, so the mark is applied again from listFileDelete to
		// keep the tint after scrolling.
		setMark(mImageView, listFileDelete.contains(path));
		mImageView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				mMyPhoto.showDialogShowImage(position, path);
			}
		});
		mImageView.setOnLongClickListener(new View.OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				// remove returns false when the path was not marked, so one long press marks a
				// photo and the next one unmarks it.
				if (!listFileDelete.remove(path)) {
					listFileDelete.add(path);
				}
				setMark(mImageView, listFileDelete.contains(path));
				// The trash icon is hidden again once the last mark is removed.
				mMyPhoto.setVisiableTrash(listFileDelete.isEmpty() ? View.GONE : View.VISIBLE);
				// Returning true consumes the long press, so no tap and no photo dialog follow it.
				return true;
			}
		});
		return mImageView;
	}

	// A marked photo is tinted red.
	void setMark(ImageView mImageView, boolean isMarked) {
		if (isMarked) {
			// Alpha 128 makes the red tint about half transparent over the thumbnail.
			mImageView.setColorFilter(Color.argb(128, 255, 0, 0));
		} else {
			mImageView.clearColorFilter();
		}
	}

	public ArrayList<String> getListFileDelete() {
		// Returns the live list rather than a copy, so changes made by the caller affect the marks
		// the grid shows.
		return listFileDelete;
	}

}
