/*
 * Wraps GLSurfaceView for the game. setup switches it to on-demand rendering, hands it to TFThread
 * so the thread can request frames, and takes input focus.
 */
package com.dallelia.lib.core;

import android.content.Context;
import android.opengl.GLSurfaceView;

import com.dallelia.lib.system.TFThread;

/**
 * ゲームを描画する GL サーフェイス. TFThread が描画を要求したときだけ描く.
 */
public class TFGLSurfaceView extends GLSurfaceView {
	protected TFThread mThread;

	public TFGLSurfaceView(Context context, TFThread thread) {
		super(context);
		mThread = thread;
	}

	/** setRenderer の後に呼ぶ. */
	public void setup() {
		// GLSurfaceView throws if setRenderMode is called before setRenderer, hence the required
		// order. In this mode a frame is drawn only when one is requested.
		setRenderMode(RENDERMODE_WHEN_DIRTY);
		mThread.setSurfaceView(this);
		setFocusable(true);
		setFocusableInTouchMode(true);
		requestFocus();
	}
}
