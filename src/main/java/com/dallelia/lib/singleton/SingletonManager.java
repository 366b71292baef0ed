/*
 * Keeps every registered singleton so they can be shut down together. resetAll() calls onRelease()
 * on all of them first, then resetInstance() on all of them, so release code can still reach other
 * singletons before any reference is dropped.
 */
package com.dallelia.lib.singleton;

import java.util.ArrayList;

/**
 * シングルトンの管理クラス.
 */
public class SingletonManager {
	protected static SingletonManager mInstance = null;

	/** 登録されたシングルトン. */
	protected ArrayList<SingletonBase> mList = new ArrayList<SingletonBase>();

	public static SingletonManager getInstance() {
		if (mInstance == null) {
			mInstance = new SingletonManager();
		}
		return mInstance;
	}

	public static void resetInstance() {
		mInstance = null;
	}

	/**
	 * シングルトンを登録する.
	 * @param singleton 登録するシングルトン.
	 */
	public void regist(SingletonBase singleton) {
		// There is no duplicate check; a singleton registered twice gets onRelease and
		// resetInstance twice.
		mList.add(singleton);
	}

	/**
	 * 登録された全てのシングルトンを解放し、インスタンスを破棄する.
	 */
	public void resetAll() {
		// A copy is walked, since onRelease may create and register another singleton.
		ArrayList<SingletonBase> list = new ArrayList<SingletonBase>(mList);
		for (SingletonBase singleton : list) {
			singleton.onRelease();
		}
		for (SingletonBase singleton : list) {
			singleton.resetInstance();
		}
		// Singletons registered during the release pass are cleared here too, without having been
		// released.
		mList.clear();
	}
}
