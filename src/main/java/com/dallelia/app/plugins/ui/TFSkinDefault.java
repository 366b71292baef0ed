package com.dallelia.app.plugins.ui;

/**
 * デフォルトのスキン
 */
public class TFSkinDefault extends TFSkin
{
}
