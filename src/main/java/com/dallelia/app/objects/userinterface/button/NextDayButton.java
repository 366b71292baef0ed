/*
 * Toggles automatic day advancement from a 32x32 icon. While it is running and no window is open,
 * each onExecute call advances the counter. When the counter reaches its limit, the player moves
 * to the next day, castle weather updates, and the counter length is reset from the game speed.
 * play, stop and isNext let other code drive or read the same flag.
 */
package com.dallelia.app.objects.userinterface.button;

import com.dallelia.app.TFGlobal;
import com.dallelia.app.objects.models.CastleManager;
import com.dallelia.app.objects.player.PlayerParams;
import com.dallelia.app.plugins.ui.TFWindowManager;
import com.dallelia.lib.core.GameObject;
import com.dallelia.lib.graphics.TFDrawInfo;
import com.dallelia.lib.graphics.TFGraphics;
import com.dallelia.lib.inputs.TFInput;
import com.dallelia.lib.util.TFCounter;

public class NextDayButton extends GameObject {

	/**
	 * True while days advance automatically; read by onExecute and onDraw.
	 */
	protected boolean mIsNext = false;

	protected TFCounter mCounter = null;

	public NextDayButton() {
		mObjectID = TFGlobal.NEXT_DAY_BUTTON_ID;
		mCounter = new TFCounter(80);
		mDrawInfo = new TFDrawInfo();
		setSize(32, 32);
	}

	@Override
	public void onExecute() {
		// With any window on top, both the counter and the toggle freeze.
		if( TFWindowManager.getInstance().getTopWindow() == null ){
			if( mIsNext == true ){
				mCounter.count();
				if( mCounter.isLimit() == true ){
					PlayerParams.getInstance().nextDay();
					CastleManager.getInstance().updateWeather();
					// スピードによるカウンターの設定
					int speed_value = 0;
					if( PlayerParams.getInstance().getGameSpeed() == 0 ){
						speed_value = 120;
					}else if( PlayerParams.getInstance().getGameSpeed() == 1 ){
						speed_value = 80;
					}else if( PlayerParams.getInstance().getGameSpeed() == 2 ){
						speed_value = 40;
					}
					mCounter.changeCountMaxFrame(speed_value);
				}
			}
			// The toggle is checked after the counter step, so a touch takes effect from the next
			// frame.
			if( isTouchUpSelected() == true ){
				mIsNext = (mIsNext) ? (false) : (true);
			}
		}
	}

	@Override
	public void onDraw() {
		TFGraphics g = TFGraphics.getInstance();
		// Icon column 5 (x 160) shows the stopped state and column 6 (x 192) the running one.
		mDrawInfo.setSrcPos(5 * 32,  0 * 32);
		if( mIsNext == true ){
			mDrawInfo.setSrcPos(6 * 32, 0 * 32);
		}
		mDrawInfo.setSize(mWidth, mHeight);
		g.drawFast("icon", (int)mPosx, (int)mPosy, mDrawInfo, 190);
	}

	@Override
	public boolean isTouchUpSelected() {
		// Grows the touch area 10 pixels on every side, so the 32x32 icon accepts touches in a
		// 52x52 box.
		int offset = 10;
		return TFInput.getInstance().isTouch(
				4, 
				(int)mPosx - offset, 
				(int)mPosy - offset, 
				(int)mPosx + mWidth + offset, 
				(int)mPosy + mHeight + offset);
	}

	public boolean isNext() {
		return mIsNext;
	}

	public void play() {
		mIsNext = true;
	}

	public void stop() {
		mIsNext = false;
	}

}
