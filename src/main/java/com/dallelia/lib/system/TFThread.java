/*
 * Paces rendering: each loop asks the surface view to render, then sleeps for mFps.getSleepTime()
 * to hold 30 frames per second. setSurfaceView() must come before start(). exit() or an interrupt
 * ends the loop.
 */
package com.dallelia.lib.system;

import android.opengl.GLSurfaceView;

import com.dallelia.lib.util.Fps;

/**
 * フレームの間隔を保ち、GL サーフェイスに描画を要求するスレッド.
 */
public class TFThread extends Thread {
	/** 維持するFPS. */
	public static final int KEEP_FPS = 30;

	protected Fps mFps = new Fps();
	protected GLSurfaceView mView = null;
	protected volatile boolean mIsExit = false;

	public TFThread() {
		mFps.setKeepFPS(KEEP_FPS);
	}

	public void setSurfaceView(GLSurfaceView view) { mView = view; }

	@Override
	public void run() {
		while (!mIsExit) {
			mFps.begin();
			mView.requestRender();
			try {
				Thread.sleep(mFps.getSleepTime());
			}
			catch (InterruptedException e) {
				return;
			}
			mFps.end();
		}
	}

	/** ループを終える. */
	public void exit() { mIsExit = true; }
}
