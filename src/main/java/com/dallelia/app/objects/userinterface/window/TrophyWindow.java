/*
 * Lists one TFTrophyPlate per trophy counted by TFTrophyManager, in a scrolled area between TOP
 * and BOTTOM. onExecute adds the scroll pad's movement to mScroll and clamps it, but only while
 * this is the top window. onDraw places each plate at its slot minus mScroll and skips any plate
 * that would cross the area's edges. The reset button deletes the trophy save and reloads the
 * manager; the plate objects stay the same.
 */
package com.dallelia.app.objects.userinterface.window;

import com.dallelia.app.objects.userinterface.button.BookWindowButton;
import com.dallelia.app.objects.userinterface.button.BookWindowCallback;
import com.dallelia.app.plugins.trophy.TFTrophyManager;
import com.dallelia.app.plugins.trophy.TFTrophyPlate;
import com.dallelia.app.plugins.ui.TFScrollPad;
import com.dallelia.app.plugins.ui.TFUIObject;
import com.dallelia.app.plugins.ui.TFUIObjectCallback;
import com.dallelia.app.plugins.ui.TFWindowManager;
import com.dallelia.lib.sounds.TFSoundManager;
import com.dallelia.lib.util.Utility;

import java.util.ArrayList;

/**
 * トロフィー一覧ウィンドウ.<br>
 * A plate per trophy, scrolled vertically with the scroll pad; Reset clears the saved trophies.
 */
public class TrophyWindow extends BookWindow {

	/** プレートの間隔 */
	protected static final int PITCH = 100;

	/** 一覧の上端 */
	protected static final int TOP = 16;

	/** ボタン欄の高さ */
	protected static final int BOTTOM = 70;

	/** プレート */
	protected ArrayList<TFTrophyPlate> mPlates = null;

	/** スクロールパッド */
	protected TFScrollPad mScrollPad = null;

	/** スクロール量 */
	protected float mScroll = 0;

	public TrophyWindow(BookWindowCallback callback) {
		super(callback);
		// The plate count is fixed when the window is built.
		mPlates = new ArrayList<TFTrophyPlate>();
		for (int i = 0; i < TFTrophyManager.getInstance().getCount(); i++) {
			mPlates.add(new TFTrophyPlate(i));
		}
		mScrollPad = new TFScrollPad();

		registButton(new BookWindowButton(25, new TFUIObjectCallback() {
			@Override
			public void onClick(TFUIObject object) {
				TFTrophyManager.getInstance().deleteSave();
				TFTrophyManager.getInstance().load();
				TFSoundManager.getInstance().playSE("se_submit");
			}
		}));
		registButton(new BookWindowButton(14, new TFUIObjectCallback() {
			@Override
			public void onClick(TFUIObject object) {
				TFSoundManager.getInstance().playSE("se_cancel");
				close();
			}
		}));
	}

	/** 一覧の表示範囲の高さ */
	protected float getListHeight() {
		// The height left for plates after the top margin and the button strip.
		return mHeight - TOP - BOTTOM;
	}

	@Override
	public void onExecute() {
		super.onExecute();
		// Scrolling is frozen while another window is on top.
		if (TFWindowManager.getInstance().getTopWindow() != this) return;

		mScrollPad.onExecute();
		// The pad value is divided by 8 each frame, so a value of 40 scrolls 5 px.
		mScroll += mScrollPad.getPady() / 8.0f;
		// Example: 10 plates in a 300 px list give max = 1000 - 300 = 700. If the plates fit, max
		// is 0 and the list cannot move.
		float max = Math.max(0, mPlates.size() * PITCH - getListHeight());
		if (mScroll < 0) mScroll = 0;
		if (mScroll > max) mScroll = max;
	}

	@Override
	public void onDraw() {
		super.onDraw();
		for (int i = 0; i < mPlates.size(); i++) {
			TFTrophyPlate plate = mPlates.get(i);
			// Plate i sits PITCH px below plate i-1; with mScroll at 150, plate 2 lands at y 50.
			float y = i * PITCH - mScroll;
			// 表示範囲に収まるプレートだけ描く.
			if (y < 0 || y + plate.getHeight() > getListHeight()) continue;
			// Positions are recomputed on every draw, so moving the window moves the plates with
			// it.
			plate.setPos(mPosx + Utility.calcCenter(mWidth, plate.getWidth()), mPosy + TOP + y);
			plate.onDraw();
		}
		// The pad is drawn after the plates, over them.
		mScrollPad.onDraw();
	}
}
