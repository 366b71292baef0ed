/*
 * Byte codes for sea routes (0) and land roads (1).
 */
package com.dallelia.app.objects.models;

public class RoadType {
    public static final byte TYPE_SEA = 0;// 海路
    public static final byte TYPE_ROAD = 1;// 陆路
}
