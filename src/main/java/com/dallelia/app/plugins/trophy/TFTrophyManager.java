/*
 * A singleton that holds the trophy list, built from the trophy_name and trophy_description string
 * arrays, together with each trophy's earned flag. Content calls executeGetTrophy when a condition
 * is met. That sets the flag, writes the save file and registers a TFRelieveTrophy popup. The save
 * file holds an int count followed by that many earned IDs. load rebuilds the flags from it, and
 * deleteSave writes a count of zero. IDs are 1-based positions in the name array, so ID n uses
 * index n-1 in the arrays and the list.
 */
package com.dallelia.app.plugins.trophy;

import com.dallelia.app.R;
import com.dallelia.lib.core.GameObjectManager;
import com.dallelia.lib.file.TFBinaryReader;
import com.dallelia.lib.file.TFBinaryWriter;
import com.dallelia.lib.graphics.TFGraphics;
import com.dallelia.lib.singleton.SingletonBase;
import com.dallelia.lib.singleton.SingletonManager;
import com.dallelia.lib.util.TFCore;
import com.dallelia.lib.util.TFString;
import com.dallelia.lib.util.Utility;

import java.util.ArrayList;

/**
 * トロフィーに関した全てのデータと、処理を行う
 * ゲーム中のトロフィー取得条件は、コンテンツ内で処理し、条件が達成された場合は、
 * 「executeGetTrophy()」を呼ぶ事で、実行する事が可能
 */
public class TFTrophyManager extends SingletonBase
{

	/** トロフィーのセーブ・ファイル名 */
	public static final String FILENAME = "trophy.tph";

	/** インスタンス */
	private static TFTrophyManager mInstance = null;

	/** トロフィーの配列 */
	protected ArrayList<TFTrophy> mTrophyData = null;

	/** トロフィーの名称 */
	protected String[] mTrophyName = null;

	/** トロフィーの詳細 */
	protected String[] mTrophyDescription = null;

	/**
	 * コンストラクタ
	 */
	private TFTrophyManager()
	{
		mTrophyData = new ArrayList<TFTrophy>();

		// トロフィーのデータをリソースから取得
		mTrophyName = Utility.getStringArray(TFCore.getInstance().getContext(), R.array.trophy_name);
		// The loop below takes its count from the name array and reads descriptions with the same
		// i, so the description array must be at least as long.
		mTrophyDescription = Utility.getStringArray(TFCore.getInstance().getContext(), R.array.trophy_description);

		for (int i = 0; i < mTrophyName.length; i++)
		{
			TFTrophy trophy = new TFTrophy();
			// IDs start at 1, so three names give the trophies IDs 1, 2 and 3.
			trophy.mID = i + 1;
			trophy.mFlag = false;
			trophy.mTitle = new TFString(mTrophyName[i]);
			trophy.mDescription = new TFString(mTrophyDescription[i]);

			mTrophyData.add(trophy);
		}
	}

	/**
	 * インスタンスの取得
	 * @return インスタンス
	 */
	public static TFTrophyManager getInstance()
	{
		if (mInstance == null)
		{
			mInstance = new TFTrophyManager();
			SingletonManager.getInstance().regist(mInstance);
		}

		return mInstance;
	}

	/**
	 * リセット
	 */
	@Override
	public void resetInstance()
	{
		if (mInstance != null)
		{
			// Clearing the static makes the next getInstance build a fresh manager. That manager
			// rereads the resources and has every flag false until load is called.
			mInstance = null;
		}
	}

	/**
	 * トロフィーの取得
	 * @param id ID
	 */
	public void setTrophyOn(int id)
	{
		int size = mTrophyData.size();

		for (int i = 0; i < size; i++)
		{
			TFTrophy trophy = mTrophyData.get(i);

			if (trophy.mID == id)
			{
				trophy.mFlag = true;
			}
		}
	}

	/**
	 * 保存
	 */
	public void save()
	{
		TFBinaryWriter writer = new TFBinaryWriter();
		if (writer.open(TFCore.getInstance().getContext(), FILENAME))
		{
			int size = 0;
			// The earned trophies are counted first because the count must precede the IDs in the
			// file. For example, with IDs 2 and 5 earned, the file gets 2, then 2 and 5.
			for (int i = 0; i < mTrophyData.size(); i++)
			{
				if (mTrophyData.get(i).mFlag)
				{
					size++;
				}
			}

			// 取得したトロフィーの数
			writer.writeInt(size);

			// トロフィーのIDを格納
			for (int i = 0; i < mTrophyData.size(); i++)
			{
				TFTrophy trophy = mTrophyData.get(i);
				if (trophy.mFlag)
				{
					writer.writeInt(trophy.mID);
				}
			}
			writer.write();
			writer.close();
		}
	}

	/**
	 * 取得したトロフィーのデータを削除する
	 */
	public void deleteSave()
	{
		TFBinaryWriter writer = new TFBinaryWriter();
		if (writer.open(TFCore.getInstance().getContext(), FILENAME))
		{
			// A lone zero count makes load read no IDs and clear every flag.
			writer.writeInt(0);
			writer.write();
			writer.close();
		}
	}

	/**
	 * 読み込み
	 */
	public void load()
	{
		TFBinaryReader reader = new TFBinaryReader();

		if (reader.load(TFCore.getInstance().getContext(), FILENAME))
		{
			// If the file cannot be loaded, this block is skipped and the current flags stay as
			// they are.
			int size = reader.readInt();

			// フラグを初期化
			for (int i = 0; i < mTrophyData.size(); i++)
			{
				// Flags are reset before applying the file, so a trophy whose ID is absent from
				// the file ends up unearned.
				mTrophyData.get(i).mFlag = false;
			}

			// 取得したトロフィーのIDを元に、フラグを設定
			for (int i = 0; i < size; i++)
			{
				int id = reader.readInt();
				for (int j = 0; j < mTrophyData.size(); j++)
				{
					// An ID from the file that matches no trophy changes nothing.
					if (id == mTrophyData.get(j).mID)
					{
						mTrophyData.get(j).mFlag = true;
						break;
					}
				}
			}
		}
	}

	/**
	 * トロフィーの取得フラグを取得
	 * @param id 取得したいトロフィーのID
	 * @return 取得しているなら「true」( 取得していないのなら、「false」)
	 */
	public boolean isGetting(int id)
	{
		int size = mTrophyData.size();

		for (int i = 0; i < size; i++)
		{
			TFTrophy trophy = mTrophyData.get(i);
			// An ID that matches no trophy falls through to false.
			if (trophy.mID == id && trophy.mFlag)
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * トロフィー名を取得
	 * @param index
	 * @return トロフィー名
	 */
	public String getName(int index)
	{
		return mTrophyName[index];
	}

	/**
	 * 詳細を取得
	 * @param index
	 * @return 詳細
	 */
	public String getDescription(int index)
	{
		return mTrophyDescription[index];
	}

	/**
	 * 名称の数
	 * @return 数
	 */
	public int getNameCount()
	{
		return mTrophyName.length;
	}

	/**
	 * トロフィーの数を取得
	 * @return 数
	 */
	public int getCount()
	{
		return mTrophyData.size();
	}

	/**
	 * 指定したトロフィーを取得
	 * @param trophy_id 取得したいトロフィーのID
	 */
	public void executeGetTrophy(int trophy_id)
	{
		// The guard stops an already earned trophy from saving again or showing a second popup.
		if (!isGetting(trophy_id))
		{
			setTrophyOn(trophy_id);
			save();

			// 取得トロフィーを案内するオブジェクトを表示
			String message_template = Utility.getString(TFCore.getInstance().getContext(), R.string.trophy_title);
			// getName takes an array index, so the 1-based ID is shifted by one; trophy 3 uses
			// mTrophyName[2].
			String message = String.format(message_template, getName(trophy_id - 1));

			TFRelieveTrophy trophy_window = new TFRelieveTrophy(message);

			// Right-aligns the window with a 10-pixel margin. If getWidth returns the 256 set in
			// the window's constructor, a 1280-wide screen gives x = 1014.
			trophy_window.setPosx(TFGraphics.getInstance().getScreenWidth() - trophy_window.getWidth() - 10);
			trophy_window.setPosy(10);
			GameObjectManager.getInstance().regist(trophy_window);
		}
	}

	/**
	 * データを取得
	 * @param index 配列のインデックス
	 * @return データ
	 */
	public TFTrophy getData(int index)
	{
		// The index is the list position, which is the ID minus one.
		return mTrophyData.get(index);
	}

}
