/*
 * Byte codes for staff specialties; MAX equals the count of codes 0 to 5.
 */
package com.dallelia.app.objects.models;

/**
 * 专精类型
 */
public class TradeItemMasterType {
    public static final byte NONE = 0;// 无
    public static final byte WEAPON_MASTER = 1; // 武器
    public static final byte MATERIAL_MASTER = 2; // 材料
    public static final byte FOOD_MASTER = 3; // 食品管理
    public static final byte GOODS_MASTER = 4; // 杂货管理
    public static final byte SHIPCONTROL_MASTER = 5; // 船舶管理
    public static final byte MAX = 6;// 上限
}
