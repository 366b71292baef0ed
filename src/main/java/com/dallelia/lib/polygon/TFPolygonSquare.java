/*
 * Draws a flat-coloured quad with OpenGL ES 1.x fixed-function calls. The vertex buffer holds a
 * quad centred on the origin, sized by resize(). draw() moves it to the target centre, rotates it,
 * scales it to the requested size and fills it with the given colour and alpha. updateScreenSize()
 * must come before draw(), because the y flip uses the screen height.
 */
package com.dallelia.lib.polygon;

import com.dallelia.lib.graphics.TFGraphics;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * 四角形ポリゴン. 頂点は中心基準で 左上, 右上, 左下, 右下 (TRIANGLE_STRIP).<br>
 * 座標は画面左上が原点の論理座標で、y は画面の高さで反転して描く.
 */
public class TFPolygonSquare {
	/** 頂点の幅と高さ. */
	protected float mWidth;
	protected float mHeight;
	/** 論理画面サイズ. */
	protected float mScreenWidth = 0f;
	protected float mScreenHeight = 0f;
	protected FloatBuffer mVertexBuffer;

	public TFPolygonSquare(float w, float h) {
		mVertexBuffer = createFloatBuffer(8);
		resize(w, h);
	}

	protected static FloatBuffer createFloatBuffer(int length) {
		// Direct memory in native byte order, four bytes per float, because GL reads vertex arrays
		// straight from the buffer.
		ByteBuffer buffer = ByteBuffer.allocateDirect(length * 4);
		buffer.order(ByteOrder.nativeOrder());
		return buffer.asFloatBuffer();
	}

	public void updateScreenSize(float w, float h) {
		mScreenWidth = w;
		mScreenHeight = h;
	}

	/** 頂点のサイズを変える. */
	public void resize(float w, float h) {
		mWidth = w;
		mHeight = h;
		float x = w / 2f;
		float y = h / 2f;
		mVertexBuffer.put(new float[] { -x, y, x, y, -x, -y, x, -y });
		// put advances the position; rewinding to 0 makes GL read from the first vertex.
		mVertexBuffer.position(0);
	}

	/**
	 * 描画する.
	 * @param x 左上x
	 * @param y 左上y
	 * @param w 描画幅
	 * @param h 描画高さ
	 * @param rotate 回転(度、画面上で時計回り)
	 * @param alpha アルファ(0-255)
	 * @param color 色(下位24bit 0xRRGGBB)
	 * @param flag 合成方法. 呼び出し元は 2 だけを渡し、通常のアルファ合成で描く
	 */
	public void draw(float x, float y, float w, float h, float rotate, int alpha, int color, int flag) {
		GL10 gl = TFGraphics.getInstance().getGLInstance();
		// Each 0-255 channel is multiplied by this factor into the 0..1 range glColor4f takes, so
		// 255 gives about 1.0 and 128 about 0.5.
		float a = 0.003921569f * alpha;
		// Only the low 24 bits of color are used; alpha always comes from the alpha argument,
		// never from the colour's top byte.
		float r = 0.003921569f * ((color & 0x00ff0000) >> 16);
		float g = 0.003921569f * ((color & 0x0000ff00) >> 8);
		float b = 0.003921569f * (color & 0x000000ff);
		gl.glColor4f(r, g, b, a);
		gl.glEnable(GL10.GL_BLEND);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glPushMatrix();
		// Example: with screen height 480, x 100, y 50, w 40 and h 20, the centre lands at (120,
		// 480 - 60 = 420), since GL y grows upward.
		gl.glTranslatef(x + w / 2f, mScreenHeight - (y + h / 2f), 0f);
		// The angle is negated because, with y up, a positive GL angle turns counter-clockwise on
		// screen.
		gl.glRotatef(-rotate, 0f, 0f, 1f);
		// Scale is target size over vertex size: vertices 32 wide drawn at w 64 are doubled in x.
		// A zero vertex size would divide by zero.
		gl.glScalef(w / mWidth, h / mHeight, 1f);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, mVertexBuffer);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glPopMatrix();
		// Blending is off after each draw, so the next draw has to enable it again itself.
		gl.glDisable(GL10.GL_BLEND);
	}
}
