/*
 * Adds texture coordinates to the quad: the UV array is enabled beside the vertex array only for
 * the duration of the parent's draw. The default UVs map the whole texture, with the top-left
 * vertex at (0, 0) and the bottom-right vertex at (1, 1).
 */
package com.dallelia.lib.polygon;

import com.dallelia.lib.graphics.TFGraphics;

import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * テクスチャ付きの四角形ポリゴン. UV は 左上, 右上, 左下, 右下 の (u, v).
 */
public class TFPolygonTextureSquare extends TFPolygonSquare {
	protected FloatBuffer mUVBuffer;

	public TFPolygonTextureSquare(float w, float h) {
		super(w, h);
		mUVBuffer = createFloatBuffer(8);
		mUVBuffer.put(new float[] { 0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f });
		mUVBuffer.position(0);
	}

	/** UV の index 番目 (0-7) を設定する. */
	public void setUVRawData(int index, float value) {
		// An absolute put does not move the position, so GL still reads from 0. Even indices are u
		// and odd indices are v; for example, indices 2 and 3 set the top-right vertex.
		mUVBuffer.put(index, value);
	}

	@Override
	public void draw(float x, float y, float w, float h, float rotate, int alpha, int color, int flag) {
		GL10 gl = TFGraphics.getInstance().getGLInstance();
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mUVBuffer);
		super.draw(x, y, w, h, rotate, alpha, color, flag);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
	}
}
