/*
 * The fade runs from alpha 255 to 0, revealing the screen.
 */
package com.dallelia.app.plugins.fade;

import com.dallelia.lib.effect.TFFade;

/**
 * フェードイン（"fade"画像を画面全体に描き、不透明から透明へ）
 */
public class TFFadeIn extends TFFade
{
	public TFFadeIn()
	{
		mStartAlpha = 255;
		mEndAlpha = 0;
	}
}
