/*
 * Integer IDs for array resources, read at run time through Resources calls such as
 * getStringArray, getIntArray or obtainTypedArray. Every ID carries the type prefix 0x7f05, and
 * the entries cover 0x00 to 0x1f with no gaps. The constants are listed by name, but the numbers
 * do not follow that order, so the place of a line in the file says nothing about its ID.
 */
package com.dallelia.trade;

/**
 * The values are keys into the compiled resource table, not the arrays themselves. Changing a
 * number here without rebuilding the resources points the name at another array, or at none, in
 * which case Resources throws NotFoundException.
 */
public final class R$array {
    public static final int BattleMessage=0x7f050006;
    public static final int CastleName=0x7f050008;
    public static final int EnemyShipName=0x7f050009;
    public static final int Icon=0x7f050014;
    public static final int InfoCompanyName=0x7f05000b;
    public static final int ItemMaterialType=0x7f05000f;
    public static final int ItemName=0x7f05000e;
    public static final int ItemPrice=0x7f050010;
    public static final int ItemStackCount=0x7f050012;
    public static final int ItemWeight=0x7f050011;
    public static final int MenuDescription=0x7f050003;
    public static final int OtherMessage=0x7f050007;
    public static final int ReserveResultMessage=0x7f050005;
    public static final int SalesArea=0x7f050013;
    public static final int SearchTypeName=0x7f050004;
    public static final int ShipName=0x7f05000a;
    public static final int StaffFeMale=0x7f05000d;
    public static final int StaffMale=0x7f05000c;
    public static final int TradePedia=0x7f050016;
    public static final int TrophyDescription=0x7f050001;
    public static final int TrophyName=0x7f050000;
    public static final int TutorialMessage=0x7f050015;
    public static final int WindowDescription=0x7f050002;
    public static final int mf_defualt_emails=0x7f050019;
    public static final int mf_emoji_names=0x7f05001f;
    public static final int mf_float_option_titles=0x7f050018;
    public static final int mf_popup_chat_image_items=0x7f05001c;
    public static final int mf_popup_chat_other_error_items=0x7f05001e;
    public static final int mf_popup_chat_text_error_items=0x7f05001d;
    public static final int mf_popup_chat_text_items=0x7f05001b;
    public static final int mf_popup_message_list_items=0x7f05001a;
    /**
     * The highest array index, 0x17 here, is not the last entry; mf_defualt_emails (0x19) and
     * mf_emoji_names (0x1f) sit above it numerically.
     */
    public static final int mf_tabTextArray=0x7f050017;
}
