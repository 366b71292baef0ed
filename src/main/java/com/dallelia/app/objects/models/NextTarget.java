/*
 * One goal step: day, money, crush count, item ID and item count.
 */
package com.dallelia.app.objects.models;

public class NextTarget {
    public int mDay = 0;
    public int mMoney = 0;
    public int mCrushCount =0;
    public int mItemID = 0;
    public int mItemCount = 0;

    public NextTarget(){

    }

}
