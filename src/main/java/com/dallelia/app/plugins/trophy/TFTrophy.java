package com.dallelia.app.plugins.trophy;

import com.dallelia.lib.util.TFString;

/**
 * トロフィーを表すデータクラス
 */
public class TFTrophy
{

	/** トロフィー達成条件 : 達成条件無し */
	public static final int NONE = 0;

	/** トロフィーのID */
	public int mID = 0;

	/** トロフィー達成条件に用いる数値 */
	public int mConditionValue = 0;

	/** 取得済みなら「true」、未取得なら「false」 */
	public boolean mFlag = false;

	/** トロフィーのタイトル */
	public TFString mTitle = null;

	/** トロフィーの説明文 */
	public TFString mDescription = null;
}
