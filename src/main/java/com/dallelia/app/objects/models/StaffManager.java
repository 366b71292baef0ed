/*
 * Singleton list of StaffData keyed by mID. It is created and registered with SingletonManager on
 * the first getInstance, and dropped by resetInstance.
 */
package com.dallelia.app.objects.models;

import com.dallelia.lib.singleton.SingletonManager;

/**
 * StaffData の管理
 */
public class StaffManager extends DataManager<StaffData> {
	protected static StaffManager mInstance = null;

	public static StaffManager getInstance() {
		if (mInstance == null) {
			mInstance = new StaffManager();
			SingletonManager.getInstance().regist(mInstance);
		}
		return mInstance;
	}

	@Override
	public void resetInstance() {
		mInstance = null;
	}

	@Override
	protected int getID(StaffData data) {
		return data.mID;
	}
}
