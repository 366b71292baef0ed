package com.dallelia.app.plugins.fade;

import com.dallelia.lib.effect.TFFade;
import com.dallelia.lib.graphics.TFGraphics;

/**
 * フェードイン（"fade"画像を画面全体に描き、不透明から透明へ）
 */
public class TFFadeIn extends TFFade
{
	/** 1フレームのアルファの変化量（約32フレーム） */
	public static final int SPEED = 8;

	/** 現在のアルファ */
	protected int mFadeAlpha = 255;

	@Override
	public void start() { mFadeAlpha = 255; }

	@Override
	public boolean execute()
	{
		mFadeAlpha = Math.max(mFadeAlpha - SPEED, 0);
		return mFadeAlpha == 0;
	}

	@Override
	public void draw()
	{
		drawFade(mFadeAlpha);
	}

	@Override
	public void release() {}

	/**
	 * "fade"画像（32x32）を画面全体に引き伸ばして描く
	 * @param alpha アルファ
	 */
	public static void drawFade(int alpha)
	{
		TFGraphics g = TFGraphics.getInstance();
		g.drawFast("fade", 0, 0, 0, 0, 32, 32, g.getScreenWidth(), g.getScreenHeight(), alpha, 0xffffffff, 1);
	}
}
