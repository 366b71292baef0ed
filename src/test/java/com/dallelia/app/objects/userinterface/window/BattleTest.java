/*
 * Drives a pirate battle end to end through real taps and frames on a hosted game. open() puts
 * ship 1 at sea with pirates certain, then caches the battle window, ship 1, the first enemy and
 * the battle message table that every test reads. Tests then shape durability or experience
 * directly and repeat a command until a random outcome happens, waiting with until() between taps.
 * The player's phase-1 turn is the point at which a new command is accepted. The last test calls
 * BattleTurn.damage directly, with no host.
 */
package com.dallelia.app.objects.userinterface.window;

import com.dallelia.app.GameFlow;
import com.dallelia.app.TFGlobal;
import com.dallelia.app.objects.battle.BattleTurn;
import com.dallelia.app.objects.effect.Win;
import com.dallelia.app.objects.models.HaveItem;
import com.dallelia.app.objects.models.ShipData;
import com.dallelia.app.objects.models.ShipManager;
import com.dallelia.app.objects.models.StaffManager;
import com.dallelia.app.objects.player.PlayerParams;
import com.dallelia.app.objects.player.ShipIcon;
import com.dallelia.app.objects.userinterface.button.NextDayButton;
import com.dallelia.app.plugins.ui.TFWindowManager;
import com.dallelia.lib.core.GameObjectManager;
import com.dallelia.lib.sounds.TFSoundManager;
import com.dallelia.lib.system.GameHost;

import android.media.SoundPool;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSoundPool;

import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.*;

/** A pirate battle met by ship 1 at sea, played with taps. */
@RunWith(RobolectricTestRunner.class)
public class BattleTest {
	/**
	 * Set by open(); tearDown closes it only if open() got far enough to create it.
	 */
	GameHost host;
	BattleWindow w;
	ShipData ship, enemy;
	/**
	 * Battle texts by index; the tests compare them with the mini message or dialog text, using
	 * String.format where a text takes arguments.
	 */
	String[] msg;

	@After
	public void tearDown() {
		if (host != null) host.close();
	}

	/** Ship 1 sails; the next day meets pirates for sure. */
	void open() {
		host = GameFlow.toMain(true);
		StaffManager.getInstance().get(0).command((byte) 2, (byte) 40, 1, 1, 2);
		// PIRATE_PERCENT is static, so the finally block puts it back to 5 even when the wait
		// fails, and later tests do not meet pirates every day.
		PlayerParams.PIRATE_PERCENT = 100;
		try {
			host.tap(51, 441); // time runs
			// The battle window is on top once the day has advanced and pirates struck; the wait
			// gives up after 300 frames.
			until(() -> top() != null);
		} finally {
			PlayerParams.PIRATE_PERCENT = 5;
		}
		w = (BattleWindow) top();
		ship = ShipManager.getInstance().getByID(1);
		enemy = w.getDataProvider().mEnemyTeam.get(0);
		msg = TFGlobal.getInstance().getBattleMessage();
	}

	static Object top() {
		return TFWindowManager.getInstance().getTopWindow();
	}

	static String mini() {
		return TFGlobal.getInstance().getMiniMessage();
	}

	static String dialog() throws Exception {
		// The dialog text is held as a String whose bytes are Shift_JIS, so it is rebuilt from
		// those bytes before comparing.
		return new String(((PushMessageDialog) top()).mMessage.getBytes(), "Shift_JIS");
	}


	/** Buttons along the window's bottom: 0 attack, 1 avoid, 2 escape. */
	void button(int i) {
		host.tap(292 + i * 108, 384);
	}

	boolean until(BooleanSupplier done) {
		// Runs at most 300 frames and returns the final state of the condition, so callers that
		// ignore the result rely on a later assert to catch a timeout.
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) host.frame();
		return done.getAsBoolean();
	}

	boolean playerWaits() {
		// True only when the player's turn is current and in phase 1, where the next button tap is
		// taken.
		return w.getNowTurn() == w.mPlayerTurn && w.mPlayerTurn.getPhase() == 1;
	}

	/** Attack, a tap on the first enemy ship, one frame to shoot. */
	void attack() {
		button(0);
		// msg[2] is the prompt to choose a target; the tap 32 pixels inside the first enemy icon's
		// corner picks it.
		assertEquals(msg[2], mini());
		ShipIcon icon = w.mEnemyTurn.getIconList().get(0);
		host.tap(icon.getPosx() + 32, icon.getPosy() + 32);
		host.frame();
	}

	@Test
	public void attackLowersTargetByDamageOrMisses() {
		open();
		// Huge durability on both sides keeps either ship from sinking while the loop waits for a
		// hit.
		ship.mDurability = ship.mMaxDurability = 99999;
		enemy.mDurability = enemy.mMaxDurability = 9999;
		// Hits are random, so up to 50 attacks are tried; the loop stops at the first change in
		// enemy durability.
		for (int i = 0; i < 50 && enemy.mDurability == 9999; i++) {
			int before = enemy.mDurability;
			attack();
			if (enemy.mDurability == before) {
				// A miss shows msg[6] with the enemy name and hands the turn back after the enemy
				// moves.
				assertEquals(String.format(msg[6], enemy.mName), mini());
				until(this::playerWaits);
			} else {
				// A hit shows msg[7] with the damage, e.g. 9999 dropping to 9990 formats 9.
				assertEquals(String.format(msg[7], ship.mName, enemy.mName, before - enemy.mDurability), mini());
			}
		}
		assertTrue(enemy.mDurability < 9999);
	}

	@Test
	public void avoidHoldsThroughEnemyTurn() {
		open();
		button(1);
		host.frame();
		assertEquals(msg[5], mini());
		// The avoid flag must be set while the enemy acts (its phase 3) and be cleared once the
		// player's turn comes back.
		assertTrue(until(() -> w.getNowTurn() == w.mEnemyTurn && w.mEnemyTurn.getPhase() == 3));
		assertTrue(w.getDataProvider().mPlayerTeamAvoid.get(0));
		assertTrue(until(this::playerWaits));
		assertFalse(w.getDataProvider().mPlayerTeamAvoid.get(0));
	}

	/** SoundPool as Robolectric gives it, with a new id per stream and the looping streams kept. */
	@Implements(SoundPool.class)
	public static class LoopStreams extends ShadowSoundPool {
		/**
		 * Counters are static because Robolectric builds the shadow itself; sNext gives each play
		 * a fresh stream id.
		 */
		static int sNext = 0;
		static Set<Integer> sLoops = new HashSet<Integer>();

		@Implementation(minSdk = 34)
		protected int _play(int sound, float left, float right, int priority, int loop, float rate, int player) {
			super._play(sound, left, right, priority, loop, rate, player);
			int stream = ++sNext;
			// Only streams started with a nonzero loop count are tracked, and stop() removes them,
			// so sLoops holds what still loops.
			if (loop != 0) sLoops.add(stream);
			return stream;
		}

		@Implementation
		protected void stop(int stream) {
			sLoops.remove(stream);
		}
	}

	@Test
	@Config(shadows = LoopStreams.class)
	public void escapeEndsBattleAndRestartsTime() throws Exception {
		// Releasing first makes open() build a new SoundPool under this shadow, so every play is
		// counted.
		TFSoundManager.getInstance().onRelease(); // drops a SoundPool made before LoopStreams applied
		open();
		NextDayButton next = (NextDayButton) GameObjectManager.getInstance().getGameObjectByID(200);
		// The next-day button is not in its next state while the battle runs.
		assertFalse(next.isNext());
		assertTrue(GameFlow.playing("bgm_battle"));
		ship.mDurability = ship.mMaxDurability = 99999;
		// Escape can fail at random; each failure shows msg[3] and the test waits for the player's
		// turn before trying again, up to 200 times.
		for (int i = 0; i < 200 && top() == w; i++) {
			button(2);
			host.frame();
			if (top() == w) {
				assertEquals(msg[3], mini());
				until(this::playerWaits);
			}
		}
		assertEquals(msg[4], dialog());
		host.frame();
		// The window is killed one frame after the escape dialog appears, but time stays stopped
		// until that dialog is tapped away.
		assertTrue(w.isKill());
		assertFalse(next.isNext());
		host.tap(400, 240);
		assertNull(top());
		assertTrue(next.isNext());
		assertTrue(GameFlow.playing("bgm_main"));
		assertFalse(GameFlow.playing("bgm_battle"));
		// Exactly one looping stream is left, as expected once bgm_battle was stopped and bgm_main
		// started.
		assertEquals(1, LoopStreams.sLoops.size());
	}

	@Test
	public void sinkingEveryEnemyWins() throws Exception {
		open();
		ship.mDurability = ship.mMaxDurability = 99999;
		// Starting at 995, the gain from a win must stop at 999 for the later assert to hold.
		ship.mExp = 995;
		// One durability point means the first hit sinks the only enemy; misses just loop again.
		enemy.mDurability = 1;
		int crush = PlayerParams.getInstance().getCrushCount();
		for (int i = 0; i < 50 && enemy.mDurability > 0; i++) {
			attack();
			until(() -> playerWaits() || enemy.mDurability == 0);
		}
		assertTrue(until(() -> GameObjectManager.getInstance().getGameObjectByID(Win.OBJECT_ID) != null));
		assertTrue(until(() -> w.isKill()));
		// The win dialog shows msg[10] formatted with 15.
		assertEquals(String.format(msg[10], 15), dialog());
		assertEquals(999, ship.mExp);
		assertEquals(crush + 1, PlayerParams.getInstance().getCrushCount());
		assertTrue(GameFlow.playing("bgm_main"));
		assertFalse(GameFlow.playing("bgm_battle"));
	}

	@Test
	public void losingCostsTheCargoOnItOnly() throws Exception {
		open();
		// Two otherwise equal items: onShip is expected to go down with the ship, ashore to stay.
		HaveItem onShip = new HaveItem(1, 5, 0, 1), ashore = new HaveItem(1, 5, 1, 0);
		PlayerParams.getInstance().getHaveItemList().add(onShip);
		PlayerParams.getInstance().getHaveItemList().add(ashore);
		ship.mDurability = 1;
		enemy.mDurability = enemy.mMaxDurability = 9999;
		// Avoiding never attacks, so with 1 durability the enemy eventually sinks ship 1 and the
		// window dies.
		for (int i = 0; i < 50 && !w.isKill(); i++) {
			button(1);
			until(() -> playerWaits() || w.isKill());
		}
		assertTrue(w.isKill());
		assertEquals(msg[11], dialog());
		// A lost battle keeps ship 1 owned and repairs it to full durability.
		assertTrue(PlayerParams.getInstance().isHaveShip(1));
		assertEquals(ship.mMaxDurability, ship.mDurability);
		assertFalse(PlayerParams.getInstance().getHaveItemList().contains(onShip));
		assertTrue(PlayerParams.getInstance().getHaveItemList().contains(ashore));
	}

	@Test
	public void tapsSpeedEnemyTurnBackToPlayer() {
		open();
		ship.mDurability = ship.mMaxDurability = 99999;
		button(1);
		until(() -> w.getNowTurn() == w.mEnemyTurn);
		// Taps anywhere during the enemy turn hurry it along; five taps are expected to bring the
		// turn back to the player.
		for (int i = 0; i < 5 && w.getNowTurn() == w.mEnemyTurn; i++) host.tap(700, 100);
		assertTrue(playerWaits());
		assertEquals(msg[8], mini());
		button(1);
		host.frame();
		assertEquals(msg[5], mini());
	}

	@Test
	public void damageNeverTakesDurabilityUnderZero() {
		// The abstract turn hooks are stubbed so damage can be called with no battle or host.
		BattleTurn turn = new BattleTurn(1) {
			public void initializeTurn() {}
			public void onAnnihilation() {}
		};
		ShipData strong = new ShipData(1, "a", (byte) 50, (byte) 0, (byte) 0, 10, 0, 0, 0, (byte) 0, 0, (byte) 0, (byte) 0);
		ShipData weak = new ShipData(2, "b", (byte) 0, (byte) 100, (byte) 0, 5, 0, 0, 0, (byte) 0, 0, (byte) 0, (byte) 0);
		// strong starts at 10 durability, as the drop to 9 shows; damage returns the points
		// actually removed.
		assertEquals(1, turn.damage(weak, strong));
		assertEquals(9, strong.mDurability);
		// weak has 5 left and loses exactly 5, reaching 0; a further hit returns 0, so durability
		// never goes below zero and the return never exceeds what was left.
		assertEquals(5, turn.damage(strong, weak));
		assertEquals(0, weak.mDurability);
		assertEquals(0, turn.damage(strong, weak));
		assertEquals(0, weak.mDurability);
	}
}
