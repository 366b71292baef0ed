/*
 * Singleton that records which tutorials have been seen, as boolean keys in the app's private
 * SharedPreferences file "tutorial". load must be called before isFinish or finished, because both
 * use the preferences object it opens.
 */
package com.dallelia.app.objects.models;

import android.content.Context;
import android.content.SharedPreferences;

import com.dallelia.lib.singleton.SingletonBase;
import com.dallelia.lib.singleton.SingletonManager;
import com.dallelia.lib.util.TFCore;

/**
 * チュートリアルの既読管理. 既読はアプリ専用の設定に保存し, 次回起動後も残る.
 */
public class TutorialManager extends SingletonBase {
	public static final String TUTORIAL_FIRST = "tutorial_first";

	protected static final String FILENAME = "tutorial";

	protected static TutorialManager mInstance = null;

	protected SharedPreferences mPreferences = null;

	public static TutorialManager getInstance() {
		if (mInstance == null) {
			mInstance = new TutorialManager();
			SingletonManager.getInstance().regist(mInstance);
		}
		return mInstance;
	}

	@Override
	public void resetInstance() {
		mInstance = null;
	}

	/** 保存された既読情報を開く */
	public void load() {
		mPreferences = TFCore.getInstance().getContext().getSharedPreferences(FILENAME, Context.MODE_PRIVATE);
	}

	public boolean isFinish(String keyname) {
		// A key that was never written reads as false, so every tutorial starts unseen.
		return mPreferences.getBoolean(keyname, false);
	}

	/** 既読にして, すぐに保存する */
	public void finished(String keyname) {
		// commit writes synchronously, so the flag is already stored when this returns.
		mPreferences.edit().putBoolean(keyname, true).commit();
	}
}
