/*
 * Keeps one texture per image name, with a reference count, and builds GL textures lazily.
 * loadImage() records the resource id and raises the count. getImage() builds the texture on first
 * use once a GL instance exists. releaseImage() deletes the texture when the count reaches zero.
 * onRelease() and onInitialize() drop textures but keep the names, so after a context change each
 * image is rebuilt on its next getImage(). The public methods synchronize on the instance, so the
 * map and the counts stay consistent across threads.
 */
package com.dallelia.lib.graphics;

import com.dallelia.lib.singleton.SingletonBase;
import com.dallelia.lib.singleton.SingletonManager;

import java.util.HashMap;

import javax.microedition.khronos.opengles.GL10;

/**
 * 名前で画像を管理する. 同じ名前の読み込みは参照カウントを増やすだけ.<br>
 * テクスチャは GL が使えるとき (render スレッド) に作り、無ければ次に使うときに作る.
 */
public class TFImageManager extends SingletonBase {
	protected static TFImageManager mInstance = null;

	/** 名前ごとの画像 (mPrefCount が参照カウント). */
	protected HashMap<String, Entry> mImages = new HashMap<String, Entry>();

	/** リソースIDを覚えておく画像. */
	protected static class Entry extends ImageBase {
		protected int mResID;

		Entry(int resid) {
			mResID = resid;
		}
	}

	public static TFImageManager getInstance() {
		if (mInstance == null) {
			mInstance = new TFImageManager();
			// Registration lets SingletonManager.resetAll() release this instance and forget it.
			SingletonManager.getInstance().regist(mInstance);
		}
		return mInstance;
	}

	@Override
	public void resetInstance() {
		if (mInstance != null) {
			mInstance = null;
		}
	}

	/**
	 * 画像を読み込む.
	 * @return テクスチャが出来ていれば true (GL が無い間は false、後で作られる).
	 */
	public synchronized boolean loadImage(String name, int resid) {
		Entry entry = mImages.get(name);
		// A second load of the same name reuses the existing entry and ignores the new resid.
		if (entry == null) {
			entry = new Entry(resid);
			mImages.put(name, entry);
		}
		entry.mPrefCount++;
		// Also false when decoding fails; the entry and count stay, and every later getImage()
		// tries again.
		return make(entry) != null;
	}

	/** 参照カウントを減らし、0 になったら破棄する. */
	public synchronized void releaseImage(String name) {
		Entry entry = mImages.get(name);
		if (entry == null) {
			return;
		}
		entry.mPrefCount--;
		// Two loads then two releases give counts 2, 1, 0, and then removal; an extra release
		// finds no entry and returns.
		if (entry.mPrefCount <= 0) {
			if (entry.mImage != null) {
				// TFTexture.release only clears the id when the GL instance is null, so no GL
				// delete happens in that case.
				entry.mImage.release(TFGraphics.getInstance().getGLInstance());
			}
			mImages.remove(name);
		}
	}

	/**
	 * 画像を取得する.
	 * @return テクスチャ (読み込まれていなければ null).
	 */
	public synchronized TFTexture getImage(String name) {
		Entry entry = mImages.get(name);
		return (entry == null) ? null : make(entry);
	}

	/** GL のテクスチャを破棄する (名前は残し、次に使うときに作り直す). */
	@Override
	public synchronized void onRelease() {
		GL10 gl = TFGraphics.getInstance().getGLInstance();
		for (Entry entry : mImages.values()) {
			if (entry.mImage != null) {
				entry.mImage.release(gl);
				// Nulling makes make() build a fresh texture next time, instead of returning one
				// whose id was cleared.
				entry.mImage = null;
			}
		}
	}

	/** GL コンテキストが作り直されるので、全てのテクスチャを作り直す対象にする. */
	public synchronized void onInitialize() {
		for (Entry entry : mImages.values()) {
			// The old ids belong to a lost context, so they are dropped without calling
			// glDeleteTextures.
			entry.mImage = null;
		}
	}

	/** テクスチャが無く GL が使えるなら作る. */
	protected TFTexture make(Entry entry) {
		GL10 gl = TFGraphics.getInstance().getGLInstance();
		// An existing texture is reused, and without GL nothing can be built, so null comes back
		// until a GL instance exists.
		if (entry.mImage == null && gl != null) {
			TFTexture texture = new TFTexture();
			// A failed build leaves mImage null, so the next call tries again.
			if (texture.makeTexture(gl, TFGraphics.getInstance().getContext(), entry.mResID)) {
				entry.mImage = texture;
			}
		}
		return entry.mImage;
	}
}
