/*
 * Static helpers for resource strings, centring, random numbers and angles; the random helper uses
 * one shared Random.
 */
package com.dallelia.lib.util;

import android.content.Context;

import java.util.Random;

/**
 * 汎用の静的関数群.
 */
public class Utility {
	protected static final Random mRandom = new Random();

	/** リソースの文字列を取得する. */
	public static String getString(Context context, int resid) {
		return context.getResources().getString(resid);
	}

	/** リソースの文字列配列を取得する. */
	public static String[] getStringArray(Context context, int resid) {
		return context.getResources().getStringArray(resid);
	}

	/**
	 * 中央寄せのオフセット.
	 * @return (a - b) / 2
	 */
	public static float calcCenter(float a, float b) {
		// Centring a 200-wide box on an 800-wide screen gives (800 - 200) / 2 = 300.
		return (a - b) / 2.0f;
	}

	/**
	 * 乱数.
	 * @return 0 から n-1 (n が 0 以下なら 0).
	 */
	public static int random(int n) {
		return (n > 0) ? mRandom.nextInt(n) : 0;
	}

	/** (x1, y1) から (x2, y2) への向き(ラジアン). */
	public static double calcDirection(float x1, float y1, float x2, float y2) {
		// atan2 takes dy first and returns -pi to pi: a target straight along +x gives 0, and one
		// straight along +y gives pi/2.
		return Math.atan2(y2 - y1, x2 - x1);
	}

	/** (x1, y1) から (x2, y2) への角度(度). */
	public static double calcAngle(float x1, float y1, float x2, float y2) {
		// (0, 0) to (1, 1) gives 45.
		return Math.toDegrees(calcDirection(x1, y1, x2, y2));
	}
}
