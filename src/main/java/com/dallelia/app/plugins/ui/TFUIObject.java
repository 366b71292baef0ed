/*
 * A base for UI game objects. Each one gets a TFSkinDefault skin with 16x16 labels, an optional
 * callback, and static load and release of the shared "ui" image.
 */
package com.dallelia.app.plugins.ui;

import com.dallelia.app.R;
import com.dallelia.lib.core.GameObject;
import com.dallelia.lib.graphics.TFImageManager;

/**
 * UIオブジェクトのベースとなるクラス
 */
public class TFUIObject extends GameObject
{

	/** 基準となる幅 */
	public static final int BASE_WIDTH = 32;

	/** 基準となる高さ */
	public static final int BASE_HEIGHT = 32;

	/** コールバック */
	protected TFUIObjectCallback mUIObjectCallback = null;

	/** UIのスキン */
	protected TFSkin mSkin = null;

	/**
	 * コンストラクタ
	 */
	public TFUIObject()
	{
		mSkin = new TFSkinDefault();	// デフォルトのスキン
		mSkin.mLabelWidth = 16;
		mSkin.mLabelHeight = 16;
	}

	/**
	 * スキンの変更
	 * @param skin スキン
	 */
	public void setSkin(TFSkin skin) { mSkin = skin; }

	/**
	 * スキンの取得
	 * @return スキン
	 */
	public TFSkin getSkin() { return mSkin; }

	/**
	 * UIに使う画像を読み込む
	 */
	public static final void loadUIObjectImages()
	{
		TFImageManager.getInstance().loadImage("ui", R.drawable.ui);
	}

	/**
	 * UIに使う画像を解放
	 */
	public static final void releaseUIObjectImages()
	{
		TFImageManager.getInstance().releaseImage("ui");
	}

	/**
	 * コールバックを追加
	 * @param callback コールバック
	 */
	public void setCallback(TFUIObjectCallback callback)
	{
		mUIObjectCallback = callback;
	}

	/**
	 * 削除する. コールバックを持っていれば beforeKill を呼ぶ
	 */
	@Override
	public void kill()
	{
		// beforeKill runs after the base kill. With no callback set, kill behaves exactly as the
		// base one.
		super.kill();
		if (mUIObjectCallback != null)
		{
			mUIObjectCallback.beforeKill();
		}
	}

}
