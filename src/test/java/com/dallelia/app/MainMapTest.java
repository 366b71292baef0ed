/*
 * Robolectric tests that play the main map through GameHost taps and frames, and check scenes,
 * windows, messages and state kept across a restart. Each test builds its host with
 * GameFlow.toMain(), and close() shuts it down after the test. field() reads private fields by
 * walking up the superclasses, while top(), mini() and tap() shorten common checks.
 */
package com.dallelia.app;

import com.dallelia.app.objects.models.CastleData;
import com.dallelia.app.objects.models.CastleManager;
import com.dallelia.app.objects.models.StaffManager;
import com.dallelia.app.objects.player.PlayerParams;
import com.dallelia.app.objects.userinterface.MenuBar;
import com.dallelia.app.objects.userinterface.window.AdWindow;
import com.dallelia.app.objects.userinterface.window.DemandWindow;
import com.dallelia.app.objects.userinterface.window.SystemMenuWindow;
import com.dallelia.app.objects.userinterface.window.TrophyWindow;
import com.dallelia.app.objects.userinterface.window.TutorialWindow;
import com.dallelia.app.plugins.ad.TFAdManager;
import com.dallelia.app.plugins.trophy.TFRelieveTrophy;
import com.dallelia.app.plugins.trophy.TFTrophy;
import com.dallelia.app.plugins.trophy.TFTrophyManager;
import com.dallelia.app.plugins.ui.TFWindowManager;
import com.dallelia.app.scene.SceneMain;
import com.dallelia.app.scene.SceneTitle;
import com.dallelia.lib.core.GameObject;
import com.dallelia.lib.core.GameObjectManager;
import com.dallelia.lib.system.GameHost;
import com.dallelia.lib.util.TFCore;
import com.dallelia.lib.util.Utility;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

import static org.junit.Assert.*;

/** Main map, castle menu, system menu, trophies and tutorial, played through GameHost. */
@RunWith(RobolectricTestRunner.class)
public class MainMapTest {
	// Tap points (800x480): system menu button, next-day button, and the system menu's entries.
	static final int[] SYSMENU = {770, 22}, NEXT_DAY = {51, 441}, SPEED = {336, 144}, DEMAND = {464, 144},
			TROPHY = {336, 200}, SUPPORT = {464, 200}, TITLE = {336, 256}, CLOSE = {400, 384}, RESET = {346, 384};

	GameHost host;

	@After
	public void close() {
		if (host != null) host.close();
	}

	static Object field(Object o, String name) throws Exception {
		// The loop stops at the first class that declares the name. For a missing name it walks
		// past Object, where getSuperclass() is null and the next lookup throws
		// NullPointerException.
		for (Class<?> c = o.getClass(); ; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f.get(o);
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
	}


	static GameObject top() {
		return TFWindowManager.getInstance().getTopWindow();
	}

	static String mini() {
		return TFGlobal.getInstance().getMiniMessage();
	}

	void tap(int[] p) {
		host.tap(p[0], p[1]);
	}

	/** Frames until the day changes. */
	int framesToNextDay() {
		int day = PlayerParams.getInstance().getDay(), n = 0;
		// Capped at 500 frames, so a day that never changes still ends the loop; 500 then comes
		// back, which matches no expected count.
		while (PlayerParams.getInstance().getDay() == day && n < 500) {
			host.frame();
			n++;
		}
		return n;
	}

	@Test
	public void tutorialChainShownOnceAlsoAfterRebuild_TitleFadesToTitle() throws Exception {
		host = GameFlow.toMain(false);
		// Read in groups of five per window: index 0, formatted with the first staff member's
		// name, starts the first message, and index i * 5 + 4 ends window i.
		String[] lines = Utility.getStringArray(TFCore.getInstance().getContext(), R.array.tutorial_array);
		assertTrue(((String) field(top(), "mMessage")).startsWith(
				String.format(lines[0], StaffManager.getInstance().get(0).mName) + "\n"));
		// Twelve windows in a chain: each tap must replace the top window with a new one until
		// none is left.
		for (int i = 0; i < 12; i++) {
			GameObject window = top();
			assertTrue(window instanceof TutorialWindow);
			assertTrue(((String) field(window, "mMessage")).endsWith(lines[i * 5 + 4] + "\n"));
			host.tap(400, 240);
			assertNotSame(window, top());
		}
		assertNull(top());
		tap(SYSMENU);
		tap(TITLE);
		// Title is chosen from the system menu and the game fades to the title scene; a tap and a
		// double fade then return to the main map.
		host.frame(GameFlow.FADE_FRAMES);
		assertTrue(host.getScene() instanceof SceneTitle);
		host.tap(400, 240);
		host.frame(GameFlow.FADE_FRAMES * 2);
		assertTrue(host.getScene() instanceof SceneMain);
		// No tutorial window after returning, nor after the full restart below, so the chain is
		// recorded as shown and kept.
		assertNull(top());
		// Closed here because the host is replaced next; the @After method only sees the last
		// host.
		host.close();
		host = GameFlow.toMain(false);
		assertNull(top());
	}

	@Test
	public void castleTapOpensOneMenuOrShowsMessage16() throws Exception {
		host = GameFlow.toMain(true);
		CastleData home = CastleManager.getInstance().getByID(1), other = CastleManager.getInstance().getByID(2);
		// A tap 20 pixels into another castle's box shows that castle's name with command message
		// 16 and opens no menu bar.
		host.tap(other.mPosx + 20, other.mPosy + 20);
		assertEquals(other.mName + "-" + TFGlobal.getInstance().getCommandMessages()[16], mini());
		assertNull(GameObjectManager.getInstance().getGameObjectByID(MenuBar.OBJECT_ID));
		host.tap(home.mPosx + 20, home.mPosy + 20);
		assertEquals(home.mName, mini());
		GameObject bar = GameObjectManager.getInstance().getGameObjectByID(MenuBar.OBJECT_ID);
		assertTrue(bar instanceof MenuBar);
		// A second tap on the home castle keeps the one existing menu bar instead of adding
		// another.
		host.tap(home.mPosx + 20, home.mPosy + 20);
		assertEquals(1, GameFlow.find(MenuBar.class).size());
		assertSame(bar, GameObjectManager.getInstance().getGameObjectByID(MenuBar.OBJECT_ID));
	}

	@Test
	public void castleHitTestPicksTheTappedBoxOnly() throws Exception {
		host = GameFlow.toMain(true);
		CastleData home = CastleManager.getInstance().getByID(1), other = CastleManager.getInstance().getByID(3);
		// Both taps miss: 41 right of castle 3's corner and 2 left of castle 1's. The hits at +39
		// and +1 below bound the box edges from inside.
		host.tap(other.mPosx + 41, other.mPosy + 20);
		host.tap(home.mPosx - 2, home.mPosy + 39);
		assertEquals("", mini());
		assertNull(GameObjectManager.getInstance().getGameObjectByID(MenuBar.OBJECT_ID));
		host.tap(other.mPosx + 39, other.mPosy + 1);
		assertTrue(mini().startsWith(other.mName + "-"));
		host.tap(home.mPosx + 1, home.mPosy + 39);
		assertEquals(home.mName, mini());
	}

	@Test
	public void nextDayButtonSpeedPeriodsAndWindowsStopTime() throws Exception {
		host = GameFlow.toMain(true);
		PlayerParams params = PlayerParams.getInstance();
		// 150 frames on the main map stay within day 1.
		host.frame(150);
		assertEquals(1, params.getDay());
		tap(NEXT_DAY);
		// The first call ends the day in progress, so the second measures one full day: 80 frames
		// here.
		framesToNextDay();
		assertEquals(80, framesToNextDay());
		tap(SYSMENU);
		int day = params.getDay();
		// While the system menu is open, 300 frames pass with no day change.
		host.frame(300);
		assertEquals(day, params.getDay());
		// One tap on speed gives 40-frame days; a second tap sets game speed 0 and gives 120-frame
		// days.
		tap(SPEED);
		tap(CLOSE);
		assertNull(top());
		framesToNextDay();
		assertEquals(40, framesToNextDay());
		tap(SYSMENU);
		tap(SPEED);
		tap(CLOSE);
		assertEquals(0, params.getGameSpeed());
		framesToNextDay();
		assertEquals(120, framesToNextDay());
		// A second tap on the next-day button leaves the day unchanged for 300 frames.
		tap(NEXT_DAY);
		day = params.getDay();
		host.frame(300);
		assertEquals(day, params.getDay());
	}

	@Test
	public void systemMenuOnceDemandOffSupportAd() throws Exception {
		host = GameFlow.toMain(true);
		tap(SYSMENU);
		assertTrue(top() instanceof SystemMenuWindow);
		// A second system-menu tap must not open another window.
		tap(SYSMENU);
		assertEquals(1, GameFlow.find(SystemMenuWindow.class).size());
		// Twelve DemandWindow objects are live at this point; tapping the demand entry then clears
		// the config flag.
		assertEquals(12, GameFlow.find(DemandWindow.class).size());
		tap(DEMAND);
		assertFalse(PlayerParams.getInstance().getConfig().mIsShowDemand);
		// The support entry opens the ad window and shows the ad; closing it hides the ad and
		// leaves the system menu on top.
		tap(SUPPORT);
		assertTrue(top() instanceof AdWindow);
		assertTrue(TFAdManager.getInstance().isShow());
		tap(CLOSE);
		assertFalse(TFAdManager.getInstance().isShow());
		assertTrue(top() instanceof SystemMenuWindow);
		tap(CLOSE);
		assertNull(top());
	}

	/** The plate of trophy ID 3 in a newly opened trophy window. */
	TFTrophy openTrophyPlate() throws Exception {
		tap(SYSMENU);
		tap(TROPHY);
		// Index 2 of the window's mPlates is taken as trophy ID 3's plate, and its mTrophy is read
		// by reflection.
		return (TFTrophy) field(((List<?>) field(top(), "mPlates")).get(2), "mTrophy");
	}

	@Test
	public void trophyPopupOncePlateEarnedKeptAndReset() throws Exception {
		host = GameFlow.toMain(true);
		// Earning trophy 3 twice must still pop up only one notice.
		TFTrophyManager.getInstance().executeGetTrophy(3);
		TFTrophyManager.getInstance().executeGetTrophy(3);
		host.frame();
		assertEquals(1, GameFlow.find(TFRelieveTrophy.class).size());
		assertTrue(openTrophyPlate().mFlag);
		host.close();
		// A fresh host checks that the earned flag survived the restart.
		host = GameFlow.toMain(true);
		TFTrophy trophy = openTrophyPlate();
		assertTrue(top() instanceof TrophyWindow);
		assertTrue(trophy.mFlag);
		// The reset entry clears the flag both on the plate's trophy and in the manager.
		tap(RESET);
		assertFalse(trophy.mFlag);
		assertFalse(TFTrophyManager.getInstance().isGetting(3));
	}
}
