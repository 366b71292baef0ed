/*
 * Drives the whole game through GameHost and checks which scene is current after each tap and run
 * of frames. It covers launch to the title, a new world on the main map with its starting data,
 * and the ending back to the title. The static toTitle helper gets past the logo for any test that
 * needs the title. Each test stores its host in mHost so that tearDown can stop the host's frame
 * thread afterwards.
 */
package com.dallelia.app.scene;

import com.dallelia.app.GameFlow;
import com.dallelia.app.R;
import com.dallelia.app.objects.models.CastleManager;
import com.dallelia.app.objects.models.InfoCompanyManager;
import com.dallelia.app.objects.models.PathwayManager;
import com.dallelia.app.objects.models.ShipManager;
import com.dallelia.app.objects.models.StaffData;
import com.dallelia.app.objects.models.StaffManager;
import com.dallelia.app.objects.models.TradeItemManager;
import com.dallelia.lib.system.GameHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class SceneFlowTest {
	/**
	 * Every test must set this, because tearDown calls close on it without a null check and would
	 * throw a NullPointerException otherwise.
	 */
	protected GameHost mHost;

	@After
	public void tearDown() {
		mHost.close();
	}

	/** Starts the game and skips the logo with a tap: the title shows and stays. */
	public static GameHost toTitle() {
		GameHost host = new GameHost();
		// A few frames run first so the logo scene is up before the tap. The tap itself then runs
		// two more frames inside GameHost.
		host.frame(3);
		host.tap(400, 240);
		host.frame(GameFlow.FADE_FRAMES);
		assertTrue(host.getScene() instanceof SceneTitle);
		return host;
	}

	/** A tap on the title away from its buttons makes a new world and shows the main map. */
	@Test
	public void titleTapStartsNewWorld() {
		mHost = toTitle();
		mHost.tap(400, 240);
		// Twice FADE_FRAMES leaves room for the scene manager to wait out one scene's fade and
		// then show the next.
		mHost.frame(GameFlow.FADE_FRAMES * 2);
		assertTrue(mHost.getScene() instanceof SceneMain);
		assertEquals(13, CastleManager.getInstance().getCount());
		assertEquals(50, StaffManager.getInstance().getCount());
		for (int i = 0; i < 50; i++) {
			StaffData staff = StaffManager.getInstance().get(i);
			// Every staff member's mCastleID must name one of the castles the new world just made.
			assertNotNull(CastleManager.getInstance().getByID(staff.mCastleID));
		}
		assertEquals(20, ShipManager.getInstance().getCount());
		assertEquals(10, InfoCompanyManager.getInstance().getCount());
		assertEquals(14, PathwayManager.getInstance().getCount());
		// The expected item count comes from the resource array, so this check follows the data
		// rather than a fixed number.
		int items = mHost.getActivity().getResources().getStringArray(R.array.array_item_id).length;
		assertTrue(items > 0);
		assertEquals(items, TradeItemManager.getInstance().getCount());
	}

	/** The ending turns its six pages by itself, ignores taps until the last, then a tap goes to the title. */
	@Test
	public void endingPagesThenTitle() {
		mHost = GameFlow.toMain(true);
		((SceneMain) mHost.getScene()).toEnding();
		mHost.frame(GameFlow.FADE_FRAMES * 2);
		SceneEnding ending = (SceneEnding) mHost.getScene();
		assertEquals(0, ending.mPhase);
		for (int page = 1; page <= 6; page++) {
			mHost.tap(400, 240);
			// With the tap's own two frames, each pass is 600 frames. Because taps are ignored
			// here, the phase can only advance by one per pass through the ending's own timer.
			mHost.frame(598);
			// The tap must not have left the ending scene.
			assertSame(ending, mHost.getScene());
			assertEquals(page, ending.mPhase);
		}
		// This tap comes after the sixth page, where taps are no longer ignored.
		mHost.tap(400, 240);
		mHost.frame(GameFlow.FADE_FRAMES * 2);
		assertTrue(mHost.getScene() instanceof SceneTitle);
	}
}
