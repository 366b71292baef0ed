/*
 * Shared base for casino games. It loads the casino message strings, pays stakes from
 * PlayerParams, draws the stake and money line, and offers a close button that restores the main
 * music. Subclasses put their outcome text in mResult and call payStake before a round starts.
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
import com.dallelia.lib.sounds.TFSoundManager;
import com.dallelia.lib.util.TFCore;
import com.dallelia.lib.util.Utility;

/**
 * カジノのゲームウィンドウの共通処理 (メッセージ、賭け金の支払いと表示、BGMを戻して閉じる)
 */
public class CasinoWindow extends BookWindow {

	/** casino_messages */
	protected String[] mMessages = null;
	/** 結果のメッセージ */
	protected String mResult = "";

	public CasinoWindow(BookWindowCallback callback) {
		super(callback);
		mMessages = Utility.getStringArray(TFCore.getInstance().getContext(), R.array.casino_messages);
	}

	/**
	 * 閉じるボタンを登録する. 閉じるとメインのBGMに戻る
	 */
	protected void registCloseButton() {
		// Cell 14 is the close button; closing also stops the casino music and restarts the main
		// theme.
		registButton(new BookWindowButton(14, new TFUIObjectCallback() {
			public void onClick(TFUIObject object) {
				TFSoundManager.getInstance().stop("bgm_casino");
				TFSoundManager.getInstance().play("bgm_main", true);
				TFSoundManager.getInstance().playSE("se_cancel");
				close();
			}
		}));
	}

	/**
	 * 賭け金を払う. 所持金が足りなければメッセージを出して払わない
	 * @return 払えたらtrue
	 */
	protected boolean payStake(int stake) {
		// Money is checked before anything is taken, so a failed payment leaves money unchanged
		// and only shows a mini message and plays the cancel sound.
		if (PlayerParams.getInstance().getMoney() < stake) {
			TFGlobal.getInstance().showMiniMessage(TFGlobal.getInstance().getCommandMessages()[3]);
			TFSoundManager.getInstance().playSE("se_cancel");
			return false;
		}
		PlayerParams.getInstance().addMoney(-stake);
		return true;
	}

	/** 賭け金と所持金を描く */
	protected void drawStake(int stake) {
		// The format in casino_messages entry 3 takes the stake and the current money, in that
		// order.
		TFImageString.getInstance().drawString(String.format(mMessages[3], stake, PlayerParams.getInstance().getMoney()),
				mPosx + 40, mPosy + 30, 16, 255, 0xff000000);
	}
}
