/*
 * Runs the title screen. onInitialize loads trophies and places the logo and two corner buttons,
 * while onResourceInitialize and onResourceRelease load and free images by key. onExecute starts a
 * new game on the first touch that is outside both buttons while no window is open. toMain
 * generates the game data, sets SceneMain as mNext and starts a fade-out. mIsTap then blocks
 * further taps, and afterFade hands mNext to SceneManager, which switches only once the fade is
 * over.
 */
package com.dallelia.app.scene;

import com.dallelia.app.R;
import com.dallelia.app.objects.models.AutoGenerator;
import com.dallelia.app.objects.userinterface.TitleLogo;
import com.dallelia.app.objects.userinterface.button.TitleButton;
import com.dallelia.app.plugins.fade.TFFadeOut;
import com.dallelia.app.plugins.trophy.TFTrophyManager;
import com.dallelia.app.plugins.ui.TFWindowManager;
import com.dallelia.lib.core.GameObjectManager;
import com.dallelia.lib.core.SceneManager;
import com.dallelia.lib.graphics.TFGraphics;
import com.dallelia.lib.inputs.TFInput;
import com.dallelia.lib.util.Utility;

/**
 * タイトルシーン.<br>
 * 何も開いていない時のタップで新しいゲームを始める.<br>
 */
public class SceneTitle extends GameScene {

	//! タップしたフラグ.
	protected boolean		mIsTap = false;

	//! ボタン.
	protected TitleButton	mGuideButton;

	//! ボタン.
	protected TitleButton	mSiteButton;

	//! 初期化.
	@Override
	public void onInitialize() {
		resetScene();

		super.onInitialize();

		TFTrophyManager.getInstance().load();

		TitleLogo logo = new TitleLogo();
		logo.toPositionCenterx();
		regist(logo);

		float sw = TFGraphics.getInstance().getScreenWidth();
		float sh = TFGraphics.getInstance().getScreenHeight();
		mGuideButton = new TitleButton(TitleButton.TYPE_GUIDE);
		// Both buttons sit 10 px in from the bottom corners: guide on the left, site on the right.
		mGuideButton.setPos(10, sh - mGuideButton.getHeight() - 10);
		regist(mGuideButton);
		mSiteButton = new TitleButton(TitleButton.TYPE_SITE);
		mSiteButton.setPos(sw - mSiteButton.getWidth() - 10, sh - mSiteButton.getHeight() - 10);
		regist(mSiteButton);
	}

	//! リソースの初期化.
	@Override
	public void onResourceInitialize() {
		super.onResourceInitialize();

		// These keys must match the releaseImage keys below and the names passed to drawFast.
		loadImage("title_image",R.drawable.title_image);
		loadImage("title_mark",R.drawable.title_mark);
		loadImage("press_start",R.drawable.press_start);
		loadImage("title_button",R.drawable.title_button);
		// TFDialog用.
		loadImage("book",R.drawable.book);
		loadImage("button",R.drawable.button);
	}

	//! リソースの終了.
	@Override
	public void onResourceRelease() {
		super.onResourceRelease();

		releaseImage("title_image");
		releaseImage("title_mark");
		releaseImage("press_start");
		releaseImage("title_button");
		releaseImage("book");
		releaseImage("button");
	}

	//! 実行.
	@Override
	public void onExecute() {
		// Objects run first, so a window added to TFWindowManager during this pass is already seen
		// by the getTopWindow check below.
		GameObjectManager.getInstance().onExecute();

		// mIsTap makes toMain run at most once; without it, every touch during the fade would
		// generate the game again.
		if(!mIsTap
				&& TFWindowManager.getInstance().getTopWindow() == null
				&& TFInput.getInstance().isTouch(1)
				&& !mGuideButton.isTouchSelected()
				&& !mSiteButton.isTouchSelected()) {
			toMain();
		}
	}

	//! 描画.
	@Override
	public void onDraw() {
		TFGraphics g = TFGraphics.getInstance();
		// The 800x480 source image is stretched to the screen size.
		g.drawFast("title_image", 0, 0, 0, 0, 800, 480, g.getScreenWidth(), g.getScreenHeight(), 255, 0xffffffff, 1);

		// press_start is centered horizontally at y 330.
		g.drawFast("press_start", Utility.calcCenter(g.getScreenWidth(), 256), 330, 0, 0, 256, 32, 256, 32, 255, 0xffffffff, 1);

		GameObjectManager.getInstance().onDraw();
	}

	//! フェード後処理.
	@Override
	public void afterFade() {
		// Only the fade started by toMain sets mIsTap, so any other fade leaves the scene in
		// place.
		if(mIsTap) {
			SceneManager.getInstance().setNextScene(mNext);
		}
	}

	/**
	 * 新しいゲームを作り、メインへ遷移する.<br>
	 */
	public void toMain() {
		// The new game is generated in the same frame as the tap, before the fade starts.
		new AutoGenerator().generateFull();
		mNext = new SceneMain();
		setFadeInstance(new TFFadeOut());
		// SceneManager does not switch while the scene's mIsFade is set, so SceneMain starts only
		// once the fade allows it.
		startFadeOut();
		mIsTap = true;
	}
}
