/*
 * Keeps one Context reachable from anywhere through a registered singleton. setContext() must come
 * before getContext() returns anything useful. After SingletonManager.resetAll() the instance and
 * its context are gone, and the next getInstance() makes a new instance that holds null.
 */
package com.dallelia.lib.util;

import android.content.Context;

import com.dallelia.lib.singleton.SingletonBase;
import com.dallelia.lib.singleton.SingletonManager;

/**
 * アプリ全体で使う Context を保持する.
 */
public class TFCore extends SingletonBase {
	protected static TFCore mInstance = null;

	protected Context mContext = null;

	public static TFCore getInstance() {
		if (mInstance == null) {
			mInstance = new TFCore();
			SingletonManager.getInstance().regist(mInstance);
		}
		return mInstance;
	}

	@Override
	public void resetInstance() {
		if (mInstance != null) {
			mContext = null;
			mInstance = null;
		}
	}

	public void setContext(Context context) { mContext = context; }

	public Context getContext() { return mContext; }
}
