/*
 * Draws one 256x80 row of the "casino" sheet chosen by game number and forwards a released touch
 * to its callback. The selected flag is only stored and shown as opacity; other code decides which
 * button is selected through selected and unSelected.
 */
package com.dallelia.app.objects.userinterface.button;

import com.dallelia.app.plugins.ui.TFUIObject;
import com.dallelia.app.plugins.ui.TFUIObjectCallback;
import com.dallelia.lib.graphics.TFGraphics;

/**
 * A 256x80 casino game plate: row id of the "casino" sheet (0 poker, 1 slot).
 * Selection raises the draw alpha from 160 to 255.
 */
public class CasinoGameButton extends TFUIObject {

	/** ゲーム番号 */
	protected int mID = 0;

	/** 選択フラグ */
	protected boolean mIsSelected = false;

	/**
	 * コンストラクタ
	 * @param id ゲーム番号
	 * @param callback コールバック
	 */
	public CasinoGameButton(int id, TFUIObjectCallback callback) {
		mID = id;
		mUIObjectCallback = callback;
		setSize(256, 80);
	}

	@Override
	public void onExecute() {
		// Unlike the other buttons, this one accepts a null callback and then ignores taps.
		if (isTouchUpSelected() && mUIObjectCallback != null) {
			mUIObjectCallback.onClick(this);
		}
	}

	@Override
	public void onDraw() {
		// Row y is the game number times 80, so game 1 reads from y 80.
		TFGraphics.getInstance().drawFast("casino", mPosx, mPosy, 0, mID * 80, 256, 80, 256, 80,
				mIsSelected ? 255 : 160, 0xffffffff, 1);
	}

	/** 選択状態にする */
	public void selected() {
		mIsSelected = true;
	}

	/** 未選択状態にする */
	public void unSelected() {
		mIsSelected = false;
	}

	/**
	 * 選択されているかどうか
	 * @return 選択中ならtrue
	 */
	public boolean isSelected() {
		return mIsSelected;
	}
}
