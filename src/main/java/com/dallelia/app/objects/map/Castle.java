/*
 * Map layer that draws every castle held by CastleManager and turns a touch on one into a
 * callback. Each frame, onExecute ignores input while any window is on top, then hit-tests the
 * castles in list order. onDraw picks each castle's sprite column from its mGraphics value.
 */
package com.dallelia.app.objects.map;

import com.dallelia.app.objects.models.CastleData;
import com.dallelia.app.objects.models.CastleManager;
import com.dallelia.app.plugins.ui.TFWindowManager;
import com.dallelia.lib.core.GameObject;
import com.dallelia.lib.graphics.TFGraphics;
import com.dallelia.lib.inputs.TFInput;

/**
 * マップ上の全ての城. Draws each castle of CastleManager as a 40x40 cell of "castle" and
 * reports the tapped one while no window is open.
 */
public class Castle extends GameObject {

	/** 城の大きさ */
	protected static final int SIZE = 40;

	/** コールバック */
	protected CastleClickCallback mCallback = null;

	/**
	 * コンストラクタ
	 * @param callback タップ時のコールバック
	 */
	public Castle(CastleClickCallback callback) {
		mCallback = callback;
	}

	@Override
	public void onExecute() {
		// Input is skipped while a window is open, so a tap meant for that window does not also
		// select a castle underneath.
		if (TFWindowManager.getInstance().getTopWindow() != null) return;
		TFInput input = TFInput.getInstance();
		for (int i = 0; i < CastleManager.getInstance().getCount(); i++) {
			CastleData data = CastleManager.getInstance().get(i);
			if (input.isTouch(4, data.mPosx, data.mPosy, data.mPosx + SIZE, data.mPosy + SIZE)) {
				mCallback.onClick(data);
				// Only the first castle in list order whose 40x40 square contains the touch is
				// reported, even if squares overlap.
				return;
			}
		}
	}

	@Override
	public void onDraw() {
		TFGraphics g = TFGraphics.getInstance();
		for (int i = 0; i < CastleManager.getInstance().getCount(); i++) {
			CastleData data = CastleManager.getInstance().get(i);
			// mGraphics selects the column: for example, value 2 reads from source x 80.
			g.drawFast("castle", data.mPosx, data.mPosy, data.mGraphics * SIZE, 0, SIZE, SIZE, SIZE, SIZE, 255, 0xffffffff, 1);
		}
	}
}
