/*
 * Byte codes for a staff member's health: healthy, sick or injured.
 */
package com.dallelia.app.objects.models;

public class StaffHealthState {
    public static final byte NORMAL = 0;// 健康
    public static final byte SICK = 1;  // 生病
    public static final byte INJURY = 2; // 受伤
}
