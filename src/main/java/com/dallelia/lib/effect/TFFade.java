package com.dallelia.lib.effect;

import com.dallelia.lib.graphics.TFGraphics;
import com.dallelia.lib.graphics.TFImageManager;
import com.dallelia.lib.graphics.TFTexture;

/**
 * フェード. "fade" 画像を画面全体に mStartAlpha から mEndAlpha まで mSpeed ずつ変えて重ねる.<br>
 * サブクラスは開始・終了のアルファと速度を設定する.
 */
public class TFFade {
	/** 現在のアルファ. */
	protected int mAlpha = 0;
	protected int mStartAlpha = 0;
	protected int mEndAlpha = 255;
	/** 1フレームに変えるアルファ量 (正の値). */
	protected int mSpeed = 15;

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
			mAlpha = Math.min(mAlpha + mSpeed, mEndAlpha);
		}
		else if (mAlpha > mEndAlpha) {
			mAlpha = Math.max(mAlpha - mSpeed, mEndAlpha);
		}
		return mAlpha == mEndAlpha;
	}

	/** 描画する. */
	public void draw() {
		TFTexture texture = TFImageManager.getInstance().getImage("fade");
		if (texture == null || mAlpha <= 0) {
			return;
		}
		TFGraphics g = TFGraphics.getInstance();
		g.drawImage(texture, 0f, 0f, 0f, 0f, texture.getWidth(), texture.getHeight(),
				g.getScreenWidth(), g.getScreenHeight(), mAlpha, 0f, 0xffffffff, 2);
	}

	/** 開放する. */
	public void release() {}
}
