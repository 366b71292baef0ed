/*
 * Draws four horizontal bars over a translucent plate, one per castle demand, each as long as the
 * demand times mScale. The config flag is read on every draw, so switching it hides or shows the
 * bars at once.
 */
package com.dallelia.app.objects.userinterface.window;

import com.dallelia.app.objects.models.CastleData;
import com.dallelia.app.objects.player.PlayerParams;
import com.dallelia.lib.core.GameObject;
import com.dallelia.lib.graphics.TFGraphics;

/**
 * 需要ウィンドウ. A castle's four demands (weapon, material, food, goods) as small bars on the
 * map, shown while the config's mIsShowDemand is true. It is no modal window.
 */
public class DemandWindow extends GameObject {

	/** バーの色 */
	protected static final int[] COLORS = {0xffff4040, 0xffc0c0c0, 0xff40ff40, 0xff4080ff};

	/** 城 */
	protected CastleData mCastle = null;

	/** 需要1あたりの長さ */
	protected float mScale = 1.0f;

	/** バーの太さ */
	protected float mBarHeight = 1.0f;

	/**
	 * コンストラクタ
	 * @param castle 城
	 * @param scale 需要1あたりのバーの長さ(px)
	 * @param bar_height バーの太さ(px)
	 */
	public DemandWindow(CastleData castle, float scale, float bar_height) {
		mCastle = castle;
		mScale = scale;
		mBarHeight = bar_height;
		// A demand of 100 fills the plate: with scale 0.5 and bar height 3, the plate is 100 * 0.5
		// + 4 = 54 by 4 * 4 + 3 = 19 px.
		setSize(100 * scale + 4, 4 * (bar_height + 1) + 3);
	}

	@Override
	public void onDraw() {
		if (!PlayerParams.getInstance().getConfig().mIsShowDemand) return;
		TFGraphics g = TFGraphics.getInstance();
		g.drawRect(mPosx, mPosy, mWidth, mHeight, 160, 0xff000000);
		int[] demands = {mCastle.mWeaponDemand, mCastle.mMaterialDemand, mCastle.mFoodDemand, mCastle.mGoodsDemand};
		for (int i = 0; i < demands.length; i++) {
			// Bars start 2 px in and step by the bar height plus one: with height 3 they sit at y
			// offsets 2, 6, 10 and 14, and COLORS[i] pairs with demands[i].
			g.drawRect(mPosx + 2, mPosy + 2 + i * (mBarHeight + 1), demands[i] * mScale, mBarHeight, 255, COLORS[i]);
		}
	}
}
