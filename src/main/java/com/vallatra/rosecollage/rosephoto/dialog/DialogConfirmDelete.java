/*
 * A Yes/No alert that forwards each answer to an IDialogDelete; the caller sets the title and
 * message through setTitleAndMessage and then shows it.
 */
package com.vallatra.rosecollage.rosephoto.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.vallatra.rosecollage.rosephoto.myinterface.IDialogDelete;

public class DialogConfirmDelete extends AlertDialog {

	/**
	 * mIDialogDelete is called on either button, so it must not be null.
	 */
	public DialogConfirmDelete(Context mContext, final IDialogDelete mIDialogDelete) {
		super(mContext);
		// AlertDialog closes itself after either button.
		setButton(BUTTON_POSITIVE, "Yes", new OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				mIDialogDelete.OnYesClick();
			}
		});
		setButton(BUTTON_NEGATIVE, "No", new OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				mIDialogDelete.OnNoClieck();
			}
		});
	}

	public void setTitleAndMessage(String title, String message) {
		setTitle(title);
		setMessage(message);
	}

}
