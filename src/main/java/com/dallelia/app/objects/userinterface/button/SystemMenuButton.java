/*
 * Draws a 40x40 cell from the single-row "system_menu" sheet and calls its callback when a touch
 * is released on it.
 */
package com.dallelia.app.objects.userinterface.button;

import com.dallelia.app.plugins.ui.TFUIObject;
import com.dallelia.app.plugins.ui.TFUIObjectCallback;
import com.dallelia.lib.graphics.TFGraphics;

/**
 * システムメニューボタン. Cell `type` (40x40) of "system_menu"; a tap released on it calls onClick.
 */
public class SystemMenuButton extends TFUIObject {

	/** 画像のセル番号 */
	protected int mType = 0;

	/**
	 * コンストラクタ
	 * @param type セル番号
	 * @param callback コールバック
	 */
	public SystemMenuButton(int type, TFUIObjectCallback callback) {
		mType = type;
		mUIObjectCallback = callback;
		setSize(40, 40);
	}

	@Override
	public void onExecute() {
		if (isTouchUpSelected()) {
			// There is no null check here, so a callback must always be given.
			mUIObjectCallback.onClick(this);
		}
	}

	@Override
	public void onDraw() {
		// Source x is the cell number times 40: cell 3 reads from x 120.
		TFGraphics.getInstance().drawFast("system_menu", mPosx, mPosy, mType * 40, 0, 40, 40, mWidth, mHeight, 255, 0xffffffff, 1);
	}
}
