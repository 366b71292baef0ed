/*
 * Generic list-backed singleton base. Subclasses supply the ID of each element and their own
 * getInstance, and inherit add, indexed get, count, clear and a search by ID.
 */
package com.dallelia.app.objects.models;

import com.dallelia.lib.singleton.SingletonBase;

import java.util.ArrayList;

/**
 * ゲームデータを ArrayList で管理するシングルトンの基底
 */
public abstract class DataManager<T> extends SingletonBase {
	protected ArrayList<T> mList = new ArrayList<T>();

	public void add(T data) {
		mList.add(data);
	}

	public void clear() {
		mList.clear();
	}

	public T get(int index) {
		return mList.get(index);
	}

	/** IDで検索する. 無ければnull */
	public T getByID(int id) {
		// A linear scan returns the first match, so when IDs are duplicated, later entries are
		// never found by ID.
		for (T data : mList) {
			if (getID(data) == id) {
				return data;
			}
		}
		return null;
	}

	public int getCount() {
		return mList.size();
	}

	/** データのIDを返す */
	protected abstract int getID(T data);
}
