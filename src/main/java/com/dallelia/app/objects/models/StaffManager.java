package com.dallelia.app.objects.models;

import com.dallelia.lib.singleton.SingletonBase;
import com.dallelia.lib.singleton.SingletonManager;

import java.util.ArrayList;

/**
 * StaffData の管理
 */
public class StaffManager extends SingletonBase {
	protected static StaffManager mInstance = null;

	protected ArrayList<StaffData> mList = new ArrayList<StaffData>();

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

	public void add(StaffData data) {
		mList.add(data);
	}

	public void clear() {
		mList.clear();
	}

	public StaffData get(int index) {
		return mList.get(index);
	}

	/** IDで検索する. 無ければnull */
	public StaffData getByID(int id) {
		for (StaffData data : mList) {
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
