/*
 * Wraps one GL texture built from a bitmap resource, together with its id and pixel size.
 * makeTexture() decodes the bitmap, uploads it and records the size. release() deletes the id, and
 * getTextureID() returns 0 before a build or after a release.
 */
package com.dallelia.lib.graphics;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import javax.microedition.khronos.opengles.GL10;

/**
 * OpenGL のテクスチャ.
 */
public class TFTexture {
	protected int mTextureID = 0;
	protected int mWidth = 0;
	protected int mHeight = 0;

	/**
	 * リソースの画像からテクスチャを作る (render スレッドで呼ぶ).
	 * @return 作れたら true.
	 */
	public boolean makeTexture(GL10 gl, Context context, int resid) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// inScaled false keeps the stored pixel size, so the width and height match the file and
		// are not scaled for screen density.
		options.inScaled = false;
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resid, options);
		if (bitmap == null) {
			return false;
		}
		int[] ids = new int[1];
		gl.glGenTextures(1, ids, 0);
		mTextureID = ids[0];
		gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureID);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		// Clamping to the edge stops sampling from wrapping to the opposite side near the texture
		// border.
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
		mWidth = bitmap.getWidth();
		mHeight = bitmap.getHeight();
		// texImage2D has already uploaded the pixels, so the bitmap can be freed at once.
		bitmap.recycle();
		return true;
	}

	/**
	 * テクスチャを破棄する. gl が無い(コンテキストが失われた)ときは ID を忘れるだけ.
	 */
	public void release(GL10 gl) {
		if (gl != null && mTextureID != 0) {
			gl.glDeleteTextures(1, new int[] { mTextureID }, 0);
		}
		// The id is zeroed even without GL, so a second release does nothing.
		mTextureID = 0;
	}

	public int getTextureID() { return mTextureID; }
	public int getWidth() { return mWidth; }
	public int getHeight() { return mHeight; }
}
