/*
 * Shared constants: a feedback address and two touch action codes.
 */
package com.vallatra.rosecollage.rosephoto;

public class Constant {

	// FeedBack
	public final static String EMAIL_FEEDBACK = "feedback@mail.example";

	// ACTIONBUTTON
	public final static int ACTION_DOWN = 0;
	public final static int ACTION_UP = 1;

}
