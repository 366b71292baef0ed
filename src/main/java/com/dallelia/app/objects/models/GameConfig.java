/*
 * Holds game settings: demand display on by default, game speed 1.
 */
package com.dallelia.app.objects.models;

public class GameConfig {
    public boolean mIsShowDemand = true;//是否显示需求
    public int mGameSpeed = 1;

    public GameConfig() {
    }
}
