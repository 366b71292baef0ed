/*
 * Byte codes for staff activity: 0 to 6, plus a separate series at 100, 101, 104 and 105.
 */
package com.dallelia.app.objects.models;

public class StaffStateType {
    public static final byte NONE = 0;// 静止。
    public static final byte MOVE = 1;//移动
    public static final byte DEPARTURE = 2;//出发中
    public static final byte DOCK = 3;//停泊中
    public static final byte INFO = 4;//情报
    public static final byte SEARCH = 5;//搜索
    public static final byte MONEY = 6;//金钱

    public static final byte STAFF_MOVING = 100;
    public static final byte SHIP_MOVING = 101;

    public static final byte BUISINESS_TRIP = 104;
    public static final byte SEARCHING = 105;
}
