/*
 * Plays the casino from castle 1's menu: the select window, poker and the slot, checking stakes,
 * payouts and the music switch. start() sets the money before any game, casino() walks the menu
 * taps and close() taps the last button, which sits at a different x per window. Payout checks
 * recompute the expected win from the window's public tables and rankHand, so they hold whatever
 * cards or reels come up. The rankHand tests pin every hand rank and the ace edge cases with fixed
 * cards.
 */
package com.dallelia.app.objects.userinterface.window;

import com.dallelia.app.GameFlow;
import com.dallelia.app.TFGlobal;
import com.dallelia.app.objects.player.PlayerParams;
import com.dallelia.lib.system.GameHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.dallelia.app.GameFlow.playing;
import static com.dallelia.app.objects.userinterface.window.BattleTest.top;
import static com.dallelia.app.objects.userinterface.window.PokerWindow.*;
import static org.junit.Assert.*;

/** The casino of castle 1's menu, poker and slot. */
@RunWith(RobolectricTestRunner.class)
public class CasinoTest {
	GameHost host;
	PlayerParams player;

	@After
	public void tearDown() {
		if (host != null) host.close();
	}

	void start(int money) {
		host = GameFlow.toMain(true);
		player = PlayerParams.getInstance();
		player.setMoney(money);
	}

	/** Castle 1's menu, its Casino entry; then, unless game < 0, that plate and Submit. */
	void casino(int game) throws Exception {
		// Taps castle 1, then its Casino entry; the casino music must replace the main music.
		host.tap(580, 200);
		host.tap(344, 456);
		assertTrue(top() instanceof CasinoGameSelectWindow);
		assertTrue(playing("bgm_casino"));
		assertFalse(playing("bgm_main"));
		if (game >= 0) {
			// Plates are 100 pixels apart starting at y 174, so game 0 is poker and game 1 is the
			// slot; 346,384 submits.
			host.tap(400, 174 + game * 100);
			host.tap(346, 384);
		}
	}

	/** Close (the last button) and the main music is back. */
	void close(float x) throws Exception {
		// The last button sits at x 454 in the select and slot windows and at 508 in poker.
		host.tap(x, 384);
		assertNull(top());
		assertTrue(playing("bgm_main"));
		assertFalse(playing("bgm_casino"));
	}

	@Test
	public void selectCloseRestoresMainMusic() throws Exception {
		start(0);
		casino(-1);
		close(454);
	}

	@Test
	public void pokerDealHoldDrawPays() throws Exception {
		start(1000);
		casino(0);
		PokerWindow poker = (PokerWindow) top();
		// The deal takes one STAKE from the money.
		host.tap(292, 384);
		assertEquals(1000 - STAKE, player.getMoney());
		int[] dealt = poker.mCards.clone();
		// Taps the first and third cards to hold them; 400,384 draws, replacing only the unheld
		// card.
		host.tap(240, 202);
		host.tap(400, 202);
		host.tap(400, 384);
		assertEquals(dealt[0], poker.mCards[0]);
		assertEquals(dealt[2], poker.mCards[2]);
		assertNotEquals(dealt[1], poker.mCards[1]);
		// The draw pays STAKE times the table entry for the final hand's rank.
		assertEquals(1000 - STAKE + STAKE * PAY_TABLE[rankHand(poker.mCards)], player.getMoney());
		close(508);
	}

	@Test
	public void slotSpinStopsReelsAndPays() throws Exception {
		start(1000);
		casino(1);
		SlotWindow slot = (SlotWindow) top();
		host.tap(346, 384);
		assertEquals(1000 - SlotWindow.STAKE, player.getMoney());
		for (int stop = 0; stop < 3; stop++) {
			assertEquals(stop, slot.mStopCount);
			// Each STOP_FRAME frames stops one more reel, so mStopCount goes 0, 1, 2 and then 3.
			host.frame(SlotWindow.STOP_FRAME);
		}
		assertEquals(3, slot.mStopCount);
		int[] r = slot.mReels;
		// Only three equal symbols pay, e.g. reels 3,3,3 pay STAKE * PAY_TABLE[3]; anything else
		// pays 0.
		int win = (r[0] == r[1] && r[1] == r[2]) ? SlotWindow.STAKE * SlotWindow.PAY_TABLE[r[0]] : 0;
		assertEquals(1000 - SlotWindow.STAKE + win, player.getMoney());
		close(454);
	}

	@Test
	public void tooLittleMoneyTakesNoStake() throws Exception {
		// One short of the slot's stake, so neither game can start.
		start(SlotWindow.STAKE - 1);
		String none = TFGlobal.getInstance().getCommandMessages()[3];
		casino(0);
		host.tap(292, 384);
		assertEquals(none, TFGlobal.getInstance().getMiniMessage());
		// A refused deal leaves mCards null and shows command message 3.
		assertNull(((PokerWindow) top()).mCards);
		close(508);
		casino(1);
		host.tap(346, 384);
		assertEquals(none, TFGlobal.getInstance().getMiniMessage());
		// A refused spin leaves all three reels stopped and the money untouched.
		assertEquals(3, ((SlotWindow) top()).mStopCount);
		assertEquals(SlotWindow.STAKE - 1, player.getMoney());
	}

	@Test
	public void slotPaysThreeAlikeOnly() {
		// A bare host is enough for judge(), which only reads mReels and pays into PlayerParams.
		host = new GameHost();
		PlayerParams.getInstance().setMoney(0);
		SlotWindow slot = new SlotWindow(null);
		slot.mReels = new int[] { 3, 3, 1 };
		slot.judge();
		assertEquals(0, PlayerParams.getInstance().getMoney());
		slot.mReels = new int[] { 3, 3, 3 };
		slot.judge();
		assertEquals(SlotWindow.STAKE * SlotWindow.PAY_TABLE[3], PlayerParams.getInstance().getMoney());
	}

	/** Card: rank (0 Ace .. 12 King) + suit * 13. */
	static int rank(int... c) {
		return rankHand(c);
	}

	@Test
	public void rankHandEachRankAndEdges() {
		// Ranks differ across four suits, e.g. 14 is rank 1 of suit 1, so no two cards match.
		assertEquals(HAND_NONE, rank(0, 14, 28, 42, 7));
		assertEquals(HAND_ONE_PAIR, rank(0, 13, 28, 42, 7));
		assertEquals(HAND_TWO_PAIR, rank(0, 13, 2, 15, 7));
		assertEquals(HAND_THREE, rank(0, 13, 26, 15, 7));
		assertEquals(HAND_STRAIGHT, rank(1, 15, 29, 43, 5));
		assertEquals(HAND_FLUSH, rank(0, 2, 4, 6, 8));
		assertEquals(HAND_FULL_HOUSE, rank(0, 13, 26, 2, 15));
		assertEquals(HAND_FOUR, rank(0, 13, 26, 39, 7));
		assertEquals(HAND_STRAIGHT_FLUSH, rank(17, 18, 19, 20, 21));
		// Ace counts low, A-2-3-4-5, and high, 10-J-Q-K-A; 9..12 with 0, all one suit, is a
		// straight flush.
		assertEquals(HAND_STRAIGHT, rank(0, 14, 28, 42, 4));
		assertEquals(HAND_STRAIGHT, rank(9, 23, 37, 51, 0));
		assertEquals(HAND_STRAIGHT_FLUSH, rank(9, 10, 11, 12, 0));
		// J-Q-K-A-2 does not wrap into a straight, a gap at rank 5 breaks one, and 21 (suit 1)
		// breaks the flush.
		assertEquals(HAND_NONE, rank(11, 25, 0, 14, 28));
		assertEquals(HAND_NONE, rank(1, 15, 29, 43, 6));
		assertEquals(HAND_NONE, rank(0, 2, 4, 6, 21));
	}
}
