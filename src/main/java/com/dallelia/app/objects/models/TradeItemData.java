/*
 * Trade item record with price, weight, stack size and sales castle, plus a static sale-price
 * formula.
 */
package com.dallelia.app.objects.models;

public class TradeItemData {
    public int mID = 0;
    public byte mType = 0;
    public String mName = "";
    public String mDescription;
    public int mBasePrice = 0;
    public int mWeight = 0;
    public int mStackCount = 0;
    public int mSalesAreaCastleID = 0;
    public byte mGraphic = 0;
    public int mRank;

    public TradeItemData(){}

    public TradeItemData(int ID, byte type, String name, int base_price, int weight, int stackcount, byte graphic) {
        this.mID = ID;
        this.mType = type;
        this.mName = name;
        this.mBasePrice = base_price;
        this.mWeight = weight;
        this.mStackCount = stackcount;
        this.mGraphic = graphic;
    }

    /**
     *
     * @param base_price 基价
     * @param distance 距离
     * @param demand 物品需求
     * @return 售价
     */
    public static int calcSellPrice(int base_price,double distance,double demand){
        // Demand scales only the distance part: base 101, distance 50, demand 20 gives 50 + 16 *
        // 1.2 = 69.2, truncated to 69.
        return (int)(((int)(base_price / 2.0) + (int)(distance / 3.0) * (1+demand/100)));
    }
}
