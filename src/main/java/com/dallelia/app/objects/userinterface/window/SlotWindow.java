/*
 * Runs a three-reel slot. The spin button pays the fixed STAKE and sets mStopCount to 0; onExecute
 * then rolls the still-spinning reels one symbol per frame and stops them left to right, one each
 * time mCounter reaches its limit; judge pays out when all three match. mStopCount is the shared
 * state: 3 means idle, and 0..2 means reels from that index on are still spinning. The spin button
 * stays disabled from spin until judge, so no second stake can be paid mid-spin.
 */
package com.dallelia.app.objects.userinterface.window;

import com.dallelia.app.TFGlobal;
import com.dallelia.app.objects.player.PlayerParams;
import com.dallelia.app.objects.userinterface.button.BookWindowButton;
import com.dallelia.app.objects.userinterface.button.BookWindowCallback;
import com.dallelia.app.plugins.imagestring.TFImageString;
import com.dallelia.app.plugins.ui.TFUIObject;
import com.dallelia.app.plugins.ui.TFUIObjectCallback;
import com.dallelia.lib.graphics.TFGraphics;
import com.dallelia.lib.sounds.TFSoundManager;
import com.dallelia.lib.util.TFCounter;
import com.dallelia.lib.util.Utility;

/**
 * Three-reel slot for a fixed stake. Reel symbols are the 64x64 cells of "reel", stacked
 * vertically; the reels sit in the 256x96 "slot_back"/"slot_frame" at x 16, 96, 176, y 16.
 */
public class SlotWindow extends CasinoWindow {

	/** 賭け金 */
	public static final int STAKE = 50;

	/** 絵柄の数 */
	protected static final int SYMBOL_COUNT = 6;

	/** 配当表 (3つ揃った絵柄ごとの賭け金の倍率) */
	public static final int[] PAY_TABLE = { 2, 3, 5, 10, 20, 50 };

	/** ボタンの画像セル */
	protected static final int BUTTON_SPIN = 19;

	/** リールが1本ずつ止まる間隔 (フレーム) */
	protected static final int STOP_FRAME = 15;

	/**
	 * Vertical offset of the slot graphics from the window top; the result text is drawn 120 px
	 * below it.
	 */
	protected static final int SLOT_Y = 80;

	/**
	 * Symbol index per reel, 0..SYMBOL_COUNT-1; it is also the row of the reel image that is
	 * drawn.
	 */
	protected int[] mReels = new int[3];
	/** 止まったリールの数 (3 = 停止中) */
	protected int mStopCount = 3;
	/**
	 * Counts the frames between reel stops and is reset on each spin.
	 */
	protected TFCounter mCounter = new TFCounter(STOP_FRAME);

	protected BookWindowButton mSpinButton = null;

	/**
	 * コンストラクタ
	 * @param callback コールバック
	 */
	public SlotWindow(BookWindowCallback callback) {
		super(callback);
		for (int i = 0; i < 3; i++) {
			// The reels start on random symbols; nothing is judged until a spin.
			mReels[i] = Utility.random(SYMBOL_COUNT);
		}
		mSpinButton = new BookWindowButton(BUTTON_SPIN, new TFUIObjectCallback() {
			public void onClick(TFUIObject object) {
				spin();
			}
		});
		registButton(mSpinButton);
		registCloseButton();
	}

	/**
	 * 賭け金を払ってリールを回す
	 */
	protected void spin() {
		// If the stake can't be paid, nothing changes and the reels stay idle.
		if (!payStake(STAKE)) {
			return;
		}
		mStopCount = 0;
		mCounter.reset();
		// Clears the previous result so no old text shows while the reels spin.
		mResult = "";
		mSpinButton.disable();
		TFSoundManager.getInstance().playSE("se_submit");
	}

	@Override
	public void onExecute() {
		super.onExecute();
		if (mStopCount >= 3) {
			return;
		}
		// Spinning reels roll one symbol a frame; every STOP_FRAME frames the next one stops on a random symbol.
		for (int i = mStopCount; i < 3; i++) {
			mReels[i] = (mReels[i] + 1) % SYMBOL_COUNT;
		}
		mCounter.count();
		if (mCounter.isLimit()) {
			// The stopping reel gets a fresh random symbol rather than its rolling position, so
			// the outcome does not depend on the frame on which it stops.
			mReels[mStopCount] = Utility.random(SYMBOL_COUNT);
			mStopCount++;
			TFSoundManager.getInstance().playSE("se_select");
			// judge runs once per spin, on the frame the third reel stops.
			if (mStopCount == 3) {
				judge();
			}
		}
	}

	/**
	 * 3つ揃えば絵柄の配当を払う
	 */
	protected void judge() {
		if (mReels[0] == mReels[1] && mReels[1] == mReels[2]) {
			// Example: three of symbol 3 pay 50 * 10 = 500, a net gain of 450 after the stake paid
			// in spin.
			int win = STAKE * PAY_TABLE[mReels[0]];
			PlayerParams.getInstance().addMoney(win);
			mResult = String.format(mMessages[4], win);
		} else {
			mResult = mMessages[2];
		}
		TFGlobal.getInstance().showMiniMessage(mResult);
		// Re-enabling the button here, after the payout, ends the spin lock set in spin.
		mSpinButton.enable();
	}

	@Override
	public void onDraw() {
		super.onDraw();
		TFGraphics g = TFGraphics.getInstance();
		drawStake(STAKE);
		// Centers the 256 px slot graphic; the reels go at x+16, x+96 and x+176, 80 px apart.
		float x = mPosx + Utility.calcCenter(mWidth, 256);
		float y = mPosy + SLOT_Y;
		g.drawFast("slot_back", x, y, 0, 0, 256, 96, 256, 96, 255, 0xffffffff, 1);
		for (int i = 0; i < 3; i++) {
			// The source y is symbol * 64, so symbol 2 reads rows 128..191 of the reel image.
			g.drawFast("reel", x + 16 + i * 80, y + 16, 0, mReels[i] * 64, 64, 64, 64, 64, 255, 0xffffffff, 1);
		}
		// The frame is drawn after the reels so it covers their edges.
		g.drawFast("slot_frame", x, y, 0, 0, 256, 96, 256, 96, 255, 0xffffffff, 1);
		TFImageString.getInstance().drawString(mResult, mPosx + 40, y + 120, 16, 255, 0xff000000);
	}
}
