/*
 * A list-row game object that draws one trophy's plate: background, cup, ID badge, name box and
 * description. The trophy is fetched by list index in the constructor. Its earned flag picks the
 * alpha of the cup, badge and name box (80 when unearned, 255 when earned). It also decides
 * whether the title and description or the trophy_unknown text are drawn. Nothing is drawn when
 * isDisplayOut returns true. The "plate" and "trophy_cup" images must already be loaded.
 */
package com.dallelia.app.plugins.trophy;

import android.graphics.Color;

import com.dallelia.app.R;
import com.dallelia.app.plugins.imagestring.TFImageString;
import com.dallelia.app.plugins.imagestring.TFStringSimple;
import com.dallelia.lib.core.GameObject;
import com.dallelia.lib.graphics.TFDrawInfo;
import com.dallelia.lib.graphics.TFGraphics;
import com.dallelia.lib.util.TFCore;
import com.dallelia.lib.util.TFString;
import com.dallelia.lib.util.Utility;

/**
 * トロフィーのプレートを表すオブジェクト
 */
public class TFTrophyPlate extends GameObject
{

	/** プレートの幅 */
	public static final int NAMEPLATE_WIDTH = 256;

	/** プレートの高さ */
	public static final int NAMEPLATE_HEIGHT = 32;

	/** 最大の強化レベル */
	public static final int MAX_LEVEL = 5;

	/** サムネイルの幅 */
	public static final int THUMBNAIL_WIDTH = 100;

	/** サムネイルの高さ */
	public static final int THUMBNAIL_HEIGHT = 70;

	/** トロフィーのデータ */
	protected TFTrophy mTrophy = null;

	/** 未達成のテキスト */
	protected TFString mTrophyUnknown = null;

	/**
	 * コンストラクタ
	 */
	public TFTrophyPlate(int index)
	{
		mDrawInfo = new TFDrawInfo();

		// サイズ設定
		setSize(512, 96);

		// トロフィーデータを取得
		mTrophy = TFTrophyManager.getInstance().getData(index);

		// 未達成の場合の文字
		mTrophyUnknown = new TFString(Utility.getString(TFCore.getInstance().getContext(), R.string.trophy_unknown));
	}

	/**
	 * 描画処理
	 */
	@Override
	public void onDraw()
	{
		TFGraphics g = TFGraphics.getInstance();

		if (!isDisplayOut() && mTrophy != null)
		{
			int alpha = 80;

			// getData returns the manager's own TFTrophy object, so a trophy earned while this
			// plate exists is drawn at full alpha on the next frame.
			if (mTrophy.mFlag) { alpha = 255; }

			// プレートを描画
			mDrawInfo.clear();
			mDrawInfo.setSize(mWidth, mHeight);
			g.drawImage("plate", (int)mPosx, (int)mPosy, mDrawInfo, 255);

			// カップを表示
			mDrawInfo.clear();
			mDrawInfo.setSize(96, 96);
			g.drawImage("trophy_cup", (int)mPosx + 15, (int)mPosy - 5, mDrawInfo, alpha);

			// IDを表す部位を表示
			mDrawInfo.clear();
			// The ID badge is the 96x32 region at source (0, 96) of the plate image.
			mDrawInfo.setSrcPos(0f, 96f).setSize(96f, 32f);
			g.drawImage("plate", (int)mPosx + 140, (int)mPosy + 14, mDrawInfo, alpha);

			// トロフィーのIDを描画
			int length = TFStringSimple.getCount(mTrophy.mID);
			// The number is centred in the 96-wide badge assuming 20 pixels per digit, and
			// vertically assuming 24-pixel glyphs. For example, ID 12 has two digits, so the
			// horizontal centring uses a width of 40.
			TFStringSimple.draw(
					mTrophy.mID,
					(int)mPosx + 140 + Utility.calcCenter(96, 20 * length),
					(int)mPosy + 14 + Utility.calcCenter(32, 24),
					Color.WHITE, alpha);

			// 名前を表す部位を表示
			mDrawInfo.clear();
			// The name box is the 256x32 region at source (96, 96), drawn 245 pixels right of the
			// plate's origin.
			mDrawInfo.setSrcPos(96f, 96f).setSize(NAMEPLATE_WIDTH, NAMEPLATE_HEIGHT);
			g.drawImage("plate", (int)mPosx + 245, (int)mPosy + 14, mDrawInfo, alpha);

			// 名前を描画
			int font_size = 16;
			// Unearned trophies show the trophy_unknown text instead of the title.
			if (mTrophy.mFlag)
			{
				// Text is always drawn at alpha 255, so only the images dim for unearned trophies.
				TFImageString.getInstance().drawString(
						mTrophy.mTitle.getBytes(),
						(int)mPosx + 245 + 10,
						(int)mPosy + 14 + Utility.calcCenter(NAMEPLATE_HEIGHT, font_size),
						font_size, 255, Color.BLACK);
			}
			else
			{
				TFImageString.getInstance().drawString(
						mTrophyUnknown.getBytes(),
						(int)mPosx + 245 + 10,
						(int)mPosy + 14 + Utility.calcCenter(NAMEPLATE_HEIGHT, font_size),
						font_size, 255, Color.BLACK);
			}

			// 説明文を描画
			if (mTrophy.mFlag)
			{
				// The description sits below the name box at y = posy + 14 + 32 + 15, that is posy
				// + 61, and is drawn in white rather than black.
				TFImageString.getInstance().drawString(
						mTrophy.mDescription.getBytes(),
						(int)mPosx + 140 + 10,
						(int)mPosy + 14 + NAMEPLATE_HEIGHT + 15,
						font_size, 255, Color.WHITE);
			}
			else
			{
				TFImageString.getInstance().drawString(
						mTrophyUnknown.getBytes(),
						(int)mPosx + 140 + 10,
						(int)mPosy + 14 + NAMEPLATE_HEIGHT + 15,
						font_size, 255, Color.WHITE);
			}
		}
	}
}
