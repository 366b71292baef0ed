/*
 * Encodes the string to Shift_JIS bytes once, at construction, and returns that same array on
 * every call.
 */
package com.dallelia.lib.util;

import java.nio.charset.Charset;

/**
 * 描画用に Shift_JIS のバイト列を保持する文字列.
 */
public class TFString {
	protected byte[] mBytes;

	public TFString(String str) {
		mBytes = str.getBytes(Charset.forName("Shift_JIS"));
	}

	/** Shift_JIS のバイト列. */
	public byte[] getBytes() { return mBytes; }
}
