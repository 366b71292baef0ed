/*
 * Integer codes for the lifecycle states that TFMain keeps in mAppState and returns from
 * getAppState.
 */
package com.dallelia.lib.system;

public class AppState {
	/** 初期化. */
	public final static int INITIALIZE  = 0;
	/** 実行. */
	public final static int RUN       = 1;
	/** 実行再開. */
	public final static int RESUME    = 2;
	/** ポーズ. */
	public final static int PAUSE     = 3;
	/** 終了. */
	public final static int END       = 4;
}
