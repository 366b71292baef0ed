/*
 * Record of a held trade item: its ID, count, and the castle and ship it sits in.
 */
package com.dallelia.app.objects.models;

/**
 * 持有品数据
 */
public class HaveItem {
    public int mTradeItemID = 0; //商品ID
    public int mCount = 0;//所持数
    public int mCastleID = 0;// 所在城堡的ID
    public int mShipID = 0; // 所在船的ID

    public HaveItem() {
    }

    /**
     * @param ID ：物品ID
     * @param count : 数量
     */
    public HaveItem(int ID, int count) {
        this.mTradeItemID = ID;
        this.mCount = count;
    }

    public HaveItem(int trade_item_id, int count, int castle_id, int ship_id) {
        this.mTradeItemID = trade_item_id;
        this.mCount = count;
        this.mCastleID = castle_id;
        this.mShipID = ship_id;
    }


}
