/*
 * Keeps one lazily created instance, registered with SingletonManager on first use, holding a
 * single flag for whether the ad is to be shown. show and hidden set the flag, isShow reads it,
 * and onRelease clears it.
 */
package com.dallelia.app.plugins.ad;

import com.dallelia.lib.singleton.SingletonBase;
import com.dallelia.lib.singleton.SingletonManager;

/**
 * 広告の表示管理
 * Plain stand-in: no ad network is behind it; it only keeps whether the ad is meant to be shown.
 */
public class TFAdManager extends SingletonBase
{
	/** インスタンス */
	protected static TFAdManager mInstance = null;

	/** 表示中フラグ */
	protected boolean mIsShow = false;

	/**
	 * インスタンスの取得
	 * @return インスタンス
	 */
	public static TFAdManager getInstance()
	{
		if (mInstance == null)
		{
			mInstance = new TFAdManager();
			SingletonManager.getInstance().regist(mInstance);
		}
		return mInstance;
	}

	@Override
	public void resetInstance()
	{
		// Dropping the static reference makes the next getInstance build and register a fresh
		// instance whose flag starts false.
		mInstance = null;
	}

	/** 表示する */
	public void show() { mIsShow = true; }

	/** 隠す */
	public void hidden() { mIsShow = false; }

	/**
	 * 表示中かどうか
	 * @return 表示中ならtrue
	 */
	public boolean isShow() { return mIsShow; }

	/** 解放 */
	@Override
	public void onRelease() { mIsShow = false; }
}
