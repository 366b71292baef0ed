/*
 * Base modal window: it registers itself with TFWindowManager as soon as it is built, draws the
 * "book" image, and owns a list of children whose positions are relative to the window's top-left
 * corner. onExecute and onDraw shift every child to screen coordinates, run it, then shift it
 * back, so stored child positions stay relative between frames. Buttons are children too, and all
 * of them are re-centered along the bottom edge each time one is registered. close kills the
 * window and its children and then calls the optional callback.
 */
package com.dallelia.app.objects.userinterface.window;

import com.dallelia.app.objects.userinterface.button.BookWindowButton;
import com.dallelia.app.objects.userinterface.button.BookWindowCallback;
import com.dallelia.app.plugins.ui.TFUIObject;
import com.dallelia.app.plugins.ui.TFWindowManager;
import com.dallelia.lib.core.GameObject;
import com.dallelia.lib.graphics.TFGraphics;

import java.util.ArrayList;

/**
 * "book"画像のウィンドウ
 * 子の位置はウィンドウ左上からの相対座標で持ち、実行・描画の間だけ絶対座標に直す
 */
public class BookWindow extends TFUIObject {

	/** ウィンドウの幅 */
	protected static final int WIDTH = 512;

	/** ウィンドウの高さ */
	protected static final int HEIGHT = 352;

	/** ボタンの間隔と下端からの余白 */
	protected static final int BUTTON_MARGIN = 12;

	/** コールバック */
	protected BookWindowCallback mBookWindowCallback = null;

	/** 子オブジェクト（ボタンも含む） */
	protected ArrayList<GameObject> mChildList = new ArrayList<GameObject>();

	/** ボタン */
	protected ArrayList<BookWindowButton> mButtonList = new ArrayList<BookWindowButton>();

	/**
	 * コンストラクタ
	 * @param callback 閉じた時のコールバック（null可）
	 */
	public BookWindow(BookWindowCallback callback) {
		mBookWindowCallback = callback;
		setSize(WIDTH, HEIGHT);
		mDrawPriority = 10000;
		// Registering in the constructor counts every instance, subclasses included, as an open
		// window from creation; MenuBar and the top-window checks read this.
		TFWindowManager.getInstance().add(this);
	}

	/**
	 * ボタンを登録し、下端に中央揃えで並べ直す
	 * @param button ボタン
	 */
	public void registButton(BookWindowButton button) {
		mButtonList.add(button);
		// Buttons go into both lists: mChildList drives execute and draw, while mButtonList only
		// drives this layout.
		registUIObject(button);
		int size = mButtonList.size();
		float total = size * BookWindowButton.WIDTH + (size - 1) * BUTTON_MARGIN;
		// Three buttons need 3 * 96 + 2 * 12 = 312 px, so posx = (512 - 312) / 2 = 100 and they
		// land at x 100, 208 and 316, all at y 352 - 40 - 12 = 300.
		float posx = (mWidth - total) / 2;
		for (int i = 0; i < size; i++) {
			mButtonList.get(i).setPos(posx + i * (BookWindowButton.WIDTH + BUTTON_MARGIN),
					mHeight - BookWindowButton.HEIGHT - BUTTON_MARGIN);
		}
	}

	/**
	 * 子オブジェクトを登録（位置はウィンドウからの相対座標）
	 * @param object 子オブジェクト
	 */
	public void registUIObject(GameObject object) {
		mChildList.add(object);
	}

	/**
	 * 先頭count個の子をずらす
	 */
	protected void moveChildren(int count, float dx, float dy) {
		for (int i = 0; i < count; i++) {
			GameObject child = mChildList.get(i);
			child.setPos(child.getPosx() + dx, child.getPosy() + dy);
		}
	}

	@Override
	public void onExecute() {
		// 一番上のウィンドウの時だけ子が操作を受け付ける
		if (TFWindowManager.getInstance().getTopWindow() != this) {
			return;
		}
		// The count is taken once so the same children are shifted forward and back, even if a
		// child registers another one during execution.
		int count = mChildList.size();
		moveChildren(count, mPosx, mPosy);
		for (int i = 0; i < count; i++) {
			mChildList.get(i).onExecute();
		}
		// Undoes the shift; without it, child positions would drift by the window position every
		// frame.
		moveChildren(count, -mPosx, -mPosy);
	}

	@Override
	public void onDraw() {
		TFGraphics.getInstance().drawFast("book", mPosx, mPosy, 0, 0, WIDTH, HEIGHT, mWidth, mHeight, 255, 0xffffffff, 1);
		int count = mChildList.size();
		moveChildren(count, mPosx, mPosy);
		for (int i = 0; i < count; i++) {
			mChildList.get(i).onDraw();
		}
		moveChildren(count, -mPosx, -mPosy);
	}

	/**
	 * 閉じる（killしてコールバックを呼ぶ）
	 */
	public void close() {
		// kill runs before the callback, so the callback sees a window already removed from the
		// window manager.
		kill();
		if (mBookWindowCallback != null) {
			mBookWindowCallback.onClose(this);
		}
	}

	@Override
	public void kill() {
		super.kill();
		TFWindowManager.getInstance().remove(this);
		for (int i = 0; i < mChildList.size(); i++) {
			// Children die with the window, so none of them keeps running after close.
			mChildList.get(i).kill();
		}
	}
}
