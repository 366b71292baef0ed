/*
 * Victory effect: a 256x64 banner centred on screen, drawn from the top row of "winlose" above
 * most objects, plus 16 EffectMark objects spawned at its horizontal centre. It counts frames with
 * a TFCounter limited to 60 and kills itself when the limit is reached.
 */
package com.dallelia.app.objects.effect;

import com.dallelia.app.plugins.ui.TFUIObject;
import com.dallelia.app.plugins.ui.TFUIObjectCallback;
import com.dallelia.lib.core.GameObjectManager;
import com.dallelia.lib.graphics.TFGraphics;
import com.dallelia.lib.util.TFCounter;
import com.dallelia.lib.util.Utility;

/**
 * 勝利演出. "winlose"の"win" (0段目) とEffectMarkを出し、時間が来たら消えてbeforeKillを呼ぶ
 */
public class Win extends TFUIObject {
	/** BattleWindowが終わりを知るためのID */
	public static final int OBJECT_ID = 460;

	protected TFCounter mCounter = null;

	public Win(TFUIObjectCallback callback) {
		mObjectID = OBJECT_ID;
		mDrawPriority = 20000;
		mUIObjectCallback = callback;
		mCounter = new TFCounter(60);
		setSize(256, 64);
		toPositionCenter();
		for (int i = 0; i < 16; ++i) {
			// toPositionCenter must run first so mPosx and mPosy are set. All 16 marks start at
			// the same point, a 64-pixel span centred in the banner.
			GameObjectManager.getInstance().regist(new EffectMark().setPos(mPosx + Utility.calcCenter(mWidth, 64), mPosy));
		}
	}

	@Override
	public void onExecute() {
		mCounter.count();
		if (mCounter.isLimit()) {
			kill();
		}
	}

	@Override
	public void onDraw() {
		TFGraphics.getInstance().drawFast("winlose", mPosx, mPosy, 0, 0, 256, 64, mWidth, mHeight, 255, 0xffffffff, 1);
	}
}
