package com.dallelia.app.plugins.ui;

import com.dallelia.app.objects.userinterface.button.BookWindowButton;
import com.dallelia.app.objects.userinterface.window.BookWindow;
import com.dallelia.app.plugins.imagestring.TFImageString;
import com.dallelia.lib.graphics.TFGraphics;
import com.dallelia.lib.util.TFString;

/**
 * 画面中央に出るメッセージダイアログ（type 1: はい／いいえ）
 * "book"と"button"の画像を使う
 */
public class TFDialog extends TFUIObject
{
	/** はい・いいえ */
	public static final int TYPE_YES_NO = 1;

	/** 「はい」のセル */
	public static final int CELL_YES = 15;

	/** 「いいえ」のセル */
	public static final int CELL_NO = 16;

	/** メッセージ */
	protected TFString mMessage = null;

	/** コールバック */
	protected TFDialogCallback mDialogCallback = null;

	/** ボタン */
	protected BookWindowButton mYesButton = null;

	/** ボタン */
	protected BookWindowButton mNoButton = null;

	/**
	 * コンストラクタ（自身を画面中央に置く）
	 * @param message メッセージ
	 * @param type 種類（1: はい／いいえ）
	 * @param w 幅
	 * @param h 高さ
	 * @param callback コールバック
	 */
	public TFDialog(String message, int type, int w, int h, TFDialogCallback callback)
	{
		mMessage = new TFString(message);
		mDialogCallback = callback;
		setSize(w, h);
		toPositionCenter();
		mDrawPriority = 30000;
		if (type == TYPE_YES_NO)
		{
			mYesButton = new BookWindowButton(CELL_YES, new TFUIObjectCallback() {
				@Override
				public void onClick(TFUIObject object) {
					kill();
					mDialogCallback.onClickYes();
				}
			});
			mNoButton = new BookWindowButton(CELL_NO, new TFUIObjectCallback() {
				@Override
				public void onClick(TFUIObject object) {
					kill();
					mDialogCallback.onClickNo();
				}
			});
			float posy = mPosy + mHeight - BookWindowButton.HEIGHT - 12;
			mYesButton.setPos(mPosx + mWidth / 2 - BookWindowButton.WIDTH - 12, posy);
			mNoButton.setPos(mPosx + mWidth / 2 + 12, posy);
		}
		TFWindowManager.getInstance().add(this);
	}

	@Override
	public void onExecute()
	{
		if (mYesButton != null && TFWindowManager.getInstance().getTopWindow() == this)
		{
			mYesButton.onExecute();
			mNoButton.onExecute();
		}
	}

	@Override
	public void onDraw()
	{
		TFGraphics.getInstance().drawFast("book", mPosx, mPosy, 0, 0, BookWindow.WIDTH, BookWindow.HEIGHT,
				mWidth, mHeight, 255, 0xffffffff, 1);
		TFImageString.getInstance().drawString(mMessage.getBytes(), mPosx + 24, mPosy + 24, 16, 255, 0xff000000,
				(int)(mPosx + mWidth - 40), true);
		if (mYesButton != null)
		{
			mYesButton.onDraw();
			mNoButton.onDraw();
		}
	}

	@Override
	public void kill()
	{
		super.kill();
		TFWindowManager.getInstance().remove(this);
	}
}
