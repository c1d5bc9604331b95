// Stand-in for the ad library's helpers: ads do nothing; the loading dialog, background work and
// main-thread work are real.
package admob.libs;

import admob.libs.myinterface.IDoBackGround;
import admob.libs.myinterface.IHandler;
import admob.libs.myinterface.IHandlerDelay;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

public class MyLibUtil {
	static Handler mHandler = new Handler(Looper.getMainLooper());
	static ProgressDialog mProgressDialog;

	public static void setAdmob(boolean isAdmob) {
	}

	public static void iniAdmobFullBanner(Activity mActivity, String key) {
	}

	public static void showAdMobFullBanner() {
	}

	public static void addAdmobBanner(Activity mActivity, int idLayout, String key) {
	}

	public static void showLoading(Activity mActivity) {
		mProgressDialog = ProgressDialog.show(mActivity, null, "Loading...");
	}

	public static void hideLoading() {
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
		}
	}

	public static void doBackGround(final IDoBackGround mIDoBackGround) {
		new Thread(new Runnable() {

			@Override
			public void run() {
				mIDoBackGround.onDoBackGround(false);
				mHandler.post(new Runnable() {

					@Override
					public void run() {
						mIDoBackGround.onComplelted();
					}
				});
			}
		}).start();
	}

	public static void handlerDoWork(final IHandler mIHandler) {
		mHandler.post(new Runnable() {

			@Override
			public void run() {
				mIHandler.doWork();
			}
		});
	}

	public static void handlerDelay(final IHandlerDelay mIHandlerDelay, long delay) {
		mHandler.postDelayed(new Runnable() {

			@Override
			public void run() {
				mIHandlerDelay.doWork();
			}
		}, delay);
	}
}
