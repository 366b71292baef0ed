/*
 * Test helpers that drive the game frame by frame through GameHost and read private state by
 * reflection. toMain() plays from launch to the main map, find() lists live game objects of a
 * type, and playing() tells whether a named sound has a stream. The reflected field names must
 * match those in GameObjectManager and TFSoundManager, or the helpers throw.
 */
package com.dallelia.app;

import com.dallelia.app.objects.models.TutorialManager;
import com.dallelia.app.scene.SceneMain;
import com.dallelia.lib.core.GameObject;
import com.dallelia.lib.core.GameObjectManager;
import com.dallelia.lib.sounds.TFSoundManager;
import com.dallelia.lib.system.GameHost;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertTrue;

/**
 * Plays GameFrame from the start to the main map, as a player does.
 */
public class GameFlow {
	/** Frames enough for a scene fade to end. */
	public static final int FADE_FRAMES = 60;

	/**
	 * Starts the game, skips the logo with a tap, starts a new game on the title and waits for
	 * the main map.
	 * @param skipTutorial marks the first tutorial finished first, so no bubble blocks the map.
	 */
	public static GameHost toMain(boolean skipTutorial) {
		GameHost host = new GameHost();
		if (skipTutorial) {
			TutorialManager.getInstance().load();
			TutorialManager.getInstance().finished(TutorialManager.TUTORIAL_FIRST);
		}
		host.frame(3);
		// (400, 240) is the centre of the 800x480 screen.
		host.tap(400, 240);
		host.frame(FADE_FRAMES);
		host.tap(400, 240);
		host.frame(FADE_FRAMES * 2);
		assertTrue(host.getScene() instanceof SceneMain);
		return host;
	}

	/** Live objects of a type registered in GameObjectManager. */
	public static <T> List<T> find(Class<T> type) throws Exception {
		Field f = GameObjectManager.class.getDeclaredField("mList");
		f.setAccessible(true);
		List<T> found = new ArrayList<T>();
		for (Object o : (List<?>) f.get(GameObjectManager.getInstance())) {
			// Objects marked as killed are skipped, so only live ones count; every entry is cast
			// to GameObject.
			if (type.isInstance(o) && !((GameObject) o).isKill()) found.add(type.cast(o));
		}
		return found;
	}

	/** Whether a sound is playing (TFSoundManager keeps a stream per playing name). */
	public static boolean playing(String name) throws Exception {
		Field f = TFSoundManager.class.getDeclaredField("mStreamIDs");
		f.setAccessible(true);
		// A name is in mStreamIDs only from a started play until stop, release or onRelease, so a
		// play still waiting for its load reads as not playing.
		return ((Map<?, ?>) f.get(TFSoundManager.getInstance())).containsKey(name);
	}
}
