/*
 * A lazily created singleton that wraps a GL10 handle and draws lines, filled rectangles, textured
 * quads and OES draw-texture sprites. onInitialize stores the GL handle and view, then records the
 * window and logical sizes and builds the two reusable squares; most draw calls return early or
 * fail until that has happened. Callers give coordinates in a logical resolution measured down
 * from the top edge. drawLine flips y against the logical height, and drawFast scales by the
 * window-to-logical aspect before flipping against the window height. Overloads that take a string
 * key look up the texture in TFImageManager and return null when the lookup misses. Every draw
 * rewrites the same scratch buffers and squares, so draws must not overlap.
 */
package com.dallelia.lib.graphics;

import android.content.Context;
import android.opengl.GLSurfaceView;

import com.dallelia.lib.polygon.TFPolygonSquare;
import com.dallelia.lib.polygon.TFPolygonTextureSquare;
import com.dallelia.lib.singleton.SingletonBase;
import com.dallelia.lib.singleton.SingletonManager;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;
import javax.microedition.khronos.opengles.GL11Ext;

public class TFGraphics extends SingletonBase {
	/**
	 * The constructor is private, so getInstance is the only way to create an instance. It
	 * allocates the scratch buffers that every drawLine and drawFast call reuses.
	 */
	private TFGraphics() {
		mInstance = null;
		ByteBuffer line_byte_buffer;
        // Four floats (two 2D endpoints) at 4 bytes each give a 16-byte direct buffer. GL reads
        // client vertex arrays from direct memory in native byte order.
        line_byte_buffer = ByteBuffer.allocateDirect(mLineVertex.length * 4);
        line_byte_buffer.order(ByteOrder.nativeOrder());
        mLineFloatBuffer = line_byte_buffer.asFloatBuffer();
        mDrawInfo = new TFDrawInfo();
        mDrawInfo.clear();
        // Holds the crop rectangle (x, y, width, height) that drawFast hands to
        // GL_TEXTURE_CROP_RECT_OES.
        mDrawRect = new float[4];
	}
	@Override
	public void resetInstance() {
        if (mInstance != null) {
            mContext = null;
            mInstance = null;
        }
	}

	protected static TFGraphics mInstance = null;
	
	/**
	 * Creates the instance on first use and registers it with SingletonManager, which can later
	 * reset or release it.
	 */
	public static TFGraphics getInstance() {
		if (mInstance == null) {
			mInstance = new TFGraphics();
			SingletonManager.getInstance().regist(mInstance);
		}
		return mInstance;
	}
	
	/**
	 * glInit must run first so the GL handle and view are stored before the sizes are set and the
	 * squares are built.
	 */
	public void onInitialize(GL10 gl, GLSurfaceView view, int width, int height, int resolutionx, int resolutiony) {
		glInit(gl, view);
		updateWindowSize(width, height, resolutionx, resolutiony);
	}
	
	public void glInit(GL10 gl, GLSurfaceView view) {
		mGLInstance = gl;
		mView = view;
	}

	@Override
	public void onRelease() {
        mGLInstance = null;
	}

	/**
	 * w and h are the real window size, and resolutionx and resolutiony are the logical size that
	 * drawing coordinates use. The logical size is stored before setWindowSize, so the aspect is
	 * computed against the new values. The squares are created once and then told the new logical
	 * size on every call.
	 */
	public void updateWindowSize(int w, int h, int resolutionx, int resolutiony) {
		mScreenWidth = resolutionx;
		mScreenHeight = resolutiony;
		setWindowSize(w, h);
		if (mSquare == null) {
			mSquare = new TFPolygonSquare(1.0f, 1.0f);
		}
		mSquare.updateScreenSize(mScreenWidth, mScreenHeight);
		if (mDrawImageSquare == null) {
			mDrawImageSquare = new TFPolygonTextureSquare(1.0f, 1.0f);
		}
		mDrawImageSquare.updateScreenSize(mScreenWidth, mScreenHeight);
	}

	public void setWindowSize(int width, int height) {
		mWidth = width;
		mHeight = height;
		// A zero logical size leaves the old aspect untouched, which starts at 0. For example, a
		// 1080x1920 window with a 540x960 resolution gives an aspect of 2.0 on both axes.
		if (mScreenWidth != 0) {
			mAspectx = (float)mWidth / mScreenWidth;
		}
		if (mScreenHeight != 0) {
			mAspecty = (float)mHeight / mScreenHeight;
		}
	}

	public void setContext(Context context) {
		mContext = context;
	}
	
	public void setGlSurfaceView(GLSurfaceView view) {
		mView = view;
	}
	
	public GL10 getGLInstance() { return mGLInstance; }
	/**
	 * Returns the view's context, not the one stored by setContext.
	 */
	public Context getContext() { return mView == null ? null : mView.getContext(); }
	public GLSurfaceView getGLSurfaceView() { return mView; }
	public int getWindowWidth() { return mWidth; }
	public int getWindowHeight() { return mHeight; }
	public float getScreenWidth() { return mScreenWidth; }
	public float getScreenHeight() { return mScreenHeight; }
	public float getAspectx() { return mAspectx; }
	public float getAspecty() { return mAspecty; }
	
	/**
	 * Reads the whole window with glReadPixels, so GL row order applies: the first row in the
	 * buffer is the bottom of the screen. A 720x1280 window needs 720*1280*4 = 3,686,400 bytes.
	 * The GL handle must be set first.
	 */
	public ByteBuffer captureScreen() {
		// RGBA, one byte per channel
		ByteBuffer buf = ByteBuffer.allocateDirect(mWidth * mHeight * 4);
		mGLInstance.glPixelStorei(GL10.GL_UNPACK_ALIGNMENT, 1);
		mGLInstance.glReadPixels(0, 0, mWidth, mHeight, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, buf);
		return buf;
	}
	
	/**
	 * Scratch endpoints for drawLine, laid out as x1, y1, x2, y2.
	 */
	protected float[] mLineVertex = {0f, 0f, 0f, 0f};
	protected FloatBuffer	mLineFloatBuffer;
	protected GL10 mGLInstance;
	protected GLSurfaceView mView;
	protected Context mContext;
	protected int mWidth;
	protected int	mHeight;
	protected TFPolygonSquare mSquare = null;
	protected TFPolygonTextureSquare mDrawImageSquare = null;
	
	protected float mAspectx = 0f;
	protected float mAspecty = 0f;

	protected int mScreenWidth = 0;
	protected int mScreenHeight = 0;
	
	/**
	 * A public, shared TFDrawInfo that the constructor clears once.
	 */
	public TFDrawInfo mDrawInfo = null;
	
	protected float[] mDrawRect = null;

	/**
	 * Truncates each coordinate toward zero and flips y against the logical height. With a height
	 * of 960, srcy 100.7 becomes 100 and then 860. No aspect scaling is applied here.
	 */
	public void drawLine(float width, float srcx, float srcy, float dstx, float dsty, int alpha, int color) {
		int		as_srcx;
		int		as_srcy;
		int		as_dstx;
		int		as_dsty;
		float	r;
		float	g;
		float	b;
		float	a;
		
		as_srcx = (int)srcx;
		as_srcy = (int)srcy;
		as_dstx  = (int)dstx;
		as_dsty  = (int)dsty;
		
		mLineVertex[0] = as_srcx;
		mLineVertex[1] = mScreenHeight - as_srcy;
		mLineVertex[2] = as_dstx;
		mLineVertex[3] = mScreenHeight - as_dsty;
        // put advances the buffer position to 4, which is the capacity. Rewinding to 0 lets GL
        // read from the start, and without it the next put would overflow.
        mLineFloatBuffer.put(mLineVertex);
        mLineFloatBuffer.position(0);

        // scale 0-255 channel values to 0.0-1.0
        a = 0.003921569f * alpha;
        // Only the low 24 bits of color are used, and alpha comes from its own argument. For
        // example, 0xFF8000 gives r = 1.0, g ≈ 0.502 and b = 0.
        r = 0.003921569f * ((color & 0x00ff0000) >> 16);
        g = 0.003921569f * ((color & 0x0000ff00) >> 8);
        b = 0.003921569f * (color & 0x000000ff);
        
        mGLInstance.glColor4f(r, g, b, a);
        mGLInstance.glLineWidth(width);
        mGLInstance.glEnableClientState(GL10.GL_VERTEX_ARRAY);
        // Two floats per vertex, tightly packed (stride 0).
        mGLInstance.glVertexPointer(2, GL10.GL_FLOAT, 0, mLineFloatBuffer);
        // Blending is switched on only for this draw, and the blend function is whatever was last
        // set elsewhere.
        mGLInstance.glEnable(GL10.GL_BLEND);
        mGLInstance.glDrawArrays(GL10.GL_LINES, 0, 2);
        mGLInstance.glDisable(GL10.GL_BLEND);
	}
	
    /**
     * Delegates to the untextured square with no rotation and flag 2.
     */
    public void drawRect(float x, float y, float width, float height, int alpha, int color) {
    	mSquare.draw(x, y, width, height, 0f, alpha, color, 2);
    }
    
    
    /**
     * Clears to opaque white, and also clears the depth buffer.
     */
    public void clear() {
    	if (mGLInstance != null) {
    		mGLInstance.glClearColor(1f, 1f, 1f, 1f);
			mGLInstance.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
    	}
    }

    /**
     * Alpha is fixed at 1, so the top byte of color has no effect.
     */
    public void clear(int color) {
    	if (mGLInstance != null) {
    		float r = 0.003921569f * ((color & 0x00ff0000) >> 16);
            float g = 0.003921569f * ((color & 0x0000ff00) >> 8);
            float b = 0.003921569f * (color & 0x000000ff);
    		float a = 1f;
    		mGLInstance.glClearColor(r, g, b, a);
			mGLInstance.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
    	}
    }
	
	/**
	 * Turns a source rectangle in texels into 0–1 UVs. For a 256x128 texture with source (64, 32)
	 * and size 32x32, u runs 0.25–0.375 and v runs 0.25–0.5. The eight UV slots are filled in
	 * corner order (u0,v0), (u1,v0), (u0,v1), (u1,v1). Returns null when the key misses or the
	 * squares are not yet built.
	 */
	public TFTexture drawImage(String	key, float x, float y, float srcx, float srcy, float w, float h, float scale_width, float scale_height, int alpha, float rotate, int color, int flag) {
		TFTexture	texture;
		int			tex_id;
		float		tex_w;
		float		tex_h;
		float		uv_srcx;
		float		uv_srcy;
		float		uv_w;
		float		uv_h;
		texture = TFImageManager.getInstance().getImage(key);
		if (mDrawImageSquare == null || texture == null) {
			return null;
		}
		tex_id = texture.getTextureID();
		tex_w = texture.getWidth();
		tex_h = texture.getHeight();
        mGLInstance.glActiveTexture(GL10.GL_TEXTURE0);
		mGLInstance.glBindTexture(GL10.GL_TEXTURE_2D, tex_id);
		mGLInstance.glEnable(GL10.GL_TEXTURE_2D);
		uv_srcx = srcx / tex_w;
		uv_srcy = srcy / tex_h;
		uv_w = w / tex_w;
		uv_h = h / tex_h;
		mDrawImageSquare.setUVRawData(0, uv_srcx);
		mDrawImageSquare.setUVRawData(1, uv_srcy);
		mDrawImageSquare.setUVRawData(2, uv_srcx + uv_w);
		mDrawImageSquare.setUVRawData(3, uv_srcy);
		mDrawImageSquare.setUVRawData(4, uv_srcx);
		mDrawImageSquare.setUVRawData(5, uv_srcy + uv_h);
		mDrawImageSquare.setUVRawData(6, uv_srcx + uv_w);
		mDrawImageSquare.setUVRawData(7, uv_srcy + uv_h);
		// The square is resized to the source size, and the scale arguments go to draw separately.
		mDrawImageSquare.resize(w, h);
		mDrawImageSquare.draw(x, y, scale_width, scale_height, rotate, alpha, color, flag);
		// Texturing is switched off after each draw, so the next caller starts with GL_TEXTURE_2D
		// disabled.
		mGLInstance.glDisable(GL10.GL_TEXTURE_2D);
        return texture;
    }
	
	/**
	 * A negative scale means "use the source size." For example, mScaleWidth -1 with mWidth 64
	 * gives a scale of 64. The texture is looked up once here and passed to the TFTexture
	 * overload, with flag 2 as the default.
	 */
	public TFTexture drawImage(String key, float x, float y, TFDrawInfo info, int alpha) {
		float scale_width = info.mScaleWidth;
        float scale_height = info.mScaleHeight;
        TFTexture texture = null;

        if (scale_width < 0f) {
            scale_width = info.mWidth;
        }
        if (scale_height < 0f) {
            scale_height = info.mHeight;
        }
        texture = TFImageManager.getInstance().getImage(key);
		if (mDrawImageSquare == null || texture == null) {
			return null;
		}
        drawImage(texture, x, y, info.mSrcx, info.mSrcy, info.mWidth, info.mHeight, scale_width, scale_height, alpha,
                info.mRotate, info.mColor, 2);
        return texture;
    }
	
	/**
	 * Same as the overload above, except the caller supplies the flag.
	 */
	public TFTexture drawImage(String key, float x, float y, TFDrawInfo info, int alpha, int flag) {
		float scale_width = info.mScaleWidth;
        float scale_height = info.mScaleHeight;
        TFTexture texture = null;

        if (scale_width < 0f) {
            scale_width = info.mWidth;
        }
        if (scale_height < 0f) {
            scale_height = info.mHeight;
        }
        texture = TFImageManager.getInstance().getImage(key);
		if (mDrawImageSquare == null || texture == null) {
			return null;
		}
        drawImage(texture, x, y, info.mSrcx, info.mSrcy, info.mWidth, info.mHeight, scale_width, scale_height, alpha,
                info.mRotate, info.mColor, flag);
        return texture;
    }
	
	/**
	 * The texture must not be null, because only the square is checked. Returns silently if the
	 * squares are not yet built.
	 */
	public void drawImage(TFTexture texture, float x, float y, float srcx, float srcy, float w, float h, float scale_width, float scale_height, int alpha, float rotate, int color, int flag) {
		int			tex_id;
		float		tex_w;
		float		tex_h;
		float		uv_srcx;
		float		uv_srcy;
		float		uv_w;
		float		uv_h;
		if (mDrawImageSquare == null) {
			return;
		}
		tex_id = texture.getTextureID();
		tex_w = texture.getWidth();
		tex_h = texture.getHeight();
        mGLInstance.glActiveTexture(GL10.GL_TEXTURE0);
		mGLInstance.glBindTexture(GL10.GL_TEXTURE_2D, tex_id);
		mGLInstance.glEnable(GL10.GL_TEXTURE_2D);
		uv_srcx = srcx / tex_w;
		uv_srcy = srcy / tex_h;
		uv_w = w / tex_w;
		uv_h = h / tex_h;
		mDrawImageSquare.setUVRawData(0, uv_srcx);
		mDrawImageSquare.setUVRawData(1, uv_srcy);
		mDrawImageSquare.setUVRawData(2, uv_srcx + uv_w);
		mDrawImageSquare.setUVRawData(3, uv_srcy);
		mDrawImageSquare.setUVRawData(4, uv_srcx);
		mDrawImageSquare.setUVRawData(5, uv_srcy + uv_h);
		mDrawImageSquare.setUVRawData(6, uv_srcx + uv_w);
		mDrawImageSquare.setUVRawData(7, uv_srcy + uv_h);
		mDrawImageSquare.resize(w, h);
		mDrawImageSquare.draw(x, y, scale_width, scale_height, rotate, alpha, color, flag);
		mGLInstance.glDisable(GL10.GL_TEXTURE_2D);
    }
	
	/**
	 * Applies the negative-scale default and draws with flag 2.
	 */
	public void drawImage(TFTexture texture, float x, float y, TFDrawInfo info, int alpha) {
		float scale_width = info.mScaleWidth;
        float scale_height = info.mScaleHeight;

        if (scale_width < 0f) {
            scale_width = info.mWidth;
        }
        if (scale_height < 0f) {
            scale_height = info.mHeight;
        }
        drawImage(texture, x, y, info.mSrcx, info.mSrcy, info.mWidth, info.mHeight, scale_width, scale_height, alpha,
                info.mRotate, info.mColor, 2);
    }
	
	/**
	 * Applies the negative-scale default and draws with the caller's flag.
	 */
	public void drawImage(TFTexture texture, float x, float y, TFDrawInfo info, int alpha, int flag) {
		float scale_width = info.mScaleWidth;
        float scale_height = info.mScaleHeight;

        if (scale_width < 0f) {
            scale_width = info.mWidth;
        }
        if (scale_height < 0f) {
            scale_height = info.mHeight;
        }
        drawImage(texture, x, y, info.mSrcx, info.mSrcy, info.mWidth, info.mHeight, scale_width, scale_height, alpha,
                info.mRotate, info.mColor, flag);
    }
	
	/**
	 * Draws the whole texture at its native size with no rotation. Color -1 has every bit set, so
	 * each masked channel is 255 and gives 1.0, which means no tint. The key is looked up again
	 * inside drawImage.
	 */
	public void drawImageAll(String key, float x, float y, int alpha, int flag) {
		TFTexture texture;
		int		w;
		int		h;
		texture = TFImageManager.getInstance().getImage(key);
		if (texture == null) {
			return;
		}
		w = texture.getWidth();
		h = texture.getHeight();
		drawImage(key, x, y, 0, 0, w, h, w, h, alpha, 0.0f, -1, flag);
	}
	
	/**
	 * Draws through the OES draw-texture extension, casting the handle to GL11 and GL11Ext, so the
	 * GL implementation must provide both. This path has no rotation argument.
	 */
	public void drawFast(TFTexture texture, float x, float y, float srcx, float srcy, float w, float h, float scale_width,
			float scale_height, int alpha, int color, int flag) {
		float	as_x;
		float	as_y;
		float	as_scale_width;
		float	as_scale_height;
		float	r;
		float	g;
		float	b;
		float	a;
        GL11 gl = (GL11) mGLInstance;
        // MODULATE multiplies the texture by the glColor4f color set below, so alpha and color
        // tint the sprite.
        gl.glTexEnvf(GL11.GL_TEXTURE_ENV, GL11.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);
        gl.glActiveTexture(GL10.GL_TEXTURE0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture.getTextureID());
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_BLEND);
		
		// Bit 1 (standard alpha blending) is checked before bit 2 (additive). If neither bit is
		// set, the previous blend function stays in effect.
		if ((flag & 1) == 1) {
			gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		}
		else if ((flag & 2) == 2) {
			gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
		}

        a = 0.003921569f * alpha;
        r = 0.003921569f * ((color & 0x00ff0000) >> 16);
        g = 0.003921569f * ((color & 0x0000ff00) >> 8);
        b = 0.003921569f * (color & 0x000000ff);
        gl.glColor4f(r, g, b, a);

		// Converts logical coordinates to window pixels. The draw-texture call places the sprite's
		// lower-left corner in window coordinates, so y becomes mHeight - as_y - as_scale_height.
		// With mHeight 1920, aspect 2, y 100 and scale height 64, that is 1920 - 200 - 128 = 1592.
		as_x = x * mAspectx;
		as_y = y * mAspecty;
		as_scale_width = scale_width * mAspectx;
		as_scale_height = scale_height * mAspecty;

		// The crop starts at srcy + h with a negative height, which flips the source rows
		// vertically. For example, srcy 32 and h 32 give (srcx, 64, w, -32).
		mDrawRect[0] = srcx;
		mDrawRect[1] = srcy + h;
		mDrawRect[2] = w;
		mDrawRect[3] = -h;
		gl.glTexParameterfv(GL10.GL_TEXTURE_2D,
				GL11Ext.GL_TEXTURE_CROP_RECT_OES, mDrawRect, 0);
		((GL11Ext) gl).glDrawTexfOES(as_x, mHeight - as_y - as_scale_height, 0f,
				as_scale_width, as_scale_height);
		// Blending and texturing are both turned off after the draw.
		gl.glDisable(GL10.GL_BLEND);
		gl.glDisable(GL10.GL_TEXTURE_2D);
	}
	
	/**
	 * Checks mDrawImageSquare, so this returns null until updateWindowSize has run, even though
	 * drawFast itself does not use the square.
	 */
	public TFTexture drawFast(String key, float x, float y, float srcx, float srcy, float w, float h, float scale_width,
			float scale_height, int alpha, int color, int flag) {
		TFTexture	texture;
		texture = TFImageManager.getInstance().getImage(key);
		if (mDrawImageSquare == null || texture == null) {
			return null;
		}
		drawFast(texture, x, y, srcx, srcy, w, h, scale_width,
			scale_height, alpha, color, flag);
		return texture;
	}
	
	/**
	 * Defaults to flag 1 (alpha blending), whereas the drawImage overloads default to flag 2.
	 */
	public void drawFast(TFTexture texture, float x, float y, TFDrawInfo info, int alpha) {
		float scale_width = info.mScaleWidth;
        float scale_height = info.mScaleHeight;

        if (scale_width < 0f) {
            scale_width = info.mWidth;
        }
        if (scale_height < 0f) {
            scale_height = info.mHeight;
        }
        drawFast(texture, x, y, info.mSrcx, info.mSrcy, info.mWidth, info.mHeight, scale_width, scale_height, alpha,
                info.mColor, 1);
    }
	
	/**
	 * Applies the negative-scale default, looks up the key, and draws with the caller's flag.
	 * Returns null on a miss.
	 */
	public TFTexture drawFast(String key, float x, float y, TFDrawInfo info, int alpha, int flag) {
		float scale_width = info.mScaleWidth;
        float scale_height = info.mScaleHeight;
        TFTexture texture = null;

        if (scale_width < 0f) {
            scale_width = info.mWidth;
        }
        if (scale_height < 0f) {
            scale_height = info.mHeight;
        }
        texture = TFImageManager.getInstance().getImage(key);
		if (mDrawImageSquare == null || texture == null) {
			return null;
		}
        drawFast(texture, x, y, info.mSrcx, info.mSrcy, info.mWidth, info.mHeight, scale_width, scale_height, alpha,
                info.mColor, flag);
        return texture;
    }
	
	/**
	 * Same as the overload above, but with flag 1.
	 */
	public TFTexture drawFast(String key, float x, float y, TFDrawInfo info, int alpha) {
		float scale_width = info.mScaleWidth;
        float scale_height = info.mScaleHeight;
        TFTexture texture = null;

        if (scale_width < 0f) {
            scale_width = info.mWidth;
        }
        if (scale_height < 0f) {
            scale_height = info.mHeight;
        }
        texture = TFImageManager.getInstance().getImage(key);
		if (mDrawImageSquare == null || texture == null) {
			return null;
		}
        drawFast(texture, x, y, info.mSrcx, info.mSrcy, info.mWidth, info.mHeight, scale_width, scale_height, alpha,
                info.mColor, 1);
        return texture;
    }
}
