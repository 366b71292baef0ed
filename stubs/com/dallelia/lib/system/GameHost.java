// Stands in for the device host: builds GameFrame with Robolectric and plays the GLSurfaceView
// render thread's part (surface created/changed, queued events, one onDrawFrame per frame) with
// the HostGL stand-in, and turns taps in game coordinates (800x480) into MotionEvents.
package com.dallelia.lib.system;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.dallelia.app.main.GameFrame;
import com.dallelia.lib.core.SceneManager;
import com.dallelia.lib.core.TFScene;
import com.dallelia.lib.singleton.SingletonManager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;

import java.time.Duration;

import javax.microedition.khronos.opengles.GL10;

import static org.robolectric.Shadows.shadowOf;

public class GameHost {
	/** Surface size in pixels (the display the qualifiers in robolectric.properties give). */
	public static final int WIDTH = 800;
	public static final int HEIGHT = 480;
	/** One frame at TFThread.KEEP_FPS. */
	public static final long FRAME_MS = 1000 / TFThread.KEEP_FPS;

	protected final ActivityController<GameFrame> mController;
	protected final GameFrame mActivity;
	protected final HostGLSurfaceViewShadow mView;
	protected final GL10 mGL = HostGL.create();
	protected boolean mIsSurface = false;
	protected int mFrame = 0;
	protected long mDownTime = 0;

	/** Starts GameFrame (create, start, resume) with the game's singletons fresh. */
	public GameHost() {
		SingletonManager.getInstance().resetAll();
		SingletonManager.resetInstance();
		mController = Robolectric.buildActivity(GameFrame.class).setup();
		mActivity = mController.get();
		mView = Shadow.extract(mActivity.getGLSurfaceView());
	}

	/**
	 * One pass of the render thread: queued events first; then, unless paused or finished,
	 * (re)creates the surface when needed and draws one frame; then lets 1/30 s pass.
	 */
	public void frame() {
		mView.runQueuedEvents();
		// The renderer runs on the calling test thread, whereas GLSurfaceView calls it on its own
		// GL thread.
		if (!mView.isPaused() && !mActivity.isFinishing() && mView.getRenderer() != null) {
			if (!mIsSurface) {
				// Passes a null EGLConfig, where a device's GLSurfaceView passes the config it
				// chose.
				mView.getRenderer().onSurfaceCreated(mGL, null);
				mView.getRenderer().onSurfaceChanged(mGL, WIDTH, HEIGHT);
				mIsSurface = true;
			}
			mView.getRenderer().onDrawFrame(mGL);
			mFrame++;
		}
		// Only Robolectric's main-looper clock advances by FRAME_MS, so no real time passes
		// between frames.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(FRAME_MS));
	}

	public void frame(int n) {
		for (int i = 0; i < n; i++) {
			frame();
		}
	}

	/** Finger down at (x, y) in game coordinates. */
	public void press(float x, float y) {
		mDownTime = SystemClock.uptimeMillis();
		touch(MotionEvent.ACTION_DOWN, x, y);
	}

	/** Finger up at (x, y). */
	public void release(float x, float y) {
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** A tap: down, one frame (TFInput sees the touch), up, one frame (it sees the release). */
	public void tap(float x, float y) {
		press(x, y);
		frame();
		release(x, y);
		frame();
	}

	protected void touch(int action, float x, float y) {
		MotionEvent event = MotionEvent.obtain(mDownTime, SystemClock.uptimeMillis(), action, x, y, 0);
		mActivity.dispatchTouchEvent(event);
		event.recycle();
	}

	/** The Activity goes to the background: onPause; the GL surface is lost. */
	public void pause() {
		mController.pause();
		mIsSurface = false;
	}

	/** Back to the foreground: onResume; the next frame makes the surface again. */
	public void resume() {
		mController.resume();
	}

	/** The back key, as the device delivers it to the Activity. */
	public boolean back() {
		return mActivity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	/** Ends the frame pacer thread TFMain started (the device would stop it with the process). */
	public void close() {
		if (mActivity.mThread != null) {
			mActivity.mThread.exit();
		}
	}

	public TFScene getScene() { return SceneManager.getInstance().getNowScene(); }

	public GameFrame getActivity() { return mActivity; }

	/** Frames drawn so far. */
	public int getFrame() { return mFrame; }

	public boolean isFinishing() { return mActivity.isFinishing(); }
}
