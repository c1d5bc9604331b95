/*
 * A full-screen dialog without a title bar that shows the photo at path, decoded at full size
 * rather than sampled like the thumbnails.
 */
package com.vallatra.rosecollage.rosephoto.dialog;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.vallatra.rosecollage.rosephoto.MyPhoto;

public class DialogShowImage extends Dialog {

	ImageView mImageView;

	public DialogShowImage(MyPhoto mMyPhoto, int position, String path) {
		super(mMyPhoto, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		mImageView = new ImageView(mMyPhoto);
		// decodeFile gives null for an unreadable file, which leaves the dialog blank.
		mImageView.setImageBitmap(BitmapFactory.decodeFile(path));
		setContentView(mImageView);
	}

}
