/*
 * Callback contract that hands a finished Bitmap to its implementer through onCompleted.
 */
package com.vallatra.rosecollage.rosephoto.myinterface;

import android.graphics.Bitmap;

public interface IBitmap {
	void onCompleted(Bitmap bm);
}
