/*
 * Base for one side's turn in a battle. Subclasses set up the turn and react to a wiped-out team,
 * while this class computes damage and runs a hit animation. executeHit arms the animation at
 * frame 0. executeHitEffect, called each frame, advances it and after 16 frames checks the hit
 * team: it moves phase 3 to 4 if any ship survives, or calls onAnnihilation otherwise.
 * drawHitEffect draws the current 128-pixel cell while the animation runs.
 */
package com.dallelia.app.objects.battle;

import com.dallelia.app.objects.models.ShipData;
import com.dallelia.app.objects.player.ShipIcon;
import com.dallelia.app.objects.userinterface.LifeBar;
import com.dallelia.lib.core.GameObject;
import com.dallelia.lib.graphics.TFGraphics;
import com.dallelia.lib.util.Utility;

import java.util.ArrayList;

/**
 * 戦闘のターンの基底クラス.
 * The window runs executeHitEffect/drawHitEffect every frame.
 */
public abstract class BattleTurn extends GameObject {
	/** ヒットエフェクト: 128x128のコマ数と1コマのフレーム数 */
	protected static final int HIT_SIZE = 128;
	protected static final int HIT_CELLS = 8;
	protected static final int HIT_WAIT = 2;

	/** ターンの種類 (1:プレイヤー 2:敵) */
	protected int mTurnType = 0;
	/** チームの船 */
	protected ArrayList<ShipData> mTeamData = new ArrayList<ShipData>();
	protected ArrayList<ShipIcon> mIconList = null;
	protected ArrayList<LifeBar> mLifeBarList = null;
	/** 親 (BattleWindow) */
	protected GameObject mParentObject = null;
	protected int mPhase = 0;
	protected int mSelectCommand = 0;
	/** initializeTurnまではtrue */
	protected boolean mIsEnd = true;

	/** ヒットエフェクトの経過フレーム (-1 = なし) */
	protected int mHitFrame = -1;
	protected float mHitPosx = 0;
	protected float mHitPosy = 0;
	/** 攻撃されたチーム */
	protected ArrayList<ShipData> mHitTeam = null;

	public BattleTurn(int type) {
		mTurnType = type;
	}

	/** ターンの初期化 */
	public abstract void initializeTurn();

	/** 相手チームの全滅 */
	public abstract void onAnnihilation();

	public void changePhase(int phase) { mPhase = phase; }
	public int getTurnType() { return mTurnType; }
	public int getPhase() { return mPhase; }
	public int getSelectCommand() { return mSelectCommand; }
	public ArrayList<ShipIcon> getIconList() { return mIconList; }
	public boolean isEnd() { return mIsEnd; }

	/**
	 * ダメージを与える
	 * @return 減らした耐久度
	 */
	public int damage(ShipData attacker, ShipData target) {
		// Base damage is three times attack minus defense, plus a random bonus bounded by attack.
		// For example, attack 10 against defense 25 gives 30 - 25 = 5 plus the bonus.
		int value = attacker.mAttack * 3 - target.mDefense + Utility.random(attacker.mAttack + 1);
		if (value < 1) {
			value = 1;
		}
		// Damage is clamped to at least 1 and at most the remaining durability, so durability
		// never goes below 0 and the return value equals the real loss. For example, durability 4
		// against a value of 9 yields 4 and leaves 0.
		if (value > target.mDurability) {
			value = target.mDurability;
		}
		target.mDurability -= value;
		return value;
	}

	/**
	 * ヒットエフェクトを出す. 終わったらteamの全滅判定をする
	 */
	public void executeHit(float x, float y, ArrayList<ShipData> team) {
		mHitPosx = x;
		mHitPosy = y;
		mHitTeam = team;
		mHitFrame = 0;
	}

	/** ヒットエフェクトを進める */
	public void executeHitEffect() {
		// A value of -1 means idle. The pre-increment makes 8 cells of 2 frames each end when the
		// counter reaches 16, so only frames 0 to 15 are ever drawn.
		if (mHitFrame < 0 || ++mHitFrame < HIT_CELLS * HIT_WAIT) {
			return;
		}
		mHitFrame = -1;
		// mHitTeam must have been set by executeHit. One surviving ship ends the check, and the
		// phase moves to 4 only if it is still 3.
		for (ShipData ship : mHitTeam) {
			if (ship.mDurability > 0) {
				if (mPhase == 3) {
					changePhase(4);
				}
				return;
			}
		}
		// Reached only when every ship in the team has durability 0 or less, which includes an
		// empty team.
		onAnnihilation();
	}

	public void drawHitEffect() {
		if (mHitFrame >= 0) {
			// The source x is the cell index times 128. For example, frame 5 gives cell 5 / 2 = 2,
			// read from x 256.
			TFGraphics.getInstance().drawFast("hit_effect", mHitPosx, mHitPosy, (mHitFrame / HIT_WAIT) * HIT_SIZE, 0,
					HIT_SIZE, HIT_SIZE, HIT_SIZE, HIT_SIZE, 255, 0xffffffff, 1);
		}
	}
}
