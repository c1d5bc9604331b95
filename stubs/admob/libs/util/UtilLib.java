// Stand-in for the ad library's store, toast and random helpers.
package admob.libs.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.util.Random;

public class UtilLib {
	public static void nextMyListAppOnGooglePlay(Context mContext, String developer) {
		openStore(mContext, "market://search?q=pub:" + developer);
	}

	public static void showDetailApp(Context mContext, String packageName) {
		openStore(mContext, "market://details?id=" + packageName);
	}

	static void openStore(Context mContext, String uri) {
		mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
	}

	public static void showToast(Context mContext, String text) {
		Toast.makeText(mContext, text, Toast.LENGTH_SHORT).show();
	}

	// Both bounds are included.
	public static int getRandomIndex(int min, int max) {
		return min + new Random().nextInt(max - min + 1);
	}
}
