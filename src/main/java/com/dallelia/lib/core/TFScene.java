package com.dallelia.lib.core;

/**
 * シーンの基底クラス. SceneManager が切り替え、毎フレーム実行・描画する.
 */
public abstract class TFScene {
	/** フェード中は次のシーンへ切り替わらない. */
	protected boolean mIsFade = false;

	//! 初期化.
	public void onInitialize() {}
	//! 開放.
	public void onRelease() {}
	//! 実行.
	public void onExecute() {}
	//! 描画.
	public void onDraw() {}
	//! ポーズ.
	public void onPause() {}
	//! 再開.
	public void onResume() {}
	//! フェード前処理.
	public void beforeFade() {}
	//! フェード後処理.
	public void afterFade() {}
	//! フェードイン開始.
	public void startFadeIn() {}
	//! フェードアウト開始.
	public void startFadeOut() {}
	//! フェード実行.
	public void onFadeExecute() {}
	//! フェード描画.
	public void onFadeDraw() {}
}
