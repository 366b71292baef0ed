/*
 * Holds game-wide state and helpers as a lazily created singleton: the current mini-message text,
 * lookups of the command and battle message arrays in resources, and starting or stopping time
 * through the next-day button object with ID 200. The instance registers itself with
 * SingletonManager on first use. resetInstance drops it, so the next getInstance builds a fresh
 * one with an empty message.
 */
package com.dallelia.app;

import com.dallelia.app.objects.userinterface.button.NextDayButton;
import com.dallelia.lib.core.GameObjectManager;
import com.dallelia.lib.singleton.SingletonBase;
import com.dallelia.lib.singleton.SingletonManager;
import com.dallelia.lib.util.TFCore;
import com.dallelia.lib.util.Utility;

/**
 * ゲーム全体で使う処理 (ミニメッセージ, メッセージ配列, 時間の進行)
 */
public class TFGlobal extends SingletonBase {
	/** 時間を進めるボタンのオブジェクトID */
	public static final int NEXT_DAY_BUTTON_ID = 200;

	protected static TFGlobal mInstance = null;

	/**
	 * Starts empty and changes only through showMiniMessage. Each call replaces the previous text;
	 * messages are not queued.
	 */
	protected String mMiniMessage = "";

	public static TFGlobal getInstance() {
		if (mInstance == null) {
			mInstance = new TFGlobal();
			SingletonManager.getInstance().regist(mInstance);
		}
		return mInstance;
	}

	@Override
	public void resetInstance() {
		mInstance = null;
	}

	/** ミニメッセージバーに出す文を設定する */
	public void showMiniMessage(String message) {
		mMiniMessage = message;
	}

	public String getMiniMessage() {
		return mMiniMessage;
	}

	public String[] getCommandMessages() {
		// Reads the resource array again on every call, and callers index the returned array
		// directly: PlayerParams uses index 4 and GameMenuFactory uses indices 1 and 2.
		return Utility.getStringArray(TFCore.getInstance().getContext(), R.array.command_messages);
	}

	public String[] getBattleMessage() {
		return Utility.getStringArray(TFCore.getInstance().getContext(), R.array.BattleMessage);
	}

	/** 時間を進める */
	public void startTime() {
		((NextDayButton) GameObjectManager.getInstance().getGameObjectByID(NEXT_DAY_BUTTON_ID)).play();
	}

	/** 時間を止める */
	public void stopTime() {
		((NextDayButton) GameObjectManager.getInstance().getGameObjectByID(NEXT_DAY_BUTTON_ID)).stop();
	}
}
