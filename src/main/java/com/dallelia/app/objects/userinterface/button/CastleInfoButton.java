/*
 * Shows one castle as a 222x64 selectable plate with its icon, name and a cost figure. A touch
 * marks the plate selected and reports it through the callback, and onDraw shows selected plates
 * fully opaque and others faded. Selection is never cleared here: unSelected is for whatever owns
 * several plates, and setCost lets that owner change the shown figure after construction.
 */
package com.dallelia.app.objects.userinterface.button;

import com.dallelia.app.objects.models.CastleData;
import com.dallelia.app.plugins.imagestring.TFImageString;
import com.dallelia.app.plugins.imagestring.TFStringSimple;
import com.dallelia.app.plugins.ui.TFUIObject;
import com.dallelia.app.plugins.ui.TFUIObjectCallback;
import com.dallelia.lib.graphics.TFDrawInfo;
import com.dallelia.lib.graphics.TFGraphics;
import com.dallelia.lib.util.TFString;
import com.dallelia.lib.util.Utility;

public class CastleInfoButton extends TFUIObject {

	/** 選択フラグ */
	protected boolean mIsSelected = false;

	/** 城情報 */
	protected CastleData mData = null;

	/** 城名 */
	protected TFString mName = null;

	/** 価格 */
	protected int mCost = 0;

	/**
	 * コンストラクタ
	 * @param cost 価格
	 * @param data 城情報
	 * @param callback コールバック
	 */
	public CastleInfoButton(int cost, CastleData data, TFUIObjectCallback callback) {
		// data is dereferenced for its name just below, so a null CastleData fails here even
		// though onDraw checks for null.
		mData = data;
		mDrawInfo = new TFDrawInfo();
		setSize(222, 64);
		mUIObjectCallback = callback;
		mName = new TFString(data.mName);
		mCost = cost;
	}

	/**
	 * 実行処理
	 */
	@Override
	public void onExecute() {
		// The flag is set before the callback runs, so the callback already sees isSelected() as
		// true.
		if (isTouchSelected()) {
			selected();
			if (mUIObjectCallback != null) {
				mUIObjectCallback.onClick(this);
			}
		}
	}

	/**
	 * 描画処理
	 */
	@Override
	public void onDraw() {
		TFGraphics g = TFGraphics.getInstance();
		float centery = Utility.calcCenter(32.0F, 16.0F);
		if (mData != null) {
			// Alpha 160 fades unselected plates; 255 draws the selected one fully opaque, and
			// every layer below uses the same value.
			int alpha = 160;
			if (mIsSelected) {
				alpha = 255;
			}
			g.drawFast("castle_status", (int)mPosx, (int)mPosy, 0, 0, 222, 64, 222, 64, 
					alpha, 0xffffffff, 1);
			// The icon's source x steps 40 pixels per mGraphics value, so mGraphics 3 reads from x
			// 120 in the "castle" image.
			g.drawFast("castle", (int)mPosx + 10, (int)mPosy - 6, mData.mGraphics * 40, 0, 40, 40, 40, 40, 
					alpha, 0xffffffff, 1);
			TFImageString.getInstance().drawString(
					mName.getBytes(),
					(int)mPosx + 70, 
					(int)mPosy + centery, 
					16, 
					alpha, 
					0xff000000);
			int count = TFStringSimple.getCount(mCost);
			// Right-aligns the cost 10 pixels inside the plate at 9 pixels per unit of count; with
			// width 222 and a count of 3 it starts at mPosx + 185.
			TFStringSimple.drawMini(
					mCost, 
					((int)mPosx + mWidth) - 10 - (count * 9), 
					(int)mPosy + 34 + centery,
					0xffffffff, 
					alpha);
		}
	}

	/**
	 * 決定状態にする
	 */
	public void selected() {
		mIsSelected = true;
	}

	/**
	 * 未決定状態にする
	 */
	public void unSelected() {
		mIsSelected = false;
	}

	/**
	 * 選択されているかどうかをチェックする
	 * @return selectedであったらtrue
	 */
	public boolean isSelected() {
		return mIsSelected;
	}

	/**
	 * 城データを取得する
	 * @return 城データ
	 */
	public CastleData getData() {
		return mData;
	}

	/**
	 * 航行費を設定する
	 * @param cost 航行費
	 */
	public void setCost(int cost) {
		mCost = cost;
	}
}
