/*
 * Callback that receives a Bitmap together with a name string through onSave.
 */
package com.vallatra.rosecollage.rosephoto.myinterface;

import android.graphics.Bitmap;

public interface ISaveCrop {
	void onSave(Bitmap bm, String name);
}
