/*
 * Byte codes for four trade item categories: weapon, material, food and goods.
 */
package com.dallelia.app.objects.models;

public class TradeItemType {
    public static final byte WEAPON = 0; //武器
    public static final byte MATERIAL = 1; //材料
    public static final byte FOOD = 2; //食物
    public static final byte GOODS = 3; //杂货
}
