/*
 * Builds the action menu for a tapped castle. Every entry's callback closes the bar whether or not
 * the action is possible: it either opens a window through open or shows a command message through
 * showMessage. Moving and departing both need an idle staff member of the player at that castle,
 * and departing also needs one of the player's ships docked there. The castle ID, and for
 * departure the chosen ship, are passed to the window.
 */
package com.dallelia.app.objects.userinterface;

import com.dallelia.app.TFGlobal;
import com.dallelia.app.objects.models.CastleData;
import com.dallelia.app.objects.models.ShipData;
import com.dallelia.app.objects.models.ShipManager;
import com.dallelia.app.objects.models.StaffData;
import com.dallelia.app.objects.models.StaffManager;
import com.dallelia.app.objects.models.StaffStateType;
import com.dallelia.app.objects.player.PlayerParams;
import com.dallelia.app.objects.userinterface.window.CasinoGameSelectWindow;
import com.dallelia.app.objects.userinterface.window.DepartureSelectStaffWindow;
import com.dallelia.app.objects.userinterface.window.MoveStaffWindow;
import com.dallelia.app.plugins.ui.TFUIObject;
import com.dallelia.app.plugins.ui.TFUIObjectCallback;
import com.dallelia.lib.core.GameObject;
import com.dallelia.lib.core.GameObjectManager;
import com.dallelia.lib.sounds.TFSoundManager;

/**
 * 城メニューの生成. Entries are cells of "menu": 0 move staff, 1 departure, 2 casino, 3 close.
 */
public class GameMenuFactory {

	/** コマンドメッセージ: 待機中の社員がいない */
	protected static final int MESSAGE_NO_STAFF = 1;
	/** コマンドメッセージ: 船がない */
	protected static final int MESSAGE_NO_SHIP = 2;

	/**
	 * 城のメニューバーを作る
	 * @param castle 城
	 * @return メニューバー
	 */
	public static MenuBar create(final CastleData castle) {
		// The bar is final so that the anonymous callbacks can capture it and kill it.
		final MenuBar bar = new MenuBar();
		bar.addItem(0, new TFUIObjectCallback() {
			@Override
			public void onClick(TFUIObject object) {
				// Checked when the entry is tapped, not when the bar is built, so it reflects
				// staff who left or arrived in between.
				if (!hasIdleStaff(castle.mID)) {
					showMessage(bar, MESSAGE_NO_STAFF);
					return;
				}
				open(bar, new MoveStaffWindow(castle.mID, null));
			}
		});
		bar.addItem(1, new TFUIObjectCallback() {
			@Override
			public void onClick(TFUIObject object) {
				if (!hasIdleStaff(castle.mID)) {
					showMessage(bar, MESSAGE_NO_STAFF);
					return;
				}
				// Only the first owned, docked ship in ShipManager order is offered, even when
				// several are docked here.
				ShipData ship = getIdleShip(castle.mID);
				if (ship == null) {
					showMessage(bar, MESSAGE_NO_SHIP);
					return;
				}
				open(bar, new DepartureSelectStaffWindow(ship.mID, castle.mID, null));
			}
		});
		bar.addItem(2, new TFUIObjectCallback() {
			@Override
			public void onClick(TFUIObject object) {
				// The casino entry has no precondition and opens whatever staff or ships are
				// present.
				open(bar, new CasinoGameSelectWindow(null));
			}
		});
		bar.addItem(3, new TFUIObjectCallback() {
			@Override
			public void onClick(TFUIObject object) {
				// Closing plays the cancel sound instead of the select sound and opens nothing.
				TFSoundManager.getInstance().playSE("se_cancel");
				bar.kill();
			}
		});
		return bar;
	}

	/** ウィンドウを開き、バーを閉じる */
	protected static void open(MenuBar bar, GameObject window) {
		TFSoundManager.getInstance().playSE("se_select");
		window.toPositionCenter();
		GameObjectManager.getInstance().regist(window);
		// The bar is killed after the window is registered; every entry path ends either here or
		// in showMessage.
		bar.kill();
	}

	/** コマンドメッセージを出し、バーを閉じる */
	protected static void showMessage(MenuBar bar, int index) {
		// Index 1 reports that no staff member is idle and index 2 that there is no ship.
		TFGlobal.getInstance().showMiniMessage(TFGlobal.getInstance().getCommandMessages()[index]);
		bar.kill();
	}

	/** その城にプレイヤーの待機中の社員がいるか */
	protected static boolean hasIdleStaff(int castle_id) {
		for (int i = 0; i < StaffManager.getInstance().getCount(); i++) {
			StaffData data = StaffManager.getInstance().get(i);
			// A staff member counts only when owned by the player, at this castle and holding no
			// command. Travelling staff have castle 0, so they never match.
			if (PlayerParams.getInstance().isHaveStaff(data.mID) && data.mCastleID == castle_id
					&& data.mCommand == StaffStateType.NONE) {
				return true;
			}
		}
		return false;
	}

	/** その城に停泊しているプレイヤーの最初の船 (なければnull) */
	protected static ShipData getIdleShip(int castle_id) {
		for (int i = 0; i < ShipManager.getInstance().getCount(); i++) {
			ShipData data = ShipManager.getInstance().get(i);
			if (PlayerParams.getInstance().isHaveShip(data.mID) && data.mCastleID == castle_id
					&& data.mPosx == -1 && data.mPosy == -1) {
				return data;
			}
		}
		return null;
	}
}
