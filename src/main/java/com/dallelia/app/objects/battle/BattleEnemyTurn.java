/*
 * Enemy side of a battle: builds a random enemy team from the player's target index, lays out a
 * centered row of clickable ship icons with life bars, and plays each enemy ship's attack on the
 * player's first ship as a chain of phases. The BattleWindow's data provider holds both teams,
 * avoid flags, the selected target and effect positions, which this class and the player turn read
 * and write. onExecute advances one step each time its counter hits its limit or the screen is
 * touched, and end() marks the turn over once every icon has acted.
 */
package com.dallelia.app.objects.battle;

import android.graphics.Color;

import com.dallelia.app.R;
import com.dallelia.app.TFGlobal;
import com.dallelia.app.objects.models.BattleDataProvider;
import com.dallelia.app.objects.models.ShipData;
import com.dallelia.app.objects.player.PlayerParams;
import com.dallelia.app.objects.player.ShipIcon;
import com.dallelia.app.objects.userinterface.LifeBar;
import com.dallelia.app.objects.userinterface.window.BattleWindow;
import com.dallelia.app.objects.userinterface.window.PushMessageDialog;
import com.dallelia.app.plugins.ui.TFUIObject;
import com.dallelia.app.plugins.ui.TFUIObjectCallback;
import com.dallelia.lib.core.GameObject;
import com.dallelia.lib.core.GameObjectManager;
import com.dallelia.lib.inputs.TFInput;
import com.dallelia.lib.math.TFMath;
import com.dallelia.lib.util.TFCore;
import com.dallelia.lib.util.TFCounter;
import com.dallelia.lib.util.Utility;

import java.util.ArrayList;

public class BattleEnemyTurn extends BattleTurn {
    /**
     * Taken from the PlayerParams target index in the constructor.
     */
    protected int mRank = 0;
    /**
     * Battle message table from TFGlobal; entries 6, 7, 9 and 11 give the miss, hit, turn-start
     * and annihilation text.
     */
    protected String[] mMessages = null;
    /**
     * Index into mIconList of the ship now acting; end() compares it with the icon count.
     */
    protected int mActionIndex = 0;
    /**
     * Paces the steps: onExecute counts it on each call and advances on the limit or a touch,
     * resetting it either way.
     */
    protected TFCounter mCounter = null;

    /**
     * コンストラクタ
     */
    public BattleEnemyTurn(int rank, GameObject parent_obj) {
        super(2);

        mDrawPriority = 20000;
        mParentObject = parent_obj;
        mIconList = new ArrayList<ShipIcon>();
        mLifeBarList = new ArrayList<LifeBar>();

        /* 敵の名前 */
        String[] names = Utility.getStringArray(TFCore.getInstance().getContext(), R.array.EnemyShipName);

        int count_max = 1;
        byte attack = 0;
        byte defense = 0;
        byte speed = 0;
        int durability = 0;
        int exp = 0;

        mRank = PlayerParams.getInstance().getTargetIndex();
        // Each band of target indices fixes the maximum ship count, base stats, a random
        // durability range and exp; e.g. index 6 gives up to two ships with attack 6 and
        // durability Utility.random(50) + 100. Indices outside 0 to 18 keep the defaults above: a
        // count of one with zero stats, durability and exp.
        switch (mRank) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                count_max = 1;
                attack = 4;
                defense = 1;
                speed = 1;
                durability = Utility.random(40) + 60;
                exp = 15;
                break;
            case 5:
            case 6:
                count_max = 2;
                attack = 6;
                defense = 2;
                speed = 3;
                durability = Utility.random(50) + 100;
                exp = 23;
                break;
            case 7:
            case 8:
            case 9:
                count_max = 2;
                attack = 9;
                defense = 3;
                speed = 4;
                durability = Utility.random(50) + 150;
                exp = 36;
                break;
            case 10:
            case 11:
            case 12:
                count_max = 3;
                attack = 10;
                defense = 5;
                speed = 7;
                durability = Utility.random(100) + 200;
                exp = 48;
                break;
            case 13:
            case 14:
            case 15:
            case 16:
                count_max = 4;
                attack = 13;
                defense = 7;
                speed = 9;
                durability = Utility.random(150) + 300;
                exp = 64;
                break;
            case 17:
            case 18:
                count_max = 5;
                attack = 18;
                defense = 9;
                speed = 9;
                durability = Utility.random(130) + 350;
                exp = 70;
                break;
        }

        BattleWindow window = (BattleWindow) mParentObject;
        BattleDataProvider provider = window.getDataProvider();
        // Team size is Utility.random(count_max) plus one; ship i takes names[i], and every ship
        // shares the stats and the durability rolled above.
        final int size = Utility.random(count_max) + 1;
        int i;
        for (i = 0; i < size; ++i) {
            // Each ship goes into mTeamData and the provider's enemy team with a cleared avoid
            // flag, in the same order, so index i matches across these lists and the icon and bar
            // lists built next.
            ShipData ship = new ShipData(0, names[i], attack, defense, speed, durability, 0, 0, 0, (byte) 0, exp, (byte) 0, (byte) 0);
            ship.mMaxDurability = durability;
            mTeamData.add(ship);
            provider.mEnemyTeam.add(ship);
            provider.mEnemyTeamAvoid.add(false);
        }

        for (i = 0; i < size; ++i) {
            ShipIcon icon = new ShipIcon(0.7F, null, provider.mEnemyTeam.get(i), new TFUIObjectCallback() {
                @Override
                public void onClick(TFUIObject object) {
                    BattleWindow window = (BattleWindow) mParentObject;
                    BattleDataProvider provider = window.getDataProvider();
                    final BattleTurn turn = window.getNowTurn();
                    final ShipIcon icon = (ShipIcon) object;
                    ShipData ship_data = icon.getShipData();

                    /* 選択可能なフェーズの場合のみ */
                    if (ship_data.mDurability <= 0 || turn.getTurnType() != 1 || turn.getPhase() != 1 || turn.getSelectCommand() != 1) {
                        return;
                    }

                    // The effect is placed so a HIT_SIZE square is centered on the clicked icon;
                    // the ship's index in the enemy team becomes the selected target and the
                    // current turn moves to phase 2.
                    provider.mEffectPosx = (int) (icon.getPosx() - Utility.calcCenter(HIT_SIZE, icon.getWidth()));
                    provider.mEffectPosy = (int) (icon.getPosy() - Utility.calcCenter(HIT_SIZE, icon.getHeight()));
                    provider.mSelectPlayerIndex = provider.mEnemyTeam.indexOf(ship_data);

                    turn.changePhase(2);
                }
            });
            // Icons sit in a row with a 20-unit gap, centered in the parent's width: with three
            // icons 100 wide the row spans 3 * 120 - 20 = 340, and icon i starts at parent x + i *
            // 120 + offset. Each life bar is centered just below its icon.
            float offsetx = Utility.calcCenter(mParentObject.getWidth(), size * (icon.getWidth() + 20.0F) - 20.0F);
            float posx = mParentObject.getPosx() + i * (icon.getWidth() + 20.0F) + offsetx;
            int posy = 185;
            icon.setPos(posx, posy);
            mIconList.add(icon);

            LifeBar bar = new LifeBar(provider.mEnemyTeam.get(i), Color.RED);
            bar.setPos(icon.getPosx() + Utility.calcCenter(icon.getWidth(), bar.getWidth()), icon.getPosy() + icon.getHeight());
            mLifeBarList.add(bar);
        }

        /* メッセージの設定 */
        String[] battle_messages = Utility.getStringArray(TFCore.getInstance().getContext(), R.array.BattleMessage);
        TFGlobal.getInstance().showMiniMessage(battle_messages[1]);
        mMessages = TFGlobal.getInstance().getBattleMessage();

        // The counter is created last; onExecute checks it for null before stepping.
        mCounter = new TFCounter(10);
    }

    /**
     * ターンの初期化
     */
    @Override
    public void initializeTurn() {
        // Starts at phase 1 with no command; enemy avoid flags are cleared before the provider is
        // reset, then the counter and acting index restart from the first ship.
        mPhase = 1;
        mSelectCommand = 0;

        BattleWindow window = (BattleWindow) mParentObject;
        ArrayList<Boolean> avoid_list = window.getDataProvider().mEnemyTeamAvoid;
        for (int i = 0, size = avoid_list.size(); i < size; ++i) {
            avoid_list.set(i, false);
        }
        window.getDataProvider().reset();

        /* ステートテキストのテキスト生成 */
        TFGlobal.getInstance().showMiniMessage(mMessages[9]);

        mIsEnd = false;
        mCounter.reset();
        mActionIndex = 0;
    }

    /**
     * 演算処理
     */
    @Override
    public void onExecute() {
        BattleWindow window = (BattleWindow) mParentObject;
        ArrayList<ShipIcon> icon_list = window.getPairTurn().getIconList();

        /* アイコンの処理 */
        int size = mTeamData.size();
        for (int i = 0; i < size; ++i) {
            ShipIcon icon = mIconList.get(i);
            LifeBar bar = mLifeBarList.get(i);

            // The x layout is recomputed on every call with the same spacing as in the
            // constructor; y keeps the value set there.
            float offsetx = Utility.calcCenter(mParentObject.getWidth(), size * (icon.getWidth() + 20.0F) - 20.0F);
            float posx = mParentObject.getPosx() + i * (icon.getWidth() + 20.0F) + offsetx;
            icon.setPosx(posx);
            icon.onExecute();

            bar.setPos(icon.getPosx() + Utility.calcCenter(icon.getWidth(), bar.getWidth()), icon.getPosy() + icon.getHeight());
            bar.onExecute();
        }

        if (!mIsEnd && mCounter != null) {
            boolean is_next = false;

            // The counter advances on each call; a touch or reaching the limit both reset it and
            // trigger one step.
            mCounter.count();
            if (TFInput.getInstance().isTouch(1)) {
                mCounter.reset();
                is_next = true;
            }

            if (mCounter.isLimit()) {
                mCounter.reset();
                is_next = true;
            }

            if (is_next) {
                // A sunk acting ship is skipped: the index moves on, and unless end() finds that
                // every ship has acted, this call returns and the next ship waits for a new
                // trigger.
                if (mIconList.get(mActionIndex).getShipData().mDurability <= 0) {
                    ++mActionIndex;
                    end();
                    if (!mIsEnd) {
                        return;
                    }
                }

                // Phase 1 sets command 1 and moves to phase 2, phase 2 resolves the command, phase
                // 3 leads to phase 4, and phase 4 moves to the next ship, returning to phase 1
                // unless all have acted.
                switch (mPhase) {
                    case 1:
                        mSelectCommand = 1;
                        changePhase(2);
                        break;
                    case 2:
                        switch (mSelectCommand) {
                            case 1:
                                // The target is always the player's first ship; a hit needs
                                // Utility.random(100) below 70, or below 50 when that ship's avoid
                                // flag is set.
                                boolean is_avoid = window.getDataProvider().mPlayerTeamAvoid.get(0);
                                boolean is_hit = false;

                                int value = 70;
                                if (is_avoid) {
                                    value = 50;
                                }
                                if (Utility.random(100) < value) {
                                    is_hit = true;
                                }
                                ShipIcon target_icon = icon_list.get(0);

                                if (is_hit) {
                                    // On a hit the effect is centered on the target icon, and
                                    // damage() from BattleTurn gives the value that message 7
                                    // reports with the attacker's and target's names.
                                    executeHit(target_icon.getPosx() - Utility.calcCenter(HIT_SIZE, target_icon.getWidth()), target_icon.getPosy() - Utility.calcCenter(HIT_SIZE, target_icon.getHeight()), window.getDataProvider().mPlayerTeam);

                                    int damage = damage(mIconList.get(mActionIndex).getShipData(), target_icon.getShipData());
                                    String message = String.format(mMessages[7], mIconList.get(mActionIndex).getShipData().mName, target_icon.getShipData().mName, damage);
                                    TFGlobal.getInstance().showMiniMessage(message);
                                } else {
                                    String message = String.format(mMessages[6], target_icon.getShipData().mName);
                                    TFGlobal.getInstance().showMiniMessage(message);
                                    // A miss while avoiding restores TFMath.percent(durability,
                                    // 3.0) plus one, truncated to int and capped at the ship's
                                    // max; e.g. if percent gives 3.0 at durability 100, durability
                                    // becomes 104.
                                    if (is_avoid) {
                                        ShipData shipData = target_icon.getShipData();
                                        shipData.mDurability = (int) (shipData.mDurability + (TFMath.percent(target_icon.getShipData().mDurability, 3.0D) + 1.0D));
                                        if (target_icon.getShipData().mDurability > target_icon.getShipData().mMaxDurability) {
                                            target_icon.getShipData().mDurability = target_icon.getShipData().mMaxDurability;
                                        }
                                    }
                                    changePhase(4);
                                }
                                break;
                            case 2:
                                end();
                                break;
                            case 3:
                                end();
                                break;
                        }
                        // changePhase(3) runs after the inner switch for every command value.
                        changePhase(3);
                        break;
                    case 3:
                        changePhase(4);
                        break;
                    case 4:
                        ++mActionIndex;
                        end();
                        if (!mIsEnd) {
                            changePhase(1);
                        }
                        break;
                }
            }

        }
    }

    /**
     * 描画処理
     */
    @Override
    public void onDraw() {
        int size = mTeamData.size();
        for (int i = 0; i < size; ++i) {
            // Ships at exactly zero durability are hidden along with their life bars.
            if (mIconList.get(i).getShipData().mDurability != 0) {
                mIconList.get(i).onDraw();
                mLifeBarList.get(i).onDraw();
            }
        }
    }

    /**
     * 殲滅処理
     */
    @Override
    public void onAnnihilation() {
        BattleWindow window = (BattleWindow) mParentObject;
        // The beaten ship is the player's first ship, the same one every enemy attack targets.
        ShipData data = window.getDataProvider().mPlayerTeam.get(0);
        // The held items on the beaten ship are lost; the ship stays the player's and its
        // durability is restored to max before the battle ends.
        PlayerParams.getInstance().removeHaveItem(data.mID);

        String message = String.format(mMessages[11]);
        PushMessageDialog dialog = new PushMessageDialog(0, message, null);
        dialog.toPositionCenter();
        GameObjectManager.getInstance().regist(dialog);
        // mIsEnd is set before the battle ends so onExecute stops stepping.
        mIsEnd = true;

        data.mDurability = data.mMaxDurability;
        window.endBattle();
        TFGlobal.getInstance().startTime();
    }

    protected void end() {
        // Sets mIsEnd once mActionIndex reaches the icon count; it never clears the flag, which
        // initializeTurn does.
        if (mIconList.size() <= mActionIndex) {
            mIsEnd = true;
        }
    }
}
