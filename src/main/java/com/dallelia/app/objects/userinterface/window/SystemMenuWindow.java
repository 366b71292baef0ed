/*
 * Builds the system menu: five image buttons laid out two per row by addMenuButton, plus a close
 * button, each with its own click handler. Two handlers change shared player settings: game speed,
 * cycled through three values, and the demand display flag in GameConfig. onDraw reads those same
 * values every frame to show their state text, so the label follows without extra bookkeeping. Two
 * other handlers open TrophyWindow or AdWindow as separate objects in GameObjectManager, and one
 * goes to the title through the current SceneMain.
 */
package com.dallelia.app.objects.userinterface.window;

import com.dallelia.app.R;
import com.dallelia.app.objects.models.GameConfig;
import com.dallelia.app.objects.player.PlayerParams;
import com.dallelia.app.objects.userinterface.button.BookWindowButton;
import com.dallelia.app.objects.userinterface.button.BookWindowCallback;
import com.dallelia.app.plugins.imagestring.TFImageString;
import com.dallelia.app.plugins.ui.TFUIObject;
import com.dallelia.app.plugins.ui.TFUIObjectCallback;
import com.dallelia.app.scene.SceneMain;
import com.dallelia.lib.core.GameObjectManager;
import com.dallelia.lib.core.SceneManager;
import com.dallelia.lib.sounds.TFSoundManager;
import com.dallelia.lib.util.TFCore;
import com.dallelia.lib.util.Utility;

/**
 * システムメニュー.<br>
 * Game speed, demand display, trophies, support, back to title, close.
 */
public class SystemMenuWindow extends BookWindow {

	/** 状態の文字列 ([0..2] speed, [3] demand off, [4] demand on) */
	protected String[] mStateMessages = null;

	public SystemMenuWindow(BookWindowCallback callback) {
		super(callback);
		// Loaded once. onDraw indexes this array by speed 0..2 and by 3 or 4 for the demand flag,
		// so the resource needs at least five entries.
		mStateMessages = Utility.getStringArray(TFCore.getInstance().getContext(), R.array.system_menu_state);

		// 速度: 0 -> 1 -> 2 -> 0
		addMenuButton(0, 20, new TFUIObjectCallback() {
			@Override
			public void onClick(TFUIObject object) {
				// Example: speed 2 becomes (2 + 1) % 3 = 0.
				PlayerParams.getInstance().setGameSpeed((PlayerParams.getInstance().getGameSpeed() + 1) % 3);
				TFSoundManager.getInstance().playSE("se_select");
			}
		});
		// 需要表示の切り替え
		addMenuButton(1, 21, new TFUIObjectCallback() {
			@Override
			public void onClick(TFUIObject object) {
				GameConfig config = PlayerParams.getInstance().getConfig();
				config.mIsShowDemand = !config.mIsShowDemand;
				TFSoundManager.getInstance().playSE("se_select");
			}
		});
		// トロフィー
		addMenuButton(2, 22, new TFUIObjectCallback() {
			@Override
			public void onClick(TFUIObject object) {
				// The sub window is created with no callback.
				openWindow(new TrophyWindow(null));
			}
		});
		// サポート
		addMenuButton(3, 23, new TFUIObjectCallback() {
			@Override
			public void onClick(TFUIObject object) {
				openWindow(new AdWindow(null));
			}
		});
		// タイトルへ
		addMenuButton(4, 24, new TFUIObjectCallback() {
			@Override
			public void onClick(TFUIObject object) {
				// getNowScene must be a SceneMain here, or the cast throws ClassCastException.
				TFSoundManager.getInstance().playSE("se_submit");
				((SceneMain)SceneManager.getInstance().getNowScene()).toTitle();
				// The menu closes itself after starting the move to the title.
				close();
			}
		});
		// This button only plays the cancel sound and closes. It goes through registButton, not
		// the two-column grid.
		registButton(new BookWindowButton(14, new TFUIObjectCallback() {
			@Override
			public void onClick(TFUIObject object) {
				TFSoundManager.getInstance().playSE("se_cancel");
				close();
			}
		}));
	}

	/** メニューボタンを2列で並べる */
	protected void addMenuButton(int index, int type, TFUIObjectCallback callback) {
		BookWindowButton button = new BookWindowButton(type, callback);
		// left centers a block two buttons wide with a 32 px gap between them.
		float left = Utility.calcCenter(mWidth, button.getWidth() * 2 + 32);
		// index % 2 picks the column and index / 2 the row. Index 3 lands in column 1 at y 60 +
		// height + 16, and index 4 starts a third row in column 0.
		button.setPos(left + (index % 2) * (button.getWidth() + 32), 60 + (index / 2) * (button.getHeight() + 16));
		registUIObject(button);
	}

	/** サブウィンドウを開く (一番上のウィンドウになる) */
	protected void openWindow(BookWindow window) {
		TFSoundManager.getInstance().playSE("se_submit");
		// The window is registered with GameObjectManager. When this runs inside that manager's
		// onExecute, the window joins the list only at the end of the current pass.
		window.toPositionCenter();
		GameObjectManager.getInstance().regist(window);
	}

	@Override
	public void onDraw() {
		super.onDraw();
		// Example: speed 1 with demand shown joins entries 1 and 4 with two spaces.
		String state = mStateMessages[PlayerParams.getInstance().getGameSpeed()] + "  "
				+ mStateMessages[PlayerParams.getInstance().getConfig().mIsShowDemand ? 4 : 3];
		TFImageString.getInstance().drawString(state, mPosx + 32, mPosy + 24, 16, 255, 0xff000000);
	}
}
