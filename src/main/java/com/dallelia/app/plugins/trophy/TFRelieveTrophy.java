/*
 * A popup game object that fades a trophy image and message in, holds them, then fades out and
 * removes itself. Each frame onExecute raises mAlpha by mAlphaStep and caps it at BASE_ALPHA.
 * While fully shown it counts down mShowRestCount, and when that runs out it flips the step
 * negative. onDraw draws the "trophy" image at the current alpha and the message text over it, so
 * loadTrophyImage must have run first.
 */
package com.dallelia.app.plugins.trophy;

import android.graphics.Color;

import com.dallelia.app.R;
import com.dallelia.app.plugins.imagestring.TFImageString;
import com.dallelia.lib.core.GameObject;
import com.dallelia.lib.graphics.TFDrawInfo;
import com.dallelia.lib.graphics.TFGraphics;
import com.dallelia.lib.graphics.TFImageManager;
import com.dallelia.lib.util.TFString;

/**
 * トロフィー取得ウィンドウ
 */
public class TFRelieveTrophy extends GameObject
{

	/** アルファ量における、最大値 */
	public static final int BASE_ALPHA = 190;

	/** アルファ量における、フェード処理の速度 */
	public static final int FADESPEED = 25;

	/** メッセージ */
	protected TFString mMessage = null;

	/** 表示終了までのフレーム数 */
	protected int mShowRestCount = 0;

	/** アルファ量の増加量 */
	protected int mAlphaStep = 0;

	/** アルファ量 */
	protected int mAlpha = 0;

	/**
	 * コンストラクタ
	 */
	public TFRelieveTrophy(String message)
	{
		// 数値の初期化
		mDrawPriority = 1000000;
		mWidth = 256;
		mHeight = 128;

		mMessage = new TFString(message);
		mShowRestCount = 40;
		mAlpha = 0;
		mAlphaStep = FADESPEED;

		mDrawInfo = new TFDrawInfo();
	}

	/**
	 * トロフィー関連の画像を読み込み
	 */
	public static void loadTrophyImage()
	{
		TFImageManager.getInstance().loadImage("trophy", R.drawable.trophy);
	}

	/**
	 * トロフィーに関連した画像を解放
	 */
	public static void releaseTrophyImage()
	{
		TFImageManager.getInstance().releaseImage("trophy");
	}

	/**
	 * 演算する
	 */
	@Override
	public void onExecute()
	{
		// アルファ量を加算
		mAlpha += mAlphaStep;
		// The cap makes the equality test below reachable. From 0, steps of 25 give 175 after 7
		// frames, then 200, which is cut to 190 on frame 8.
		if (mAlpha > BASE_ALPHA) { mAlpha = BASE_ALPHA; }

		// 最大まで表示されている間は、残りフレーム数を減らし、尽きたらフェードアウトへ
		if (mAlpha == BASE_ALPHA && mShowRestCount > 0)
		{
			mShowRestCount--;

			if (mShowRestCount <= 0)
			{
				// Negating the step starts the fade-out. The count now stays at zero, so this
				// branch is not entered again. Alpha then falls 165, 140, and so on down to 15,
				// then -10, which triggers kill.
				mAlphaStep *= -1;
			}
		}

		// 完全に透明になったら、終了
		if (mAlpha < 0) { kill(); }
	}

	/**
	 * 描画する
	 */
	@Override
	public void onDraw()
	{
		mDrawInfo.clear();
		mDrawInfo.setSize(mWidth, mHeight);
		TFGraphics.getInstance().drawImage("trophy", mPosx, mPosy, mDrawInfo, mAlpha);

		// テキストを描画
		TFImageString.getInstance().drawString(mMessage.getBytes(), (int)mPosx + 45, (int)mPosy + 20, 16, 255, Color.BLACK);
	}
}
