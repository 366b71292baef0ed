/*
 * Percentage helper: percent(200, 15) gives 200 * 15 / 100 = 30.
 */
package com.dallelia.lib.math;

/**
 * 数学関数.
 */
public class TFMath {
	/**
	 * 百分率.
	 * @return value の p パーセント.
	 */
	public static double percent(double value, double p) {
		return value * p / 100.0;
	}
}
