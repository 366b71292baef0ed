/*
 * Small icon that draws castle 1's current weather each frame.
 */
package com.dallelia.app.objects.player;

import com.dallelia.app.objects.models.CastleManager;
import com.dallelia.lib.core.GameObject;
import com.dallelia.lib.graphics.TFGraphics;

/**
 * 天気アイコン. The main base's (castle 1) weather as a 32x32 cell of "weather".
 */
public class WeatherIcon extends GameObject {

	public WeatherIcon() {
		setSize(32, 32);
	}

	@Override
	public void onDraw() {
		// Castle 1 must be loaded, because getByID returns null otherwise. For example, weather 3
		// reads from source x 96.
		int weather = CastleManager.getInstance().getByID(1).mWeather;
		TFGraphics.getInstance().drawFast("weather", mPosx, mPosy, weather * 32, 0, 32, 32, mWidth, mHeight, 255, 0xffffffff, 1);
	}
}
