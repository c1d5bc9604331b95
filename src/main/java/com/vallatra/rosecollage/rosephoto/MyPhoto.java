/*
 * Activity that lists saved photos through a FragmentMyPhoto in R.id.container, with a top bar
 * sized from the screen width. The trash button starts hidden and is shown through
 * setVisiableTrash; pressing it asks for confirmation, then deletes the adapter's chosen files in
 * the background and swaps in a new fragment to rebuild the grid. refresh does the same swap
 * without deleting. Public setters change the top layer's visibility and title through
 * MyLibUtil.handlerDoWork, and showDialogShowImage opens a single photo.
 */
package com.vallatra.rosecollage.rosephoto;

import admob.libs.MyLibUtil;
import admob.libs.myinterface.IDoBackGround;
import admob.libs.myinterface.IHandler;
import admob.libs.util.UtilActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baselib.myconfig.ConfigScreen;
import com.vallatra.rosecollage.rosephoto.dialog.DialogConfirmDelete;
import com.vallatra.rosecollage.rosephoto.dialog.DialogShowImage;
import com.vallatra.rosecollage.rosephoto.myinterface.IDialogDelete;

import java.io.File;
import java.util.ArrayList;

public class MyPhoto extends Activity implements View.OnClickListener {

	/**
	 * Hidden during onCreate; changed only through setVisiableTrash, and deleteListFile hides it
	 * again.
	 */
	ImageView image_trash;

	FragmentMyPhoto mFragmentMyPhoto;

	// set top layer
	RelativeLayout topLayerMain;
	TextView txtTitleTopLayerMain;

	LinearLayout layoutListMenuLeft;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		MyLibUtil.setAdmob(true);
		super.onCreate(savedInstanceState);
		UtilActivity.requestWindowFeature(this);
		setContentView(R.layout.activity_myphoto);

		topLayerMain = (RelativeLayout) findViewById(R.id.topLayerMain);
		// An empty listener makes the top layer consume taps, so views beneath it don't get them
		// while it shows.
		topLayerMain.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

			}
		});
		txtTitleTopLayerMain = (TextView) topLayerMain
				.findViewById(R.id.txtTitleTopLayerMain);

		// Always built, but in the restore branch it is replaced by the fragment the framework put
		// back in the container.
		mFragmentMyPhoto = new FragmentMyPhoto(this);
		// A fragment is added only on first creation, because after recreation the framework
		// restores the earlier one into the container, and that one is kept.
		if (savedInstanceState == null) {
			getFragmentManager().beginTransaction()
					.add(R.id.container, mFragmentMyPhoto).commit();
		} else {
			// This keeps mFragmentMyPhoto pointing at the fragment actually shown, which the
			// delete confirmation later reads its adapter from.
			mFragmentMyPhoto = (FragmentMyPhoto) getFragmentManager()
					.findFragmentById(R.id.container);
		}

		int layoutTopW = ConfigScreen.SCREENWIDTH;
		// For width 720: bar 720x109, close button 109/10*8 = 80 square, trash 109 square.
		int layoutTopH = layoutTopW * 109 / 720;
		RelativeLayout layoutTop = (RelativeLayout) findViewById(R.id.layoutTop);
		layoutTop.getLayoutParams().width = layoutTopW;
		layoutTop.getLayoutParams().height = layoutTopH;

		int btnCloseWH = layoutTopH / 10 * 8;
		ImageView btnClose = (ImageView) findViewById(R.id.btnClose);
		btnClose.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
		btnClose.getLayoutParams().width = btnCloseWH;
		btnClose.getLayoutParams().height = btnCloseWH;

		int image_trashWH = layoutTopH;
		image_trash = (ImageView) findViewById(R.id.image_trash);
		setVisiableTrash(View.GONE);
		image_trash.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				DialogConfirmDelete mDialogConfirmDelete = new DialogConfirmDelete(
						MyPhoto.this, new IDialogDelete() {

							@Override
							public void OnYesClick() {
								// The list is read when Yes is pressed, from the adapter of the
								// fragment currently in the container.
								deleteListFile(mFragmentMyPhoto
										.getmAdapterMyPhoto()
										.getListFileDelete());

							}

							@Override
							public void OnNoClieck() {

							}
						});
				mDialogConfirmDelete.setTitleAndMessage("Delete",
						"Do you want delete all image?");
				mDialogConfirmDelete.show();

			}
		});
		image_trash.getLayoutParams().width = image_trashWH;
		image_trash.getLayoutParams().height = image_trashWH;

		MyLibUtil.addAdmobBanner(this, R.id.layoutAdmob, Config.keyAdmob);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu mMenu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.list_item_myphoto, mMenu);
		return true;
	}

	public void setVisiableTrash(int visiable) {
		image_trash.setVisibility(visiable);
	}

	@Override
	public void onBackPressed() {

		// Only finishes this activity, so the menu behind it shows again.
		finish();
	}

	/**
	 * Missing files are skipped and delete results go unchecked. Afterwards the trash hides and a
	 * fresh fragment replaces the one in the container to rebuild the grid.
	 */
	public void deleteListFile(final ArrayList<String> listFileDelete) {
		MyLibUtil.showLoading(this);
		MyLibUtil.doBackGround(new IDoBackGround() {

			@Override
			public void onDoBackGround(boolean isCancelled) {
				for (String linkFile : listFileDelete) {
					File mFile = new File(linkFile);
					if (mFile.exists()) {
						mFile.delete();
					}
				}

			}

			@Override
			public void onComplelted() {
				// Runs after all deletions, so the new fragment's adapter lists only the files
				// that remain.
				setVisiableTrash(View.GONE);
				mFragmentMyPhoto = new FragmentMyPhoto(MyPhoto.this);
				getFragmentManager().beginTransaction()
						.replace(R.id.container, mFragmentMyPhoto).commit();
				MyLibUtil.hideLoading();

			}
		});

	}

	public void refresh() {
		// Each call puts a new fragment in the container in place of the old one.
		mFragmentMyPhoto = new FragmentMyPhoto(MyPhoto.this);
		getFragmentManager().beginTransaction()
				.replace(R.id.container, mFragmentMyPhoto).commit();
	}

	public void setVisiableTopLayerMain(final int visiable) {
		// The parameter is final so the callback can read it; the change happens when
		// handlerDoWork runs the callback rather than in this call.
		MyLibUtil.handlerDoWork(new IHandler() {

			@Override
			public void doWork() {
				topLayerMain.setVisibility(visiable);
			}
		});

	}

	public void setTextTitleTopLayerMain(final String txt) {
		MyLibUtil.handlerDoWork(new IHandler() {

			@Override
			public void doWork() {
				txtTitleTopLayerMain.setText(txt);
			}
		});

	}

	@Override
	public void onClick(View v) {

	}

	public void showDialogShowImage(final int position,final String pathImageSave) {
		
		// The position and path go straight to the dialog, which is shown over this activity.
		DialogShowImage mDialogShowImage = new DialogShowImage(MyPhoto.this , position, pathImageSave);
		mDialogShowImage.show();

	}

}
