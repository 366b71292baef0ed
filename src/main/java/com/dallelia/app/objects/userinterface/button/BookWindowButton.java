/*
 * Shows one 96x40 cell of the "button" sheet and calls its callback when a touch is released on it
 * while it is enabled. disable() both dims the image and blocks the callback, so other code gates
 * actions such as a submit step with enable and disable alone.
 */
package com.dallelia.app.objects.userinterface.button;

import com.dallelia.app.plugins.ui.TFUIObject;
import com.dallelia.app.plugins.ui.TFUIObjectCallback;
import com.dallelia.lib.graphics.TFGraphics;

/**
 * "button"シートのセル1つを表示するボタン（96x40、1行5セル）
 * 無効の時は灰色で薄く表示し、タップを受け付けない
 */
public class BookWindowButton extends TFUIObject {

	/** ボタンの幅 */
	public static final int WIDTH = 96;

	/** ボタンの高さ */
	public static final int HEIGHT = 40;

	/** シートの1行のセル数 */
	protected static final int CELLS_PER_ROW = 5;

	/** セル番号 */
	protected int mType = 0;

	/** 有効フラグ */
	protected boolean mIsEnable = true;

	/**
	 * コンストラクタ
	 * @param type セル番号
	 * @param callback コールバック
	 */
	public BookWindowButton(int type, TFUIObjectCallback callback) {
		mType = type;
		mUIObjectCallback = callback;
		setSize(WIDTH, HEIGHT);
	}

	@Override
	public void onExecute() {
		// 有効なボタンの上で離された時だけ反応する
		if (mIsEnable && isTouchUpSelected()) {
			// The callback is called without a null check, so a button must be built with a
			// callback.
			mUIObjectCallback.onClick(this);
		}
	}

	@Override
	public void onDraw() {
		int color = mIsEnable ? 0xffffffff : 0xff808080;
		int alpha = mIsEnable ? 255 : 128;
		TFGraphics.getInstance().drawFast("button", mPosx, mPosy,
				(mType % CELLS_PER_ROW) * WIDTH, (mType / CELLS_PER_ROW) * HEIGHT,
				WIDTH, HEIGHT, mWidth, mHeight, alpha, color, 1);
	}

	/** 有効にする */
	public void enable() { mIsEnable = true; }

	/** 無効にする */
	public void disable() { mIsEnable = false; }

	/**
	 * 有効かどうか
	 * @return 有効ならtrue
	 */
	public boolean isEnable() { return mIsEnable; }
}
