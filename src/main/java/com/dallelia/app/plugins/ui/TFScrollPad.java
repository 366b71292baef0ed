/*
 * A touch-driven virtual pad. Where a touch begins becomes the pad's origin, and once the touch
 * has been held a few frames the pad appears with its knob following the finger. onExecute reads
 * TFInput each frame to set the origin, the knob offset mPadx/mPady and visibility. onDraw draws
 * the outer ring and the offset knob from the "scrollpad" image. getDirection and getAngle turn
 * the offset into a heading. forceHidden only suppresses drawing; input is still processed.
 */
package com.dallelia.app.plugins.ui;

import com.dallelia.app.R;
import com.dallelia.lib.core.GameObject;
import com.dallelia.lib.graphics.TFDrawInfo;
import com.dallelia.lib.graphics.TFGraphics;
import com.dallelia.lib.graphics.TFImageManager;
import com.dallelia.lib.graphics.TFTexture;
import com.dallelia.lib.inputs.TFInput;
import com.dallelia.lib.util.Utility;

/**
 * スクロール・パッドを表すオブジェクト
 * 基本、ゲーム内で使う場合は、このクラス経由で使用すれば良い
 */
public class TFScrollPad extends GameObject
{

	/** パッドのサイズ */
	public static final int PAD_WIDTH = 81;

	/** パッドのサイズ */
	public static final int PAD_HEIGHT = 81;

	/** 出現までの待機時間 */
	public static final int DELAY_COUNT = 3;

	/** パッド中心のxの移動量 */
	protected int mPadx = 0;

	/** パッド中心のyの移動量 */
	protected int mPady = 0;

	/** 次のパッドの出現までのカウント */
	protected int mDelayCount = 0;

	/** 強制的に非表示にする（最優先で非表示となる） */
	protected boolean mForceHidden = false;

	/**
	 * スクロールパッドを使用するために読み込む画像
	 */
	public static void loadImage()
	{
		TFImageManager.getInstance().loadImage("scrollpad", R.drawable.pad );
	}

	/**
	 * スクロールパッドを使用するために読み込んでいた画像を解放
	 */
	public static void releaseImage()
	{
		TFImageManager.getInstance().releaseImage("scrollpad");
	}

	/**
	 * コンストラクタ
	 */
	public TFScrollPad()
	{
		mWidth = 128;
		mHeight = 128;
		mObjectID = 10000;
		mDrawPriority = 1000000;
		mDelayCount = DELAY_COUNT;
		// Starts hidden, so nothing is drawn until a held touch calls show.
		hidden();

		mDrawInfo = new TFDrawInfo();
	}

	/**
	 * 演算を行う
	 */
	@Override
	public void onExecute()
	{
		// 離した場合は、非表示
		if (TFInput.getInstance().isTouch(4))
		{
			// Offsets are zeroed on release, so the getters and the direction and angle read as no
			// movement.
			mPadx = 0;
			mPady = 0;
			hidden();
		}

		// タッチした瞬間は、パッドの位置を設定
		if (TFInput.getInstance().isTouch(1))
		{
			mDelayCount = DELAY_COUNT;
			// 41 is half of the 81-pixel PAD_WIDTH, rounded up.
			mPosx = TFInput.getInstance().getTouchPosx(0) - 41;
			mPosy = TFInput.getInstance().getTouchPosy(0) - 41;
		}

		// 一定時間以上、タッチ処理を行った場合
		if (TFInput.getInstance().isTouch(2))
		{
			// With DELAY_COUNT 3, the count goes 2, 1, 0, -1, so the pad shows on the fourth held
			// frame after a reset.
			mDelayCount--;
			if (mDelayCount < 0)
			{
				// Clamping to zero keeps the pad shown and updating on every later held frame.
				mDelayCount = 0;
				show();

				// The offset is the finger's current position minus the origin, both shifted by
				// 41. A drag of 30 pixels right and 10 up gives mPadx 30 and mPady -10.
				mPadx = (TFInput.getInstance().getTouchPosx(0) - 41) - (int)mPosx;
				mPady = (TFInput.getInstance().getTouchPosy(0) - 41) - (int)mPosy;
			}
		}
	}

	/**
	 * 描画を行う
	 */
	@Override
	public void onDraw()
	{
		if (mIsShow && !mForceHidden)
		{
			// 画像を取得
			TFTexture tex = TFImageManager.getInstance().getImage("scrollpad");
			if (tex != null)
			{
				// Centres the knob inside the ring before the finger offset is added.
				float offsetx = Utility.calcCenter(mWidth, PAD_WIDTH);
				float offsety = Utility.calcCenter(mHeight, PAD_HEIGHT);

				// パッドの外円を表示
				mDrawInfo.clear();
				mDrawInfo.setSize(mWidth, mHeight);

				TFGraphics.getInstance().drawImage(
						"scrollpad",
						mPosx,
						mPosy,
						mDrawInfo, 160);

				// パッドの中心を表示
				mDrawInfo.clear();
				// The knob is taken from source x 128 of the image, to the right of the ring.
				mDrawInfo.setSrcPos(128, 0).setSize(PAD_WIDTH, PAD_HEIGHT);
				TFGraphics.getInstance().drawImage(
						"scrollpad",
						mPosx + offsetx + mPadx,
						mPosy + offsety + mPady,
						mDrawInfo, 190);
			}
		}
	}

	/**
	 * サムネイルがどれだけ移動しているか、xの移動量を得る
	 * @return サムネイルがどれだけ移動しているか、xの移動量
	 */
	public int getPadx() { return mPadx; }

	/**
	 * サムネイルがどれだけ移動しているか、yの移動量を得る
	 * @return サムネイルがどれだけ移動しているか、yの移動量
	 */
	public int getPady() { return mPady; }

	/**
	 * 移動している方向を取得する
	 * @return 向き
	 */
	public double getDirection()
	{
		// Both points share the origin, so the result depends only on mPadx and mPady.
		return Utility.calcDirection(mPosx, mPosy, mPosx + mPadx, mPosy + mPady);
	}

	/**
	 * 移動している角度を取得する
	 * @return 角度
	 */
	public double getAngle()
	{
		return Utility.calcAngle(mPosx, mPosy, mPosx + mPadx, mPosy + mPady);
	}

	/**
	 * 強制的に非表示にする
	 */
	public void forceHidden() { mForceHidden = true; }

	/**
	 * 強制的に非表示を解除する
	 */
	public void forceShow() { mForceHidden = false; }
}
