/*
 * Draws integers with digit sprite strips. Each digit picks its cell by shifting the source x by
 * the digit times the cell width, drawing left to right at one cell width per digit. getCount
 * reports how many cells a value takes so callers can size or align it. Values are drawn from
 * Math.abs, so no minus sign is shown.
 */
package com.dallelia.app.plugins.imagestring;

import com.dallelia.lib.graphics.TFGraphics;

/**
 * 数字の画像で数値を描画する
 * "number"は20x24、"stringsimple"は9x12の数字が0から9まで横に並ぶ
 */
public class TFStringSimple
{
	/**
	 * 桁数を得る
	 * @param value 値
	 * @return 桁数（0は1桁）
	 */
	public static int getCount(int value)
	{
		// Example: -305 gives "305", 3 digits; 0 gives "0", 1 digit.
		return String.valueOf(Math.abs(value)).length();
	}

	/**
	 * 20x24の数字で描画する
	 */
	public static void draw(int value, float x, float y, int color, int alpha)
	{
		drawDigits("number", 20, 24, value, x, y, color, alpha);
	}

	/**
	 * 9x12の数字で描画する
	 */
	public static void drawMini(int value, float x, float y, int color, int alpha)
	{
		drawDigits("stringsimple", 9, 12, value, x, y, color, alpha);
	}

	/**
	 * 左から1桁ずつ描画する
	 */
	protected static void drawDigits(String key, int w, int h, int value, float x, float y, int color, int alpha)
	{
		String digits = String.valueOf(Math.abs(value));
		for (int i = 0; i < digits.length(); i++)
		{
			// Example with "stringsimple": digit 7 reads source x 63, 9 px wide.
			int d = digits.charAt(i) - '0';
			TFGraphics.getInstance().drawFast(key, x + i * w, y, d * w, 0, w, h, w, h, alpha, color, 1);
		}
	}
}
