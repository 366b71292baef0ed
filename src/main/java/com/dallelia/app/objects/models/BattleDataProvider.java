/*
 * Shared holder for both teams during a battle, with per-ship avoid flags kept in the same order
 * as the teams, the chosen target index and the hit-effect position.
 */
package com.dallelia.app.objects.models;

import java.util.ArrayList;

/**
 * 戦闘中の両チームの情報
 */
public class BattleDataProvider {
	public ArrayList<ShipData> mPlayerTeam = new ArrayList<ShipData>();
	public ArrayList<ShipData> mEnemyTeam = new ArrayList<ShipData>();
	/** 回避中 (チームと同じ並び) */
	public ArrayList<Boolean> mPlayerTeamAvoid = new ArrayList<Boolean>();
	public ArrayList<Boolean> mEnemyTeamAvoid = new ArrayList<Boolean>();
	/** 攻撃対象 (mEnemyTeamの添字, -1 = 未選択) */
	public int mSelectPlayerIndex = -1;
	/** ヒットエフェクトの位置 */
	public int mEffectPosx = 0;
	public int mEffectPosy = 0;

	/**
	 * ターン開始時の選択を戻す (回避は各ターンが自分のチームの分を戻す)
	 */
	public void reset() {
		// Only the target choice is cleared; the teams, avoid flags and effect position are left
		// as they are.
		mSelectPlayerIndex = -1;
	}
}
