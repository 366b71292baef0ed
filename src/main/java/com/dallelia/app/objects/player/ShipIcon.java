/*
 * Ship sprite object with two uses. With a staff member, it follows the ShipData map position each
 * frame and kills itself once that position is back at -1. With a callback, it reports taps
 * through onClick. Both uses draw the first 92-pixel cell of "ship", scaled by the constructor's
 * factor.
 */
package com.dallelia.app.objects.player;

import com.dallelia.app.objects.models.ShipData;
import com.dallelia.app.objects.models.StaffData;
import com.dallelia.app.plugins.ui.TFUIObject;
import com.dallelia.app.plugins.ui.TFUIObjectCallback;
import com.dallelia.lib.graphics.TFGraphics;

/**
 * 船アイコン.<br>
 * With a staff it sails on the map, following the ship's position until the trip ends; without
 * one (battle) it stays where its turn places it and a tap calls the callback.
 */
public class ShipIcon extends TFUIObject {

	/** "ship" シートのセルサイズ */
	protected static final int CELL_SIZE = 92;

	/** 乗っているスタッフ (null = 戦闘用) */
	protected StaffData mStaff = null;

	/** 船データ */
	protected ShipData mShip = null;

	public ShipIcon(float scale, StaffData staff, ShipData ship) {
		this(scale, staff, ship, null);
	}

	public ShipIcon(float scale, StaffData staff, ShipData ship, TFUIObjectCallback callback) {
		mStaff = staff;
		mShip = ship;
		mUIObjectCallback = callback;
		mDrawPriority = 10;
		// Scale 0.45, as used for sailing ships, gives (int) 41.4 = 41 pixels per side.
		setSize((int)(CELL_SIZE * scale), (int)(CELL_SIZE * scale));
	}

	@Override
	public void onExecute() {
		if (mStaff != null) {
			// 航海が終わったら消える.
			if (mShip.mPosx == -1) {
				kill();
				return;
			}
			syncShipPos();
		}
		// Icons made by the three-argument constructor have no callback, so taps on sailing ships
		// are ignored.
		if (mUIObjectCallback != null && isTouchUpSelected()) {
			mUIObjectCallback.onClick(this);
		}
	}

	@Override
	public void onDraw() {
		TFGraphics.getInstance().drawFast("ship", mPosx, mPosy, 0, 0, CELL_SIZE, CELL_SIZE, mWidth, mHeight, 255, 0xffffffff, 1);
	}

	/** 船の地図上の位置に合わせる */
	public void syncShipPos() {
		setPos(mShip.mPosx, mShip.mPosy);
	}

	public ShipData getShipData() {
		return mShip;
	}
}
