/*
 * Reuses the staff-move window but replaces its submit action with a ship departure. The chosen
 * staff member is sent on the given ship from castle_id to the castle picked in the inherited
 * list. A notification dialog opens and the ship records that staff member as aboard. The route
 * cost comes from the entry at the same index as the picked castle, so the inherited cost and
 * castle lists must stay aligned.
 */
package com.dallelia.app.objects.userinterface.window;

import com.dallelia.app.TFGlobal;
import com.dallelia.app.objects.models.CastleData;
import com.dallelia.app.objects.models.CastleManager;
import com.dallelia.app.objects.models.ShipData;
import com.dallelia.app.objects.models.ShipManager;
import com.dallelia.app.objects.models.StaffStateType;
import com.dallelia.app.objects.userinterface.button.BookWindowCallback;
import com.dallelia.app.plugins.ui.TFUIObject;
import com.dallelia.app.plugins.ui.TFUIObjectCallback;
import com.dallelia.lib.core.GameObjectManager;
import com.dallelia.lib.sounds.TFSoundManager;

public class DepartureSelectStaffWindow extends MoveStaffWindow {

	/** 選択されたShipID */
	protected int mSelectedShipID = 0;

	/**
	 * コンストラクタ
	 * @param selected_shipid 選択されたship_id
	 * @param castle_id 入っているcastle_id
	 * @param callback コールバック
	 */
	public DepartureSelectStaffWindow(int selected_shipid, int castle_id, BookWindowCallback callback) {
		super(castle_id, callback);
		mSelectedShipID = selected_shipid;
		// Replacing the callback after super() overrides whatever submit behavior the parent
		// installed.
		mSubmitButton.setCallback(new TFUIObjectCallback() {
			
			public void onClick(TFUIObject object) {
				ShipData ship_data = ShipManager.getInstance().getByID(mSelectedShipID);
				CastleData castle_data = mCastleInfoList.get(mSelectedCastleIndex).getData();
				CastleData start_position_castle = CastleManager.getInstance().getByID(mCastleID);
				// Command message 5 is filled with the ship name, then the destination castle
				// name, in that order.
				String show_message = String.format(TFGlobal.getInstance().getCommandMessages()[5], ship_data.mName, castle_data.mName);
				PushMessageDialog dialog = new PushMessageDialog(mSelectStaffData.mGraphic, show_message);
				dialog.toPositionCenter();
				GameObjectManager.getInstance().regist(dialog);
				// The cost is narrowed to a byte for command(), so only route costs from -128 to
				// 127 pass unchanged.
				byte cost = mRouteCost.get(mSelectedCastleIndex).byteValue();
				mSelectStaffData.command(StaffStateType.DEPARTURE, cost, mSelectedShipID, start_position_castle.mID, castle_data.mID);
				// Links the ship to the staff member so the ship knows who is aboard.
				ship_data.mStaffID = mSelectStaffData.mID;
				TFSoundManager.getInstance().playSE("se_submit");
				close();
			}
		});
	}
}
