/*
 * Collects touch events and turns them into per-frame states. setTouchInformation() stores the
 * position and raw state for each finger and latches a press. update(), called once per frame,
 * derives each finger's state from its previous state and whether it was down. The query methods
 * read finger 0. Both the setter and update() synchronize, so an event lands wholly before or
 * wholly after a frame's update.
 */
package com.dallelia.lib.inputs;

import com.dallelia.lib.singleton.SingletonBase;
import com.dallelia.lib.singleton.SingletonManager;

/**
 * タッチ入力. GameFrame から生の状態 (1 押下・移動, 3 離した) を受け取り、
 * update() で毎フレームの状態 (1 押した, 2 押し続け, 4 離した, 0 なし) に変える.
 */
public class TFInput extends SingletonBase {
	/** 扱う指の数. */
	public static final int TOUCH_MAX = 5;

	protected static TFInput mInstance = null;

	protected int[] mPosx = new int[TOUCH_MAX];
	protected int[] mPosy = new int[TOUCH_MAX];
	/** GameFrame からの生の状態. */
	protected int[] mRawState = new int[TOUCH_MAX];
	/** 前回の update 以降に押されたか (同じフレーム内で離されても押下を逃さない). */
	protected boolean[] mIsPressed = new boolean[TOUCH_MAX];
	/** フレームごとの状態. */
	protected int[] mState = new int[TOUCH_MAX];

	public static TFInput getInstance() {
		if (mInstance == null) {
			mInstance = new TFInput();
			SingletonManager.getInstance().regist(mInstance);
		}
		return mInstance;
	}

	@Override
	public void resetInstance() {
		if (mInstance != null) {
			mInstance = null;
		}
	}

	/**
	 * タッチ情報を設定する.
	 * @param state 1 押下・移動, 3 離した.
	 */
	public synchronized void setTouchInformation(int x, int y, int index, int state) {
		// Negative indices and fingers beyond the fifth are dropped.
		if (index < 0 || index >= TOUCH_MAX) {
			return;
		}
		mPosx[index] = x;
		mPosy[index] = y;
		mRawState[index] = state;
		if (state == 1) {
			mIsPressed[index] = true;
		}
	}

	/** 1フレームに1回、状態を更新する. */
	public synchronized void update() {
		for (int i = 0; i < TOUCH_MAX; i++) {
			int prev = mState[i];
			// The latch is read here and then cleared, so a press that came and went between two
			// updates still counts as down once.
			boolean down = mIsPressed[i] || mRawState[i] == 1;
			mIsPressed[i] = false;
			if (down) {
				// A finger held across frames gives 1, 2, 2, ... A release gives 4, then 0. A new
				// press right after 4 starts again at 1.
				mState[i] = (prev == 0 || prev == 4) ? 1 : 2;
			}
			else {
				mState[i] = (prev == 1 || prev == 2) ? 4 : 0;
			}
		}
	}

	/** 指 0 の状態が state か. */
	public boolean isTouch(int state) {
		return mState[0] == state;
	}

	/** 指 0 の状態が state で、(x1, y1)-(x2, y2) の中にあるか. */
	public boolean isTouch(int state, float x1, float y1, float x2, float y2) {
		// Bounds are inclusive, so a touch exactly at x2 or y2 is inside.
		return mState[0] == state
				&& mPosx[0] >= x1 && mPosx[0] <= x2
				&& mPosy[0] >= y1 && mPosy[0] <= y2;
	}

	/**
	 * There is no bounds check; index must be 0 to TOUCH_MAX - 1.
	 */
	public int getTouchPosx(int index) { return mPosx[index]; }

	public int getTouchPosy(int index) { return mPosy[index]; }
}
