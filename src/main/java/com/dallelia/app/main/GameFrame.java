/*
 * Android activity on TFMain that builds the GL surface view from a GameThread and GameRenderer,
 * tears down the ad and the scene manager on release, and turns touch events into per-slot touch
 * records in the TFInput singleton. mInput is fetched in onResume, so touch coordinates are
 * recorded only after the activity has resumed once.
 */
package com.dallelia.app.main;

import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.widget.EditText;

import com.dallelia.app.plugins.ad.TFAdManager;
import com.dallelia.lib.core.SceneManager;
import com.dallelia.lib.core.TFGLSurfaceView;
import com.dallelia.lib.graphics.TFGraphics;
import com.dallelia.lib.inputs.TFInput;
import com.dallelia.lib.system.TFMain;

public class GameFrame extends TFMain {
    /** ボリューム */
    public static int DEFAULT_SOUND_VOLUME = 3;
    public static String AUTH_KEY = "";

    /**
     * Set from TFInput.getInstance() in onResume; null until then, which the touch and trackball
     * handlers check.
     */
    protected TFInput mInput;

    protected EditText mEditText = null;

    @Override
    public void onBeforeGLViewRequestFocus() {
    }

    @Override
    public void initializeGLInstance() {
        // The thread and renderer must exist first: the surface view takes the thread in its
        // constructor and is then given the renderer.
        mThread = new GameThread();
        mRenderer = new GameRenderer(this);
        mGLSurfaceView = new TFGLSurfaceView(this, mThread);
        mGLSurfaceView.setRenderer(mRenderer);
    }

    @Override
    public void createAd() {
    }

    @Override
    public void destroyAd() {
        // The ad instance is destroyed only if present, but the field is nulled and the ad manager
        // released on every call.
        if (mAdInstance != null) {
            mAdInstance.destroy();
        }
        mAdInstance = null;
        TFAdManager.getInstance().onRelease();
    }

    /**
     * Activity再開時毎に行う処理
     */
    @Override
    public void onResume() {
        super.onResume();

        mInput = TFInput.getInstance();
    }

    /** 開放処理 */
    @Override
    public void onRelease() {
        super.onRelease();

        // The scene manager singleton is released only when one exists.
        if (SceneManager.getInstance() != null) {
            SceneManager.getInstance().onRelease();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no pointers at all, every slot from 0 to TOUCH_MAX - 1 is set to (-1, -1) with
        // state 3.
        if (event.getPointerCount() <= 0) {
            for (int i = 0; i < TFInput.TOUCH_MAX; ++i) {
                mInput.setTouchInformation(-1, -1, i, 3);
            }
            return true;
        }
        if (mInput != null) {
            int state = 0;
            int pointerIndex = event.getActionIndex();
            int index = event.getPointerId(pointerIndex);

            // The id names the touch slot; coordinates are read at the action's pointer index.
            if (pointerIndex >= event.getPointerCount()) {
                mInput.setTouchInformation(-1, -1, index, 3);
                return true;
            }

            // Down, move and pointer-down record state 1; up and pointer-up record state 3; any
            // other action leaves state 0 and records nothing.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_POINTER_DOWN:
                    state = 1;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    state = 3;
                    break;
            }

            /* タッチ座標の取得 */
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);

            // Window pixels are scaled by the ratio of the TFGraphics screen size to the default
            // display's pixel size, read again on each event.
            int posx = (int) (event.getX(pointerIndex) * (TFGraphics.getInstance().getScreenWidth() / metrics.widthPixels));
            int posy = (int) (event.getY(pointerIndex) * (TFGraphics.getInstance().getScreenHeight() / metrics.heightPixels));

            /* タッチ情報の設定 */
            if (state > 0) {
                mInput.setTouchInformation(posx, posy, index, state);
            }

        }
        return true;
    }

    @Override
    public boolean onTrackballEvent(MotionEvent event) {
        // Trackball events are consumed whether or not input is ready.
        if (mInput == null) {
            return true;
        }

        return true;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
