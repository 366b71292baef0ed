/*
 * The fade runs from alpha 0 to 255, covering the screen.
 */
package com.dallelia.app.plugins.fade;

import com.dallelia.lib.effect.TFFade;

/**
 * フェードアウト（"fade"画像を画面全体に描き、透明から不透明へ）
 */
public class TFFadeOut extends TFFade
{
	public TFFadeOut()
	{
		mStartAlpha = 0;
		mEndAlpha = 255;
	}
}
