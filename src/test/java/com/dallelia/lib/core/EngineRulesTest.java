/*
 * Unit checks on the engine core beneath the scenes, each building its objects directly rather
 * than through GameHost. They cover how TFInput turns raw touch reports into per-frame states, and
 * which blend function TFGraphics sets for rects and images, using a Proxy GL10 that records
 * glBlendFunc. They also cover TFCounter's period, Fps's sleep per frame, and SceneManager holding
 * a scene switch back while the current scene fades. The scene test clears all singletons first so
 * SceneManager starts with no scene.
 */
package com.dallelia.lib.core;

import com.dallelia.lib.graphics.TFDrawInfo;
import com.dallelia.lib.graphics.TFGraphics;
import com.dallelia.lib.graphics.TFTexture;
import com.dallelia.lib.inputs.TFInput;
import com.dallelia.lib.singleton.SingletonManager;
import com.dallelia.lib.util.Fps;
import com.dallelia.lib.util.TFCounter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import static org.junit.Assert.*;

/** Rules of the engine core the game's frames rest on. */
@RunWith(RobolectricTestRunner.class)
public class EngineRulesTest {
	@Test
	public void inputStates() {
		TFInput input = new TFInput();
		// A report whose last argument is 1 gives state 1 on the next update. A second such report
		// gives 2, a report with 3 gives 4, and an update with no report gives 0.
		input.setTouchInformation(10, 20, 0, 1);
		input.update();
		// The point (10, 20) lies inside the area starting at 0,0 but not the one starting at
		// 30,30.
		assertTrue(input.isTouch(1) && input.isTouch(1, 0, 0, 50, 50));
		assertFalse(input.isTouch(1, 30, 30, 50, 50));
		input.setTouchInformation(12, 20, 0, 1);
		input.update();
		assertTrue(input.isTouch(2));
		// The held finger's move to x=12 is read on this update.
		assertEquals(12, input.getTouchPosx(0));
		input.setTouchInformation(12, 20, 0, 3);
		input.update();
		assertTrue(input.isTouch(4, 0, 0, 50, 50));
		input.update();
		assertTrue(input.isTouch(0));
		// down and up between two frames: the press is still seen, then the release
		input.setTouchInformation(5, 5, 0, 1);
		input.setTouchInformation(5, 5, 0, 3);
		input.update();
		assertTrue(input.isTouch(1));
		input.update();
		assertTrue(input.isTouch(4));
	}

	/** Rects and images (glyphs too) blend normally, so dark text and panels show over white. */
	@Test
	public void polygonDrawBlendsNormally() {
		final ArrayList<String> blends = new ArrayList<String>();
		GL10 gl = (GL10) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { GL10.class },
				(proxy, method, args) -> {
					if (method.getName().equals("glBlendFunc")) {
						// The two int arguments are recorded as "src,dst", one entry per
						// glBlendFunc call.
						blends.add(args[0] + "," + args[1]);
					}
					return null;
				});
		TFGraphics g = TFGraphics.getInstance();
		g.glInit(gl, null);
		g.updateWindowSize(800, 480, 800, 480);
		g.drawRect(0, 0, 10, 10, 128, 0);
		g.drawImage(new TFTexture(), 0, 0, new TFDrawInfo().setSize(8, 8), 255);
		// 770 and 771 are OpenGL's GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA, the usual alpha blend,
		// set once for the rect and once for the image.
		assertEquals("[770,771, 770,771]", blends.toString());
	}

	@Test
	public void counterPeriod() {
		// With a max of 3, isLimit is true only after the 3rd and 6th counts, since the count
		// wraps and starts again.
		TFCounter counter = new TFCounter(3);
		String seen = "";
		for (int i = 0; i < 7; i++) {
			counter.count();
			seen += counter.isLimit() ? "1" : "0";
		}
		assertEquals("0010010", seen);
		counter.changeCountMaxFrame(2);
		// The seven counts left the counter one past its last wrap, so a single count reaches the
		// new max of 2.
		counter.count();
		assertTrue(counter.isLimit());
		counter.reset();
		assertFalse(counter.isLimit());
		// After reset, one count is still short of the max of 2.
		counter.count();
		assertFalse(counter.isLimit());
	}

	/** Each frame is timed from the end of the previous sleep, so every short frame sleeps. */
	@Test
	public void fpsSleepsEveryShortFrame() throws InterruptedException {
		Fps fps = new Fps();
		// At 10 fps a frame gets 100 ms, so 20 ms of work always leaves time to sleep.
		fps.setKeepFPS(10);
		// The second pass checks that the previous frame's sleep is not charged to the next frame.
		for (int i = 0; i < 2; i++) {
			fps.begin();
			Thread.sleep(20);
			long sleep = fps.getSleepTime();
			assertTrue(sleep > 0);
			Thread.sleep(sleep);
			fps.end();
		}
	}

	/** A scene that counts the manager's calls. */
	static class Scene extends TFScene {
		int mInit, mRelease, mFadeIn;
		@Override public void onInitialize() { mInit++; }
		@Override public void onRelease() { mRelease++; }
		@Override public void startFadeIn() { mFadeIn++; }
	}

	@Test
	public void switchWaitsForFade() {
		// Clears any scene left in SceneManager by another test.
		SingletonManager.getInstance().resetAll();
		SceneManager manager = SceneManager.getInstance();
		Scene first = new Scene(), next = new Scene();
		manager.setNextScene(first);
		manager.execute();
		assertSame(first, manager.getNowScene());
		// Becoming the current scene calls onInitialize and startFadeIn once each.
		assertEquals(2, first.mInit + first.mFadeIn);
		// While the current scene is fading, two executes still keep it current and do not touch
		// the next scene.
		first.mIsFade = true;
		manager.setNextScene(next);
		manager.execute();
		manager.execute();
		assertSame(first, manager.getNowScene());
		assertEquals(0, next.mInit + first.mRelease);
		first.mIsFade = false;
		manager.execute();
		assertSame(next, manager.getNowScene());
		// Once the fade ends, one execute releases the old scene and initializes and fades in the
		// new one, once each.
		assertEquals(3, first.mRelease + next.mInit + next.mFadeIn);
	}
}
