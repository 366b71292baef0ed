/*
 * Named int constants with no logic. Static final constants are copied into the code that uses
 * them at build time, so users need a rebuild after a value changes.
 */
package com.dallelia.trade;

/**
 * Both ids share type byte 0x0e and take entries 0 and 1.
 */
public final class MenuResources {
	public static final int mf_main = 0x7f0e0000;
	public static final int mf_test = 0x7f0e0001;
}
