/*
 * Byte codes for ship upgrade kinds; generated ships start with NONE.
 */
package com.dallelia.app.objects.models;

/**
 * 船舶的扩建项目类型
 */
public class ShipExtensionType {
    public static final byte NONE = 0;
    public static final byte EXTENDS_MAX_SPACE = 1; //扩大船的最大容量
    public static final byte EXTENDS_MAX_FUEL = 2; // 扩大船的最大燃料
    public static final byte EXTENDS_MAX_DURABILITY = 3; // 扩大船的耐久度
    public static final byte EXTENDS_MORE_EXP = 4;// 扩大船的经验值加成
}
