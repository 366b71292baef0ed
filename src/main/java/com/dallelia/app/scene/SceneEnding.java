/*
 * Ending sequence drawn over the full map with the title logo. onExecute raises mPhase whenever
 * the 600-count counter reports its limit, and onDraw picks a staff credit image by mPhase, with
 * odd phases at the left edge and even phases at the right edge. Once the phase is capped at 6, a
 * touch calls toTitle. toTitle stores SceneTitle as the next scene, starts a fade-out and sets
 * mIsTap, so afterFade hands the scene to SceneManager when the fade finishes. The ending music
 * loops from resource loading until it is released with the other resources.
 */
package com.dallelia.app.scene;

import com.dallelia.app.objects.map.FullMap;
import com.dallelia.app.objects.userinterface.TitleLogo;
import com.dallelia.app.plugins.fade.TFFadeOut;
import com.dallelia.app.plugins.ui.TFScrollPad;
import com.dallelia.app.plugins.ui.TFUIObject;
import com.dallelia.lib.core.GameObjectManager;
import com.dallelia.lib.core.SceneManager;
import com.dallelia.lib.graphics.TFDrawInfo;
import com.dallelia.lib.graphics.TFGraphics;
import com.dallelia.lib.inputs.TFInput;
import com.dallelia.lib.sounds.TFSoundManager;
import com.dallelia.lib.util.TFCounter;
import com.dallelia.lib.util.Utility;
import com.dallelia.app.R;

/**
 * エンディングシーン.<br>
 * 
 *
 */
public class SceneEnding extends GameScene {
	
	//! タップしたフラグ.
	protected boolean 		mIsTap = false;
	
	//! カウンタ.
	protected TFCounter		mCounter;
	
	/**
	 * Kept as a field so that reaching phase 1 can remove the logo from the object manager.
	 */
	protected TitleLogo	mLogo;

	// フェーズカウンタ.
	protected int			mPhase;
	
	//! 描画用.
	protected TFDrawInfo	mDrawInfo;
	
	//! 初期化.
	@Override
	public void onInitialize() {
		// Clears the objects and windows left by the previous scene before this scene registers
		// its own.
		resetScene();
		
		super.onInitialize();
		
		regist(new FullMap(false));
		
		mLogo = new TitleLogo();
		mLogo.toPositionCenterx();
		regist(mLogo);
		
		// The limit of this counter sets the pace at which mPhase steps through the credits.
		mCounter = new TFCounter(600);
		
		mDrawInfo = new TFDrawInfo();
	}
	
	//! リソースの初期化.
	@Override
	public void onResourceInitialize() {
		super.onResourceInitialize();
		
		TFScrollPad.loadImage();
		TFUIObject.loadUIObjectImages();
		
		loadImage("fullmap",R.drawable.world_full_map);
		loadImage("title_image",R.drawable.title_image);
		
		loadImage("title_mark",R.drawable.title_mark);
		loadImage("press_start",R.drawable.press_start);
		
		loadImage("staffrole1",R.drawable.staffrole1);
		loadImage("staffrole2",R.drawable.staffrole2);
		loadImage("staffrole3",R.drawable.staffrole3);
		loadImage("staffrole4",R.drawable.staffrole4);
		loadImage("staffrole5",R.drawable.staffrole5);
		loadImage("staffrole6",R.drawable.staffrole6);
		
		
		TFSoundManager.getInstance().loadSound("bgm_ending",R.raw.song_minami_karenaihana);
		TFSoundManager.getInstance().play("bgm_ending", true);
	}
	
	//! リソースの終了.
	@Override
	public void onResourceRelease() {
		super.onResourceRelease();
		

		TFScrollPad.releaseImage();
		TFUIObject.releaseUIObjectImages();
		
		releaseImage("fullmap");
		releaseImage("title_image");
		releaseImage("title_mark");
		releaseImage("press_start");
		
		releaseImage("staffrole1");
		releaseImage("staffrole2");
		releaseImage("staffrole3");
		releaseImage("staffrole4");
		releaseImage("staffrole5");
		releaseImage("staffrole6");
		
		TFSoundManager.getInstance().releaseSound("bgm_ending");
	}
	
	//! 実行.
	@Override
	public void onExecute() {
		mCounter.count();
		if(mCounter.isLimit()) {
			mPhase++;
			// Phase 1 is the first credit image, and the logo is removed at that point; the
			// equality test means kill runs only once.
			if(mPhase == 1) mLogo.kill();
			// The cap at 6 keeps the last credit on screen and keeps the touch check below active,
			// whatever further limits are counted.
			if(mPhase >= 6) mPhase = 6;
		}
		
		GameObjectManager.getInstance().onExecute();
		
		switch(mPhase) {
		case 6:
			// Only phase 6 reacts to touch, so the earlier credits cannot be skipped.
			if(TFInput.getInstance().isTouch(1)) {
				toTitle();
			}
			break;
		}
	}
	
	//! 描画.
	@Override
	public void onDraw() {
		final int w = 512;
		final int h = 480;
		
		try {
			TFGraphics g = TFGraphics.getInstance();
			
			float sw = g.getScreenWidth();
			
			GameObjectManager.getInstance().onDraw();
			
			mDrawInfo.setSize(w, h);
	
			// Each image is 512 by 480 and centred vertically. Phases 2, 4 and 6 draw at sw - w,
			// flush with the right edge, phases 1, 3 and 5 draw at x 0, and phase 0 draws no
			// credit.
			switch(mPhase){
			case 6:
				g.drawFast("staffrole6", sw - w, Utility.calcCenter(g.getScreenHeight(), h), mDrawInfo, 255);
				break;
			case 5:
				g.drawFast("staffrole5", 0, Utility.calcCenter(g.getScreenHeight(), h), mDrawInfo, 255);
				break;
			case 4:
				g.drawFast("staffrole4", sw-w, Utility.calcCenter(g.getScreenHeight(), h), mDrawInfo, 255);
				break;
			case 3:
				g.drawFast("staffrole3", 0, Utility.calcCenter(g.getScreenHeight(), h), mDrawInfo, 255);
				break;
			case 2:
				g.drawFast("staffrole2", sw-w, Utility.calcCenter(g.getScreenHeight(), h), mDrawInfo, 255);
				break;
			case 1:
				g.drawFast("staffrole1", 0, Utility.calcCenter(g.getScreenHeight(), h), mDrawInfo, 255);
				break;
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	//! フェード後処理.
	@Override
	public void afterFade() {
		// mIsTap marks the fade-out started by toTitle, and only then is the stored scene passed
		// to SceneManager.
		if(mIsTap) {
			SceneManager.getInstance().setNextScene(mNext);
		}
	}

	/**
	 * タイトルへ遷移する.<br>
	 * 
	 */
	public void toTitle() {
		mNext = new SceneTitle();
		setFadeInstance(new TFFadeOut());
		startFadeOut();
		mIsTap = true;
	}
}
