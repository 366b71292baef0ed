// Stands in for GLSurfaceView's render thread under Robolectric (installed for every test by
// src/test/resources/robolectric.properties): no GL thread is started; the renderer and the
// events queued with queueEvent are kept for GameHost, which plays the render thread's part.
package com.dallelia.lib.system;

import android.opengl.GLSurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.ArrayList;
import java.util.List;

@Implements(GLSurfaceView.class)
public class HostGLSurfaceViewShadow extends ShadowSurfaceView {
	protected GLSurfaceView.Renderer mRenderer = null;
	protected final List<Runnable> mEvents = new ArrayList<Runnable>();
	protected boolean mIsPaused = false;

	@Implementation
	protected void setRenderer(GLSurfaceView.Renderer renderer) { mRenderer = renderer; }

	@Implementation
	protected void queueEvent(Runnable r) {
		synchronized (mEvents) {
			mEvents.add(r);
		}
	}

	/**
	 * Does nothing here, where GLSurfaceView would wake its render thread, so frames come only
	 * from GameHost.frame.
	 */
	@Implementation
	protected void requestRender() {}

	@Implementation
	protected void setRenderMode(int mode) {}

	@Implementation
	protected void onPause() { mIsPaused = true; }

	@Implementation
	protected void onResume() { mIsPaused = false; }

	public GLSurfaceView.Renderer getRenderer() { return mRenderer; }

	public boolean isPaused() { return mIsPaused; }

	/** Runs the queued events in order, as the GL thread does before it draws. */
	public void runQueuedEvents() {
		while (true) {
			Runnable r;
			synchronized (mEvents) {
				if (mEvents.isEmpty()) {
					return;
				}
				r = mEvents.remove(0);
			}
			r.run();
		}
	}
}
