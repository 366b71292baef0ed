/*
 * Static helpers for face portraits. initialize loads the "face" image and release frees it, and
 * draw is meant for the time between the two. draw picks a 64x64 cell by number and scales it;
 * MoveStaffWindow, for example, passes 48 / 64 = 0.75 to get 48 px faces.
 */
package com.dallelia.app.objects.userinterface.component;

import com.dallelia.app.R;
import com.dallelia.lib.graphics.TFGraphics;
import com.dallelia.lib.graphics.TFImageManager;

/**
 * 顔グラフィックの描画（"face"シート、64x64のセルが1行に8つ）
 */
public class FaceDrawer {

	/** 顔のサイズ */
	public static final int SIZE = 64;

	/** シートの1行のセル数 */
	protected static final int CELLS_PER_ROW = 8;

	/**
	 * 顔画像を読み込む
	 */
	public static void initialize() {
		TFImageManager.getInstance().loadImage("face", R.drawable.face);
	}

	/**
	 * 顔画像を解放する
	 */
	public static void release() {
		TFImageManager.getInstance().releaseImage("face");
	}

	/**
	 * 顔を描画する
	 * @param graphic セル番号
	 * @param x x座標
	 * @param y y座標
	 * @param scale 拡大率
	 * @param alpha アルファ
	 */
	public static void draw(int graphic, float x, float y, float scale, int alpha) {
		// Cell 10 sits at column 2, row 1, so it reads from (128, 64), and the destination size is
		// 64 times scale.
		TFGraphics.getInstance().drawFast("face", x, y,
				(graphic % CELLS_PER_ROW) * SIZE, (graphic / CELLS_PER_ROW) * SIZE,
				SIZE, SIZE, SIZE * scale, SIZE * scale, alpha, 0xffffffff, 1);
	}
}
