/*
 * Singleton list of TradeItemData keyed by mID, filled by loadBaseData from five parallel
 * string-array resources.
 */
package com.dallelia.app.objects.models;

import android.content.Context;

import com.dallelia.app.R;
import com.dallelia.lib.util.TFCore;
import com.dallelia.lib.util.Utility;
import com.dallelia.lib.singleton.SingletonManager;

/**
 * TradeItemData の管理
 */
public class TradeItemManager extends DataManager<TradeItemData> {
	protected static TradeItemManager mInstance = null;

	public static TradeItemManager getInstance() {
		if (mInstance == null) {
			mInstance = new TradeItemManager();
			SingletonManager.getInstance().regist(mInstance);
		}
		return mInstance;
	}

	@Override
	public void resetInstance() {
		mInstance = null;
	}

	@Override
	protected int getID(TradeItemData data) {
		return data.mID;
	}

	/**
	 * リソースの並列配列から商品データを作る. 種類は ID / 1000 (TradeItemType).
	 */
	public void loadBaseData() {
		Context context = TFCore.getInstance().getContext();
		String[] ids = Utility.getStringArray(context, R.array.array_item_id);
		String[] names = Utility.getStringArray(context, R.array.array_item_name);
		String[] prices = Utility.getStringArray(context, R.array.array_item_price);
		String[] weights = Utility.getStringArray(context, R.array.array_item_weight);
		String[] stacks = Utility.getStringArray(context, R.array.array_item_stack);
		// The arrays are read position by position, so they must share one order and each needs at
		// least as many entries as the ID array. Every number must parse as an int, or
		// Integer.parseInt throws NumberFormatException. Entries are appended, so calling this
		// again without clear adds duplicates that getByID never reaches.
		for (int i = 0; i < ids.length; i++) {
			int id = Integer.parseInt(ids[i]);
			// Integer division keeps the thousands part: for example, ID 2015 gives type 2.
			byte type = (byte) (id / 1000);
			// The same type value is passed as both the second and the last argument.
			mList.add(new TradeItemData(id, type, names[i], Integer.parseInt(prices[i]),
					Integer.parseInt(weights[i]), Integer.parseInt(stacks[i]), type));
		}
	}
}
