/*
 * Robolectric tests of MyPhoto against three empty files in a temp folder. They cover grid listing
 * and the full-screen view, long-press marking, the delete dialog answered Yes or No, Yes after
 * recreation, and the close button.
 */
package com.vallatra.rosecollage.rosephoto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.vallatra.rosecollage.rosephoto.dialog.DialogShowImage;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyPhotoTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	MyPhoto myPhoto;
	File[] photos = new File[3];

	@Before
	public void start() throws Exception {
		// Set before MyPhoto starts, so its adapter lists only p0, p1 and p2.
		Config.PATH_FILE_ROOT = tmp.getRoot() + "/";
		for (int i = 0; i < 3; i++) {
			photos[i] = tmp.newFile("p" + i + ".png");
		}
		myPhoto = Robolectric.setupActivity(MyPhoto.class);
		shadowOf(Looper.getMainLooper()).idle();
	}

	GridView grid() {
		return myPhoto.mFragmentMyPhoto.gridView;
	}

	/**
	 * Marks cells 0 and 1, opens the confirm dialog from the trash icon and taps the given button.
	 */
	void clickDeleteAnswer(int button) throws Exception {
		grid().getChildAt(0).performLongClick();
		grid().getChildAt(1).performLongClick();
		assertEquals(View.VISIBLE, myPhoto.image_trash.getVisibility());
		myPhoto.image_trash.performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
		// Polls up to 100 times at 20 ms each until the dialog closes, idling the main looper so
		// that any posted completion work runs.
		for (int i = 0; i < 100 && ShadowDialog.getLatestDialog().isShowing(); i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void gridListsFolderAndTapShowsPhoto() {
		assertEquals(3, grid().getAdapter().getCount());
		grid().getChildAt(2).performClick();
		Dialog shown = ShadowDialog.getLatestDialog();
		assertTrue(shown instanceof DialogShowImage && shown.isShowing());
	}

	@Test
	public void longPressMarksAndUnmarks() {
		View photo = grid().getChildAt(0);
		photo.performLongClick();
		assertNotNull(((ImageView) photo).getColorFilter());
		photo.performLongClick();
		assertNull(((ImageView) photo).getColorFilter());
		// Unmarking the only marked photo empties the list, so the trash icon must be hidden
		// again.
		assertEquals(View.GONE, myPhoto.image_trash.getVisibility());
	}

	@Test
	public void yesDeletesMarkedPhotosAndRebuildsGrid() throws Exception {
		// Read before deleting, because the grid gets a new adapter afterwards.
		String unmarked = (String) grid().getAdapter().getItem(2);
		clickDeleteAnswer(AlertDialog.BUTTON_POSITIVE);
		// Only the unmarked file may remain on disk.
		assertArrayEquals(new File[] { new File(unmarked) }, tmp.getRoot().listFiles());
		assertEquals(1, grid().getAdapter().getCount());
		// The container must hold a single child after the rebuild, so the new grid replaces the
		// old one instead of stacking on it.
		assertEquals(1, ((ViewGroup) myPhoto.findViewById(R.id.container)).getChildCount());
		assertEquals(View.GONE, myPhoto.image_trash.getVisibility());
	}

	@Test
	public void afterRecreationYesDeletesMarkedPhotos() throws Exception {
		// After recreation, marks and deletion must still reach the restored fragment and its
		// adapter.
		myPhoto = Robolectric.buildActivity(MyPhoto.class).setup().recreate().get();
		clickDeleteAnswer(AlertDialog.BUTTON_POSITIVE);
		assertEquals(1, tmp.getRoot().listFiles().length);
	}

	@Test
	public void noDeletesNothing() throws Exception {
		clickDeleteAnswer(AlertDialog.BUTTON_NEGATIVE);
		// No leaves all three files in place.
		assertEquals(3, tmp.getRoot().listFiles().length);
	}

	@Test
	public void closeFinishes() {
		myPhoto.findViewById(R.id.btnClose).performClick();
		assertTrue(myPhoto.isFinishing());
	}
}
