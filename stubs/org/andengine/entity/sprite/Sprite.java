// Stand-in for the engine's sprite: an empty type, the engine is not rebuilt.
package org.andengine.entity.sprite;

public class Sprite {
}
