/*
 * Holds a texture reference and a boxed integer count for subclasses; the no-argument constructor
 * sets them to null and zero.
 */
package com.dallelia.lib.graphics;

public class ImageBase {
	protected TFTexture mImage = null;
	protected Integer mPrefCount = 0;
	
	public ImageBase() {
		mImage = null;
		mPrefCount = 0;
	}
	
	public ImageBase(TFTexture image, int pref_count) {
		mImage = image;
		mPrefCount = pref_count;
	}
}
