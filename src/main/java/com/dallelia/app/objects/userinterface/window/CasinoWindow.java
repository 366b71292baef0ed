package com.dallelia.app.objects.userinterface.window;

import com.dallelia.app.TFGlobal;
import com.dallelia.app.objects.player.PlayerParams;
import com.dallelia.app.objects.userinterface.button.BookWindowButton;
import com.dallelia.app.objects.userinterface.button.BookWindowCallback;
import com.dallelia.app.plugins.ui.TFUIObject;
import com.dallelia.app.plugins.ui.TFUIObjectCallback;
import com.dallelia.lib.sounds.TFSoundManager;

/**
 * カジノのゲームウィンドウの共通処理 (賭け金の支払い、BGMを戻して閉じる)
 */
public class CasinoWindow extends BookWindow {

	public CasinoWindow(BookWindowCallback callback) {
		super(callback);
	}

	/**
	 * 閉じるボタンを登録する. 閉じるとメインのBGMに戻る
	 */
	protected void registCloseButton() {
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
		if (PlayerParams.getInstance().getMoney() < stake) {
			TFGlobal.getInstance().showMiniMessage(TFGlobal.getInstance().getCommandMessages()[3]);
			TFSoundManager.getInstance().playSE("se_cancel");
			return false;
		}
		PlayerParams.getInstance().addMoney(-stake);
		return true;
	}
}
