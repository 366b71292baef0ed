package com.dallelia.app.objects.models;

import com.dallelia.lib.util.Utility;
import com.dallelia.lib.singleton.SingletonBase;
import com.dallelia.lib.singleton.SingletonManager;

import java.util.ArrayList;

/**
 * CastleData の管理
 */
public class CastleManager extends SingletonBase {
	protected static CastleManager mInstance = null;

	protected ArrayList<CastleData> mList = new ArrayList<CastleData>();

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

	public void add(CastleData data) {
		mList.add(data);
	}

	public void clear() {
		mList.clear();
	}

	public CastleData get(int index) {
		return mList.get(index);
	}

	/** IDで検索する. 無ければnull */
	public CastleData getByID(int id) {
		for (CastleData data : mList) {
			if (data.mID == id) {
				return data;
			}
		}
		return null;
	}

	public int getCount() {
		return mList.size();
	}

	/** 各城の天気を日ごとに決め直す (0:晴れ 1:曇り 2:雨 3:嵐) */
	public void updateWeather() {
		for (CastleData data : mList) {
			data.mWeather = (byte) Utility.random(4);
		}
	}
}
