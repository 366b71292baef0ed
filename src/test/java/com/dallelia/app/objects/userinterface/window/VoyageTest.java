/*
 * Plays staff moves, ship departures, daily target checks and scene reload on the main map.
 * start() sets PIRATE_PERCENT to 0 so no battle interrupts a voyage, and tearDown restores 5.
 * Travel is driven by player.nextDay(), with a frame after it to update the icons. During travel
 * mCastleID is 0 and becomes the destination on arrival. Target tests change money, crushes and
 * items directly and read the target index and trophies after each day.
 */
package com.dallelia.app.objects.userinterface.window;

import com.dallelia.app.GameFlow;
import com.dallelia.app.TFGlobal;
import com.dallelia.app.objects.models.CastleManager;
import com.dallelia.app.objects.models.HaveItem;
import com.dallelia.app.objects.models.NextTarget;
import com.dallelia.app.objects.models.PathwayData;
import com.dallelia.app.objects.models.PathwayManager;
import com.dallelia.app.objects.models.ShipData;
import com.dallelia.app.objects.models.ShipManager;
import com.dallelia.app.objects.models.StaffData;
import com.dallelia.app.objects.models.StaffManager;
import com.dallelia.app.objects.player.PlayerParams;
import com.dallelia.app.objects.player.ShipIcon;
import com.dallelia.app.objects.player.StaffIcon;
import com.dallelia.app.objects.userinterface.MenuBar;
import com.dallelia.app.plugins.trophy.TFTrophyManager;
import com.dallelia.app.plugins.ui.TFWindowManager;
import com.dallelia.app.scene.SceneEnding;
import com.dallelia.app.scene.SceneMain;
import com.dallelia.lib.core.GameObjectManager;
import com.dallelia.lib.core.SceneManager;
import com.dallelia.lib.system.GameHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import static org.junit.Assert.*;

/** Staff moves, voyages, targets and the ending, played through the castle menu. */
@RunWith(RobolectricTestRunner.class)
public class VoyageTest {
	GameHost host;
	PlayerParams player;

	@After
	public void tearDown() {
		PlayerParams.PIRATE_PERCENT = 5;
		if (host != null) host.close();
	}

	void start() {
		// Set before toMain so the very first day already has no pirates.
		PlayerParams.PIRATE_PERCENT = 0;
		host = GameFlow.toMain(true);
		player = PlayerParams.getInstance();
	}


	static Object top() {
		return TFWindowManager.getInstance().getTopWindow();
	}

	static String mini() {
		return TFGlobal.getInstance().getMiniMessage();
	}

	/** Castle 1's menu, an entry of it (0 move, 1 departure), the first face. */
	void openAtCastle1(int entry) {
		host.tap(580, 200);
		// Menu entries are 96 pixels apart from x 152, so entry 0 is move and 1 is departure;
		// 200,112 picks the first face.
		host.tap(152 + entry * 96, 456);
		host.tap(200, 112);
	}

	@Test
	public void moveStaffToCastle7TakesTenDays() throws Exception {
		start();
		StaffData staff = StaffManager.getInstance().get(0);
		openAtCastle1(0);
		assertTrue(top() instanceof MoveStaffWindow);
		host.tap(400, 384); // next page: castle 7 is the 6th plate
		host.tap(519, 192);
		host.tap(292, 384);
		assertNull(top());
		// Ordering a move puts the staff in transit at once, with mCastleID 0.
		assertEquals(0, staff.mCastleID);
		host.frame();
		assertEquals(1, GameFlow.find(StaffIcon.class).size());
		StaffIcon icon = GameFlow.find(StaffIcon.class).get(0);
		// Days 1 to 9 each move the staff icon; the tenth day, after the loop, brings the arrival.
		for (int day = 1; day < 10; day++) {
			float x = icon.getPosx(), y = icon.getPosy();
			player.nextDay();
			host.frame();
			assertEquals(0, staff.mCastleID);
			assertTrue(x != icon.getPosx() || y != icon.getPosy());
		}
		host.tap(470, 267);
		// A tap there opens no menu bar before the arrival and does after it.
		assertNull(GameObjectManager.getInstance().getGameObjectByID(MenuBar.OBJECT_ID));
		player.nextDay();
		host.frame();
		assertEquals(7, staff.mCastleID);
		assertTrue(GameFlow.find(StaffIcon.class).isEmpty());
		assertTrue(mini().contains("arrived"));
		host.tap(470, 267);
		assertNotNull(GameObjectManager.getInstance().getGameObjectByID(MenuBar.OBJECT_ID));
	}

	@Test
	public void departureSailsShipWithStaff() throws Exception {
		start();
		StaffData staff = StaffManager.getInstance().get(0);
		ShipData ship = ShipManager.getInstance().getByID(1);
		openAtCastle1(1);
		assertTrue(top() instanceof DepartureSelectStaffWindow);
		host.tap(281, 192); // castle 2, four hops away
		host.tap(292, 384);
		String text = new String(((PushMessageDialog) top()).mMessage.getBytes(), "Shift_JIS");
		// Command message 5 is formatted with the ship's name and the destination castle's name.
		assertEquals(String.format(TFGlobal.getInstance().getCommandMessages()[5], ship.mName,
				CastleManager.getInstance().getByID(2).mName), text);
		assertEquals(1, GameFlow.find(ShipIcon.class).size());
		assertEquals(0, ship.mCastleID);
		// The ship gets a map position as soon as it leaves, while mCastleID stays 0.
		assertTrue(ship.mPosx != -1);
		host.tap(400, 240);
		assertNull(top());
		player.nextDay();
		host.frame();
		// After a day and a frame, the icon sits at the ship's own mPosx.
		assertEquals(ship.mPosx, GameFlow.find(ShipIcon.class).get(0).getPosx(), 0.01);
		int days = 1;
		// Days are advanced with no frames between them; the cap of 100 only stops a voyage that
		// never ends.
		while (ship.mCastleID == 0 && days < 100) {
			player.nextDay();
			days++;
		}
		host.frame();
		// Forty days in all, counting the first one above.
		assertEquals(40, days);
		assertEquals(2, ship.mCastleID);
		// Arrival lands the staff at castle 2 along with the ship, and the next frame removes the
		// ship icon.
		assertEquals(2, staff.mCastleID);
		assertTrue(GameFlow.find(ShipIcon.class).isEmpty());
	}

	@Test
	public void noIdleStaffOpensNothing() {
		start();
		// With staff 0 away, castle 1 has no idle staff for either entry.
		StaffManager.getInstance().get(0).mCastleID = 2;
		String none = TFGlobal.getInstance().getCommandMessages()[1];
		host.tap(580, 200);
		host.tap(152, 456);
		// Both move and departure refuse with command message 1, open no window and close the menu
		// bar.
		assertEquals(none, mini());
		assertNull(top());
		assertNull(GameObjectManager.getInstance().getGameObjectByID(MenuBar.OBJECT_ID));
		host.tap(580, 200);
		host.tap(248, 456);
		assertEquals(none, mini());
		assertNull(top());
	}

	@Test
	public void targetsGiveTrophiesThenEnding() {
		start();
		player.setMoney(50);
		// Money 50 is enough to meet target 0, so one day advances the index to 1 and grants
		// trophy 1.
		player.nextDay();
		assertEquals(1, player.getTargetIndex());
		assertTrue(TFTrophyManager.getInstance().isGetting(1));
		player.setMoney(1000000);
		for (int i = 0; i < 400; i++) player.countCrushTotal();
		// Meets every remaining target at once: ample money, 400 crushes and each target's item
		// and count.
		for (NextTarget t : player.getTargetList()) player.getHaveItemList().add(new HaveItem(t.mItemID, t.mItemCount));
		for (int i = 0; i < 17; i++) player.nextDay();
		// One target is cleared per day, so 17 days take the index from 1 to 18.
		assertEquals(18, player.getTargetIndex());
		// Two fades are allowed for the change of scene to the ending.
		host.frame(GameFlow.FADE_FRAMES * 2);
		assertTrue(host.getScene() instanceof SceneEnding);
	}

	@Test
	public void unmetTargetStaysCurrent() {
		start();
		NextTarget target = player.getNowTarget();
		// Money one short, then one crush missing, then one item short: each day keeps the target
		// at index 0.
		player.setMoney(target.mMoney - 1);
		player.nextDay();
		player.setMoney(target.mMoney);
		target.mCrushCount = 1;
		player.nextDay();
		target.mCrushCount = 0;
		target.mItemID = 3018;
		target.mItemCount = 2;
		// Owning 1 of the 2 items asked for is not enough; the second item meets the target.
		player.getHaveItemList().add(new HaveItem(3018, 1));
		player.nextDay();
		assertEquals(0, player.getTargetIndex());
		assertFalse(TFTrophyManager.getInstance().isGetting(1));
		player.getHaveItemList().add(new HaveItem(3018, 1));
		player.nextDay();
		assertEquals(1, player.getTargetIndex());
	}

	@Test
	public void routeCostIsCheapestSum() {
		PathwayManager paths = PathwayManager.getInstance();
		// Clears the shared pathway list so only the three paths below count.
		paths.clear();
		paths.add(new PathwayData(1, 1, 2, (byte) 3, (byte) 0));
		paths.add(new PathwayData(2, 3, 2, (byte) 4, (byte) 0));
		paths.add(new PathwayData(3, 1, 3, (byte) 10, (byte) 0));
		// From 1 to 3 the direct path costs 10, but via castle 2 it costs 3 + 4 = 7, and the
		// cheaper sum wins.
		assertEquals(7, paths.getRouteCost(1, 3));
		assertEquals(7, paths.getRouteCost(3, 1));
		// A castle with no path to it gives -1.
		assertEquals(-1, paths.getRouteCost(1, 4));
	}

	@Test
	public void loadedSceneRebuildsTripIcons() throws Exception {
		start();
		// One staff member moving and one sailing ship 1 are set up before the day passes, so both
		// are in transit when the scene is rebuilt.
		StaffManager.getInstance().get(0).command((byte) 1, (byte) 10, 0, 1, 7);
		StaffData sailor = StaffManager.getInstance().get(1);
		sailor.command((byte) 2, (byte) 10, 1, 1, 9);
		ShipManager.getInstance().getByID(1).mStaffID = sailor.mID;
		player.nextDay();
		SceneMain scene = new SceneMain();
		// A scene in loaded state must rebuild the travel icons from the saved models rather than
		// from new orders.
		scene.setLoadedState(true);
		SceneManager.getInstance().setNextScene(scene);
		host.frame(GameFlow.FADE_FRAMES);
		assertSame(scene, host.getScene());
		assertEquals(1, GameFlow.find(StaffIcon.class).size());
		assertEquals(1, GameFlow.find(ShipIcon.class).size());
		// The rebuilt ship icon takes its position from the sailor's mPosx.
		assertEquals(sailor.mPosx, GameFlow.find(ShipIcon.class).get(0).getPosx(), 0.01);
	}
}
