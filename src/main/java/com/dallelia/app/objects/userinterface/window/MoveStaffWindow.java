/*
 * Lets the player send one idle staff member from a castle to another castle. The constructor
 * snapshots the player's staff standing at that castle with command 0, and builds a destination
 * plate and a route cost for every other castle, kept in two lists with the same index. Taps on
 * faces set mSelectStaffData and the plates' shared callback sets mSelectedCastleIndex;
 * updateSubmit enables the submit button once both are set. Plates are not children: this class
 * positions them each frame by page and runs only those on the current page.
 */
package com.dallelia.app.objects.userinterface.window;

import com.dallelia.app.objects.models.CastleData;
import com.dallelia.app.objects.models.CastleManager;
import com.dallelia.app.objects.models.PathwayManager;
import com.dallelia.app.objects.models.StaffData;
import com.dallelia.app.objects.models.StaffManager;
import com.dallelia.app.objects.models.StaffStateType;
import com.dallelia.app.objects.player.PlayerParams;
import com.dallelia.app.objects.userinterface.button.BookWindowButton;
import com.dallelia.app.objects.userinterface.button.BookWindowCallback;
import com.dallelia.app.objects.userinterface.button.CastleInfoButton;
import com.dallelia.app.objects.userinterface.component.FaceDrawer;
import com.dallelia.app.plugins.ui.TFUIObject;
import com.dallelia.app.plugins.ui.TFUIObjectCallback;
import com.dallelia.app.plugins.ui.TFWindowManager;
import com.dallelia.lib.inputs.TFInput;
import com.dallelia.lib.sounds.TFSoundManager;
import com.dallelia.lib.util.TFLinkedList;
import com.dallelia.lib.util.Utility;

import java.util.ArrayList;

/**
 * スタッフ移動ウィンドウ.<br>
 * Pick one of the player's idle staff at the castle (faces) and a destination castle (four plates
 * a page); submit sends command 1 (move).
 */
public class MoveStaffWindow extends BookWindow {

	/** 顔の表示サイズ */
	protected static final int FACE = 48;

	/** 1ページの城数 (2列x2行) */
	protected static final int PAGE_COUNT = 4;

	/** 決定ボタン */
	protected BookWindowButton mSubmitButton = null;

	/** 行き先の城リスト */
	protected TFLinkedList<CastleInfoButton> mCastleInfoList = null;

	/** 各行き先までの日数 */
	protected ArrayList<Integer> mRouteCost = null;

	/** 選択された城のIndex (-1 = 未選択) */
	protected int mSelectedCastleIndex = -1;

	/** 出発する城 */
	protected int mCastleID = 0;

	/** 選択されたスタッフ */
	protected StaffData mSelectStaffData = null;

	/** 城にいる待機中のスタッフ */
	protected ArrayList<StaffData> mStaffList = null;

	/** 表示中のページ */
	protected int mPage = 0;

	public MoveStaffWindow(int castle_id, BookWindowCallback callback) {
		super(callback);
		mCastleID = castle_id;

		mStaffList = new ArrayList<StaffData>();
		for (int i = 0; i < StaffManager.getInstance().getCount(); i++) {
			StaffData data = StaffManager.getInstance().get(i);
			// Only staff the player owns, standing at this castle, with command 0 are offered; the
			// list is not refreshed while the window is open.
			if (PlayerParams.getInstance().isHaveStaff(data.mID) && data.mCastleID == castle_id && data.mCommand == 0) {
				mStaffList.add(data);
			}
		}

		mCastleInfoList = new TFLinkedList<CastleInfoButton>();
		mRouteCost = new ArrayList<Integer>();
		TFUIObjectCallback select = new TFUIObjectCallback() {
			@Override
			public void onClick(TFUIObject object) {
				for (int i = 0; i < mCastleInfoList.size(); i++) {
					CastleInfoButton button = mCastleInfoList.get(i);
					button.unSelected();
					if (button == object) {
						mSelectedCastleIndex = i;
					}
				}
				((CastleInfoButton)object).selected();
				TFSoundManager.getInstance().playSE("se_select");
				updateSubmit();
			}
		};
		for (int i = 0; i < CastleManager.getInstance().getCount(); i++) {
			CastleData castle = CastleManager.getInstance().get(i);
			// The departure castle is skipped, so list indexes do not match CastleManager indexes.
			if (castle.mID == castle_id) continue;
			int cost = PathwayManager.getInstance().getRouteCost(castle_id, castle.mID);
			mCastleInfoList.add(new CastleInfoButton(cost, castle, select));
			// mRouteCost.get(i) is the cost for mCastleInfoList.get(i), so both lists must always
			// be appended together.
			mRouteCost.add(cost);
		}

		mSubmitButton = new BookWindowButton(3, new TFUIObjectCallback() {
			@Override
			public void onClick(TFUIObject object) {
				// Runs only while the button is enabled, which updateSubmit allows only after a
				// staff member and a castle are chosen, so both selections are set here.
				CastleData castle = mCastleInfoList.get(mSelectedCastleIndex).getData();
				mSelectStaffData.command(StaffStateType.MOVE, mRouteCost.get(mSelectedCastleIndex).byteValue(), 0, mCastleID, castle.mID);
				TFSoundManager.getInstance().playSE("se_submit");
				close();
			}
		});
		// Starts disabled until both choices exist.
		mSubmitButton.disable();
		registButton(mSubmitButton);

		// 次のページ
		if (mCastleInfoList.size() > PAGE_COUNT) {
			registButton(new BookWindowButton(26, new TFUIObjectCallback() {
				@Override
				public void onClick(TFUIObject object) {
					// The page count rounds up: nine destinations give (9 + 3) / 4 = 3 pages, and
					// the index wraps 0, 1, 2, 0.
					mPage = (mPage + 1) % ((mCastleInfoList.size() + PAGE_COUNT - 1) / PAGE_COUNT);
					TFSoundManager.getInstance().playSE("se_select");
				}
			}));
		}

		registButton(new BookWindowButton(14, new TFUIObjectCallback() {
			@Override
			public void onClick(TFUIObject object) {
				TFSoundManager.getInstance().playSE("se_cancel");
				close();
			}
		}));
	}

	/** スタッフと城が両方選ばれている時だけ決定できる */
	protected void updateSubmit() {
		// Only enables the button: a selection can be replaced but never cleared, so once both
		// exist they stay set.
		if (mSelectStaffData != null && mSelectedCastleIndex >= 0) {
			mSubmitButton.enable();
		}
	}

	/** 顔のx座標 */
	protected float getFacePosx(int i) {
		// Faces start 32 px in and step by 48 + 8 = 56 px: face 2 sits at mPosx + 144.
		return mPosx + 32 + i * (FACE + 8);
	}

	/** 表示中の城プレートを並べる */
	protected void layoutCastles() {
		// Two plates 222 px wide with a 16 px gap are centered as one 460 px block.
		float left = mPosx + Utility.calcCenter(mWidth, 222 * 2 + 16);
		for (int i = 0; i < mCastleInfoList.size(); i++) {
			int n = i - mPage * PAGE_COUNT;
			// n is the slot on the current page: on page 1, destination 5 has n = 1 and goes to
			// column 1, row 0. Destinations off the page get slots outside 0..3, but they are
			// neither run nor drawn.
			mCastleInfoList.get(i).setPos(left + (n % 2) * (222 + 16), mPosy + 96 + (n / 2) * 76);
		}
	}

	/** 表示中のページの城か */
	protected boolean isOnPage(int i) {
		return i / PAGE_COUNT == mPage;
	}

	@Override
	public void onExecute() {
		super.onExecute();
		// Checked again after super.onExecute because a button there may have closed the window
		// this frame; faces and plates then take no more input.
		if (TFWindowManager.getInstance().getTopWindow() != this) return;

		for (int i = 0; i < mStaffList.size(); i++) {
			float x = getFacePosx(i);
			if (TFInput.getInstance().isTouch(1, x, mPosy + 24, x + FACE, mPosy + 24 + FACE)) {
				mSelectStaffData = mStaffList.get(i);
				TFSoundManager.getInstance().playSE("se_select");
				updateSubmit();
			}
		}
		// Plates are positioned in screen coordinates here rather than through the child shift, so
		// layout must run before they execute.
		layoutCastles();
		for (int i = 0; i < mCastleInfoList.size(); i++) {
			if (isOnPage(i)) {
				mCastleInfoList.get(i).onExecute();
			}
		}
	}

	@Override
	public void onDraw() {
		super.onDraw();
		for (int i = 0; i < mStaffList.size(); i++) {
			StaffData data = mStaffList.get(i);
			// Every face but the selected one is drawn faded.
			int alpha = (data == mSelectStaffData) ? 255 : 120;
			FaceDrawer.draw(data.mGraphic, getFacePosx(i), mPosy + 24, (float)FACE / FaceDrawer.SIZE, alpha);
		}
		// Laid out again before drawing, so a page change made during execute is drawn at the new
		// slots.
		layoutCastles();
		for (int i = 0; i < mCastleInfoList.size(); i++) {
			if (isOnPage(i)) {
				mCastleInfoList.get(i).onDraw();
			}
		}
	}
}
