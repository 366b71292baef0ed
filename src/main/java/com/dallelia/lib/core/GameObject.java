/*
 * Base for everything GameObjectManager runs and draws. It holds position, size, draw priority, a
 * show flag and a kill flag, plus helpers for screen centering, an off-screen test and touch hit
 * tests over its own rectangle. kill only sets the flag; the manager skips killed objects and
 * drops them after its execute pass.
 */
package com.dallelia.lib.core;

import com.dallelia.lib.graphics.TFDrawInfo;
import com.dallelia.lib.graphics.TFGraphics;
import com.dallelia.lib.inputs.TFInput;
import com.dallelia.lib.util.Utility;

/**
 * GameObjectManager に登録して毎フレーム実行・描画されるオブジェクトの基底.
 */
public class GameObject {
	protected float mPosx = 0f;
	protected float mPosy = 0f;
	protected float mWidth = 0f;
	protected float mHeight = 0f;
	/**
	 * Matched by GameObjectManager.getGameObjectByID; every object that never sets it shares the
	 * default 0.
	 */
	protected int mObjectID = 0;
	/** 描画優先度 (小さいほど先に描く). */
	protected int mDrawPriority = 0;
	/**
	 * Each object gets its own draw info; updateDrawSize copies the object's size into it.
	 */
	protected TFDrawInfo mDrawInfo;
	protected boolean mIsShow = true;
	protected boolean mIsKill = false;

	public GameObject() {
		mDrawInfo = new TFDrawInfo();
	}

	//! 実行.
	public void onExecute() {}

	//! 描画.
	public void onDraw() {}

	/** 削除する (GameObjectManager から外れる). */
	public void kill() { mIsKill = true; }

	public boolean isKill() { return mIsKill; }

	/**
	 * Returns this so calls can be chained.
	 */
	public GameObject setPos(float x, float y) {
		mPosx = x;
		mPosy = y;
		return this;
	}

	public void setPosx(float x) { mPosx = x; }
	public void setPosy(float y) { mPosy = y; }
	public float getPosx() { return mPosx; }
	public float getPosy() { return mPosy; }
	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
	public int getDrawPriority() { return mDrawPriority; }

	public void setSize(float w, float h) {
		mWidth = w;
		mHeight = h;
	}

	public void show() { mIsShow = true; }
	public void hidden() { mIsShow = false; }

	/** 全体が画面の外にあるか. */
	public boolean isDisplayOut() {
		TFGraphics g = TFGraphics.getInstance();
		// The object counts as out only when its whole rectangle is past an edge. Example: x -50
		// with width 50 gives 0, which is not below 0, so it is still on screen.
		return mPosx + mWidth < 0f || mPosx > g.getScreenWidth()
				|| mPosy + mHeight < 0f || mPosy > g.getScreenHeight();
	}

	/** 描画情報のサイズを自身のサイズにする. */
	public void updateDrawSize() {
		mDrawInfo.setSize(mWidth, mHeight);
	}

	/** 画面の中央に置く. */
	public void toPositionCenter() {
		toPositionCenterx();
		mPosy = Utility.calcCenter(TFGraphics.getInstance().getScreenHeight(), mHeight);
	}

	/** 横方向だけ画面の中央に置く. */
	public void toPositionCenterx() {
		mPosx = Utility.calcCenter(TFGraphics.getInstance().getScreenWidth(), mWidth);
	}

	/** 自身の上でタッチされたか. */
	public boolean isTouchSelected() {
		// Checks touch state 1 inside the rectangle from the top-left to the bottom-right corner;
		// isTouchUpSelected below checks state 4, the release.
		return TFInput.getInstance().isTouch(1, mPosx, mPosy, mPosx + mWidth, mPosy + mHeight);
	}

	/** 自身の上で離されたか. */
	public boolean isTouchUpSelected() {
		return TFInput.getInstance().isTouch(4, mPosx, mPosy, mPosx + mWidth, mPosy + mHeight);
	}
}
