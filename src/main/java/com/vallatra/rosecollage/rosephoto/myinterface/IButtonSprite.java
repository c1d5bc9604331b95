/*
 * Touch-event callbacks for an AndEngine Sprite; each handler takes a sprite and returns a Sprite.
 */
package com.vallatra.rosecollage.rosephoto.myinterface;

import org.andengine.entity.sprite.Sprite;

public interface IButtonSprite {
	Sprite onDown(Sprite sprite);
	Sprite onUp(Sprite sprite);
	Sprite onMove(Sprite sprite);
	Sprite onMoveOut(Sprite sprite);
	Sprite onClick(Sprite sprite);
}
