package com.dallelia.lib.system;

import android.content.Context;
import android.media.AudioManager;

import com.dallelia.app.scene.SceneLogo;
import com.dallelia.app.scene.SceneTitle;
import com.dallelia.lib.core.TFScene;
import com.dallelia.lib.graphics.TFImageManager;
import com.dallelia.lib.graphics.TFTexture;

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
		mHost.frame(150);
		assertTrue(mHost.getScene() instanceof SceneLogo);
		mHost.frame(50);
		assertTrue(mHost.getScene() instanceof SceneTitle);
	}

	@Test
	public void tapOnLogoGoesToTitleAtOnce() {
		mHost.frame(3);
		mHost.tap(400, 240);
		assertTrue(mHost.getScene() instanceof SceneTitle);
	}

	@Test
	public void logoSetsGameVolumeAndPauseGivesPlayersBack() {
		AudioManager audio = (AudioManager) mHost.getActivity().getSystemService(Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
		mHost.frame(3);
		assertEquals(15, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
		assertEquals(9, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		mHost.pause();
		assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void pauseAndResumeReloadImages() {
		mHost.frame(3);
		TFScene scene = mHost.getScene();
		TFTexture before = TFImageManager.getInstance().getImage("logo");
		assertNotEquals(0, before.getTextureID());
		mHost.pause();
		mHost.frame(5);
		assertEquals(0, before.getTextureID());
		assertNull(TFImageManager.getInstance().getImage("logo"));
		int frame = mHost.getFrame();
		mHost.resume();
		mHost.frame(5);
		TFTexture after = TFImageManager.getInstance().getImage("logo");
		assertNotEquals(0, after.getTextureID());
		assertNotSame(before, after);
		assertEquals(frame + 5, mHost.getFrame());
		assertSame(scene, mHost.getScene());
	}

	@Test
	public void backKeyEndsThreadAndFinishes() throws InterruptedException {
		mHost.frame(3);
		assertTrue(mHost.back());
		mHost.frame();
		assertTrue(mHost.isFinishing());
		mHost.getActivity().mThread.join(5000);
		assertFalse(mHost.getActivity().mThread.isAlive());
	}
}
