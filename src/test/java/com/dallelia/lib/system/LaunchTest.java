/*
 * Plays GameFrame through GameHost as a device would, with each test getting a fresh host, and so
 * fresh singletons, and closing it afterwards to end the pacer thread. It checks the logo's timed
 * and tapped exits to the title, and pointer-slot bookkeeping for two fingers. It also checks the
 * music volume the game sets and later gives back, texture reload over pause and resume, and the
 * back key stopping the frame thread.
 */
package com.dallelia.lib.system;

import android.content.Context;
import android.media.AudioManager;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.dallelia.app.scene.SceneLogo;
import com.dallelia.app.scene.SceneTitle;
import com.dallelia.lib.core.TFScene;
import com.dallelia.lib.graphics.TFImageManager;
import com.dallelia.lib.graphics.TFTexture;
import com.dallelia.lib.inputs.TFInput;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

/** GameFrame's start, pause/resume and back key, played through GameHost. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
	protected GameHost mHost = new GameHost();

	@After
	public void close() {
		mHost.close();
	}

	@Test
	public void logoFadesInAndOutThenTitle() {
		// No tap is given here: the logo's own timing ends somewhere between frame 150 and frame
		// 200.
		mHost.frame(150);
		assertTrue(mHost.getScene() instanceof SceneLogo);
		mHost.frame(50);
		assertTrue(mHost.getScene() instanceof SceneTitle);
	}

	@Test
	public void tapOnLogoGoesToTitleAtOnce() {
		mHost.frame(3);
		mHost.tap(400, 240);
		// No extra frames follow the tap, because the two frames inside tap() are enough for the
		// switch.
		assertTrue(mHost.getScene() instanceof SceneTitle);
	}

	/** A touch event whose pointers have the given ids and x, y pairs. */
	void touch(int action, int index, int[] ids, float... xy) {
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[ids.length];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[ids.length];
		for (int i = 0; i < ids.length; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = ids[i];
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[i * 2];
			coords[i].y = xy[i * 2 + 1];
		}
		long now = SystemClock.uptimeMillis();
		// The pointer index goes into the action's index bits, which is how ACTION_POINTER_DOWN
		// and ACTION_POINTER_UP name the pointer that changed.
		MotionEvent event = MotionEvent.obtain(now, now, action | (index << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
				ids.length, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
		mHost.getActivity().dispatchTouchEvent(event);
		event.recycle();
	}

	/** Two fingers down, the first lifted: the second keeps its slot and its moves are read. */
	@Test
	public void secondFingerMovesAfterFirstLifts() {
		mHost.frame(3);
		touch(MotionEvent.ACTION_DOWN, 0, new int[] {0}, 100, 100);
		touch(MotionEvent.ACTION_POINTER_DOWN, 1, new int[] {0, 1}, 100, 100, 300, 300);
		touch(MotionEvent.ACTION_POINTER_UP, 0, new int[] {0, 1}, 100, 100, 300, 300);
		// After the first finger is lifted, id 1 is the only pointer, at index 0. Reading slot 1
		// checks that the game keeps slots by pointer id rather than by index.
		touch(MotionEvent.ACTION_MOVE, 0, new int[] {1}, 310, 320);
		assertEquals(310, TFInput.getInstance().getTouchPosx(1));
		assertEquals(320, TFInput.getInstance().getTouchPosy(1));
	}

	@Test
	public void logoSetsGameVolumeAndPauseGivesPlayersBack() {
		AudioManager audio = (AudioManager) mHost.getActivity().getSystemService(Context.AUDIO_SERVICE);
		// Sets the player's own volume, 7 of 15, before the logo runs.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
		mHost.frame(3);
		assertEquals(15, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
		assertEquals(9, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		// Pause must hand back the volume the player had before the game raised it to 9.
		mHost.pause();
		assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void pauseAndResumeReloadImages() {
		mHost.frame(3);
		TFScene scene = mHost.getScene();
		TFTexture before = TFImageManager.getInstance().getImage("logo");
		// A nonzero id means the texture was uploaded, since HostGL hands out ids starting at 1.
		assertNotEquals(0, before.getTextureID());
		mHost.pause();
		// These frames still run queued events but draw nothing, because the view is paused.
		mHost.frame(5);
		assertEquals(0, before.getTextureID());
		assertNull(TFImageManager.getInstance().getImage("logo"));
		int frame = mHost.getFrame();
		mHost.resume();
		mHost.frame(5);
		TFTexture after = TFImageManager.getInstance().getImage("logo");
		assertNotEquals(0, after.getTextureID());
		assertNotSame(before, after);
		// All five frames after resume draw, the first one creating the surface again.
		assertEquals(frame + 5, mHost.getFrame());
		// Resume keeps the same scene object rather than restarting the game.
		assertSame(scene, mHost.getScene());
	}

	@Test
	public void backKeyEndsThreadAndFinishes() throws InterruptedException {
		mHost.frame(3);
		// onKeyDown returning true means the Activity took the back key.
		assertTrue(mHost.back());
		mHost.frame();
		assertTrue(mHost.isFinishing());
		// The five-second limit makes a thread that never stops fail the test instead of hanging
		// it.
		mHost.getActivity().mThread.join(5000);
		assertFalse(mHost.getActivity().mThread.isAlive());
	}
}
