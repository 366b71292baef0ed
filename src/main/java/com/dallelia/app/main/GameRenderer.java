/*
 * Game renderer whose initialization queues the logo scene as the first scene through
 * SceneManager; all other rendering behaviour comes from TFRenderer.
 */
package com.dallelia.app.main;

import com.dallelia.app.scene.SceneLogo;
import com.dallelia.lib.core.SceneManager;
import com.dallelia.lib.system.TFMain;
import com.dallelia.lib.system.TFRenderer;

/**
 * ゲームのレンダラー. 最初のシーンはロゴ.
 */
public class GameRenderer extends TFRenderer {
	public GameRenderer(TFMain main) {
		super(main);
	}

	@Override
	protected void onInitialize() {
		SceneManager.getInstance().setNextScene(new SceneLogo());
	}
}
