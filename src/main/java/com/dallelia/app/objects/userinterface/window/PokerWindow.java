/*
 * Plays one hand of five-card draw per stake. deal pays the stake, shuffles the persistent 52-card
 * deck and shows its first five cards; taps then toggle hold flags. draw replaces unheld cards
 * from deck positions 5 onward, ranks the hand and pays STAKE times the table multiplier. The deal
 * and draw buttons are enabled in turn, and the draw button's state is also what lets card taps
 * toggle holds.
 */
package com.dallelia.app.objects.userinterface.window;

import com.dallelia.app.R;
import com.dallelia.app.TFGlobal;
import com.dallelia.app.objects.player.PlayerParams;
import com.dallelia.app.objects.userinterface.button.BookWindowButton;
import com.dallelia.app.objects.userinterface.button.BookWindowCallback;
import com.dallelia.app.plugins.imagestring.TFImageString;
import com.dallelia.app.plugins.ui.TFUIObject;
import com.dallelia.app.plugins.ui.TFUIObjectCallback;
import com.dallelia.app.plugins.ui.TFWindowManager;
import com.dallelia.lib.graphics.TFGraphics;
import com.dallelia.lib.inputs.TFInput;
import com.dallelia.lib.sounds.TFSoundManager;
import com.dallelia.lib.util.TFCore;
import com.dallelia.lib.util.Utility;

/**
 * Five-card draw for a fixed stake. A card is rank + suit * 13 (rank 0 = Ace ... 12 = King),
 * the cell (rank, suit) of the 64x96 "card" sheet; the back is cell (0, 4).
 */
public class PokerWindow extends CasinoWindow {

	/** 賭け金 */
	public static final int STAKE = 100;

	/** 役 */
	public static final int HAND_NONE = 0;
	public static final int HAND_ONE_PAIR = 1;
	public static final int HAND_TWO_PAIR = 2;
	public static final int HAND_THREE = 3;
	public static final int HAND_STRAIGHT = 4;
	public static final int HAND_FLUSH = 5;
	public static final int HAND_FULL_HOUSE = 6;
	public static final int HAND_FOUR = 7;
	public static final int HAND_STRAIGHT_FLUSH = 8;

	/** 配当表 (役ごとの賭け金の倍率) */
	public static final int[] PAY_TABLE = { 0, 1, 2, 3, 4, 6, 9, 25, 50 };

	/** ボタンの画像セル */
	protected static final int BUTTON_DEAL = 17;
	protected static final int BUTTON_DRAW = 18;

	protected static final int CARD_WIDTH = 64;
	protected static final int CARD_HEIGHT = 96;
	protected static final int CARD_SPACE = 16;
	protected static final int CARD_Y = 90;

	/**
	 * Holds 0..51 once each and is only ever reordered, so no card repeats within a hand.
	 */
	protected int[] mDeck = new int[52];
	/** 手札 (配る前はnull) */
	protected int[] mCards = null;
	protected boolean[] mHeld = new boolean[5];

	protected BookWindowButton mDealButton = null;
	protected BookWindowButton mDrawButton = null;

	protected String[] mHandNames = null;

	/**
	 * コンストラクタ
	 * @param callback コールバック
	 */
	public PokerWindow(BookWindowCallback callback) {
		super(callback);
		mHandNames = Utility.getStringArray(TFCore.getInstance().getContext(), R.array.poker_hands);
		for (int i = 0; i < 52; i++) {
			mDeck[i] = i;
		}
		mDealButton = new BookWindowButton(BUTTON_DEAL, new TFUIObjectCallback() {
			public void onClick(TFUIObject object) {
				deal();
			}
		});
		registButton(mDealButton);
		mDrawButton = new BookWindowButton(BUTTON_DRAW, new TFUIObjectCallback() {
			public void onClick(TFUIObject object) {
				draw();
			}
		});
		mDrawButton.disable();
		registButton(mDrawButton);
		registCloseButton();
	}

	/**
	 * 賭け金を払って山札を切り、5枚配る
	 */
	protected void deal() {
		if (!payStake(STAKE)) {
			// Without enough money there is no shuffle, and the cards and buttons stay as they
			// were.
			return;
		}
		// Swaps each position, from the top down, with one chosen by Utility.random(i + 1),
		// reordering the deck left over from the previous round.
		for (int i = 51; i > 0; i--) {
			int j = Utility.random(i + 1);
			int tmp = mDeck[i];
			mDeck[i] = mDeck[j];
			mDeck[j] = tmp;
		}
		mCards = new int[5];
		for (int i = 0; i < 5; i++) {
			mCards[i] = mDeck[i];
		}
		mResult = mMessages[0];
		mDealButton.disable();
		mDrawButton.enable();
		TFSoundManager.getInstance().playSE("se_submit");
	}

	/**
	 * 残さない札を引き直し、役に応じて払い戻す
	 */
	protected void draw() {
		int next = 5;
		for (int i = 0; i < 5; i++) {
			if (!mHeld[i]) {
				// Replacements come from positions 5, 6 and on, so a hand uses at most ten
				// distinct deck cards.
				mCards[i] = mDeck[next++];
			}
			// Holds are cleared as each card is processed, so the next deal starts with no card
			// raised.
			mHeld[i] = false;
		}
		int hand = rankHand(mCards);
		// HAND_NONE multiplies to 0, which selects the losing message.
		int win = STAKE * PAY_TABLE[hand];
		if (win > 0) {
			PlayerParams.getInstance().addMoney(win);
			mResult = String.format(mMessages[1], mHandNames[hand], win);
		} else {
			mResult = mMessages[2];
		}
		TFGlobal.getInstance().showMiniMessage(mResult);
		mDrawButton.disable();
		mDealButton.enable();
		TFSoundManager.getInstance().playSE("se_submit");
	}

	/**
	 * 役を判定する
	 * @param cards 5枚の札 (rank + suit * 13)
	 * @return HAND_*
	 */
	public static int rankHand(int[] cards) {
		int[] count = new int[13];
		boolean flush = true;
		for (int card : cards) {
			count[card % 13]++;
			// flush stays true only if every card's suit equals the first card's suit.
			flush &= (card / 13 == cards[0] / 13);
		}
		int pairs = 0;
		int most = 0;
		int low = -1;
		int high = 0;
		for (int r = 0; r < 13; r++) {
			// pairs counts ranks seen exactly twice, most is the largest count, and low and high
			// are the lowest and highest ranks present.
			if (count[r] == 2) {
				pairs++;
			}
			most = Math.max(most, count[r]);
			if (count[r] > 0) {
				low = (low < 0) ? r : low;
				high = r;
			}
		}
		// A-2-3-4-5 falls under high - low == 4, as the Ace is rank 0; 10-J-Q-K-A is checked apart.
		boolean straight = (most == 1)
				&& (high - low == 4 || (count[0] == 1 && count[9] + count[10] + count[11] + count[12] == 4));
		// For 10-J-Q-K-A the ranks 9, 10, 11, 12 and 0 give low 0 and high 12, so only the second
		// test makes it a straight. Checks run from the strongest hand down, so the first match
		// wins.
		if (straight && flush) {
			return HAND_STRAIGHT_FLUSH;
		}
		if (most == 4) {
			return HAND_FOUR;
		}
		// A count of 3 plus one rank with a count of 2 is a full house.
		if (most == 3 && pairs == 1) {
			return HAND_FULL_HOUSE;
		}
		if (flush) {
			return HAND_FLUSH;
		}
		if (straight) {
			return HAND_STRAIGHT;
		}
		if (most == 3) {
			return HAND_THREE;
		}
		return (pairs == 2) ? HAND_TWO_PAIR : (pairs == 1) ? HAND_ONE_PAIR : HAND_NONE;
	}

	/** i番目の札の左端 (ウィンドウ内) */
	protected float getCardx(int i) {
		// The row is 5 * 64 + 4 * 16 = 384 px wide and centered, and each card steps 80 px; the
		// result is relative to the window, so callers add mPosx.
		return Utility.calcCenter(mWidth, CARD_WIDTH * 5 + CARD_SPACE * 4) + i * (CARD_WIDTH + CARD_SPACE);
	}

	@Override
	public void onExecute() {
		super.onExecute();
		// Between deal and draw a tap on a card holds or frees it, only while this window is on top.
		if (mDrawButton.isEnable() && TFWindowManager.getInstance().getTopWindow() == this) {
			for (int i = 0; i < 5; i++) {
				float x = mPosx + getCardx(i);
				float y = mPosy + CARD_Y;
				if (TFInput.getInstance().isTouch(4, x, y, x + CARD_WIDTH, y + CARD_HEIGHT)) {
					mHeld[i] = !mHeld[i];
					TFSoundManager.getInstance().playSE("se_select");
				}
			}
		}
	}

	@Override
	public void onDraw() {
		super.onDraw();
		TFGraphics g = TFGraphics.getInstance();
		drawStake(STAKE);
		// The 416x128 table plate is centered and starts 24 px above the card row.
		g.drawFast("casino_back", mPosx + Utility.calcCenter(mWidth, 416), mPosy + CARD_Y - 24,
				0, 0, 416, 128, 416, 128, 255, 0xffffffff, 1);
		for (int i = 0; i < 5; i++) {
			float srcx = 0;
			// Before the first deal mCards is null, so every slot shows the back at column 0, row
			// 4 (y 384).
			float srcy = 4 * CARD_HEIGHT;
			if (mCards != null) {
				srcx = (mCards[i] % 13) * CARD_WIDTH;
				srcy = (mCards[i] / 13) * CARD_HEIGHT;
			}
			// A held card is drawn raised.
			float y = mPosy + CARD_Y - (mHeld[i] ? 16 : 0);
			g.drawFast("card", mPosx + getCardx(i), y, srcx, srcy, CARD_WIDTH, CARD_HEIGHT,
					CARD_WIDTH, CARD_HEIGHT, 255, 0xffffffff, 1);
		}
		// The result text sits 24 px under the cards, at mPosy + 210.
		TFImageString.getInstance().drawString(mResult, mPosx + 40, mPosy + CARD_Y + CARD_HEIGHT + 24, 16, 255, 0xff000000);
	}
}
