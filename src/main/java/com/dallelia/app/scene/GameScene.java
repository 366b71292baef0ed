/*
 * Base scene for the game's scenes: it ties the framework's lifecycle callbacks to a pair of
 * resource methods and drives an optional fade. onInitialize and onResume call
 * onResourceInitialize, and onRelease and onPause call onResourceRelease, so subclasses override
 * those two, calling super, to load and free their own images and sounds by name. A fade runs only
 * after a TFFade has been given to setFadeInstance. startFadeIn or startFadeOut sets mIsFade,
 * onFadeExecute advances the fade each frame, and when it reports completion afterFade is called
 * and the fade is released.
 */
package com.dallelia.app.scene;

import com.dallelia.app.plugins.ui.TFWindowManager;
import com.dallelia.lib.core.GameObject;
import com.dallelia.lib.core.GameObjectManager;
import com.dallelia.lib.core.SceneManager;
import com.dallelia.lib.core.TFScene;
import com.dallelia.lib.effect.TFFade;
import com.dallelia.lib.graphics.TFImageManager;
import com.dallelia.app.R;

/**
 * 各シーンの共通処理クラス.<br>
 * 
 *
 */
public class GameScene extends TFScene {
	
	//! フェードクラス.
	protected TFFade mFade = null;
	//! 次のシーン.
	protected GameScene mNext = null;
	
	//! 初期化.
	@Override
	public void onInitialize() {
		// onResume also calls onResourceInitialize, so the images freed on pause are loaded again;
		// subclasses extend the list through super.onResourceInitialize().
		onResourceInitialize();
	}
	
	/**
	 * リソースの初期化.<br>
	 * 画像などを読み込む.<br>
	 */
	public void onResourceInitialize() {
		loadImage("number",R.drawable.number);
		loadImage("stringsimple",R.drawable.stringsimple);
		loadImage("fade",R.drawable.fade);
	}
	
	//! 開放.
	@Override
	public void onRelease() {
		onResourceRelease();
	}
	
	/**
	 * リソースの開放.<br>
	 * 画像などを開放する.<br>
	 */
	public void onResourceRelease() {
		releaseImage("number");
		releaseImage("stringsimple");
		releaseImage("fade");
	}
	
	//! 実行.
	@Override
	public void onExecute() {

	}

	//! 描画.
	@Override
	public void onDraw() {
		
	}

	//! ポーズ.
	@Override
	public void onPause() {
		onResourceRelease();
	}

	//! 再開.
	@Override
	public void onResume() {
		onResourceInitialize();
	}
	
	//! フェード前処理.
	@Override
	public void beforeFade() {
		
	}
	
	//! フェード後処理.
	@Override
	public void afterFade() {
		
	}
	
	/**
	 * 画像の読み込み.<br>
	 * Managerのロード処理を呼ぶ.<br>
	 * 
	 * @param name 画像管理名.
	 * @param resid リソースID.
	 * @return
	 */
	public boolean loadImage(String name, int resid) {
		return TFImageManager.getInstance().loadImage(name, resid);
	}
	
	/**
	 * 画像の開放.<br>
	 * 
	 * @param name 画像管理名.
	 */
	public void releaseImage(String name) {
		TFImageManager.getInstance().releaseImage(name);
	}
	
	/**
	 * GameObjectの登録.
	 * 
	 * @param obj 登録するオブジェクト.
	 */
	public void regist(GameObject obj) {
		GameObjectManager.getInstance().regist(obj);
	}
	
	/**
	 * GameObjectのクリア、各種Windowのクリア、GC実行.<br>
	 * 
	 */
	public void resetScene() {
		GameObjectManager.getInstance().clear();
		TFWindowManager.getInstance().clear();
		
		System.gc();
	}

	//---- フェード.
	//! フェードイン開始.
	@Override
	public void startFadeIn() {
		if(mFade != null) {
			beforeFade();
			// startFadeIn does the same steps as startFadeOut. The direction of the fade comes
			// from the TFFade given to setFadeInstance, and without one neither method does
			// anything.
			mFade.start();
			mIsFade = true;
		}
	}

	//! フェードアウト開始.
	@Override
	public void startFadeOut() {
		if(mFade != null) {
			beforeFade();
			mFade.start();
			mIsFade = true;
		}
	}
	
	/**
	 * フェードインスタンスのセット.<br>
	 * 独自のフェード処理を行いたい場合にセットする.<br>
	 * 
	 * @param	t_fade	TFFadeクラス.
	 */
	public void setFadeInstance(TFFade t_fade) {
		mFade = t_fade;
	}

	//! フェードinstance実行.
	@Override
	public void onFadeExecute() {
		if(mFade != null && mIsFade) {
			// When execute returns true the fade is done. afterFade runs once, mIsFade is cleared
			// so later frames skip this block, and the fade is released.
			if(mFade.execute()) {
				afterFade();
				mIsFade = false;
				mFade.release();
			}
		}
	}

	//! フェードinstance描画.
	@Override
	public void onFadeDraw() {
		if(mFade != null) {
			mFade.draw();
		}
	}
	
	/**
	 * 次のシーンのセット.<br>
	 * 
	 * @param next 次に遷移するシーン.
	 */
	public void setNextScene(GameScene next) {
		mNext = next;
	}
	
	/**
	 * Managerの次シーンを設定に、自身の持つ次のシーンを変更する.<br>
	 * GameSceneからManagerの設定を行う場合はこのメソッドから行う.<br>
	 */
	public void updateScene() {
		// If no next scene is stored, the manager's setting is left as it was.
		if(mNext != null) {
			SceneManager.getInstance().setNextScene(mNext);
		}
	}
}
