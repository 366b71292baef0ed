/*
 * Singleton list of InfoCompanyData keyed by mID. getInstance creates it and registers it with
 * SingletonManager on the first call. resetInstance drops it, so the next call starts with an
 * empty list.
 */
package com.dallelia.app.objects.models;

import com.dallelia.lib.singleton.SingletonManager;

/**
 * InfoCompanyData の管理
 */
public class InfoCompanyManager extends DataManager<InfoCompanyData> {
	protected static InfoCompanyManager mInstance = null;

	public static InfoCompanyManager getInstance() {
		if (mInstance == null) {
			mInstance = new InfoCompanyManager();
			SingletonManager.getInstance().regist(mInstance);
		}
		return mInstance;
	}

	@Override
	public void resetInstance() {
		mInstance = null;
	}

	@Override
	protected int getID(InfoCompanyData data) {
		return data.mID;
	}
}
