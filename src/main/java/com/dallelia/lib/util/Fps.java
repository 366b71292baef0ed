package com.dallelia.lib.util;

/**
 * Counts frames per window of about one second and computes a sleep that holds a target rate.
 */
public class Fps {
	/** 計測開始時間. */
	long mBeginTime = 0;
	/** 維持するFPS. */
	long mKeepFPS = 0;
	/** 1秒内のフレーム計測カウント. */
	int mCountFPS = 0;
	/** 1フレームにかける時間. */
	long mRequestFPS = 0;
	/** FPSを維持する時間を監視する. */
	long mKeepCount = System.currentTimeMillis();

	/**
	 * スタートする.
	 */
	public void begin() {
		/* 計測開始時に時間を記録する. */
		if (mCountFPS == 0) {
			// The start time is reset only at the first frame of a window.
			mBeginTime = System.currentTimeMillis();
			mKeepCount = System.currentTimeMillis();
		}
	}

	/**
	 * フレーム終了.
	 */
	public void end() {
		long now = System.currentTimeMillis();
		mExecTime = now - mBeginTime;
		// Past 1000 ms the count is published and reset. The frame that closes the window is not
		// counted.
		if (mExecTime > 1000) {
			mNowFPS = mCountFPS;
			mCountFPS = 0;
		}
		else {
			mCountFPS++;
		}
	}

	/** 現在のFPS. */
	private long mNowFPS;
	/** 計測開始からの経過時間. */
	private long mExecTime;

	/**
	 * FPSを取得する.
	 * @return FPS.
	 */
	public long getFPS() {
		return mNowFPS;
	}

	/**
	 * 維持するFPSを取得する.
	 * @return FPS.
	 */
	public long getKeepFPS() {
		return mKeepFPS;
	}

	/**
	 * 維持するFPSを設定する.
	 * @param aKeepFPS FPS.
	 */
	public void setKeepFPS(int aKeepFPS) {
		mKeepFPS = aKeepFPS;
		// Integer division, so 60 gives 16 ms. A value of 0 throws ArithmeticException.
		mRequestFPS = 1000 / aKeepFPS;
	}

	/**
	 * スレッドを停止させる時間を取得.
	 * @return 停止させる時間.
	 */
	public long getSleepTime() {
		long sleepTime = 0;
		long now = System.currentTimeMillis();
		// With 16 ms requested and 10 ms elapsed, the sleep is 6. The next frame is timed from the
		// end of this sleep, or from now when the period has run out.
		long wsTime = (mRequestFPS - (now - mKeepCount));
		if (wsTime <= 0) {
			sleepTime = 0;
			mKeepCount = now;
		}
		else {
			sleepTime = wsTime;
			mKeepCount = now + wsTime;
		}

		return sleepTime;
	}
}
