/*
 * Singleton list of CastleData, looked up by mID, that can also re-roll every castle's weather.
 */
package com.dallelia.app.objects.models;

import com.dallelia.lib.util.Utility;
import com.dallelia.lib.singleton.SingletonManager;

/**
 * CastleData の管理
 */
public class CastleManager extends DataManager<CastleData> {
	protected static CastleManager mInstance = null;

	public static CastleManager getInstance() {
		if (mInstance == null) {
			mInstance = new CastleManager();
			SingletonManager.getInstance().regist(mInstance);
		}
		return mInstance;
	}

	@Override
	public void resetInstance() {
		mInstance = null;
	}

	@Override
	protected int getID(CastleData data) {
		return data.mID;
	}

	/** 各城の天気を日ごとに決め直す (0:晴れ 1:曇り 2:雨 3:嵐) */
	public void updateWeather() {
		for (CastleData data : mList) {
			// Each castle gets its own independent roll. WeatherIcon multiplies the stored value
			// by 32 to pick its sprite column.
			data.mWeather = (byte) Utility.random(4);
		}
	}
}
