/*
 * Shows a frame image from the assets over a photo the user picks and saves the combined view as a
 * PNG. The photo button starts SelectImage for a result, and onActivityResult decodes the returned
 * path into imgPhoto. The save button draws the whole layoutFrame into one bitmap and writes it
 * under Config.PATH_FILE_ROOT, the folder AdapterMyPhoto lists.
 */
package com.vallatra.rosecollage.rosephoto;

import admob.libs.util.UtilLib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.IOException;

// The collage editor: the frame over the picked photo. The engine's editor is not rebuilt.
public class MainGame extends Activity {

	/**
	 * Passed to startActivityForResult and checked again in onActivityResult, so only answers from
	 * the picker reach imgPhoto.
	 */
	static final int REQUEST_SELECT_IMAGE = 1;

	FrameLayout layoutFrame;
	ImageView imgPhoto;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_game);
		layoutFrame = (FrameLayout) findViewById(R.id.layoutFrame);
		imgPhoto = (ImageView) findViewById(R.id.imgPhoto);
		ImageView imgFrame = (ImageView) findViewById(R.id.imgFrame);
		// If the asset cannot be opened, the trace is printed and the frame view stays empty, but
		// the screen still works.
		try {
			imgFrame.setImageBitmap(BitmapFactory.decodeStream(getAssets().open(
					Config.FOLDER_FRAME + "1.png")));
		} catch (IOException e) {
			e.printStackTrace();
		}
		findViewById(R.id.btnPhoto).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivityForResult(new Intent(MainGame.this, SelectImage.class),
						REQUEST_SELECT_IMAGE);
			}
		});
		findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				save();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// On a cancelled pick the result code is not RESULT_OK, so data is never read and the
		// previous photo stays in place.
		if (requestCode == REQUEST_SELECT_IMAGE && resultCode == RESULT_OK) {
			imgPhoto.setImageBitmap(BitmapFactory.decodeFile(data
					.getStringExtra(SelectImage.EXTRA_PATH)));
		}
	}

	// Renders the framed photo and writes it where My Photo finds it.
	public void save() {
		// Needs layoutFrame to be laid out first, because createBitmap rejects a width or height
		// of 0.
		Bitmap mBitmap = Bitmap.createBitmap(layoutFrame.getWidth(),
				layoutFrame.getHeight(), Bitmap.Config.ARGB_8888);
		layoutFrame.draw(new Canvas(mBitmap));
		// The millisecond count keeps every save distinct, giving names like Photo followed by
		// digits and then .png, as CollageTest expects.
		String path = Config.PATH_FILE_ROOT + Config.NAME_PHOTO_SAVE
				+ System.currentTimeMillis() + ".png";
		MyFile.saveFile(mBitmap, path);
		UtilLib.showToast(this, "Saved to " + path);
	}

}
