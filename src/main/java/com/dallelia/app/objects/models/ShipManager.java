/*
 * Singleton list of ShipData keyed by mID. It is created and registered with SingletonManager on
 * the first getInstance, and dropped by resetInstance.
 */
package com.dallelia.app.objects.models;

import com.dallelia.lib.singleton.SingletonManager;

/**
 * ShipData の管理
 */
public class ShipManager extends DataManager<ShipData> {
	protected static ShipManager mInstance = null;

	public static ShipManager getInstance() {
		if (mInstance == null) {
			mInstance = new ShipManager();
			SingletonManager.getInstance().regist(mInstance);
		}
		return mInstance;
	}

	@Override
	public void resetInstance() {
		mInstance = null;
	}

	@Override
	protected int getID(ShipData data) {
		return data.mID;
	}
}
