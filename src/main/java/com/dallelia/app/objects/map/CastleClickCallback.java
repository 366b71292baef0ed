package com.dallelia.app.objects.map;

import com.dallelia.app.objects.models.CastleData;

/**
 * 城がタップされたときのコールバック.
 */
public interface CastleClickCallback {

	/**
	 * 城がタップされた.
	 * @param castle_data タップされた城
	 */
	void onClick(CastleData castle_data);
}
