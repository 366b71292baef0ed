/*
 * Singleton holding the player's progress: money, day count, defeat count, owned ship and staff
 * IDs, held items, the list of goals and the game settings. nextDay is the daily step: it advances
 * the day, moves every travelling staff member, may start one pirate battle for a sailing ship the
 * player owns, and then checks whether the current goal is met. checkTarget tests goals in order;
 * it awards trophy index + 1 for each goal and switches to the ending after the last one.
 */
package com.dallelia.app.objects.player;

import com.dallelia.app.TFGlobal;
import com.dallelia.app.objects.models.CastleManager;
import com.dallelia.app.objects.models.GameConfig;
import com.dallelia.app.objects.models.HaveItem;
import com.dallelia.app.objects.models.NextTarget;
import com.dallelia.app.objects.models.ShipData;
import com.dallelia.app.objects.models.StaffData;
import com.dallelia.app.objects.models.StaffManager;
import com.dallelia.app.objects.userinterface.window.BattleWindow;
import com.dallelia.app.plugins.trophy.TFTrophyManager;
import com.dallelia.app.scene.SceneMain;
import com.dallelia.lib.core.GameObjectManager;
import com.dallelia.lib.core.SceneManager;
import com.dallelia.lib.singleton.SingletonBase;
import com.dallelia.lib.singleton.SingletonManager;
import com.dallelia.lib.util.Utility;

import java.util.ArrayList;

/**
 * プレイヤーの状態 (所持金, 日数, 所有する船と職員, 持ち物, 目標, 撃破数, 設定)
 */
public class PlayerParams extends SingletonBase {
	/** 航海中の船が1日に海賊と出会う確率 (%) */
	public static int PIRATE_PERCENT = 5;

	protected static PlayerParams mInstance = null;

	protected int mMoney = 0;
	protected int mDay = 1;
	protected int mCrushCount = 0;
	/**
	 * Index of the next unmet goal in mTargetList. It equals the list size once every goal is
	 * done.
	 */
	protected int mTargetIndex = 0;
	protected ArrayList<Integer> mShipList = new ArrayList<Integer>();
	protected ArrayList<Integer> mStaffList = new ArrayList<Integer>();
	protected ArrayList<HaveItem> mHaveItemList = new ArrayList<HaveItem>();
	protected ArrayList<NextTarget> mTargetList = new ArrayList<NextTarget>();
	/**
	 * clear does not touch this, so settings survive a new game.
	 */
	protected GameConfig mConfig = new GameConfig();

	public static PlayerParams getInstance() {
		if (mInstance == null) {
			mInstance = new PlayerParams();
			SingletonManager.getInstance().regist(mInstance);
		}
		return mInstance;
	}

	@Override
	public void resetInstance() {
		mInstance = null;
	}

	/** 新しいゲームのために初期化する (設定は残す) */
	public void clear() {
		mMoney = 0;
		mDay = 1;
		mCrushCount = 0;
		mTargetIndex = 0;
		mShipList.clear();
		mStaffList.clear();
		mHaveItemList.clear();
		mTargetList.clear();
	}

	public int getMoney() {
		return mMoney;
	}

	public void setMoney(int money) {
		mMoney = money;
	}

	public void addMoney(int money) {
		mMoney += money;
	}

	public int getDay() {
		return mDay;
	}

	public void haveShip(int ship_id) {
		mShipList.add(ship_id);
	}

	public boolean isHaveShip(int ship_id) {
		return mShipList.contains(ship_id);
	}

	/** 負けた船に積んでいた所持品を失う (船は残る) */
	public void removeHaveItem(int ship_id) {
		// Walks backwards so that removing an entry does not shift the entries still to be
		// checked.
		for (int i = mHaveItemList.size() - 1; i >= 0; i--) {
			if (mHaveItemList.get(i).mShipID == ship_id) {
				mHaveItemList.remove(i);
			}
		}
	}

	public void haveStaff(int staff_id) {
		mStaffList.add(staff_id);
	}

	public boolean isHaveStaff(int staff_id) {
		return mStaffList.contains(staff_id);
	}

	public ArrayList<HaveItem> getHaveItemList() {
		return mHaveItemList;
	}

	/** 商品の所持数の合計 */
	protected int getHaveItemCount(int trade_item_id) {
		int count = 0;
		for (HaveItem item : mHaveItemList) {
			if (item.mTradeItemID == trade_item_id) {
				count += item.mCount;
			}
		}
		return count;
	}

	public ArrayList<NextTarget> getTargetList() {
		return mTargetList;
	}

	public int getTargetIndex() {
		return mTargetIndex;
	}

	/** 今の目標. 全て達成した後は最後の目標 */
	public NextTarget getNowTarget() {
		// Clamping keeps returning the last goal after all are done. The list must not be empty,
		// or the index becomes -1.
		return mTargetList.get(Math.min(mTargetIndex, mTargetList.size() - 1));
	}

	/** 撃破数を1増やす */
	public void countCrushTotal() {
		mCrushCount++;
	}

	public int getCrushCount() {
		return mCrushCount;
	}

	public GameConfig getConfig() {
		return mConfig;
	}

	public int getGameSpeed() {
		return mConfig.mGameSpeed;
	}

	public void setGameSpeed(int speed) {
		mConfig.mGameSpeed = speed;
	}

	/**
	 * 1日進める. 移動中の職員と船が1日進み, 航海中の船は海賊と出会うことがある. その後, 目標を確認する.
	 */
	public void nextDay() {
		mDay++;
		// At most one battle starts per day: once this is set, later ships skip the pirate roll.
		boolean battle = false;
		for (int i = 0; i < StaffManager.getInstance().getCount(); i++) {
			StaffData staff = StaffManager.getInstance().get(i);
			if (!staff.isMoving()) {
				continue;
			}
			// The ship must be read before advanceDay, which clears the command on arrival so that
			// getWorkShip returns null afterwards.
			ShipData ship = staff.getWorkShip();
			if (staff.advanceDay()) {
				String name = (ship != null) ? ship.mName : staff.mName;
				// Command message 4 is a format string that takes the traveller's name (the ship's
				// if there is one, otherwise the staff member's) and the destination castle's
				// name.
				String message = String.format(TFGlobal.getInstance().getCommandMessages()[4], name,
						CastleManager.getInstance().getByID(staff.mCastleID).mName);
				TFGlobal.getInstance().showMiniMessage(message);
			} else if (ship != null && !battle && isHaveShip(ship.mID) && Utility.random(100) < PIRATE_PERCENT) {
				battle = true;
				// Time is stopped through the next-day button before the battle window is
				// registered.
				TFGlobal.getInstance().stopTime();
				BattleWindow window = new BattleWindow(ship);
				window.toPositionCenter();
				GameObjectManager.getInstance().regist(window);
			}
		}
		// Goals are checked on every day, including days on which a battle started.
		checkTarget();
	}

	/** 今の目標を達成していればトロフィーを与えて次の目標へ. 最後の目標の後はエンディング */
	protected void checkTarget() {
		// After the last goal the index stays past the end, so this returns at once and the ending
		// is triggered only once.
		if (mTargetIndex >= mTargetList.size()) {
			return;
		}
		NextTarget target = mTargetList.get(mTargetIndex);
		// Every condition must hold: the money, the defeat count and, when mItemID is non-zero,
		// the item count summed over all held entries.
		if (mMoney < target.mMoney || mCrushCount < target.mCrushCount) {
			return;
		}
		if (target.mItemID != 0 && getHaveItemCount(target.mItemID) < target.mItemCount) {
			return;
		}
		// Trophy numbers start at 1: meeting the first goal (index 0) awards trophy 1.
		TFTrophyManager.getInstance().executeGetTrophy(mTargetIndex + 1);
		mTargetIndex++;
		// The cast requires that the current scene is SceneMain whenever the last goal can be
		// completed.
		if (mTargetIndex >= mTargetList.size()) {
			((SceneMain) SceneManager.getInstance().getNowScene()).toEnding();
		}
	}
}
