/*
 * Mutable record for one staff member that also drives that staff member's trips. command starts a
 * trip: it clears the castle of the staff member and, for a departure, of the ship; it sets the
 * starting map position; and it registers a ShipIcon or StaffIcon to show the trip. Each
 * advanceDay moves the position one day along the straight line between the two castles. On the
 * last day it docks both at the destination and resets positions to -1, which makes the icons
 * remove themselves.
 */
package com.dallelia.app.objects.models;

import com.dallelia.app.objects.player.ShipIcon;
import com.dallelia.app.objects.player.StaffIcon;
import com.dallelia.lib.core.GameObjectManager;

/**
 * 職員のデータ
 */
public class StaffData extends GameDataBase {
	public int mID = 0;
	public String mName = "";
	public byte mSex = 0;//0:男 1:女
	public byte mAbility = 0;//能力
	public byte mShipControl = 0;//操船
	public byte mItemSearch = 0;//探索
	public byte mState = StaffHealthState.NORMAL;//健康状態
	public byte mStress = 0;//ストレス
	public byte mSkill = 0;//専門 (TradeItemMasterType)
	public byte mGraphic = 0;//顔グラフィック
	public int mCastleID = 0;//いる城 (移動中は0)
	public int mOffcialPay = 0;//給料
	/** 命令 (StaffStateType) 0:待機 1:移動 2:船で出発 */
	public byte mCommand = StaffStateType.NONE;
	public int mWorkDays = 0;//命令にかかる日数
	public int mWorkCount = 0;//経過日数
	public int mWorkValue = 0;//船ID (命令2)
	public int mWorkValue2 = 0;//出発城ID
	public int mWorkValue3 = 0;//到着城ID
	public float mPosx = -1;//移動中の地図上の位置 (静止中は-1)
	public float mPosy = -1;

	/**
	 * 命令を出す. 職員 (命令2なら船も) は城を離れ, 到着まで移動する.
	 * @param type 1:移動 2:船で出発
	 * @param days 日数
	 * @param value 船ID
	 * @param value2 出発城ID
	 * @param value3 到着城ID
	 */
	public void command(byte type, byte days, int value, int value2, int value3) {
		mCommand = type;
		mWorkDays = days;
		mWorkCount = 0;
		mWorkValue = value;
		mWorkValue2 = value2;
		mWorkValue3 = value3;
		// Castle 0 marks being away. mCommand is already set above, so getWorkShip can find the
		// ship through mWorkValue.
		mCastleID = 0;
		ShipData ship = getWorkShip();
		if (ship != null) {
			ship.mCastleID = 0;
		}
		// With mWorkCount at 0 the rate is 0, so the trip starts exactly at the departure castle.
		updatePosition();
		if (ship != null) {
			ShipIcon icon = new ShipIcon(0.45f, this, ship);
			// The icon takes the ship's new position before registration, so its first drawn
			// position is already the ship's.
			icon.syncShipPos();
			GameObjectManager.getInstance().regist(icon);
		} else {
			GameObjectManager.getInstance().regist(new StaffIcon(1.0f, this));
		}
	}

	/** 移動中か */
	public boolean isMoving() {
		return mCommand == StaffStateType.MOVE || mCommand == StaffStateType.DEPARTURE;
	}

	/** 命令2で乗っている船. それ以外はnull */
	public ShipData getWorkShip() {
		if (mCommand != StaffStateType.DEPARTURE) {
			return null;
		}
		return ShipManager.getInstance().getByID(mWorkValue);
	}

	/** 経過日数から出発城と到着城の間の位置を決める (船も同じ位置) */
	protected void updatePosition() {
		CastleData src = CastleManager.getInstance().getByID(mWorkValue2);
		CastleData dst = CastleManager.getInstance().getByID(mWorkValue3);
		// The ratio of days passed to total days places the point on the line; for example, day 2
		// of 4 is halfway. Both castle IDs must be loaded, and command expects days of at least 1.
		float rate = (float) mWorkCount / mWorkDays;
		mPosx = src.mPosx + (dst.mPosx - src.mPosx) * rate;
		mPosy = src.mPosy + (dst.mPosy - src.mPosy) * rate;
		ShipData ship = getWorkShip();
		if (ship != null) {
			ship.mPosx = mPosx;
			ship.mPosy = mPosy;
		}
	}

	/**
	 * 1日進める. 到着したら職員 (と船) は到着城のものになり, 待機に戻る.
	 * @return 到着したらtrue
	 */
	public boolean advanceDay() {
		mWorkCount++;
		// Before the last day only the position moves. For example, with 3 days the first two
		// calls return false and the third one arrives.
		if (mWorkCount < mWorkDays) {
			updatePosition();
			return false;
		}
		// The ship must be read before mCommand is reset below, because getWorkShip returns null
		// once the command is NONE.
		ShipData ship = getWorkShip();
		if (ship != null) {
			ship.mCastleID = mWorkValue3;
			// -1 marks the ship as docked again; ShipIcon and GameMenuFactory both test for this
			// value.
			ship.mPosx = -1;
			ship.mPosy = -1;
		}
		mCastleID = mWorkValue3;
		mPosx = -1;
		mPosy = -1;
		mCommand = StaffStateType.NONE;
		return true;
	}
}
