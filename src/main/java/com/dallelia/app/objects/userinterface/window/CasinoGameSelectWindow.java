/*
 * Lets the player pick one of two casino games from a radio-style list, then opens the chosen game
 * window. Opening this window swaps the main music for the casino music. Closing it swaps them
 * back, while submitting leaves the casino music playing. Each list button clears every entry and
 * selects itself, and the first entry starts selected, so normally exactly one is selected. The
 * submit callback reads that selection to choose a poker or slot window.
 */
package com.dallelia.app.objects.userinterface.window;

import com.dallelia.app.objects.userinterface.button.BookWindowButton;
import com.dallelia.app.objects.userinterface.button.BookWindowCallback;
import com.dallelia.app.objects.userinterface.button.CasinoGameButton;
import com.dallelia.app.plugins.ui.TFUIObject;
import com.dallelia.app.plugins.ui.TFUIObjectCallback;
import com.dallelia.lib.core.GameObjectManager;
import com.dallelia.lib.sounds.TFSoundManager;
import com.dallelia.lib.util.TFLinkedList;
import com.dallelia.lib.util.TFListElement;
import com.dallelia.lib.util.Utility;

public class CasinoGameSelectWindow extends BookWindow {

	/** 決定ボタン */
	protected BookWindowButton mSubmitButton = null;
	
	/** リスト */
	protected TFLinkedList<CasinoGameButton> mList = null;
	
	/**
	 * コンストラクタ
	 * @param callback コールバック
	 */
	public CasinoGameSelectWindow(BookWindowCallback callback) {
		super(callback);

		// 決定ボタン
		mSubmitButton = new BookWindowButton(3, new TFUIObjectCallback() {
			public void onClick(TFUIObject object) {
				// The callbacks read mSubmitButton and mList when clicked, not when built, so both
				// only need to exist before the first touch.
				if (mSubmitButton.isEnable()) {
					// Defaults to 0, so poker opens if no entry is found selected.
					int index = 0;
					for (int i = 0; i < mList.size(); i++) {
						if (mList.get(i).isSelected()) {
							index = i;
							break;
						}
					}
					// 選択されたリスト番号で分岐する
					switch (index) {
					case 0:
						// Each game window is created with a null callback, centered and
						// registered before this window closes.
						PokerWindow poker_window = new PokerWindow(null);
						poker_window.toPositionCenter();
						GameObjectManager.getInstance().regist(poker_window);
						break;
					case 1:
						SlotWindow slot_window = new SlotWindow(null);
						slot_window.toPositionCenter();
						GameObjectManager.getInstance().regist(slot_window);
						break;
					}
					TFSoundManager.getInstance().playSE("se_submit");
					CasinoGameSelectWindow.this.close();
				}
			}
		});
		registButton(mSubmitButton);
		// 閉じるボタン
		BookWindowButton close_button = new BookWindowButton(14, new TFUIObjectCallback() {
			public void onClick(TFUIObject object) {
				TFSoundManager.getInstance().stop("bgm_casino");
				TFSoundManager.getInstance().play("bgm_main", true);
				TFSoundManager.getInstance().playSE("se_cancel");
				CasinoGameSelectWindow.this.close();
			}

		});
		registButton(close_button);
		// リスト構築
		mList = new TFLinkedList<CasinoGameButton>();
		// The loop index doubles as the game kind: 0 is poker and 1 is slots, matching the switch
		// above.
		for (int i = 0; i < 2; i++) {
			CasinoGameButton plate_button = new CasinoGameButton(
					i,
					new TFUIObjectCallback() {
						public void onClick(TFUIObject object) {
							// 一旦全て未選択にする
							CasinoGameButton target = (CasinoGameButton)object;
							// Walks from head to tail by reference, stopping after the tail, and
							// skips an empty list.
							TFListElement<CasinoGameButton> tmp_obj = mList.getHead();
							if (tmp_obj != null) {
								while (true) {
									tmp_obj.mElement.unSelected();
									if (mList.getTail() == tmp_obj) {
										break;
									}else {
										tmp_obj = tmp_obj.mNext;
									}
								}
							}
							target.selected();
							TFSoundManager.getInstance().playSE("se_select");
						}
			});
			// Centers each button horizontally in the window and stacks them 100 pixels apart, at
			// y 70 and 170.
			plate_button.setPos(Utility.calcCenter(mWidth, plate_button.getWidth()), i * 100 + 70);
			if (i == 0) {
				plate_button.selected();
			}
			mList.add(plate_button);
			registUIObject(plate_button);
		}
		TFSoundManager.getInstance().stop("bgm_main");
		TFSoundManager.getInstance().play("bgm_casino", true);
	}
}
