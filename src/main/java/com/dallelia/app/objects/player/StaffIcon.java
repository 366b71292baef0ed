/*
 * Icon for a staff member travelling without a ship. It copies the staff member's map position
 * each frame and kills itself once StaffData.advanceDay resets that position to -1.
 */
package com.dallelia.app.objects.player;

import com.dallelia.app.objects.models.StaffData;
import com.dallelia.app.plugins.ui.TFUIObject;
import com.dallelia.lib.graphics.TFGraphics;

/**
 * 移動中スタッフのアイコン.<br>
 * Follows the staff's map position and goes away when the trip has ended.
 */
public class StaffIcon extends TFUIObject {

	/** "icon" シートのセル (32px) */
	protected static final int CELL = 7;

	/** スタッフ */
	protected StaffData mStaff = null;

	public StaffIcon(float scale, StaffData staff) {
		mStaff = staff;
		mDrawPriority = 10;
		setSize((int)(32 * scale), (int)(32 * scale));
		setPos(staff.mPosx, staff.mPosy);
	}

	@Override
	public void onExecute() {
		if (mStaff.mPosx == -1) {
			kill();
			return;
		}
		setPos(mStaff.mPosx, mStaff.mPosy);
	}

	@Override
	public void onDraw() {
		// Column 7 of the 32-pixel cells starts at source x 224.
		TFGraphics.getInstance().drawFast("icon", mPosx, mPosy, CELL * 32, 0, 32, 32, mWidth, mHeight, 255, 0xffffffff, 1);
	}
}
