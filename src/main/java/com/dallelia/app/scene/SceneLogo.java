/*
 * Logo splash that fades the logo in to full alpha, fades it back out and then moves to the title;
 * a touch skips straight to the title. onExecute adds mSpeed to mFade each frame, flips the sign
 * at 255 and sets SceneTitle as the next scene once the value drops below 0. onDraw uses mFade as
 * the alpha of the centred 512x128 logo. Resource loading also stores the current volume and sets
 * the game's volume.
 */
package com.dallelia.app.scene;

import com.dallelia.lib.core.SceneManager;
import com.dallelia.lib.graphics.TFDrawInfo;
import com.dallelia.lib.graphics.TFGraphics;
import com.dallelia.lib.graphics.TFImageManager;
import com.dallelia.lib.inputs.TFInput;
import com.dallelia.lib.sounds.TFSoundManager;
import com.dallelia.lib.system.TFMain;
import com.dallelia.lib.util.Utility;
import com.dallelia.app.R;
import com.dallelia.app.main.GameFrame;

/**
 * ロゴシーン.<br>
 * 
 *
 */
public class SceneLogo extends GameScene {
	
	//! カウントスピード.
	protected static final int COUNT_SPEED = 3;
	
	public static int SOUND_VOLUME_COUNT = 5;
	
	//! カウント.
	protected int	mSpeed;
	
	//! フェード値.
	protected int	mFade;
	
	//! 描画.
	protected TFDrawInfo	mDrawInfo;
	
	//! 以前のVolume.
	protected int mBeforeVolume;
	
	//! リソースの初期化.
	@Override
	public void onResourceInitialize() {
		super.onResourceInitialize();
		TFImageManager.getInstance().loadImage("logo",R.drawable.logo);
		
		mSpeed = COUNT_SPEED;
		
		mDrawInfo = new TFDrawInfo();
		
		// Saves the player's volume for TFMain.onPause, then sets the game's step of SOUND_VOLUME_COUNT.
		TFMain.mBeforeVolume = mBeforeVolume = TFSoundManager.getInstance().getVolume();
		// The product comes before the division so integer division keeps the fraction. For
		// example, if the maximum were 15 and DEFAULT_SOUND_VOLUME 3, the volume would be 15*3/5 =
		// 9.
		TFSoundManager.getInstance().setVolume((TFSoundManager.getInstance().getMaxVolume() * GameFrame.DEFAULT_SOUND_VOLUME) / SOUND_VOLUME_COUNT);
	}
	
	//! リソースの終了.
	@Override
	public void onResourceRelease() {
		super.onResourceRelease();
		TFImageManager.getInstance().releaseImage("logo");
	}
	
	//! 実行.
	@Override
	public void onExecute() {
		if(TFInput.getInstance().isTouch(1)) {
			setNextScene(new SceneTitle());
		}
		else {
			mFade += mSpeed;
			
			// Starting at 0 with a step of 3, mFade reaches exactly 255 after 85 frames. The next
			// frame gives 258, which is clamped to 255 and turns the step to -3, and about 85
			// frames later the value goes below 0 and the title is requested.
			if(mFade > 255) {
				mFade = 255;
				mSpeed *= -1;
			}
			if(mFade < 0) {
				setNextScene(new SceneTitle());
				mFade = 0;
				mSpeed *= -1;
			}
		}
	}
	
	//! 描画.
	@Override
	public void onDraw() {
		mDrawInfo.clear();
		mDrawInfo.setSize(512, 128);
		
		TFGraphics.getInstance().drawImage("logo",
				Utility.calcCenter(TFGraphics.getInstance().getScreenWidth(),512),
				Utility.calcCenter(TFGraphics.getInstance().getScreenHeight(),128),
				mDrawInfo, mFade);
	}
	
	//! フェード後処理.
	@Override
	public void afterFade() {
		SceneManager.getInstance().setNextScene(new SceneTitle());
	}
}
