/*
 * Named int constants with no logic. Values must stay unique and in the order the existing comment
 * describes. Static final constants are copied into the code that uses them at build time, so
 * users need a rebuild after a value changes.
 */
package com.dallelia.trade;

/**
 * All thirteen ids share type byte 0x03, entries 0x0000 through 0x000c in name order; sento is
 * 0x000a, which is 10.
 */
public final class RawResources {
	public static final int bluenoise = 0x7f030000;
	public static final int cancel1 = 0x7f030001;
	public static final int cannon1 = 0x7f030002;
	public static final int cursor1 = 0x7f030003;
	public static final int decision9 = 0x7f030004;
	public static final int funenotabi = 0x7f030005;
	public static final int one01 = 0x7f030006;
	public static final int one06 = 0x7f030007;
	public static final int one11 = 0x7f030008;
	public static final int one33 = 0x7f030009;
	public static final int sento = 0x7f03000a;
	public static final int song_minami_karenaihana = 0x7f03000b;
	public static final int yuugurenomerrygoround = 0x7f03000c;
}
