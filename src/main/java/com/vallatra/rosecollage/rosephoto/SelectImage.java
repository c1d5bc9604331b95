/*
 * Hosts FragmentImage, which shows the device's photos, and returns the path of the tapped photo
 * to the caller under EXTRA_PATH.
 */
package com.vallatra.rosecollage.rosephoto;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class SelectImage extends FragmentActivity {

	public static final String EXTRA_PATH = "path";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On recreation the fragment manager restores the fragment itself, so adding it again
		// would stack a second grid.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, new FragmentImage(this)).commit();
		}
	}

	// Hands the tapped photo's path back to the caller.
	public void setResultImage(String path) {
		setResult(RESULT_OK, new Intent().putExtra(EXTRA_PATH, path));
		finish();
	}

}
