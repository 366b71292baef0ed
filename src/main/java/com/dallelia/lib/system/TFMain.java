/*
 * An Android activity that hosts the game on an OpenGL surface. onCreate builds the thread,
 * renderer and surface view, shows the view full screen and then starts the thread. The lifecycle
 * callbacks move mAppState between PAUSE, RESUME and END, and pass pause and resume on to the
 * scene, game-object, sound and image managers. Work that must happen on the render thread, such
 * as freeing images and sounds on pause or stopping the thread and resetting singletons on exit,
 * is queued onto the surface. Subclasses can override the empty hooks for focus and ads.
 */
package com.dallelia.lib.system;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.dallelia.app.plugins.ad.TFAd;
import com.dallelia.app.plugins.imagestring.TFImageString;
import com.dallelia.lib.core.GameObjectManager;
import com.dallelia.lib.core.SceneManager;
import com.dallelia.lib.core.TFGLSurfaceView;
import com.dallelia.lib.graphics.TFGraphics;
import com.dallelia.lib.graphics.TFImageManager;
import com.dallelia.lib.singleton.SingletonManager;
import com.dallelia.lib.sounds.TFSoundManager;
import com.dallelia.lib.util.TFCore;
import com.dallelia.lib.util.Utility;
import com.dallelia.app.R;

import javax.microedition.khronos.opengles.GL10;

public class TFMain extends Activity {

	/** スレッドクラスへの参照. */
	protected TFThread            mThread;
	/** レンダラークラスへの参照. */
	protected TFRenderer          mRenderer;
	/** OpenGL のサーフェイスクラスへの参照. */
	protected TFGLSurfaceView     mGLSurfaceView;

	/** 画面解像度のwidth. */
	protected int mResolutionWidth;
	/** 画面解像度のheight. */
	protected int mResolutionHeight;
	/** 現在のアプリの状態を保持する変数. */
	protected volatile int mAppState = AppState.INITIALIZE;
	/** 一時停止時に設定する音量. */
	public static int mBeforeVolume = 0;

	/** OpenGLに情報を渡すための GL10 への参照. */
	protected GL10                mGLInstance = null;
	/** 広告へのインスタンス. */
	protected TFAd                mAdInstance = null;

	/**
	 * Empty hook. onCreate calls it after the view is set as content and before
	 * mGLSurfaceView.setup().
	 */
	public void onBeforeGLViewRequestFocus() {}

	/**
	 * Must run before setContentView, because onCreate uses mGLSurfaceView right after it. The
	 * thread is passed into the view's constructor, and the renderer gets this activity.
	 */
	public void initializeGLInstance() {
		/* スレッドクラスのインスタンス化. */
		mThread = new TFThread();
		/* レンダラークラスのインスタンス化. */
		mRenderer = new TFRenderer(this);
		/* サーフェイスクラスのインスタンス化. */
		mGLSurfaceView = new TFGLSurfaceView(this, mThread);
		/* 描画クラスを登録. */
		mGLSurfaceView.setRenderer(mRenderer);
	}

	/**
	 * {@inheritDoc}
	 *
	 * @details
	 * GLサーフェイスを生成する。
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must come before setContentView, or Android throws.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		/* スリープしないようにする. */
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		/* コンテンツタイトルを削除. */
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		/* 初期化処理. */
		initializeGLInstance();
		/* 画面作成. */
		setContentView(mGLSurfaceView);
		onBeforeGLViewRequestFocus();
		// The thread is started only after setup and ad creation are done.
		mGLSurfaceView.setup();

		/* 広告作成. */
		createAd();

		/* スレッド実行. */
		mThread.start();
	}

	/**
	 * 解像度を取得する(横).
	 * @return			解像度.
	 */
	public int getResolutionWidth() {
		// The value is read from a string resource and parsed, so a resource that is not a decimal
		// integer makes parseInt throw NumberFormatException.
		return Integer.parseInt(Utility.getString(this, R.string.Resolution_Width));
	}

	/**
	 * 解像度を取得する(縦).
	 * @return			解像度.
	 */
	public int getResolutionHeight() {
		return Integer.parseInt(Utility.getString(this, R.string.Resolution_Height));
	}

	/**
	 * 広告用の処理を作成する.
	 */
	public void createAd() {
	}

	/**
	 * 広告用の処理を破棄する.
	 */
	public void destroyAd() {
	}

	/**
	 * 実行時の処理.
	 */
	public void onRun() {
	}

	/**
	 * アプリを終了し、各種リソースを解放する.
	 */
	public void onRelease() {
		// The ad is removed at once on the calling thread. The rest of the teardown is deferred to
		// the surface's event queue.
		destroyAd();		/* 広告の削除処理. */

		/* renderスレッドで解放処理を行うため、イベントキューへ登録する */
		pushQueueGLSurfaceView(new Runnable() {
			public void run() {
				/* スレッドを終了する. */
				mThread.exit();
				// END is set before finish(), so when onPause runs later it keeps END and does not
				// overwrite it with PAUSE.
				mAppState = AppState.END;
				/* アクティビティの破棄. */
				finish();
				/* レンダラークラスへの参照を破棄. */
				mRenderer = null;
				/* シングルトンの解放. */
				SingletonManager.getInstance().resetAll();
				// resetAll runs on the current manager before resetInstance drops it.
				SingletonManager.resetInstance();
			}
		});
	}

	/**
	 * {@inheritDoc}
	 *
	 * @details
	 * アクティビティー開始時の処理。
	 */
	@Override
	public void onStart() {
		super.onStart();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @details
	 * アクティビティーが再び表示されたとき。
	 * もしくは、一時停止になった状態からの復帰する処理等。
	 */
	@Override
	public void onResume() {
		super.onResume();

		/* 状態を変更する. */
		/* アクティビティが動いているときは、急にポーズにならない限り変更しない.*/
		if (mAppState == AppState.PAUSE) {
			// Only PAUSE becomes RESUME. On first launch INITIALIZE stays, and END stays.
			mAppState = AppState.RESUME;
		}

		// The surface view's context is pushed to the singletons before the managers are resumed
		// and reinitialized. The surface's own onResume comes last.
		updateContext(mGLSurfaceView.getContext());
		GameObjectManager.getInstance().resume();
		TFSoundManager.getInstance().onInitialize();
		TFImageManager.getInstance().onInitialize();
		mGLSurfaceView.onResume();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @details
	 * アクティビティが一時停止したときの処理。
	 */
	@Override
	public void onPause() {
		super.onPause();

		// This marks the pause so that onResume can switch the state to RESUME. An END set by
		// onRelease stays.
		if (mAppState != AppState.END) {
			mAppState = AppState.PAUSE;
		}
		/* シーンのポーズ処理. */
		SceneManager.getInstance().onPause();
		GameObjectManager.getInstance().pause();
		/* 前の状態の音量を設定する. */
		TFSoundManager.getInstance().setVolume(mBeforeVolume);

		/* renderスレッドで解放処理を行うため、イベントキューへ登録する */
		pushQueueGLSurfaceView(new Runnable() {
			// Runs on the surface's queue. The image and sound managers freed here get
			// onInitialize again in onResume.
			public void run() {
				/* 文字列テクスチャへの参照を解放する. */
				TFImageString.getInstance().release();
				TFImageManager.getInstance().onRelease();
				TFSoundManager.getInstance().onRelease();
			}
		});

		mGLSurfaceView.onPause();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @details
	 * キーイベントが呼ばれたタイミングで実行する。
	 * バックボタンが押されたときに、アプリを終了する。
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;

		/* バックボタンが押された時.*/
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back starts the full shutdown, and returning true keeps the superclass from handling
			// the key.
			onRelease();
			result = true;
		}
		else {
			result = super.onKeyDown(keyCode, event);
		}

		return result;
	}

	/**
	 * GL10へのインスタンスを設定する.
	 * @param [in] gl		GL10へのインスタンス.
	 */
	public void setGLInstance(GL10 gl) {
		mGLInstance = gl;
	}

	/**
	 *  Contextへの参照を更新する.
	 */
	public void updateContext(Context aContext) {
		// The same context is set on four singletons. onResume passes the surface view's context.
		SceneManager.getInstance().setContext(aContext);
		TFGraphics.getInstance().setContext(aContext);
		TFSoundManager.getInstance().setContext(aContext);
		TFCore.getInstance().setContext(aContext);
	}

    /**
     * GL サーフェイスを取得する.
     * @return サーフェイス.
     */
	public TFGLSurfaceView getGLSurfaceView() {
		return mGLSurfaceView;
	}

    /**
     * アプリの状態を取得する.
     * @return アプリの状態.
     */
	public int getAppState() {
		return mAppState;
	}

    /**
     * GL サーフェイスにイベントをプッシュする.
     * @param e イベント.
     */
	public void pushQueueGLSurfaceView(Runnable e) {
		// The Runnable runs later on the surface's rendering thread, not on the caller's thread.
		mGLSurfaceView.queueEvent(e);
	}
}
