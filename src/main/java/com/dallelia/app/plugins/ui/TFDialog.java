/*
 * A centered yes/no window. The constructor sizes and centers it at draw priority 30000 and
 * registers two buttons, each of which kills the dialog and then calls onClickYes or onClickNo on
 * the given callback. onDraw writes the message inside the window margins. The type argument is
 * not read.
 */
package com.dallelia.app.plugins.ui;

import com.dallelia.app.objects.userinterface.button.BookWindowButton;
import com.dallelia.app.objects.userinterface.window.BookWindow;
import com.dallelia.app.plugins.imagestring.TFImageString;
import com.dallelia.lib.util.TFString;

/**
 * 画面中央に出るメッセージダイアログ（type 1: はい／いいえ）
 */
public class TFDialog extends BookWindow
{
	/** メッセージ */
	protected TFString mMessage = null;

	/**
	 * コンストラクタ（自身を画面中央に置く）
	 * @param message メッセージ
	 * @param type 種類（1: はい／いいえ のみ）
	 * @param w 幅
	 * @param h 高さ
	 * @param callback コールバック
	 */
	public TFDialog(String message, int type, int w, int h, final TFDialogCallback callback)
	{
		super(null);
		mMessage = new TFString(message);
		setSize(w, h);
		toPositionCenter();
		mDrawPriority = 30000;
		// 15: 「はい」、16: 「いいえ」のセル
		registButton(new BookWindowButton(15, new TFUIObjectCallback() {
			@Override
			public void onClick(TFUIObject object) {
				// The callback must be non-null; it is used only here and in the other button,
				// after the dialog has been killed.
				kill();
				callback.onClickYes();
			}
		}));
		registButton(new BookWindowButton(16, new TFUIObjectCallback() {
			@Override
			public void onClick(TFUIObject object) {
				kill();
				callback.onClickNo();
			}
		}));
	}

	@Override
	public void onDraw()
	{
		super.onDraw();
		// Text starts 24 px inside the top-left corner. The limit passed is the screen x 40 px
		// left of the window's right edge.
		TFImageString.getInstance().drawString(mMessage.getBytes(), mPosx + 24, mPosy + 24, 16, 255, 0xff000000,
				(int)(mPosx + mWidth - 40), true);
	}
}
