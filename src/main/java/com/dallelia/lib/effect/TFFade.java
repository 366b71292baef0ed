/*
 * Moves an alpha value by a fixed step each frame from a start value to an end value, and draws
 * the fade image stretched over the whole screen at that alpha. Call start() first, then execute()
 * once per frame until it returns true, with draw() after each step.
 */
package com.dallelia.lib.effect;

import com.dallelia.lib.graphics.TFGraphics;

/**
 * フェード. "fade" 画像を画面全体に mStartAlpha から mEndAlpha まで mSpeed ずつ変えて重ねる.<br>
 * サブクラスは開始・終了のアルファを設定する.
 */
public class TFFade {
	/** 現在のアルファ. */
	protected int mAlpha = 0;
	protected int mStartAlpha = 0;
	protected int mEndAlpha = 255;
	/** 1フレームに変えるアルファ量 (正の値, 約32フレーム). */
	protected int mSpeed = 8;

	/** 開始する. */
	public void start() {
		mAlpha = mStartAlpha;
	}

	/**
	 * 1フレーム進める.
	 * @return 終了したら true.
	 */
	public boolean execute() {
		if (mAlpha < mEndAlpha) {
			// With the defaults (0 to 255, step 8) the alpha goes 0, 8, ... 248, and the 32nd step
			// clamps it to 255.
			mAlpha = Math.min(mAlpha + mSpeed, mEndAlpha);
		}
		else if (mAlpha > mEndAlpha) {
			mAlpha = Math.max(mAlpha - mSpeed, mEndAlpha);
		}
		return mAlpha == mEndAlpha;
	}

	/** 描画する ("fade" 画像 32x32 を画面全体に引き伸ばす). */
	public void draw() {
		TFGraphics g = TFGraphics.getInstance();
		g.drawFast("fade", 0, 0, 0, 0, 32, 32, g.getScreenWidth(), g.getScreenHeight(), mAlpha, 0xffffffff, 1);
	}

	/** 開放する. */
	public void release() {}
}
