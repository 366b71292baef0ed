/*
 * Runs a battle inside a book window by alternating two turn objects, one for the player's ship
 * and one for the enemy of the current target. Both turns execute and draw every frame, while
 * mNowTurn marks the one acting; when it reports isEnd, the other turn becomes current and is
 * initialized. Battle music replaces the main theme on creation. endBattle swaps it back, and it
 * is also reached once a Win effect object has appeared and then vanished.
 */
package com.dallelia.app.objects.userinterface.window;

import com.dallelia.app.TFGlobal;
import com.dallelia.app.objects.battle.BattleEnemyTurn;
import com.dallelia.app.objects.battle.BattlePlayerTurn;
import com.dallelia.app.objects.battle.BattleTurn;
import com.dallelia.app.objects.effect.Win;
import com.dallelia.app.objects.models.BattleDataProvider;
import com.dallelia.app.objects.models.ShipData;
import com.dallelia.app.objects.player.PlayerParams;
import com.dallelia.lib.core.GameObjectManager;
import com.dallelia.lib.graphics.TFGraphics;
import com.dallelia.lib.sounds.TFSoundManager;

/**
 * 戦闘ウィンドウ. プレイヤーと敵のターンを交互に進める
 */
public class BattleWindow extends BookWindow {
	protected BattleDataProvider mDataProvider = null;
	protected BattleTurn mPlayerTurn = null;
	protected BattleTurn mEnemyTurn = null;
	/** 行動中のターン */
	protected BattleTurn mNowTurn = null;
	/** 勝利演出が出ている */
	protected boolean mIsWinShown = false;

	public BattleWindow(ShipData ship) {
		// No close callback is passed, so closing this window notifies no one.
		super(null);
		TFSoundManager.getInstance().stop("bgm_main");
		TFSoundManager.getInstance().play("bgm_battle", true);

		mDataProvider = new BattleDataProvider();
		mPlayerTurn = new BattlePlayerTurn(ship, this);
		mEnemyTurn = new BattleEnemyTurn(PlayerParams.getInstance().getTargetIndex(), this);
		mNowTurn = mPlayerTurn;
		// The player acts first and that turn is initialized here; later turns are initialized
		// only when the current one ends.
		mNowTurn.initializeTurn();
	}

	@Override
	public void onExecute() {
		super.onExecute();
		// Turns and hit effects run even when another window is on top, because the top-window
		// check in super.onExecute guards only the children.
		mPlayerTurn.onExecute();
		mEnemyTurn.onExecute();
		mPlayerTurn.executeHitEffect();
		mEnemyTurn.executeHitEffect();
		// A turn may have ended the battle this frame and killed the window, so stop before
		// reading the win state or switching turns.
		if (isKill()) {
			return;
		}

		// 勝利演出が終わったら戦闘終了
		boolean is_win = GameObjectManager.getInstance().getGameObjectByID(Win.OBJECT_ID) != null;
		if (mIsWinShown && !is_win) {
			endBattle();
			TFGlobal.getInstance().startTime();
			return;
		}
		// mIsWinShown remembers whether Win existed in the previous frame, so the battle ends on
		// the first frame after the effect disappears, never before it has appeared.
		mIsWinShown = is_win;

		if (mNowTurn.isEnd()) {
			mNowTurn = getPairTurn();
			mNowTurn.initializeTurn();
		}
	}

	@Override
	public void onDraw() {
		super.onDraw();
		TFGraphics.getInstance().drawFast("battle_back", mPosx + 16, mPosy + 16, 0, 0, 480, 280, 480, 280, 255, 0xffffffff, 1);
		mEnemyTurn.onDraw();
		mPlayerTurn.onDraw();
		// Hit effects are drawn after both sides, so they lie on top of either ship.
		mEnemyTurn.drawHitEffect();
		mPlayerTurn.drawHitEffect();
	}

	public BattleDataProvider getDataProvider() { return mDataProvider; }
	public BattleTurn getNowTurn() { return mNowTurn; }
	public BattleTurn getPairTurn() { return (mNowTurn == mPlayerTurn) ? mEnemyTurn : mPlayerTurn; }

	/**
	 * 戦闘終了 (BGMを戻す)
	 */
	public void endBattle() {
		// close kills the window and its children before the music is swapped back.
		close();
		TFSoundManager.getInstance().stop("bgm_battle");
		TFSoundManager.getInstance().play("bgm_main", true);
	}
}
