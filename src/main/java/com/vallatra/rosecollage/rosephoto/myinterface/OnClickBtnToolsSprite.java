/*
 * Tool-button callbacks for a sprite: zoom with three floats, flip flags, rotation degrees, plus
 * three argument-less actions.
 */
package com.vallatra.rosecollage.rosephoto.myinterface;

public interface OnClickBtnToolsSprite {
	void OnZoomClick(float x, float y, float f);
	void OnFlipClick(boolean h, boolean v);
	void OnRotationClick(float degree);
	void OnEffectsClick();
	void OnColorClick();
	void OnCropClick();
}
