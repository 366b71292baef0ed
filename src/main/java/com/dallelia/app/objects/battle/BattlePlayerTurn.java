/*
 * Runs the player's side of a battle as a per-frame phase machine driven by the parent
 * BattleWindow. The constructor registers three command buttons with the window. It also adds the
 * player's ship to its own team list and to the window's BattleDataProvider, and lays out one icon
 * and life bar per ship. initializeTurn must run at each turn start: it enables the buttons,
 * resets the provider and enters phase 1. Button callbacks store mSelectCommand, which onExecute
 * resolves in phase 2 into attack, avoid or escape; the turn then ends by setting mIsEnd, or the
 * battle ends.
 */
package com.dallelia.app.objects.battle;

import android.graphics.Color;

import com.dallelia.app.TFGlobal;
import com.dallelia.app.objects.effect.Win;
import com.dallelia.app.objects.models.BattleDataProvider;
import com.dallelia.app.objects.models.ShipData;
import com.dallelia.app.objects.player.PlayerParams;
import com.dallelia.app.objects.player.ShipIcon;
import com.dallelia.app.objects.userinterface.LifeBar;
import com.dallelia.app.objects.userinterface.button.BookWindowButton;
import com.dallelia.app.objects.userinterface.window.BattleWindow;
import com.dallelia.app.objects.userinterface.window.PushMessageDialog;
import com.dallelia.app.plugins.ui.TFUIObject;
import com.dallelia.app.plugins.ui.TFUIObjectCallback;
import com.dallelia.lib.core.GameObject;
import com.dallelia.lib.core.GameObjectManager;
import com.dallelia.lib.math.TFMath;
import com.dallelia.lib.sounds.TFSoundManager;
import com.dallelia.lib.util.TFCounter;
import com.dallelia.lib.util.Utility;

import java.util.ArrayList;

public class BattlePlayerTurn extends BattleTurn {
	// メンバ変数 - Member variables -------------------------------------------
	/** ボタン・攻撃 */
	protected BookWindowButton mAttackButton = null;
	/** ボタン・回避 */
	protected BookWindowButton mAvoidButton = null;
	/** ボタン・逃走 */
	protected BookWindowButton mEscapeButton = null;

	/** メッセージデータ */
	protected String[] mMessages = null;

	/** プレイヤー情報 */
	protected ShipData mShip = null;

	/** ターン終了待ちカウンター */
	protected TFCounter mCounter = null;

	
	/**
	 * コンストラクタ - Constructor
	 * @param ship -プレイヤー船
	 * @param parent_obj 親ゲームオブジェクト
	 */
	public BattlePlayerTurn(ShipData ship, GameObject parent_obj) {
		super(1);
		this.mDrawPriority = 20000;

		this.mShip = ship;

		this.mParentObject = parent_obj;

		// プレイヤーチーム情報用
		this.mIconList = new ArrayList<ShipIcon>();
		this.mLifeBarList = new ArrayList<LifeBar>();

		// The parent must be a BattleWindow; the cast throws ClassCastException otherwise, and the
		// buttons and data provider both come from it.
		BattleWindow window = (BattleWindow)this.mParentObject;
		
		// ボタンの生成
		// 攻撃
		this.mAttackButton = new BookWindowButton(2, new TFUIObjectCallback() {
			public void onClick(TFUIObject obj) {
				// Choosing attack does not change the phase by itself: phase 1 waits until an
				// enemy is picked, which sets mSelectPlayerIndex in the provider.
				BattlePlayerTurn.this.mSelectCommand = 1;

				// 攻撃を選択した場合、オブジェクト指定をするようなメッセージを出力する
				TFGlobal.getInstance().showMiniMessage(BattlePlayerTurn.this.mMessages[2]);

				// Each button disables all three after storing its command, so the choice stays
				// fixed until initializeTurn enables them again.
				BattlePlayerTurn.this.disableButtons();
			}
		});
		// Buttons start disabled; initializeTurn enables them when the turn begins.
		this.mAttackButton.disable();
		window.registButton(this.mAttackButton);
		// 回避
		this.mAvoidButton = new BookWindowButton(5, new TFUIObjectCallback() {
			public void onClick(TFUIObject obj) {
				BattlePlayerTurn.this.mSelectCommand = 2;

				BattlePlayerTurn.this.disableButtons();
			}
		});
		this.mAvoidButton.disable();
		window.registButton(this.mAvoidButton);
		// 逃走
		this.mEscapeButton = new BookWindowButton(8, new TFUIObjectCallback() {
			public void onClick(TFUIObject obj) {
				BattlePlayerTurn.this.mSelectCommand = 3;

				BattlePlayerTurn.this.disableButtons();
			}
		});
		this.mEscapeButton.disable();
		window.registButton(this.mEscapeButton);

		// The same ShipData object goes into mTeamData and provider.mPlayerTeam, so changes made
		// through the provider list show on this turn's icon and life bar.
		BattleDataProvider provider = window.getDataProvider();
		// Only one ship is placed, so the loop runs once with i = 0 and the index of each parallel
		// list matches.
		int size = 1;
		for (int i = 0; i < size; i++) {
			// ShipData設定
			this.mTeamData.add(this.mShip);
			
			// 与ダメージ用
			provider.mPlayerTeam.add(this.mShip);
			// 回避状態
			provider.mPlayerTeamAvoid.add(false);

			ShipIcon icon = new ShipIcon(0.7F, null, provider.mPlayerTeam.get(i), null);
			// offsetx centers the row: its width is size icons plus 20-pixel gaps between them,
			// e.g. with size 1 it is just the icon width, so the icon sits in the middle of the
			// parent.
			float offsetx = Utility.calcCenter(this.mParentObject.getWidth(), size * (icon.getWidth() + 20.0F) - 20.0F);
			// Each icon is shifted by its index times icon width plus gap, and the cast truncates
			// the result to whole pixels.
			float posx = (int)(this.mParentObject.getPosx() + i * (icon.getWidth() + 20.0F) + offsetx);
			int posy = 300;
			icon.setPos(posx, posy);
			this.mIconList.add(icon);

			LifeBar bar = new LifeBar(provider.mPlayerTeam.get(i), Color.BLUE);
			// The life bar is centered horizontally under its icon, starting at the icon's bottom
			// edge.
			bar.setPos(icon.getPosx() + Utility.calcCenter(icon.getWidth(), bar.getWidth()), icon.getPosy() + icon.getHeight());
			this.mLifeBarList.add(bar);
		}

		// Get message.
		this.mMessages = TFGlobal.getInstance().getBattleMessage();

		// ターン切り替わりを少しずらすためのカウンター
		this.mCounter = new TFCounter(20);
	}

	
	/**
	 * Initialize turn.
	 */
	public void initializeTurn() {
		this.enableButtons();

		// Phase 1 waits for a command; resetting mSelectCommand to 0 keeps the previous turn's
		// choice from being resolved again.
		this.changePhase(1);
		this.mSelectCommand = 0;

		BattleWindow window = (BattleWindow)this.mParentObject;

		ArrayList<Boolean> list = window.getDataProvider().mPlayerTeamAvoid;
		int size = list.size();
		for (int i = 0; i < size; i++) {
			list.set(0, false);
		}

		window.getDataProvider().reset();
		// mIsEnd stays false until the phase 4 counter reaches its limit.
		this.mIsEnd = false;

		// メニュー選択を促すメッセージ出力
		TFGlobal.getInstance().showMiniMessage(this.mMessages[8]);

		// Initialize counter.
		this.mCounter.reset();
	}

	
	/**
	 * 毎フレーム行う処理 - onExecute.
	 */
	public void onExecute() {
		BattleWindow window = (BattleWindow)this.mParentObject;

		int size = this.mTeamData.size();
		for (int i = 0; i < size; i++) {
			ShipIcon icon = this.mIconList.get(i);
			LifeBar bar = this.mLifeBarList.get(i);

			// Positions are recomputed every frame from the parent's current x, so icons follow
			// the window when it moves, while y keeps its value from construction.
			float offsetx = Utility.calcCenter(this.mParentObject.getWidth(), size * (icon.getWidth() + 20.0F) - 20.0F);
			float posx = (int)(this.mParentObject.getPosx() + i * (icon.getWidth() + 20.0F) + offsetx);
			icon.setPosx(posx);
			icon.onExecute();

			bar.setPos(icon.getPosx() + Utility.calcCenter(icon.getWidth(), bar.getWidth()), icon.getPosy() + icon.getHeight());
			bar.onExecute();
		}

		switch (this.mPhase) {
		case 1:
			// 攻撃を選択している場合
			if (this.mSelectCommand == 1) {
				// -1 means no enemy has been picked yet, so an attack stays in phase 1 until one
				// is chosen.
				if (window.getDataProvider().mSelectPlayerIndex != -1) {
					this.changePhase(2);
				}

				// それ以外の選択はとりあえずフェイズ移行
			} else if (this.mSelectCommand != 0) {
				// Avoid and escape need no target and go straight to resolution.
				this.changePhase(2);
			}

			break;
		case 2:
			switch (this.mSelectCommand) {
			case 1:
				// Get ship data.
				int index = window.getDataProvider().mSelectPlayerIndex;
				// index is the enemy chosen in phase 1 and addresses both mEnemyTeam and
				// mEnemyTeamAvoid.
				ShipData ship = window.getDataProvider().mEnemyTeam.get(index);
				// 相手の船が回避をしている
				boolean is_avoid = window.getDataProvider().mEnemyTeamAvoid.get(index);

				boolean is_hit = false;
				int value = 70;
				// 相手が回避をしている場合、確率を下げる
				if (is_avoid) {
					value = 50;
				}

				// A roll from Utility.random(100) below 70 hits, or below 50 if the target is
				// avoiding, so avoiding takes 20 roll values out of the hit range.
				if (Utility.random(100) < value) {
					is_hit = true;
				}

				if (is_hit) {
					// Damage.
					int damage = this.damage(this.mShip, ship);

					// 攻撃メッセージ出力
					String message = String.format(this.mMessages[7],
							this.mShip.mName,
							ship.mName,
							damage);
					TFGlobal.getInstance().showMiniMessage(message);

					// 攻撃したら、一応フェイズを進めておく
					this.executeHit(window.getDataProvider().mEffectPosx, window.getDataProvider().mEffectPosy, window.getDataProvider().mEnemyTeam);
					// A hit goes to phase 3 rather than 4, so in this class the delay counter does
					// not run and mIsEnd is not set after a hit.
					this.changePhase(3);
					
					// 攻撃SE
					TFSoundManager.getInstance().playSE("se_shoot");
					
				} else {
					// 攻撃を外したメッセージ
					String message = String.format(this.mMessages[6], ship.mName);
					TFGlobal.getInstance().showMiniMessage(message);

					// 攻撃を避けられて、かつ回避されていることを考慮して、ちょっとHPを回復しておく
					if (is_avoid) {
						// When an avoiding enemy dodges, it regains TFMath.percent of its
						// durability at 3.0 plus one, truncated to int, then is clamped at
						// mMaxDurability.
						ship.mDurability = (int)(ship.mDurability + (TFMath.percent(ship.mDurability, 3.0) + 1.0));
						if (ship.mDurability > ship.mMaxDurability) {
							ship.mDurability = ship.mMaxDurability;
						}
					}

					// change turn phase.
					this.changePhase(4);
				}

				break;
			case 2:
				// Avoided.
				// 回避メッセージ出力
				TFGlobal.getInstance().showMiniMessage(this.mMessages[5]);
				// Marks the player's ship as avoiding; initializeTurn clears the flag at the next
				// turn start.
				window.getDataProvider().mPlayerTeamAvoid.set(0, true);
				this.changePhase(4);

				break;
			case 3:
				// 逃走可能かどうか
				// 10%の確率で逃走ができる
				if (Utility.random(100) < 10) {
					// 逃走成功
					PushMessageDialog dialog = new PushMessageDialog(0, this.mMessages[4],
							new TFUIObjectCallback() {
						// Runs when the escape dialog is removed: restores the main BGM with
						// looping and restarts the global timer.
						public void beforeKill() {
							// BGMを元に戻す
							TFSoundManager.getInstance().play("bgm_main", true);
							TFGlobal.getInstance().startTime();
						}
					});
					dialog.toPositionCenter();
					GameObjectManager.getInstance().regist(dialog);
					// Phase 5 ends the battle on the following frame, while the dialog is still
					// showing.
					this.changePhase(5);

				} else {
					// 逃走失敗
					TFGlobal.getInstance().showMiniMessage(this.mMessages[3]);
					this.changePhase(4);
				}

				break;
			}
			break;
		case 3:
			// 攻撃後はボタンを無効にしておく
			this.disableButtons();

			break;
		case 4:
			// ここではカウンターを動かすだけ
			this.mCounter.count();
			// Phase 4 delays the turn end: the counter built with 20 advances once per frame, and
			// mIsEnd is set only once isLimit is true.
			if (this.mCounter.isLimit()) {
				// ターンを終了する
				this.mIsEnd = true;
			}

			break;
		case 5:
			// 逃走成功後、戦闘を終了する
			if (this.mShip.mDurability > 0) {
				// The battle ends only while the player's ship has durability above 0; otherwise
				// this phase does nothing each frame.
				window.endBattle();
			}

			break;
		}
	}

	
	/**
	 * 毎フレーム行う処理 - onDraw.
	 */
	public void onDraw() {
		int size = this.mTeamData.size();
		for (int i = 0; i < size; i++) {
			// Ships with durability exactly 0 are hidden; icon and bar share index i.
			if (this.mIconList.get(i).getShipData().mDurability != 0) {
				this.mIconList.get(i).onDraw();
				this.mLifeBarList.get(i).onDraw();
			}
		}
	}

	
	/**
	 * Enable buttons.
	 */
	public void enableButtons() {
		this.mAttackButton.enable();
		this.mAvoidButton.enable();
		this.mEscapeButton.enable();
	}

	
	/**
	 * Disable buttons.
	 */
	public void disableButtons() {
		this.mAttackButton.disable();
		this.mAvoidButton.disable();
		this.mEscapeButton.disable();
	}


	/**
	 * Win.
	 */
	public void win() {
		BattleWindow window = (BattleWindow)this.mParentObject;
		BattleDataProvider provider = window.getDataProvider();

		// Calc experience.
		int experience = 0;
		// The total is the sum of mExp over every enemy ship.
		int size = provider.mEnemyTeam.size();
		for (int i = 0; i < size; i++) {
			experience += provider.mEnemyTeam.get(i).mExp;
		}

		// Get experience.
		size = provider.mPlayerTeam.size();
		for (int i = 0; i < size; i++) {
			// Each player ship gains Utility.random(total / 2) plus total / 2 with integer halves,
			// e.g. a total of 30 gives 15 plus random(15), then mExp is capped at 999.
			provider.mPlayerTeam.get(i).mExp += Utility.random(experience / 2) + (experience / 2);
			if (provider.mPlayerTeam.get(i).mExp > 999) {
				provider.mPlayerTeam.get(i).mExp = 999;
			}
		}

		// 経験値獲得メッセージ表示
		String message = String.format(this.mMessages[10], experience);
		PushMessageDialog dialog = new PushMessageDialog(0, message, null);
		dialog.toPositionCenter();
		GameObjectManager.getInstance().regist(dialog);

		PlayerParams.getInstance().countCrushTotal();
	}


	/**
	 * 全滅
	 */
	public void onAnnihilation() {
		// 勝利オブジェクト生成
		GameObjectManager.getInstance().regist(new Win(new TFUIObjectCallback() {
			// win() is passed as the Win object's beforeKill, so rewards appear when that victory
			// effect is removed.
			public void beforeKill() {
				BattlePlayerTurn.this.win();
			}
		}));
	}
}
