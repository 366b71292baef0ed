/*
 * Connection between two castle IDs with a travel cost and a road type that defaults to sea.
 */
package com.dallelia.app.objects.models;

public class PathwayData extends GameDataBase {
    public int mID = 0;//道路ID
    public int mSrc = 0;// 出发城堡
    public int mDst = 0;//目标城堡
    public byte mCost = 0;//花费
    public byte mRoadType = RoadType.TYPE_SEA;//线路类型 1:陆路 0:海路

    public PathwayData() {
    }

    /**
     * src and dst are castle IDs; AutoGenerator passes IDs read back from stored castles.
     */
    public PathwayData(int ID, int src, int dst, byte cost, byte road_type) {
        this.mID = ID;
        this.mSrc = src;
        this.mDst = dst;
        this.mCost = cost;
        this.mRoadType = road_type;
    }

}
