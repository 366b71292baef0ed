package com.dallelia.app.plugins.ui;

/**
 * ダイアログのコールバック
 */
public class TFDialogCallback
{
	/** 「はい」が押された時 */
	public void onClickYes() {}

	/** 「いいえ」が押された時 */
	public void onClickNo() {}
}
