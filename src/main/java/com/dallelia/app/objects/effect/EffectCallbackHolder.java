package com.dallelia.app.objects.effect;

import com.dallelia.app.plugins.ui.TFUIObjectCallback;
import com.dallelia.lib.core.GameObject;
import com.dallelia.lib.util.TFCounter;

public class EffectCallbackHolder extends GameObject {
	/** 対象ゲームオブジェクト */
	protected GameObject mObject = null;
	
	/** カウンター */
	protected TFCounter mCounter = null;
	
	/** コールバック処理 */
	protected TFUIObjectCallback mCallback = null;
	

	/**
	 * コンストラクタ - Constructor
	 * @param obj 対象ゲームオブジェクト
	 */
	public EffectCallbackHolder(GameObject obj) {
		// Only the target is stored here; mCounter and mCallback stay null, because nothing
		// sets them.
		this.mObject = obj;
	}
}
