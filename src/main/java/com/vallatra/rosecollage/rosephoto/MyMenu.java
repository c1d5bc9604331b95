/*
 * Main menu activity. onCreate sets up the screen metrics and storage folders, sizes the buttons
 * from the screen width, wires each button to a touch handler that fires on release, and fills a
 * strip of other-app icons once it has been laid out. A loading overlay covers the screen for 3000
 * ms, then hides and a full-screen ad is shown. Back opens one of two more-app screens instead of
 * closing the menu.
 */
package com.vallatra.rosecollage.rosephoto;

import admob.libs.MyLibActivity;
import admob.libs.MyLibUtil;
import admob.libs.myinterface.IHandler;
import admob.libs.myinterface.IHandlerDelay;
import admob.libs.util.UtilActivity;
import admob.libs.util.UtilLib;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baselib.myconfig.ConfigScreen;
import com.vallatra.rosecollage.rosephoto.dialog.DialogAbout;
import com.vallatra.rosecollage.rosephoto.myinterface.IButtonClick;

import java.io.File;

import libs.moreappoffline.newcentury.GridMoreApp;
import libs.moreappoffline.newcentury.ListMoreApp;

public class MyMenu extends MyLibActivity {

	ImageView btnCollage, btnMyPhoto, btnMoreFrames, btnRate, btnGift, btnMenu;

	/**
	 * Paired by index with package_app: addListMoreApp loops over icon.length and reads
	 * package_app[index], so both arrays must keep the same length and order (12 each).
	 */
	int[] icon = new int[] { R.drawable.photoicon1, R.drawable.photoicon2,
			R.drawable.photoicon3, R.drawable.photoicon4, R.drawable.photoicon5,
			R.drawable.photoicon6, R.drawable.photoicon7, R.drawable.photoicon8,
			R.drawable.photoicon9, R.drawable.photoicon10,
			R.drawable.photoicon11, R.drawable.photoicon12, };

	String[] package_app = new String[] {
			"com.happybirthdayframe.birthdaycollage",
			"com.butterflyframe.butterfly",
			"com.couplephotoframe.coupleframe", "com.flowerframe.flower",
			"com.forestframe.forestcollage.forestphoto",
			"com.gridcollageframes.gridframes", "com.lovephoto.loveframe",
			"com.natureframe.naturephoto",
			"com.newphotocollageart.collageart",
			"com.picturesgridframes.gridframes",
			"com.waterfallframe.waterfallcollage",
			"com.winteframe.wintercollage.winter" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must run before setContentView, as Android rejects window features
		// once content is added.
		MyLibUtil.setAdmob(true);
		UtilActivity.requestWindowFeature(this);

		super.onCreate(savedInstanceState);
		// ConfigScreen.ini must come before setSizeButton and addListMoreApp, which read
		// SCREENWIDTH and SCREENHEIGHT; MyFile.ini settles PATH_FILE_ROOT before nextMyPhoto lists
		// it.
		ConfigScreen.ini(this);
		MyFile.ini(this);

		setContentView(R.layout.activity_menu);
		btnCollage = (ImageView) findViewById(R.id.btn_collage);
		btnMyPhoto = (ImageView) findViewById(R.id.btn_myphoto);
		btnMoreFrames = (ImageView) findViewById(R.id.btn_moreframe);
		btnRate = (ImageView) findViewById(R.id.btn_rate);
		btnMenu = (ImageView) findViewById(R.id.btn_menu);
		btnGift = (ImageView) findViewById(R.id.btn_gift);

		setSizeButton();
		handlerButtonClick();
		addListMoreApp();
		MyLibUtil.iniAdmobFullBanner(this, Config.keyAdmobFullBanner);
		MyLibUtil.addAdmobBanner(this, R.id.AdMob, Config.keyAdmob);
		final LinearLayout loading = (LinearLayout) findViewById(R.id.loading);
		// An empty listener makes the overlay clickable, so taps on it are consumed and don't
		// reach the buttons underneath while it shows.
		loading.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

			}
		});
		MyLibUtil.handlerDelay(new IHandlerDelay() {

			@Override
			public void doWork() {
				loading.setVisibility(View.GONE);
				MyLibUtil.showAdMobFullBanner();

			}
		}, 3000);

	}

	public void setSizeButton() {
		// Sizes come from the screen width with integer division; for width 720: menu and gift
		// 72x72, title 720x344, main buttons 480 wide (720/3*2) and 108 high (480*92/408 = 108.2).
		int btnMenuWH = ConfigScreen.SCREENWIDTH / 10;
		btnMenu.getLayoutParams().width = btnMenuWH;
		btnMenu.getLayoutParams().height = btnMenuWH;

		btnGift.getLayoutParams().width = btnMenuWH;
		btnGift.getLayoutParams().height = btnMenuWH;

		int titleW = ConfigScreen.SCREENWIDTH;
		int titleH = titleW * 344 / 720;
		ImageView title = (ImageView) findViewById(R.id.title);
		title.getLayoutParams().width = titleW;
		title.getLayoutParams().height = titleH;

		int pWidthtButton = ConfigScreen.SCREENWIDTH / 3 * 2;
		int pHeightButton = pWidthtButton * 92 / 408;
		btnCollage.getLayoutParams().width = pWidthtButton;
		btnMyPhoto.getLayoutParams().width = pWidthtButton;
		btnMoreFrames.getLayoutParams().width = pWidthtButton;
		btnRate.getLayoutParams().width = pWidthtButton;

		btnCollage.getLayoutParams().height = pHeightButton;
		btnMyPhoto.getLayoutParams().height = pHeightButton;
		btnMoreFrames.getLayoutParams().height = pHeightButton;
		btnRate.getLayoutParams().height = pHeightButton;

	}

	public void handlerButtonClick() {
		setButtonClick(btnCollage, new IButtonClick() {

			@Override
			public void onUpButtonClick() {
				UtilActivity.nextActivity(MyMenu.this, false, MainGame.class);
			}
		});
		setButtonClick(btnMyPhoto, new IButtonClick() {

			@Override
			public void onUpButtonClick() {
				nextMyPhoto();
			}
		});
		setButtonClick(btnMoreFrames, new IButtonClick() {

			@Override
			public void onUpButtonClick() {
				UtilLib.nextMyListAppOnGooglePlay(MyMenu.this, Config.DEVELOPER);
			}
		});
		setButtonClick(btnGift, new IButtonClick() {

			@Override
			public void onUpButtonClick() {
				UtilLib.nextMyListAppOnGooglePlay(MyMenu.this, Config.DEVELOPER);
			}
		});
		setButtonClick(btnMenu, new IButtonClick() {

			@Override
			public void onUpButtonClick() {
				DialogAbout mDialogAbout = new DialogAbout(MyMenu.this);
				mDialogAbout.show();
			}
		});
		setButtonClick(btnRate, new IButtonClick() {

			@Override
			public void onUpButtonClick() {
				// Opens the store page of this app's own package.
				UtilLib.showDetailApp(MyMenu.this, getPackageName());
			}
		});

	}

	// Dims the view while pressed and fires the click when released inside it
	public void setButtonClick(final View v,
			final IButtonClick ibuttonClickListener) {
		v.setOnTouchListener(new View.OnTouchListener() {
			// Set on ACTION_DOWN to the view's bounds in its parent's coordinates; later events
			// add the view's left and top to their view-relative x and y so both use the same
			// coordinates.
			private Rect rect;

			public boolean onTouch(View view, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					v.setAlpha(0.7f);
					rect = new Rect(view.getLeft(), view.getTop(),
							view.getRight(), view.getBottom());
				} else if (!rect.contains(view.getLeft() + (int) event.getX(),
						view.getTop() + (int) event.getY())) {
					// Any later event outside the bounds, including ACTION_UP, lands here, so the
					// click fires only when released inside.
					v.setAlpha(1.0f);
					v.setRotation(0);
					return false;
				} else if (event.getAction() == MotionEvent.ACTION_UP) {
					// Released inside the bounds: restore full opacity, then run the callback.
					v.setAlpha(1.0f);
					if (ibuttonClickListener != null) {
						ibuttonClickListener.onUpButtonClick();
					}
				}
				return true;
			}
		});
	}

	int pWHicon;
	int pWHbg;

	public void addListMoreApp() {
		final LinearLayout listMoreApp = (LinearLayout) findViewById(R.id.list_more_app);
		// The strip's height is one sixth of the screen height, for example 1280 / 6 = 213.
		int listMoreAppH = ConfigScreen.SCREENHEIGHT / 6;
		listMoreApp.getLayoutParams().height = listMoreAppH;
		// Runs once the strip has a measured height; the listener removes itself at the end, so
		// the icons are added only once.
		listMoreApp.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {

					@Override
					public void onGlobalLayout() {
						pWHbg = listMoreApp.getHeight();
						// Icons take about 90% of the strip height, with integer division first: a
						// height of 213 gives 213/10*9 = 189.
						pWHicon = pWHbg / 10 * 9;
						Log.e("", "pWHbg = " + pWHbg);

						for (int i = 0; i < icon.length; i++) {
							final View mView = View.inflate(MyMenu.this,
									R.layout.item_moreapp, null);
							ImageView img_icon = (ImageView) mView
									.findViewById(R.id.icon);
							img_icon.getLayoutParams().width = pWHicon;
							img_icon.getLayoutParams().height = pWHicon;
							img_icon.setImageResource(icon[i]);

							final int index = i;
							setButtonClick(mView, new IButtonClick() {

								@Override
								public void onUpButtonClick() {
									UtilLib.showDetailApp(MyMenu.this,
											package_app[index]);
								}
							});
							// Each view is added at index 0, so they end up in reverse order with
							// the last icon first; posting defers the add until after the current
							// layout pass.
							listMoreApp.post(new Runnable() {

								@Override
								public void run() {
									listMoreApp.addView(mView, 0);
									Log.e("", "addd");
								}
							});

						}
						// removeOnGlobalLayoutListener exists from API 16; older versions only
						// have the deprecated removeGlobalOnLayoutListener.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
							listMoreApp.getViewTreeObserver()
									.removeOnGlobalLayoutListener(this);
						} else {
							listMoreApp
									.getViewTreeObserver()
									.removeGlobalOnLayoutListener(
											this);
						}

					}
				});

	}

	public void nextMyPhoto() {
		MyLibUtil.handlerDoWork(new IHandler() {

			@Override
			public void doWork() {
				// listFiles returns null when the path isn't a folder or can't be read, which is
				// handled the same as an empty folder.
				File mFile = new File(Config.PATH_FILE_ROOT);
				File[] files = mFile.listFiles();
				if (files == null || files.length == 0) {
					UtilLib.showToast(MyMenu.this, "My Photo is empty!");
				} else {
					MyLibUtil.showAdMobFullBanner();
					Intent mIntent = new Intent(MyMenu.this, MyPhoto.class);
					startActivity(mIntent);
				}
			}
		});

	}

	public void onBackPressed() {
		Intent mIntent;
		// Doesn't call super, so the menu stays open; index 0 picks the list screen and any other
		// value picks the grid.
		if (UtilLib.getRandomIndex(0, 1) == 0) {
			mIntent = new Intent(this, ListMoreApp.class);
		} else {
			mIntent = new Intent(this, GridMoreApp.class);
		}
		startActivity(mIntent);
	}

}
