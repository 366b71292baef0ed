package com.dallelia.app.objects.models;

import com.dallelia.lib.singleton.SingletonBase;
import com.dallelia.lib.singleton.SingletonManager;

import java.util.ArrayList;

/**
 * InfoCompanyData の管理
 */
public class InfoCompanyManager extends SingletonBase {
	protected static InfoCompanyManager mInstance = null;

	protected ArrayList<InfoCompanyData> mList = new ArrayList<InfoCompanyData>();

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

	public void add(InfoCompanyData data) {
		mList.add(data);
	}

	public void clear() {
		mList.clear();
	}

	public InfoCompanyData get(int index) {
		return mList.get(index);
	}

	/** IDで検索する. 無ければnull */
	public InfoCompanyData getByID(int id) {
		for (InfoCompanyData data : mList) {
			if (data.mID == id) {
				return data;
			}
		}
		return null;
	}

	public int getCount() {
		return mList.size();
	}
}
