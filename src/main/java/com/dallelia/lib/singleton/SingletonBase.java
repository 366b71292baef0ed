package com.dallelia.lib.singleton;

/**
 * シングルトンの基底クラス.<br>
 * SingletonManager に登録され、アプリ終了時にまとめて解放される.
 */
public abstract class SingletonBase {
	/** インスタンスへの参照を破棄する. */
	public abstract void resetInstance();

	/** 保持しているリソースを解放する. */
	public void onRelease() {}
}
