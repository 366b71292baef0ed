/*
 * Checks how TFImageString lays out glyphs, by recording every draw through a GL10 proxy rather
 * than rendering. Each glTranslatef call is logged with the current draw info, so a test can
 * compare the left edge, source x and source width of every glyph drawn. setUp sets an 800 by 480
 * window and fills the texture list with empty textures so drawing can proceed.
 */
package com.dallelia.app.plugins.imagestring;

import android.graphics.Rect;

import com.dallelia.lib.graphics.TFDrawInfo;
import com.dallelia.lib.graphics.TFGraphics;
import com.dallelia.lib.graphics.TFTexture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import static org.junit.Assert.*;

/** Glyph layout of TFImageString: byte counts, clipping to a rect and wrapping. */
@RunWith(RobolectricTestRunner.class)
public class TFImageStringTest {
	/** Each glyph drawn, as "left x/source x/source width". */
	final ArrayList<String> mDraws = new ArrayList<String>();
	TFImageString mString;

	@Before
	public void setUp() {
		GL10 gl = (GL10) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { GL10.class },
				(proxy, method, args) -> {
					if (method.getName().equals("glTranslatef")) {
						TFDrawInfo info = mString.mDrawInfo;
						// Subtracting half the scaled width turns the translation point back into
						// the glyph's left edge.
						mDraws.add(((Float) args[0] - info.mScaleWidth / 2) + "/" + info.mSrcx + "/" + info.mWidth);
					}
					return null;
				});
		TFGraphics.getInstance().glInit(gl, null);
		TFGraphics.getInstance().updateWindowSize(800, 480, 800, 480);
		mString = TFImageString.getInstance();
		// Eleven empty textures give every lookup something to draw with.
		mString.mTextureList = new TFTexture[11];
		for (int i = 0; i < 11; i++) {
			mString.mTextureList[i] = new TFTexture();
		}
	}

	/** Half-width katakana are single bytes: the next character keeps its own cell. */
	@Test
	public void halfWidthKatakanaTakeOneCell() {
		mString.drawString(new byte[] { (byte) 0xB1, 'A', (byte) 0xB1 }, 0, 0, 16, 255, 0);
		// Only the 'A' is recorded, at x 16, one 16-pixel cell after the first byte.
		assertEquals("[16.0/16.0/16.0]", mDraws.toString());
	}

	/** A glyph crossing the rect's left or right edge is cut there; one wholly outside is not drawn. */
	@Test
	public void rectClipsGlyphs() {
		mString.drawStringRect("ABC".getBytes(), 96, 0, 16, 255, 0, new Rect(100, 0, 120, 16));
		// A spans 96 to 112 and is cut at 100, so 4 pixels drop: source 16 becomes 20 and width
		// 12; B spans 112 to 128 and keeps 8 pixels; C starts at 128, past the rect, and is not
		// drawn.
		assertEquals("[100.0/20.0/12.0, 112.0/32.0/8.0]", mDraws.toString());
	}

	/** A glyph that would cross the right edge starts the next line. */
	@Test
	public void wrapsBeforeRightEdge() {
		// Cells 0 to 16 and 16 to 32 fit in width 40, but a third ending at 48 would not, so it
		// goes to x 0 on the next line and the call returns 2.
		assertEquals(2, mString.drawString("AAA".getBytes(), 0, 0, 16, 255, 0, 40, true));
		assertEquals("0.0/16.0/16.0", mDraws.get(2));
	}
}
