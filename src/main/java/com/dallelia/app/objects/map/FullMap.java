/*
 * Full-map background that stretches the 800x480 "fullmap" image to the screen size. When built
 * with routes, it also draws one line for every pathway, between the two castles that pathway
 * joins.
 */
package com.dallelia.app.objects.map;

import com.dallelia.app.objects.models.CastleData;
import com.dallelia.app.objects.models.CastleManager;
import com.dallelia.app.objects.models.PathwayData;
import com.dallelia.app.objects.models.PathwayManager;
import com.dallelia.app.objects.models.RoadType;
import com.dallelia.lib.core.GameObject;
import com.dallelia.lib.graphics.TFGraphics;

/**
 * 全体マップ. The 800x480 "fullmap" image over the screen, and optionally the routes.
 */
public class FullMap extends GameObject {

	/** 航路を描くか */
	protected boolean mIsDrawRoute = false;

	/**
	 * コンストラクタ
	 * @param with_routes trueなら航路も描く
	 */
	public FullMap(boolean with_routes) {
		mIsDrawRoute = with_routes;
		// A negative draw priority keeps the map beneath objects with higher priority, such as the
		// icons at 10.
		mDrawPriority = -1000;
		setSize(TFGraphics.getInstance().getScreenWidth(), TFGraphics.getInstance().getScreenHeight());
	}

	@Override
	public void onDraw() {
		TFGraphics g = TFGraphics.getInstance();
		g.drawFast("fullmap", 0, 0, 0, 0, 800, 480, mWidth, mHeight, 255, 0xffffffff, 1);
		if (!mIsDrawRoute) return;
		// Lines join castle centres (40x40 castles); sea routes white, land routes brown.
		for (int i = 0; i < PathwayManager.getInstance().getCount(); i++) {
			PathwayData path = PathwayManager.getInstance().get(i);
			// getByID returns null for an unknown ID, so every pathway's mSrc and mDst must name a
			// loaded castle before routes are drawn.
			CastleData src = CastleManager.getInstance().getByID(path.mSrc);
			CastleData dst = CastleManager.getInstance().getByID(path.mDst);
			int color = (path.mRoadType == RoadType.TYPE_SEA) ? 0xffffffff : 0xff8b5a2b;
			// Adding 20 moves each end of the line from the castle's top-left corner to the centre
			// of its 40x40 square.
			g.drawLine(2, src.mPosx + 20, src.mPosy + 20, dst.mPosx + 20, dst.mPosy + 20, 160, color);
		}
	}
}
