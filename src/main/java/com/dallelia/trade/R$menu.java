/*
 * Holds two menu resource IDs, 2131623936 and 2131623937, as compile-time int constants.
 */
package com.dallelia.trade;

public final class R$menu {
    public static final int mf_main = 2131623936;
    public static final int mf_test = 2131623937;
}
