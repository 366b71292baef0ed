/*
 * Writes ints, high byte first, to a private app file through a buffer: open(), writeInt() as
 * often as needed, write() to flush, then close(). Write errors are printed and swallowed, so only
 * open()'s result reports a failure.
 */
package com.dallelia.lib.file;

import android.content.Context;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * アプリ専用領域のファイルへバイナリを書き込む.
 */
public class TFBinaryWriter {
	protected DataOutputStream mStream = null;

	/**
	 * ファイルを開く(既存の内容は上書き).
	 * @return 開けたら true.
	 */
	public boolean open(Context context, String name) {
		try {
			// MODE_PRIVATE replaces any existing file content.
			mStream = new DataOutputStream(new BufferedOutputStream(context.openFileOutput(name, Context.MODE_PRIVATE)));
			return true;
		}
		catch (IOException e) {
			return false;
		}
	}

	public void writeInt(int value) {
		try {
			mStream.writeInt(value);
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** 書き込んだ内容をファイルへ出力する. */
	public void write() {
		try {
			mStream.flush();
		}
		catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void close() {
		try {
			mStream.close();
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		// With the stream gone, any call before the next open() throws NullPointerException.
		mStream = null;
	}
}
