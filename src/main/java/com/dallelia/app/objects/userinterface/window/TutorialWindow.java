/*
 * Shows a centered bubble with a multi-line message. It adds itself to TFWindowManager when
 * constructed, then waits until it is the top window and a touch is released. At that point it
 * calls its callback, registers the next bubble with GameObjectManager so it runs and draws, and
 * kills itself, which also takes it off the window list. Because construction already pushes each
 * bubble onto the window list, the order in which a chain is built decides which bubble is on top
 * first.
 */
package com.dallelia.app.objects.userinterface.window;

import com.dallelia.app.plugins.imagestring.TFImageString;
import com.dallelia.app.plugins.ui.TFUIObject;
import com.dallelia.app.plugins.ui.TFUIObjectCallback;
import com.dallelia.app.plugins.ui.TFWindowManager;
import com.dallelia.lib.core.GameObjectManager;
import com.dallelia.lib.graphics.TFGraphics;
import com.dallelia.lib.inputs.TFInput;

/**
 * チュートリアルの吹き出し. A tap calls the callback, registers the next window and closes this one.
 * Windows of a chain are made last to first, so each one is on top of TFWindowManager in its turn.
 */
public class TutorialWindow extends TFUIObject {

	/** メッセージ */
	protected String mMessage = null;

	/** 次のウィンドウ */
	protected TutorialWindow mNext = null;

	/**
	 * コンストラクタ
	 * @param message メッセージ(複数行)
	 * @param callback コールバック
	 */
	public TutorialWindow(String message, TFUIObjectCallback callback) {
		mMessage = message;
		mUIObjectCallback = callback;
		// Priority 10000 puts it below dialogs that use 30000.
		mDrawPriority = 10000;
		// 45 characters of 16 px per line, five lines.
		setSize(740, 112);
		toPositionCenter();
		// It counts as an open window from construction, before it is ever registered to run or
		// draw.
		TFWindowManager.getInstance().add(this);
	}

	/**
	 * 次のウィンドウを設定する
	 * @param next 次のウィンドウ(nullで最後)
	 */
	public void setNext(TutorialWindow next) {
		mNext = next;
	}

	@Override
	public void onExecute() {
		if (TFWindowManager.getInstance().getTopWindow() != this) return;
		if (!TFInput.getInstance().isTouch(4)) return;
		// The callback is called with no null check, so a non-null callback is required.
		mUIObjectCallback.onClick(this);
		if (mNext != null) {
			// The next bubble is already in TFWindowManager from its own constructor; registering
			// it here only makes it run and draw.
			GameObjectManager.getInstance().regist(mNext);
		}
		kill();
	}

	@Override
	public void onDraw() {
		TFGraphics g = TFGraphics.getInstance();
		// A 2 px dark border is drawn first, then the white body at alpha 240 over it.
		g.drawRect(mPosx - 2, mPosy - 2, mWidth + 4, mHeight + 4, 255, 0xff404040);
		g.drawRect(mPosx, mPosy, mWidth, mHeight, 240, 0xffffffff);
		TFImageString.getInstance().drawString(mMessage, mPosx + 10, mPosy + 16, 16, 255, 0xff000000);
	}

	@Override
	public void kill() {
		// Taken off the window list before being flagged, so the next bubble is top on the
		// following frame's check.
		TFWindowManager.getInstance().remove(this);
		super.kill();
	}
}
