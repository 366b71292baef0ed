/*
 * Integer cap constants of 100, 999, 9999 and 99999.
 */
package com.dallelia.app.objects.models;

/**
 * 限制数值
 */
public class LimitValues {
    public static final int INIFINITY_100 = 100;
    public static final int INIFINITY_999 = 999;
    public static final int INFINITY_9999 = 9999;
    public static final int INFINITY_99999 = 99999;
}
