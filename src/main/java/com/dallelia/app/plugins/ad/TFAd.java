package com.dallelia.app.plugins.ad;

/**
 * 広告のインスタンス
 * Plain stand-in: no ad network is behind it; destroy() has nothing to free.
 */
public class TFAd
{
	/**
	 * 破棄
	 */
	public void destroy() {}
}
