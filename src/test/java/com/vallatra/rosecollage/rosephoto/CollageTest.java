/*
 * Robolectric tests of the collage flow. They check that the picker lists MediaStore photos and
 * returns the tapped path, also after recreation, and that the editor shows the picked photo. They
 * also check that saving writes a PNG that My Photo then lists.
 */
package com.vallatra.rosecollage.rosephoto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.GridView;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CollageTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void selectImageListsDevicePhotosAndReturnsTappedPath() throws Exception {
		// Plain run: the picker is built once.
		selectListsAndReturnsTappedPath(false);
	}

	@Test
	public void selectImageRecreatedStillListsAndReturns() throws Exception {
		// Recreation path: the fragment must come back from saved state without a second grid
		// being added.
		selectListsAndReturnsTappedPath(true);
	}

	void selectListsAndReturnsTappedPath(boolean recreate) throws Exception {
		// Two rows, so the grid must reach two cells, and tapping index 1 must return the second
		// path.
		for (int added = 1; added <= 2; added++) {
			ContentValues photo = new ContentValues();
			photo.put(MediaStore.Images.Media.DISPLAY_NAME, added + ".png");
			RuntimeEnvironment.getApplication().getContentResolver()
					.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, photo);
		}
		ActivityController<SelectImage> controller = Robolectric.buildActivity(SelectImage.class).setup();
		// recreate passes a saved state to onCreate, which exercises the branch that skips adding
		// the fragment.
		SelectImage select = recreate ? controller.recreate().get() : controller.get();
		GridView grid = null;
		// The list is filled off the main thread, so the loop polls up to 100 times at 20 ms each
		// (about 2 s), idling the main looper so that posted work runs.
		for (int i = 0; i < 100 && (grid == null || grid.getChildCount() < 2); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
			grid = (GridView) select.findViewById(R.id.gridView);
		}
		assertEquals(2, grid.getChildCount());
		grid.getChildAt(1).performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
		// Compares against the adapter's own item 1 rather than a fixed path, because the order
		// comes from the DATE_ADDED sort.
		assertEquals(grid.getAdapter().getItem(1), shadowOf(select).getResultIntent().getStringExtra(SelectImage.EXTRA_PATH));
	}

	@Test
	public void pickedPhotoShowsInFrameAndSaveWritesPngThatMyPhotoLists() throws Exception {
		// Points the save folder at the temp folder, so the save and the My Photo listing see only
		// this test's files.
		Config.PATH_FILE_ROOT = tmp.getRoot() + "/";
		MainGame game = Robolectric.setupActivity(MainGame.class);
		game.findViewById(R.id.btnPhoto).performClick();
		Intent pick = shadowOf(game).getNextStartedActivityForResult().intent;
		assertEquals(SelectImage.class.getName(), pick.getComponent().getClassName());
		File photo = tmp.newFile("picked.png");
		shadowOf(game).receiveResult(pick, Activity.RESULT_OK,
				new Intent().putExtra(SelectImage.EXTRA_PATH, photo.getPath()));
		assertNotNull(game.imgPhoto.getDrawable());
		// Removing the picked file leaves the saved PNG as the only entry, so saved[0] below is
		// that file.
		photo.delete();
		game.findViewById(R.id.btnSave).performClick();
		File[] saved = tmp.getRoot().listFiles();
		// Requires the name pattern and a non-empty file, which proves the framed view was
		// actually written.
		assertTrue(saved[0].getName().matches("Photo\\d+\\.png") && saved[0].length() > 0);
		assertEquals("Saved to " + saved[0].getPath(), ShadowToast.getTextOfLatestToast());
		MyPhoto myPhoto = Robolectric.setupActivity(MyPhoto.class);
		shadowOf(Looper.getMainLooper()).idle();
		// A fresh MyPhoto reads the same folder and must count exactly the one saved file.
		assertEquals(1, myPhoto.mFragmentMyPhoto.getmAdapterMyPhoto().getCount());
	}
}
