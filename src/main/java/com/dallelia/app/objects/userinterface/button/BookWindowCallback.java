package com.dallelia.app.objects.userinterface.button;

import com.dallelia.app.objects.userinterface.window.BookWindow;

/**
 * BookWindowのコールバック
 */
public class BookWindowCallback {

	/**
	 * ウィンドウが閉じられた時
	 * @param window 閉じたウィンドウ
	 */
	public void onClose(BookWindow window) {}
}
