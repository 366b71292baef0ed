package com.dallelia.app.plugins.ui;

/**
 * UIのスキン
 */
public class TFSkin
{
	/** ラベルの幅 */
	public int mLabelWidth = 0;

	/** ラベルの高さ */
	public int mLabelHeight = 0;
}
