/*
 * Plays named sounds through a SoundPool that can be dropped and rebuilt. mResIDs maps names to
 * resource ids and outlives the pool. onInitialize() builds a pool and loads every known name;
 * onRelease() throws away the pool and every id taken from it. play() keeps one stream per name. A
 * play that comes before loading finishes is parked in mWaitPlay and started from the
 * load-complete callback. setContext() must come before any load or volume call.
 */
package com.dallelia.lib.sounds;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.dallelia.lib.singleton.SingletonBase;
import com.dallelia.lib.singleton.SingletonManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 名前で音を管理し、SoundPool で鳴らす. 音量は音楽ストリームの音量.
 */
public class TFSoundManager extends SingletonBase {
	protected static TFSoundManager mInstance = null;

	protected Context mContext = null;
	protected SoundPool mSoundPool = null;
	/** 名前ごとのリソースID (onRelease の後も残し、onInitialize で読み直す). */
	protected HashMap<String, Integer> mResIDs = new HashMap<String, Integer>();
	/** 名前ごとの SoundPool のサンプルID. */
	protected HashMap<String, Integer> mSoundIDs = new HashMap<String, Integer>();
	/** 名前ごとの再生中のストリームID. */
	protected HashMap<String, Integer> mStreamIDs = new HashMap<String, Integer>();
	/** 読み込み完了を待って鳴らすサンプル (値はループするか). */
	protected HashMap<Integer, Boolean> mWaitPlay = new HashMap<Integer, Boolean>();

	public static TFSoundManager getInstance() {
		if (mInstance == null) {
			mInstance = new TFSoundManager();
			SingletonManager.getInstance().regist(mInstance);
		}
		return mInstance;
	}

	@Override
	public void resetInstance() {
		if (mInstance != null) {
			mContext = null;
			mInstance = null;
		}
	}

	public void setContext(Context context) { mContext = context; }

	/** SoundPool を作り、登録されている音を読み込む. */
	public synchronized void onInitialize() {
		// Returning early when a pool exists means a second call does not reload every sound.
		if (mSoundPool != null) {
			return;
		}
		// Up to eight streams at once on the music stream, so the music volume controls all of
		// them.
		mSoundPool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0);
		mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
			public void onLoadComplete(SoundPool pool, int sample_id, int status) {
				// onLoaded is synchronized, so a completion waits for any play or stop already in
				// progress.
				onLoaded(sample_id, status);
			}
		});
		for (Map.Entry<String, Integer> entry : mResIDs.entrySet()) {
			mSoundIDs.put(entry.getKey(), mSoundPool.load(mContext, entry.getValue(), 1));
		}
	}

	/** SoundPool を破棄する (名前は残す). */
	@Override
	public synchronized void onRelease() {
		if (mSoundPool != null) {
			mSoundPool.release();
			mSoundPool = null;
		}
		mSoundIDs.clear();
		mStreamIDs.clear();
		mWaitPlay.clear();
	}

	public synchronized void loadSound(String name, int resid) {
		mResIDs.put(name, resid);
		if (mSoundPool == null) {
			// With no pool yet, onInitialize loads every stored name, this one included.
			onInitialize();
		}
		else if (!mSoundIDs.containsKey(name)) {
			mSoundIDs.put(name, mSoundPool.load(mContext, resid, 1));
		}
	}

	public synchronized void releaseSound(String name) {
		// Stopping first, while the sample id is still mapped, also drops any pending wait for it.
		stop(name);
		mResIDs.remove(name);
		Integer sound_id = mSoundIDs.remove(name);
		if (sound_id != null && mSoundPool != null) {
			mSoundPool.unload(sound_id);
		}
	}

	/**
	 * 鳴らす. 名前ごとにストリームは一つで、鳴っていれば止めてから鳴らし直す.
	 * @param loop true なら止めるまで繰り返す.
	 */
	public synchronized void play(String name, boolean loop) {
		Integer sound_id = mSoundIDs.get(name);
		if (sound_id == null) {
			return;
		}
		stop(name);
		// Full volume on both sides, priority 1, rate 1. Loop -1 repeats until stopped, 0 plays
		// once. Sound ids exist only while a pool does.
		int stream_id = mSoundPool.play(sound_id, 1f, 1f, 1, loop ? -1 : 0, 1f);
		if (stream_id == 0) {
			// Not loaded yet: it plays once loading completes.
			mWaitPlay.put(sound_id, loop);
		}
		else {
			mStreamIDs.put(name, stream_id);
		}
	}

	/** 効果音を一度鳴らす. */
	public void playSE(String name) {
		play(name, false);
	}

	public synchronized void stop(String name) {
		Integer sound_id = mSoundIDs.get(name);
		if (sound_id != null) {
			// Clearing the wait keeps a stopped sound from starting later, when its load
			// completes.
			mWaitPlay.remove(sound_id);
		}
		Integer stream_id = mStreamIDs.remove(name);
		if (stream_id != null) {
			mSoundPool.stop(stream_id);
		}
	}

	/** 読み込みが終わったサンプルを、待っていれば鳴らす. */
	protected synchronized void onLoaded(int sample_id, int status) {
		// The wait is removed whatever the status, so a failed load does not leave it behind.
		Boolean loop = mWaitPlay.remove(sample_id);
		if (loop == null || status != 0) {
			return;
		}
		// Finds the name again from the sample id; play() then starts it now that it is loaded.
		for (Map.Entry<String, Integer> entry : mSoundIDs.entrySet()) {
			// Comparing an Integer with an int unboxes it, so values are compared, not references.
			if (entry.getValue() == sample_id) {
				play(entry.getKey(), loop);
				return;
			}
		}
	}

	protected AudioManager getAudioManager() {
		// Needs setContext first; mContext is null after resetInstance.
		return (AudioManager)mContext.getSystemService(Context.AUDIO_SERVICE);
	}

	public int getVolume() {
		return getAudioManager().getStreamVolume(AudioManager.STREAM_MUSIC);
	}

	public void setVolume(int volume) {
		// Flags 0 show no volume UI. Valid values run from 0 to getMaxVolume().
		getAudioManager().setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
	}

	public int getMaxVolume() {
		return getAudioManager().getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	}
}
