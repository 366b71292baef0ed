/*
 * Draws a 64x4 bar whose filled part follows a ship's durability against its max durability, over
 * a darker full-width track.
 */
package com.dallelia.app.objects.userinterface;

import com.dallelia.app.objects.models.ShipData;
import com.dallelia.lib.core.GameObject;
import com.dallelia.lib.graphics.TFGraphics;

/**
 * 耐久度バー (耐久度 / 最大耐久度)
 */
public class LifeBar extends GameObject {
	protected ShipData mShip = null;
	protected int mColor = 0;

	public LifeBar(ShipData ship, int color) {
		mShip = ship;
		mColor = color;
		setSize(64, 4);
	}

	@Override
	public void onDraw() {
		TFGraphics g = TFGraphics.getInstance();
		g.drawRect(mPosx, mPosy, mWidth, mHeight, 200, 0xff000000);
		// Fill width is the bar width scaled by durability over max: at 30 of 120 on the 64 px bar
		// it is 64 * 30 / 120 = 16 px.
		g.drawRect(mPosx, mPosy, mWidth * mShip.mDurability / mShip.mMaxDurability, mHeight, 255, mColor);
	}
}
