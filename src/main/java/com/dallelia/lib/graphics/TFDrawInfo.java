/*
 * Holds the settings for one sprite draw: source rectangle, target size, rotation and colour.
 * Setters return this, so calls chain, as in setSrcPos(0, 0).setSize(32, 32).setColor(c). The
 * constructor goes through clear(), so a new object and a cleared one hold the same values.
 */
package com.dallelia.lib.graphics;

/**
 * 描画情報 (切り出し位置とサイズ、拡大サイズ、回転、色).
 */
public class TFDrawInfo {
	public float mSrcx;
	public float mSrcy;
	public float mWidth;
	public float mHeight;
	/** 描画サイズ (負なら切り出しサイズで描画). */
	public float mScaleWidth;
	public float mScaleHeight;
	public float mRotate;
	public int mColor;

	public TFDrawInfo() {
		clear();
	}

	/** 初期値に戻す (拡大サイズ -1、回転 0、色は白). */
	public void clear() {
		mSrcx = 0f;
		mSrcy = 0f;
		mWidth = 0f;
		mHeight = 0f;
		mScaleWidth = -1f;
		mScaleHeight = -1f;
		mRotate = 0f;
		mColor = 0xffffffff;
	}

	public TFDrawInfo setSrcPos(float x, float y) {
		mSrcx = x;
		mSrcy = y;
		return this;
	}

	public TFDrawInfo setSize(float w, float h) {
		mWidth = w;
		mHeight = h;
		return this;
	}

	public TFDrawInfo setScaleSize(float w, float h) {
		mScaleWidth = w;
		mScaleHeight = h;
		return this;
	}

	public TFDrawInfo setColor(int color) {
		mColor = color;
		return this;
	}
}
