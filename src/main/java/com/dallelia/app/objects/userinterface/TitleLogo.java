/*
 * Draws the 512x128 "title_mark" image unscaled at y 60; its x is not set here.
 */
package com.dallelia.app.objects.userinterface;

import com.dallelia.lib.core.GameObject;
import com.dallelia.lib.graphics.TFGraphics;

/**
 * タイトルロゴ（"title_mark"、512x128）
 */
public class TitleLogo extends GameObject {

	/**
	 * コンストラクタ
	 */
	public TitleLogo() {
		setSize(512, 128);
		setPosy(60);
	}

	@Override
	public void onDraw() {
		TFGraphics.getInstance().drawFast("title_mark", mPosx, mPosy, 0, 0, mWidth, mHeight, mWidth, mHeight, 255, 0xffffffff, 1);
	}
}
