/*
 * Background-choice callbacks: one receives an int color code, the other an image path string.
 */
package com.vallatra.rosecollage.rosephoto.myinterface;

public interface IChangeBackground {
	void onColorClick(int code);
	void onImageClick(String path);
}
