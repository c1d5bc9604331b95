// Stand-in for the engine's file helper: the app's external files folder.
package org.andengine.util;

import android.content.Context;

public class FileUtils {
	public static String getAbsolutePathOnExternalStorage(Context mContext, String filePath) {
		return mContext.getExternalFilesDir(null).getAbsolutePath() + "/" + filePath;
	}
}
