/*
 * An alert with the app name as title, the feedback address from Constant as message, and an OK
 * button whose null listener only closes it.
 */
package com.vallatra.rosecollage.rosephoto.dialog;

import android.app.AlertDialog;
import android.content.Context;

import com.vallatra.rosecollage.rosephoto.Constant;
import com.vallatra.rosecollage.rosephoto.R;

public class DialogAbout extends AlertDialog {

	public DialogAbout(Context mContext) {
		super(mContext);
		setTitle(R.string.app_name);
		setMessage("Feedback: " + Constant.EMAIL_FEEDBACK);
		// The cast picks the DialogInterface.OnClickListener overload of setButton.
		setButton(BUTTON_POSITIVE, "OK", (OnClickListener) null);
	}

}
