/*
 * Singleton list of PathwayData keyed by mID. It can find the cheapest total cost between two
 * castles over the pathways, treating each pathway as usable in both directions.
 */
package com.dallelia.app.objects.models;

import com.dallelia.lib.singleton.SingletonManager;

import java.util.Arrays;

/**
 * PathwayData の管理
 */
public class PathwayManager extends DataManager<PathwayData> {
	protected static PathwayManager mInstance = null;

	public static PathwayManager getInstance() {
		if (mInstance == null) {
			mInstance = new PathwayManager();
			SingletonManager.getInstance().regist(mInstance);
		}
		return mInstance;
	}

	@Override
	public void resetInstance() {
		mInstance = null;
	}

	@Override
	protected int getID(PathwayData data) {
		return data.mID;
	}

	/**
	 * 城から城への最安の経路コスト (日数). 経路は双方向.
	 * @return コストの合計. 行けなければ -1
	 */
	public int getRouteCost(int from_castle_id, int to_castle_id) {
		// The cost table is indexed directly by castle ID, so it is sized to the largest ID found
		// in the arguments or in any pathway.
		int size = Math.max(from_castle_id, to_castle_id);
		for (PathwayData data : mList) {
			size = Math.max(size, Math.max(data.mSrc, data.mDst));
		}
		int[] cost = new int[size + 1];
		Arrays.fill(cost, Integer.MAX_VALUE);
		cost[from_castle_id] = 0;
		boolean changed = true;
		// Repeats passes over all pathways until a pass changes nothing. For example, pathways 1-2
		// costing 3 and 2-3 costing 4 give cost[3] = 7 when starting from castle 1.
		while (changed) {
			changed = false;
			for (PathwayData data : mList) {
				changed |= relax(cost, data.mSrc, data.mDst, data.mCost);
				changed |= relax(cost, data.mDst, data.mSrc, data.mCost);
			}
		}
		// A castle that was never reached keeps MAX_VALUE and is reported as -1.
		return (cost[to_castle_id] == Integer.MAX_VALUE) ? -1 : cost[to_castle_id];
	}

	protected boolean relax(int[] cost, int src, int dst, int value) {
		// Unreached sources are skipped, so nothing is ever added to MAX_VALUE. The strict
		// comparison means an equal cost does not count as a change, which lets the loop stop.
		if (cost[src] == Integer.MAX_VALUE || cost[src] + value >= cost[dst]) {
			return false;
		}
		cost[dst] = cost[src] + value;
		return true;
	}
}
