package com.dallelia.app.objects.models;

import com.dallelia.lib.singleton.SingletonBase;
import com.dallelia.lib.singleton.SingletonManager;

import java.util.ArrayList;

/**
 * ShipData の管理
 */
public class ShipManager extends SingletonBase {
	protected static ShipManager mInstance = null;

	protected ArrayList<ShipData> mList = new ArrayList<ShipData>();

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

	public void add(ShipData data) {
		mList.add(data);
	}

	public void clear() {
		mList.clear();
	}

	public ShipData get(int index) {
		return mList.get(index);
	}

	/** IDで検索する. 無ければnull */
	public ShipData getByID(int id) {
		for (ShipData data : mList) {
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
