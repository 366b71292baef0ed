/*
 * Lays out a horizontal row of menu entries on a backing plate and turns a released touch on an
 * entry into that entry's callback. addItem appends a cell number and a callback to two parallel
 * lists and widens the bar, so index i in both lists is entry i. onExecute and onDraw walk those
 * lists with the same x formula, so hit areas always match what is drawn. All input is ignored
 * while any window is open.
 */
package com.dallelia.app.objects.userinterface;

import java.util.ArrayList;

import com.dallelia.app.plugins.ui.TFUIObject;
import com.dallelia.app.plugins.ui.TFUIObjectCallback;
import com.dallelia.app.plugins.ui.TFWindowManager;
import com.dallelia.lib.graphics.TFGraphics;
import com.dallelia.lib.inputs.TFInput;

/**
 * メニューバー (object ID 450). A row of 96x40 "menu" cells on a "menuback" plate at the bottom
 * of the map, clear of every castle; a tap released on an entry calls its callback with this bar.
 */
public class MenuBar extends TFUIObject {

	public static final int OBJECT_ID = 450;
	protected static final int ITEM_WIDTH = 96;
	protected static final int ITEM_HEIGHT = 40;
	protected static final int MARGIN = 4;

	/** 各項目のセル番号 */
	protected ArrayList<Integer> mCells = new ArrayList<Integer>();

	/** 各項目のコールバック */
	protected ArrayList<TFUIObjectCallback> mCallbacks = new ArrayList<TFUIObjectCallback>();

	public MenuBar() {
		mObjectID = OBJECT_ID;
		mDrawPriority = 100;
		// Starts with no entries: only the two margins wide, one item plus margins (48 px) tall,
		// and placed so its bottom meets the bottom edge of the screen.
		setSize(MARGIN * 2, ITEM_HEIGHT + MARGIN * 2);
		setPos(100, TFGraphics.getInstance().getScreenHeight() - mHeight);
	}

	/**
	 * 項目を追加する
	 * @param cell "menu"のセル番号
	 * @param callback 選択時のコールバック
	 */
	public void addItem(int cell, TFUIObjectCallback callback) {
		mCells.add(cell);
		mCallbacks.add(callback);
		// Width grows with every entry: three entries give 3 * 96 + 8 = 296 px.
		setSize(mCells.size() * ITEM_WIDTH + MARGIN * 2, mHeight);
	}

	@Override
	public void onExecute() {
		// Any open window, not only one covering the bar, blocks every entry.
		if (TFWindowManager.getInstance().getTopWindow() != null) return;
		for (int i = 0; i < mCells.size(); i++) {
			float x = mPosx + MARGIN + i * ITEM_WIDTH;
			float y = mPosy + MARGIN;
			if (TFInput.getInstance().isTouch(4, x, y, x + ITEM_WIDTH, y + ITEM_HEIGHT)) {
				mCallbacks.get(i).onClick(this);
				// Returning after the first hit means at most one callback runs per frame.
				return;
			}
		}
	}

	@Override
	public void onDraw() {
		TFGraphics g = TFGraphics.getInstance();
		// Stretches the 400x48 region of "menuback" to the bar's current size, so the plate widens
		// with each added entry.
		g.drawFast("menuback", mPosx, mPosy, 0, 0, 400, 48, mWidth, mHeight, 230, 0xffffffff, 1);
		for (int i = 0; i < mCells.size(); i++) {
			// Source x is the cell number times 96 on the sheet's first row: cell 2 reads from x
			// 192.
			g.drawFast("menu", mPosx + MARGIN + i * ITEM_WIDTH, mPosy + MARGIN, mCells.get(i) * ITEM_WIDTH, 0,
					ITEM_WIDTH, ITEM_HEIGHT, ITEM_WIDTH, ITEM_HEIGHT, 255, 0xffffffff, 1);
		}
	}
}
