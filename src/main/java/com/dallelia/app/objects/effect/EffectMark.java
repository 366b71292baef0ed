/*
 * A short-lived 64-by-64 sprite takes a random cell of the shared "mark" image and flies along a
 * falling arc until it leaves the display, then kills itself. loadMarkImage must be called before
 * any mark is drawn, and releaseMarkImage frees the image afterwards.
 */
package com.dallelia.app.objects.effect;

import com.dallelia.app.R;
import com.dallelia.lib.core.GameObject;
import com.dallelia.lib.graphics.TFGraphics;
import com.dallelia.lib.graphics.TFImageManager;
import com.dallelia.lib.util.Utility;

public class EffectMark extends GameObject {
	// Member variables -------------------------------------------
	protected int mType = 0;
	protected int mColor = 0;

	protected int mMovex = 0;
	protected int mMovey = 0;
	
	
	public EffectMark() {
		this.mDrawPriority = 20000;

		this.mHeight = 64.0F;
		this.mWidth = 64.0F;

		// Type picks the row and color the column of the sprite sheet cell used in onDraw.
		this.mType = Utility.random(4);	// Random type.
		this.mColor = Utility.random(5);	// Random color.
		
		this.mMovex = Utility.random(60) - 30;
		// Vertical speed starts at zero or upward; onExecute adds one each frame, curving the path
		// downward.
		this.mMovey = Utility.random(10) * -1;
	}
	

	public static void loadMarkImage() {
		TFImageManager.getInstance().loadImage("mark", R.drawable.ts_msc_mark);
	}


	public static void releaseMarkImage() {
		TFImageManager.getInstance().releaseImage("mark");
	}
	
	
	/**
	 * onExecute.
	 */
	public void onExecute() {
		// Movement stops once the mark is killed, and it is killed as soon as it is outside the
		// display.
		if (!this.isKill()) {
			this.mPosx += this.mMovex;
			this.mPosy += this.mMovey;
			this.mMovey++;
			
			if (this.isDisplayOut()) {
				this.kill();
			}
		}
	}
	
	
	/**
	 * onDraw.
	 */
	public void onDraw() {
		TFGraphics g = TFGraphics.getInstance();
		
		this.mDrawInfo.clear();
		this.updateDrawSize();
		this.mDrawInfo.setSrcPos(this.mColor * this.mWidth, this.mType * this.mHeight);

		g.drawFast(
			"mark",
			this.mPosx, this.mPosy,
			this.mDrawInfo,
			255,
			2);
	}
}
