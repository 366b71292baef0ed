/*
 * Keeps the live object list for each frame. onExecute runs every object not killed in
 * registration order, then removes killed ones and appends objects registered during the pass.
 * onDraw draws a copy sorted by priority. Deferring through mAddList keeps the list from growing
 * under the loop. pause stops onExecute entirely, while onDraw keeps drawing.
 */
package com.dallelia.lib.core;

import com.dallelia.lib.singleton.SingletonBase;
import com.dallelia.lib.singleton.SingletonManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * GameObject を毎フレーム実行し、描画優先度の順に描画する.
 */
public class GameObjectManager extends SingletonBase {
	protected static GameObjectManager mInstance = null;

	/**
	 * Objects in execution order, which is also their draw order among equal priorities.
	 */
	protected ArrayList<GameObject> mList = new ArrayList<GameObject>();
	/** 実行中に登録されたオブジェクト (実行の後に加える). */
	protected ArrayList<GameObject> mAddList = new ArrayList<GameObject>();
	protected boolean mIsExecuting = false;
	protected boolean mIsPause = false;

	public static GameObjectManager getInstance() {
		if (mInstance == null) {
			mInstance = new GameObjectManager();
			SingletonManager.getInstance().regist(mInstance);
		}
		return mInstance;
	}

	@Override
	public void resetInstance() {
		if (mInstance != null) {
			mInstance = null;
		}
	}

	public void regist(GameObject object) {
		// An object registered during onExecute does not run in the current pass. It is merged at
		// the end of onExecute, before the frame's draw.
		if (mIsExecuting) {
			mAddList.add(object);
		}
		else {
			mList.add(object);
		}
	}

	public void clear() {
		// Both lists are cleared, so objects registered mid-pass are dropped too.
		mList.clear();
		mAddList.clear();
	}

	/**
	 * @return ID が一致する生きているオブジェクト (無ければ null).
	 */
	public GameObject getGameObjectByID(int id) {
		for (GameObject object : mList) {
			if (object.mObjectID == id && !object.isKill()) {
				return object;
			}
		}
		// Objects registered in this pass are found as well, before they join mList.
		for (GameObject object : mAddList) {
			if (object.mObjectID == id && !object.isKill()) {
				return object;
			}
		}
		return null;
	}

	public void onExecute() {
		if (mIsPause) {
			return;
		}
		mIsExecuting = true;
		// The loop indexes by size; the list cannot change here because regist defers and kill
		// only sets a flag.
		for (int i = 0; i < mList.size(); i++) {
			GameObject object = mList.get(i);
			if (!object.isKill()) {
				object.onExecute();
			}
		}
		mIsExecuting = false;
		// Removing from the back keeps the indexes of entries not yet checked valid.
		for (int i = mList.size() - 1; i >= 0; i--) {
			if (mList.get(i).isKill()) {
				mList.remove(i);
			}
		}
		mList.addAll(mAddList);
		mAddList.clear();
	}

	public void onDraw() {
		// A stable sort of a copy: equal priorities keep registration order, and so does onExecute.
		ArrayList<GameObject> list = new ArrayList<GameObject>(mList);
		Collections.sort(list, new Comparator<GameObject>() {
			public int compare(GameObject a, GameObject b) {
				// Example: priority 10000 sorts before 30000, so a 30000 dialog draws over a 10000
				// tutorial bubble.
				return a.getDrawPriority() - b.getDrawPriority();
			}
		});
		for (GameObject object : list) {
			if (!object.isKill()) {
				object.onDraw();
			}
		}
	}

	public void pause() { mIsPause = true; }

	public void resume() { mIsPause = false; }
}
