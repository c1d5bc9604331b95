/*
 * Prepares the storage folders and writes bitmaps to disk. ini creates the root and temp folders;
 * if the root still doesn't exist, it points both Config paths at the app's external storage
 * folder. It then makes sure an empty share file exists in the temp folder. saveFile writes a
 * bitmap as PNG to a given path.
 */
package com.vallatra.rosecollage.rosephoto;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import org.andengine.util.FileUtils;
import org.andengine.util.StreamUtils;

public class MyFile {

	public static void ini(Activity mActivity) {
		File mFile = new File(Config.PATH_FILE_ROOT);
		if (!mFile.isDirectory()) {
			mFile.mkdirs();
		}

		// Checked after mkdirs, so this branch means the configured root couldn't be created.
		if (mFile.exists()) {
			File mTmpFile = new File(Config.PATH_FILE_TMP);
			if (!mTmpFile.isDirectory()) {
				mTmpFile.mkdirs();
			}
		} else {
			// Fall back to the app's external storage folder
			String path = FileUtils.getAbsolutePathOnExternalStorage(mActivity,
					"");
			// From here on both paths name the same folder, and any later reader of Config sees
			// the new value.
			Config.PATH_FILE_ROOT = path;
			Config.PATH_FILE_TMP = path;

			File fp = new File(path);
			if (!fp.isDirectory()) {
				fp.mkdirs();

			}

		}

		// Built after any fallback, so the share file lands in whichever temp folder was chosen.
		String pathNewFile = Config.PATH_FILE_TMP + Config.NAME_FILE_SHARE;
		File f = new File(pathNewFile);
		if (!f.exists()) {
			try {
				// A failure is only printed; ini still returns normally.
				f.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public static void saveFile(Bitmap mBitmap, String path) {

		FileOutputStream out = null;
		try {
			out = new FileOutputStream(path);
			// PNG is lossless, so the quality argument of 100 doesn't change the output.
			mBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			Log.e("", "saveFile = " + path);
		} catch (FileNotFoundException e) {
			Log.e("", "Error saving file to: " + path);
		} finally {
			// In finally, so the stream is flushed and closed on both the success and error paths.
			StreamUtils.flushCloseStream(out);
		}

	}
}
