/*
 * Fills its rectangle with a translucent black plate and writes the day and money from
 * PlayerParams on one line, followed by the current target's day and money when a target exists.
 * Every value is read again on each draw, so nothing is cached here.
 */
package com.dallelia.app.objects.userinterface;

import com.dallelia.app.objects.models.NextTarget;
import com.dallelia.app.objects.player.PlayerParams;
import com.dallelia.app.plugins.imagestring.TFImageString;
import com.dallelia.lib.core.GameObject;
import com.dallelia.lib.graphics.TFGraphics;
import com.dallelia.lib.util.Utility;

/**
 * ステータスバー. Day, money and the current target (its day and money).
 */
public class StatusBar extends GameObject {

	/**
	 * コンストラクタ
	 * @param x X座標
	 * @param y Y座標
	 * @param w 幅
	 * @param h 高さ
	 */
	public StatusBar(float x, float y, float w, float h) {
		setPos(x, y);
		setSize(w, h);
	}

	@Override
	public void onDraw() {
		TFGraphics.getInstance().drawRect(mPosx, mPosy, mWidth, mHeight, 200, 0xff000000);
		PlayerParams params = PlayerParams.getInstance();
		TFImageString str = TFImageString.getInstance();
		// The text row is vertically centered in the bar for the image font's height.
		float y = mPosy + Utility.calcCenter(mHeight, TFImageString.FONT_HEIGHT);
		// x 50 leaves room for the weather icon at x 10.
		str.drawString("Day " + params.getDay(), mPosx + 50, y, 16, 255, 0xffffffff);
		str.drawString("Money " + params.getMoney(), mPosx + 170, y, 16, 255, 0xffffffff);
		NextTarget target = params.getNowTarget();
		// With no current target the third item is left out; when shown, it is yellow and drawn
		// one pixel lower than the rest.
		if (target != null) {
			// 14 px glyphs keep it clear of the system menu button at x 750.
			str.drawString("Target Day " + target.mDay + " Money " + target.mMoney, mPosx + 360, y + 1, 14, 255, 0xffffff00);
		}
	}
}
