/*
 * Runs on the GL render thread and drives the game from there. onSurfaceCreated() stores the GL
 * instance and sets fixed GL state. onSurfaceChanged() sets the viewport and a 2D projection over
 * the logical resolution, then rebuilds textures. onDrawFrame() runs one frame: it handles the
 * first frame or a resume according to the app state, then updates input, executes the scene,
 * clears the screen and draws the scene, in that order.
 */
package com.dallelia.lib.system;

import android.opengl.GLSurfaceView;

import com.dallelia.app.plugins.imagestring.TFImageString;
import com.dallelia.lib.core.SceneManager;
import com.dallelia.lib.graphics.TFGraphics;
import com.dallelia.lib.graphics.TFImageManager;
import com.dallelia.lib.inputs.TFInput;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * GL の render スレッドで、初期化と毎フレームの実行・描画を行う.
 */
public class TFRenderer implements GLSurfaceView.Renderer {
	protected TFMain mMain;

	public TFRenderer(TFMain main) {
		mMain = main;
	}

	/** 最初のフレームで一度だけ呼ばれる (最初のシーンを設定する). */
	protected void onInitialize() {}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		mMain.setGLInstance(gl);
		// 2D sprites need neither dithering nor depth testing; with the depth test off, later
		// draws simply cover earlier ones.
		gl.glDisable(GL10.GL_DITHER);
		gl.glDisable(GL10.GL_DEPTH_TEST);
		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_FASTEST);
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glClearColor(1f, 1f, 1f, 1f);
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		int resolution_width = mMain.getResolutionWidth();
		int resolution_height = mMain.getResolutionHeight();
		// The viewport covers the real surface in pixels, while the projection uses the logical
		// resolution, so GL stretches the logical screen to fit, for example 800x480 onto
		// 1280x720.
		gl.glViewport(0, 0, width, height);
		TFGraphics.getInstance().onInitialize(gl, mMain.getGLSurfaceView(), width, height, resolution_width, resolution_height);
		// 2D: the logical resolution with y upward; polygons flip y against the screen height.
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		gl.glOrthof(0f, resolution_width, 0f, resolution_height, -1f, 1f);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
		// Textures are remade on this context: the image manager on next use, the font sheets now.
		TFImageManager.getInstance().onRelease();
		TFImageString.getInstance().release();
		TFImageString.getInstance().initialize();
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		// INITIALIZE and RESUME are each handled once here and then become RUN, so later frames go
		// straight to onRun.
		if (mMain.mAppState == AppState.INITIALIZE) {
			onInitialize();
			mMain.mAppState = AppState.RUN;
		}
		else if (mMain.mAppState == AppState.RESUME) {
			SceneManager.getInstance().onResume();
			mMain.mAppState = AppState.RUN;
		}
		mMain.onRun();
		// Input is updated before execute, so scenes see this frame's touch states.
		TFInput.getInstance().update();
		SceneManager.getInstance().execute();
		// The clear comes after execute and just before draw, so each frame shows only what the
		// scenes draw now.
		TFGraphics.getInstance().clear();
		SceneManager.getInstance().draw();
	}
}
