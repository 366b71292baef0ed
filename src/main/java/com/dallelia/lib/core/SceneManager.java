/*
 * Owns the current scene and the pending one. execute swaps in the pending scene only when the
 * current one is not fading: it releases the old scene, initializes the new one and starts its
 * fade-in. It then runs the scene and its fade, plus updateScene for a GameScene. draw draws the
 * scene, then its fade over it. setNextScene only queues, so a switch always happens at the start
 * of a later execute.
 */
package com.dallelia.lib.core;

import android.content.Context;

import com.dallelia.app.scene.GameScene;
import com.dallelia.lib.singleton.SingletonBase;
import com.dallelia.lib.singleton.SingletonManager;

/**
 * 現在のシーンを実行・描画し、フェード中でなければ次のシーンへ切り替える.
 */
public class SceneManager extends SingletonBase {
	protected static SceneManager mInstance = null;

	protected Context mContext = null;
	protected TFScene mNowScene = null;
	protected TFScene mNextScene = null;

	public static SceneManager getInstance() {
		if (mInstance == null) {
			mInstance = new SceneManager();
			SingletonManager.getInstance().regist(mInstance);
		}
		return mInstance;
	}

	@Override
	public void resetInstance() {
		if (mInstance != null) {
			// The context is dropped along with the instance.
			mContext = null;
			mInstance = null;
		}
	}

	public void setContext(Context context) { mContext = context; }

	/** 次のシーンを設定する (現在のシーンのフェードが終わってから切り替わる). */
	public void setNextScene(TFScene scene) { mNextScene = scene; }

	public TFScene getNowScene() { return mNowScene; }

	/** 1フレーム分の実行. */
	public void execute() {
		// Example: SceneTitle queues SceneMain in afterFade; if mIsFade is still set, the switch
		// waits for a frame where it is clear.
		if (mNextScene != null && (mNowScene == null || !mNowScene.mIsFade)) {
			TFScene next = mNextScene;
			// Cleared before onInitialize, so a scene that queues another scene while initializing
			// keeps that request for the next frame.
			mNextScene = null;
			if (mNowScene != null) {
				mNowScene.onRelease();
			}
			mNowScene = next;
			next.onInitialize();
			next.startFadeIn();
		}
		if (mNowScene != null) {
			mNowScene.onExecute();
			mNowScene.onFadeExecute();
			if (mNowScene instanceof GameScene) {
				((GameScene)mNowScene).updateScene();
			}
		}
	}

	/** 1フレーム分の描画. */
	public void draw() {
		if (mNowScene != null) {
			mNowScene.onDraw();
			// The fade is drawn after the scene so it covers it.
			mNowScene.onFadeDraw();
		}
	}

	public void onPause() {
		if (mNowScene != null) {
			mNowScene.onPause();
		}
	}

	public void onResume() {
		if (mNowScene != null) {
			mNowScene.onResume();
		}
	}

	/** 現在のシーンを開放する. */
	@Override
	public void onRelease() {
		if (mNowScene != null) {
			mNowScene.onRelease();
		}
		mNowScene = null;
		mNextScene = null;
	}
}
