/*
 * Single-method callback interface whose implementer reacts to an up-button click.
 */
package com.vallatra.rosecollage.rosephoto.myinterface;

public interface IButtonClick {
	void onUpButtonClick();
}
