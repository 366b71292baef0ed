package com.dallelia.app.plugins.ui;

/**
 * テキストの表示位置を表す定数
 */
public class TFAlignment
{

	/** 左寄せ */
	public static final int LEFT = 0;

	/** 中央 */
	public static final int CENTER = 1;

	/** 右寄せ */
	public static final int RIGHT = 2;
}
