package com.dallelia.app.plugins.ui;

/**
 * UIオブジェクトのコールバック
 * 必要なメソッドだけを上書きして使う
 */
public class TFUIObjectCallback
{
	/**
	 * クリックされた時
	 * @param object クリックされたオブジェクト
	 */
	public void onClick(TFUIObject object) {}

	/**
	 * 持ち主がkillされる直前
	 */
	public void beforeKill() {}
}
