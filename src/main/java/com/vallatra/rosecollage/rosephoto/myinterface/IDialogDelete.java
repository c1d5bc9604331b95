/*
 * Two-answer callback for a delete dialog, with one method for each yes or no choice.
 */
package com.vallatra.rosecollage.rosephoto.myinterface;

public interface IDialogDelete {
	void OnYesClick();
	void OnNoClieck();
}
