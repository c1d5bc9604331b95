/*
 * Robolectric tests of the start menu MyMenu. They cover folder setup and its fallback, button
 * sizing, the more-app strip, the timed loading overlay, the press feedback, the store links, the
 * about dialog and the back-button choice. Each test moves both folders into a temp folder before
 * the activity starts, so the menu's setup writes there.
 */
package com.vallatra.rosecollage.rosephoto;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vallatra.rosecollage.rosephoto.dialog.DialogAbout;

import java.io.File;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import libs.moreappoffline.newcentury.GridMoreApp;
import libs.moreappoffline.newcentury.ListMoreApp;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

// Launches MyMenu, the manifest's launcher, as the app starts.
@RunWith(RobolectricTestRunner.class)
public class MyMenuTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	MyMenu menu;

	@Before
	public void start() {
		// Set before setupActivity because onCreate prepares these folders.
		Config.PATH_FILE_ROOT = tmp.getRoot() + "/photos/";
		Config.PATH_FILE_TMP = tmp.getRoot() + "/tmp/";
		menu = Robolectric.setupActivity(MyMenu.class);
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void touch(View v, int action, float x) {
		// MotionEvent.obtain takes downTime, eventTime, action, x, y and metaState; y is always 1
		// and only x varies.
		v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 1, 0));
	}

	static void tap(View v) {
		// Down and up at the same point inside the view count as a full tap.
		touch(v, MotionEvent.ACTION_DOWN, 1);
		touch(v, MotionEvent.ACTION_UP, 1);
	}

	Intent tapped(int id) {
		tap(menu.findViewById(id));
		shadowOf(Looper.getMainLooper()).idle();
		// getNextStartedActivity consumes the recorded intent and gives null when nothing was
		// started.
		return shadowOf(menu).getNextStartedActivity();
	}

	@Test
	public void startReadiesFoldersSizesButtonsFillsStripAndHidesLoading() {
		assertTrue(new File(Config.PATH_FILE_TMP + Config.NAME_FILE_SHARE).exists());
		// Two thirds of a 320-pixel screen width with integer division: 320 / 3 is 106, and 106 *
		// 2 is 212.
		assertEquals(320 / 3 * 2, menu.btnCollage.getLayoutParams().width);
		LinearLayout strip = (LinearLayout) menu.findViewById(R.id.list_more_app);
		// Twelve entries; the store test below shows that child 0 opens package_app[11], so the
		// strip is filled in reverse order.
		assertEquals(12, strip.getChildCount());
		View loading = menu.findViewById(R.id.loading);
		// performClick returns true only when a click listener is set, so the overlay takes taps
		// while it is showing.
		assertTrue(loading.performClick());
		assertEquals(View.VISIBLE, loading.getVisibility());
		// Advances the main looper by 3 seconds of clock time, enough for the delayed hide to run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(View.GONE, loading.getVisibility());
	}

	@Test
	public void fallsBackToExternalFolderWhenRootCannotBeMade() throws Exception {
		// newFile makes a regular file, so no folder can be created beneath it, and MyFile.ini
		// must switch the root to the app's external files folder.
		Config.PATH_FILE_ROOT = tmp.newFile() + "/photos/";
		MyFile.ini(menu);
		String external = menu.getExternalFilesDir(null).getAbsolutePath() + "/";
		assertEquals(external, Config.PATH_FILE_ROOT);
		assertTrue(new File(external + Config.NAME_FILE_SHARE).exists());
	}

	@Test
	public void pressDimsAndOnlyReleaseInsideOpensCollage() {
		View collage = menu.findViewById(R.id.btn_collage);
		touch(collage, MotionEvent.ACTION_DOWN, 1);
		// A press dims the button to 0.7 alpha.
		assertEquals(0.7f, collage.getAlpha(), 0);
		// Release at x -50 falls outside the view, so the alpha is restored but no activity
		// starts.
		touch(collage, MotionEvent.ACTION_UP, -50);
		assertEquals(1f, collage.getAlpha(), 0);
		assertNull(shadowOf(menu).getNextStartedActivity());
		assertEquals(MainGame.class.getName(), tapped(R.id.btn_collage).getComponent().getClassName());
	}

	@Test
	public void myPhotoToastsWhenEmptyAndOpensWhenNot() throws Exception {
		// The root folder is still empty, so the menu shows a toast instead of opening My Photo.
		assertNull(tapped(R.id.btn_myphoto));
		assertEquals("My Photo is empty!", ShadowToast.getTextOfLatestToast());
		// One file in the root is enough for the next tap to open MyPhoto.
		new File(Config.PATH_FILE_ROOT + "a.png").createNewFile();
		assertEquals(MyPhoto.class.getName(), tapped(R.id.btn_myphoto).getComponent().getClassName());
	}

	@Test
	public void storeButtonsOpenStorePages() {
		assertEquals("market://search?q=pub:ExampleStudio", tapped(R.id.btn_moreframe).getDataString());
		assertEquals("market://search?q=pub:ExampleStudio", tapped(R.id.btn_gift).getDataString());
		assertEquals("market://details?id=" + menu.getPackageName(), tapped(R.id.btn_rate).getDataString());
		LinearLayout strip = (LinearLayout) menu.findViewById(R.id.list_more_app);
		tap(strip.getChildAt(0));
		// The first strip item maps to the last package in package_app.
		assertEquals("market://details?id=" + menu.package_app[11],
				shadowOf(menu).getNextStartedActivity().getDataString());
	}

	@Test
	public void menuButtonShowsAbout() {
		tapped(R.id.btn_menu);
		AlertDialog about = (AlertDialog) ShadowDialog.getLatestDialog();
		// The dialog must be a DialogAbout and must already be showing after the tap.
		assertTrue(about instanceof DialogAbout && about.isShowing());
		TextView message = (TextView) about.findViewById(android.R.id.message);
		assertTrue(message.getText().toString().contains(Constant.EMAIL_FEEDBACK));
	}

	@Test
	public void backOpensListOrGridMoreApp() {
		Set<String> opened = new HashSet<String>();
		// Back opens one of two screens at random, so 60 presses make it near certain that both
		// show up if each has a fair chance.
		for (int i = 0; i < 60; i++) {
			menu.onBackPressed();
			opened.add(shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		}
		assertEquals(2, opened.size());
		assertTrue(opened.contains(ListMoreApp.class.getName()) && opened.contains(GridMoreApp.class.getName()));
	}
}
