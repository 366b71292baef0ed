/*
 * Tracks open windows as a stack in list order. add pushes a window, remove takes it out wherever
 * it is, and getTopWindow returns the last one added. Windows and scenes compare that top window
 * against themselves to decide whether they may react to input. The single instance is made lazily
 * and registered with SingletonManager.
 */
package com.dallelia.app.plugins.ui;

import com.dallelia.lib.core.GameObject;
import com.dallelia.lib.singleton.SingletonBase;
import com.dallelia.lib.singleton.SingletonManager;

import java.util.ArrayList;

/**
 * 開いているウィンドウの管理（後に開いたものが上）
 */
public class TFWindowManager extends SingletonBase
{
	/** インスタンス */
	protected static TFWindowManager mInstance = null;

	/** 開いているウィンドウ */
	protected ArrayList<GameObject> mWindowList = new ArrayList<GameObject>();

	/**
	 * インスタンスの取得
	 * @return インスタンス
	 */
	public static TFWindowManager getInstance()
	{
		if (mInstance == null)
		{
			mInstance = new TFWindowManager();
			SingletonManager.getInstance().regist(mInstance);
		}
		return mInstance;
	}

	@Override
	public void resetInstance()
	{
		// The next getInstance starts with an empty list.
		mInstance = null;
	}

	/**
	 * ウィンドウを追加
	 * @param window ウィンドウ
	 */
	public void add(GameObject window) { mWindowList.add(window); }

	/**
	 * ウィンドウを外す
	 * @param window ウィンドウ
	 */
	public void remove(GameObject window) { mWindowList.remove(window); }

	/**
	 * 一番上のウィンドウを取得
	 * @return 一番上のウィンドウ、無ければnull
	 */
	public GameObject getTopWindow()
	{
		// An empty list gives null, which SceneTitle reads as nothing being open.
		return mWindowList.isEmpty() ? null : mWindowList.get(mWindowList.size() - 1);
	}

	/**
	 * 全て外す
	 */
	public void clear() { mWindowList.clear(); }
}
