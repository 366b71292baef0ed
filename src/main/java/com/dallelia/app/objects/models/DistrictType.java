/*
 * Byte codes for a building's district type; generated castles use MAIN, CASTLE or
 * NEUTRAL_DISTRICT.
 */
package com.dallelia.app.objects.models;

public class DistrictType {
    public static final byte NONE = 0;
    public static final byte MAIN = 1;
    public static final byte CASTLE = 2;
    public static final byte INFO = 3;
    public static final byte NEUTRAL_DISTRICT = 4;
}
