/*
 * Draws a 24 px translucent strip from its x to the right edge of the screen with the current mini
 * message on it. The text is read from TFGlobal on every draw, so a new message shows on the next
 * frame.
 */
package com.dallelia.app.objects.userinterface;

import com.dallelia.app.TFGlobal;
import com.dallelia.app.plugins.imagestring.TFImageString;
import com.dallelia.lib.core.GameObject;
import com.dallelia.lib.graphics.TFGraphics;

/**
 * ミニメッセージバー. The last TFGlobal.showMiniMessage text on a plate.
 */
public class MiniMessageBar extends GameObject {

	/**
	 * コンストラクタ
	 * @param x X座標
	 * @param y Y座標
	 */
	public MiniMessageBar(float x, float y) {
		setPos(x, y);
		setSize(TFGraphics.getInstance().getScreenWidth() - x, 24);
	}

	@Override
	public void onDraw() {
		TFGraphics.getInstance().drawRect(mPosx, mPosy, mWidth, mHeight, 140, 0xff000000);
		TFImageString.getInstance().drawString(TFGlobal.getInstance().getMiniMessage(), mPosx + 10, mPosy + 4, 16, 255, 0xffffffff);
	}
}
