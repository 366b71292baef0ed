/*
 * Reads a whole private app file into memory at once, then hands out ints from that copy. load()
 * must succeed before readInt() is called. The file stream is closed in finally, so later reads
 * never touch the file.
 */
package com.dallelia.lib.file;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * アプリ専用領域のファイルからバイナリを読み込む.
 */
public class TFBinaryReader {
	protected DataInputStream mStream = null;

	/**
	 * ファイル全体を読み込む.
	 * @return 読み込めたら true (ファイルが無ければ false).
	 */
	public boolean load(Context context, String name) {
		InputStream in = null;
		try {
			in = context.openFileInput(name);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int length;
			while ((length = in.read(buffer)) > 0) {
				out.write(buffer, 0, length);
			}
			// DataInputStream lets readInt decode four bytes at a time, high byte first.
			mStream = new DataInputStream(new ByteArrayInputStream(out.toByteArray()));
			return true;
		}
		catch (IOException e) {
			return false;
		}
		finally {
			if (in != null) {
				try {
					in.close();
				}
				catch (IOException e) {
				}
			}
		}
	}

	/** int を読む (データの終わりでは 0). */
	public int readInt() {
		try {
			return mStream.readInt();
		}
		catch (IOException e) {
			// Past the end of the data readInt throws EOFException, so a short or missing value
			// reads as 0 instead of failing.
			return 0;
		}
	}
}
