package com.dallelia.app.main;

import com.dallelia.lib.system.TFThread;

/**
 * ゲームのフレームスレッド.
 */
public class GameThread extends TFThread {
}
