package com.dallelia.app.objects.models;

/**
 * ゲームデータの基底クラス
 */
public class GameDataBase {
}
