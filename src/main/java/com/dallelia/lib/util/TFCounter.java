/*
 * Counts frames and raises a flag on the frame the count reaches the maximum. With max 3, count()
 * makes isLimit() false, false, true, then false again, because the count restarts at 0.
 */
package com.dallelia.lib.util;

/**
 * フレームカウンタ. 最大値に達したフレームで isLimit() が true になり、カウントは 0 に戻る.
 */
public class TFCounter {
	protected int mCount = 0;
	protected int mMaxFrame;
	protected boolean mIsLimit = false;

	public TFCounter(int max) {
		mMaxFrame = max;
	}

	/** 1フレーム数える. */
	public void count() {
		mCount++;
		mIsLimit = (mCount >= mMaxFrame);
		if (mIsLimit) {
			mCount = 0;
		}
	}

	public boolean isLimit() { return mIsLimit; }

	public void reset() {
		mCount = 0;
		mIsLimit = false;
	}

	public void changeCountMaxFrame(int max) { mMaxFrame = max; }
}
