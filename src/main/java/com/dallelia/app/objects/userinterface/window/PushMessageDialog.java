/*
 * Shows a 480x160 window with an optional face graphic and a wrapped message, drawn at priority
 * 30000 so it sits above most objects. Each frame it waits until it is the top window in
 * TFWindowManager and a touch has been released. It then calls the callback's onClick and kills
 * itself.
 */
package com.dallelia.app.objects.userinterface.window;

import com.dallelia.app.objects.userinterface.component.FaceDrawer;
import com.dallelia.app.plugins.imagestring.TFImageString;
import com.dallelia.app.plugins.ui.TFUIObjectCallback;
import com.dallelia.app.plugins.ui.TFWindowManager;
import com.dallelia.lib.inputs.TFInput;
import com.dallelia.lib.util.TFString;

/**
 * 顔とメッセージを出すダイアログ。タップ（離した時）で消える
 */
public class PushMessageDialog extends BookWindow {

	/** 顔グラフィック（0は無し） */
	protected int mGraphic = 0;

	/** メッセージ */
	protected TFString mMessage = null;

	/**
	 * コンストラクタ
	 * @param graphic 顔グラフィック（0は無し）
	 * @param message メッセージ（\nで改行）
	 */
	public PushMessageDialog(int graphic, String message) {
		this(graphic, message, null);
	}

	/**
	 * コンストラクタ
	 * @param graphic 顔グラフィック（0は無し）
	 * @param message メッセージ（\nで改行）
	 * @param callback タップ時にonClick、kill時にbeforeKillを呼ぶ（null可）
	 */
	public PushMessageDialog(int graphic, String message, TFUIObjectCallback callback) {
		// The parent gets no callback; the caller's callback is stored in mUIObjectCallback
		// afterwards, and this class's onExecute reads it from there.
		super(null);
		mGraphic = graphic;
		mMessage = new TFString(message);
		mUIObjectCallback = callback;
		setSize(480, 160);
		mDrawPriority = 30000;
	}

	@Override
	public void onExecute() {
		// Only the top window reacts, so windows beneath this dialog do not see the release. The
		// release is checked with no rectangle, unlike isTouchUpSelected, so it is not limited to
		// the dialog's own area.
		if (TFWindowManager.getInstance().getTopWindow() == this && TFInput.getInstance().isTouch(4)) {
			// A null callback is allowed, and the dialog is still killed; onClick runs before
			// kill.
			if (mUIObjectCallback != null) {
				mUIObjectCallback.onClick(this);
			}
			kill();
		}
	}

	@Override
	public void onDraw() {
		super.onDraw();
		float textx = mPosx + 24;
		if (mGraphic != 0) {
			FaceDrawer.draw(mGraphic, mPosx + 24, mPosy + 24, 1.0f, 255);
			// With a face, the text moves right by the face size plus a 16 px gap; without one it
			// starts 24 px from the window's left edge.
			textx += FaceDrawer.SIZE + 16;
		}
		// The limit passed is the screen x 40 px left of the window's right edge.
		TFImageString.getInstance().drawString(mMessage.getBytes(), textx, mPosy + 24, 16, 255, 0xff000000,
				(int)(mPosx + mWidth - 40), true);
	}
}
