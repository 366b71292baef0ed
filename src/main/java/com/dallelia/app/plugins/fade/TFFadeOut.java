package com.dallelia.app.plugins.fade;

import com.dallelia.lib.effect.TFFade;

/**
 * フェードアウト（"fade"画像を画面全体に描き、透明から不透明へ）
 */
public class TFFadeOut extends TFFade
{
	/** 現在のアルファ */
	protected int mFadeAlpha = 0;

	@Override
	public void start() { mFadeAlpha = 0; }

	@Override
	public boolean execute()
	{
		mFadeAlpha = Math.min(mFadeAlpha + TFFadeIn.SPEED, 255);
		return mFadeAlpha == 255;
	}

	@Override
	public void draw()
	{
		TFFadeIn.drawFade(mFadeAlpha);
	}

	@Override
	public void release() {}
}
