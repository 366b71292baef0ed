/*
 * IDs of boolean resources, read with Resources.getBoolean.
 */
package com.dallelia.trade;

public final class R$bool {
    public static final int mf_default_circle_indicator_centered=0x7f0b0000;
    public static final int mf_default_circle_indicator_snap=0x7f0b0001;
}
