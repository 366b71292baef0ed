/*
 * Checks that an open window captures taps on the main map: castle taps and the next-day button do
 * nothing until its close button removes it. setUp builds the window as the game would, centred
 * and registered, and runs one frame so it is the top window.
 */
package com.dallelia.app.objects.userinterface.window;

import com.dallelia.app.GameFlow;
import com.dallelia.app.TFGlobal;
import com.dallelia.app.objects.models.CastleData;
import com.dallelia.app.objects.models.CastleManager;
import com.dallelia.app.objects.userinterface.button.NextDayButton;
import com.dallelia.app.plugins.ui.TFWindowManager;
import com.dallelia.lib.core.GameObjectManager;
import com.dallelia.lib.system.GameHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class BookWindowTest {
	protected GameHost mHost;
	protected AdWindow mWindow;

	/** On the main map, opens a window as the game does. */
	@Before
	public void setUp() {
		mHost = GameFlow.toMain(true);
		mWindow = new AdWindow(null);
		mWindow.toPositionCenter();
		GameObjectManager.getInstance().regist(mWindow);
		// One frame lets the manager pick up the new window as the top one.
		mHost.frame();
	}

	@After
	public void tearDown() {
		mHost.close();
	}

	/** While the window is open a castle tap and the next-day button do nothing; its close button removes it. */
	@Test
	public void windowBlocksMapUntilClosed() {
		CastleData castle = CastleManager.getInstance().getByID(1);
		String before = TFGlobal.getInstance().getMiniMessage();
		mHost.tap(castle.mPosx + 20, castle.mPosy + 20);
		mHost.tap(51, 441);
		// An unchanged mini message shows the castle tap never reached the map.
		assertEquals(before, TFGlobal.getInstance().getMiniMessage());
		assertFalse(((NextDayButton) GameObjectManager.getInstance().getGameObjectByID(200)).isNext());
		assertSame(mWindow, TFWindowManager.getInstance().getTopWindow());

		// The window's close button; after it the same castle tap sets the castle's name as the
		// mini message.
		mHost.tap(400, 384);
		assertNull(TFWindowManager.getInstance().getTopWindow());
		assertTrue(mWindow.isKill());
		mHost.tap(castle.mPosx + 20, castle.mPosy + 20);
		assertEquals(castle.mName, TFGlobal.getInstance().getMiniMessage());
	}

	/** A disabled button ignores a tap; once enabled, the same tap calls onClick. */
	@Test
	public void disabledButtonIgnoresTap() {
		// While disabled, a tap on the button leaves the window on top; after enable() the same
		// tap closes it.
		mWindow.mButtonList.get(0).disable();
		mHost.tap(400, 384);
		assertSame(mWindow, TFWindowManager.getInstance().getTopWindow());
		mWindow.mButtonList.get(0).enable();
		mHost.tap(400, 384);
		assertTrue(mWindow.isKill());
	}
}
