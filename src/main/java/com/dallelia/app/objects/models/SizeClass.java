/*
 * Byte codes for normal, small and large size classes.
 */
package com.dallelia.app.objects.models;

public class SizeClass {
    public static final byte NORMAL = 0;// 标准尺寸
    public static final byte SMALL = 1; // 小尺寸
    public static final byte LARGE = 2; // 大尺寸
}
