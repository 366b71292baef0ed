/*
 * Main map scene. onInitialize clears the previous scene and sets a fade-in. It registers the map,
 * the castle layer, the status bar with its weather icon and system-menu button, the next-day
 * button, the mini message bar and a demand window for each castle except ID 1. If
 * setLoadedState(true) was called first, ship and staff icons are rebuilt from their stored
 * positions, and an unfinished first tutorial is added as a chain of twelve windows. onExecute and
 * onDraw forward to GameObjectManager. toTitle and toEnding store the next scene, start a fade-out
 * and set mIsTap, so afterFade passes that scene to SceneManager.
 */
package com.dallelia.app.scene;

import com.dallelia.app.TFGlobal;
import com.dallelia.app.objects.effect.EffectMark;
import com.dallelia.app.objects.map.Castle;
import com.dallelia.app.objects.map.CastleClickCallback;
import com.dallelia.app.objects.map.FullMap;
import com.dallelia.app.objects.models.CastleData;
import com.dallelia.app.objects.models.CastleManager;
import com.dallelia.app.objects.models.ShipData;
import com.dallelia.app.objects.models.ShipManager;
import com.dallelia.app.objects.models.StaffData;
import com.dallelia.app.objects.models.StaffManager;
import com.dallelia.app.objects.models.StaffStateType;
import com.dallelia.app.objects.models.TutorialManager;
import com.dallelia.app.objects.player.PlayerParams;
import com.dallelia.app.objects.player.ShipIcon;
import com.dallelia.app.objects.player.StaffIcon;
import com.dallelia.app.objects.player.WeatherIcon;
import com.dallelia.app.objects.userinterface.GameMenuFactory;
import com.dallelia.app.objects.userinterface.MenuBar;
import com.dallelia.app.objects.userinterface.MiniMessageBar;
import com.dallelia.app.objects.userinterface.StatusBar;
import com.dallelia.app.objects.userinterface.button.NextDayButton;
import com.dallelia.app.objects.userinterface.button.SystemMenuButton;
import com.dallelia.app.objects.userinterface.component.FaceDrawer;
import com.dallelia.app.objects.userinterface.window.DemandWindow;
import com.dallelia.app.objects.userinterface.window.SystemMenuWindow;
import com.dallelia.app.objects.userinterface.window.TutorialWindow;
import com.dallelia.app.plugins.fade.TFFadeIn;
import com.dallelia.app.plugins.fade.TFFadeOut;
import com.dallelia.app.plugins.trophy.TFRelieveTrophy;
import com.dallelia.app.plugins.ui.TFScrollPad;
import com.dallelia.app.plugins.ui.TFUIObject;
import com.dallelia.app.plugins.ui.TFUIObjectCallback;
import com.dallelia.app.plugins.ui.TFWindowManager;
import com.dallelia.lib.core.GameObjectManager;
import com.dallelia.lib.core.SceneManager;
import com.dallelia.lib.graphics.TFGraphics;
import com.dallelia.lib.polygon.TFPolygonSquare;
import com.dallelia.lib.sounds.TFSoundManager;
import com.dallelia.lib.util.TFCore;
import com.dallelia.lib.util.Utility;
import com.dallelia.app.R;

/**
 * メインシーン.<br>
 * 
 *
 */
public class SceneMain extends GameScene {
	
	//! タップしたフラグ.
	protected boolean 		mIsTap = false;
	
	protected int	mCount = 0;
	
	protected TFPolygonSquare mSquare = null;
	
	/**
	 * Set through setLoadedState. It has to be true before onInitialize runs for the ship and
	 * staff icons to be recreated from saved data.
	 */
	protected boolean mIsLoaded = false;
	
	//! 初期化.
	@Override
	public void onInitialize() {
		resetScene();
		
		super.onInitialize();
		// This is the fade that startFadeIn runs; toTitle and toEnding later replace it with a
		// fade-out.
		setFadeInstance(new TFFadeIn());
		
		regist(new FullMap(true));
		
		regist(new Castle(new CastleClickCallback(){
			@Override
			public void onClick(CastleData castle_data) {
				// A click that resolves to no castle does nothing.
				if(castle_data == null) return;
				
				int staff_count = 0;
				int i;
				// Counts the player's staff stationed at the clicked castle; the next loop counts
				// the player's ships there in the same way.
				for(i=0;i<StaffManager.getInstance().getCount();i++) {
					StaffData data = StaffManager.getInstance().get(i);
					if(PlayerParams.getInstance().isHaveStaff(data.mID) && 
						data.mCastleID == castle_data.mID) {
						
						staff_count++;
					}
				}
				int	ship_count = 0;
				for(i=0;i<ShipManager.getInstance().getCount();i++) {
					ShipData data = ShipManager.getInstance().get(i);
					if(PlayerParams.getInstance().isHaveShip(data.mID) && 
						data.mCastleID == castle_data.mID) {
						
						ship_count++;
					}
				}
				
				// A castle other than ID 1 with none of the player's staff or ships only shows its
				// name joined by "-" to command message 16 and opens no menu. Castle ID 1 skips
				// this check.
				if(castle_data.mID != 1 && staff_count==0 && ship_count==0){
					String message = castle_data.mName + "-" + TFGlobal.getInstance().getCommandMessages()[16];
					TFGlobal.getInstance().showMiniMessage(message);
					return;
				}
				
				TFGlobal.getInstance().showMiniMessage(castle_data.mName);
				
				
				// A menu bar is built for the castle only when none is registered, so repeated
				// clicks do not stack menus.
				MenuBar enable_menubar = (MenuBar)GameObjectManager.getInstance().getGameObjectByID(MenuBar.OBJECT_ID);
				if(enable_menubar == null) {
					MenuBar menubar = GameMenuFactory.create(castle_data);
					
					regist(menubar);
				}
			}
		}));
		
		// ステータスバー登録.
		StatusBar bar = new StatusBar(0, 0, TFGraphics.getInstance().getScreenWidth(), 45);
		regist(bar);
		
		// 天気登録.
		WeatherIcon weather = new WeatherIcon();
		// Places the weather icon 10 pixels from the left and centres it vertically in the
		// 45-pixel status bar.
		weather.setPos(10, Utility.calcCenter(bar.getHeight(), weather.getHeight()));
		regist(weather);
		
		
		// NextDayButton.
		regist(new NextDayButton().setPos(35, TFGraphics.getInstance().getScreenHeight()-55));
		
		
		// SystemMenuBtuton.
		SystemMenuButton sysmenu_button = new SystemMenuButton(0, new TFUIObjectCallback(){
			@Override
			public void onClick(TFUIObject object) {
				// The system menu opens only when no window is on top, so it cannot open over
				// another window.
				if(TFWindowManager.getInstance().getTopWindow() == null) {
					SystemMenuWindow window = new SystemMenuWindow(null);
					window.toPositionCenter();
					GameObjectManager.getInstance().regist(window);
				}
			}
		});
		// Right-aligns the button 10 pixels from the screen edge and centres it vertically in the
		// status bar.
		sysmenu_button.setPos(TFGraphics.getInstance().getScreenWidth() - sysmenu_button.getWidth() - 10, Utility.calcCenter(bar.getHeight(), sysmenu_button.getHeight()));
		regist(sysmenu_button);
		

		// Mini メッセージバー.
		regist(new MiniMessageBar(0, 55));
		
		
		// デマンドウィンドウ登録.
		int i;
		int size = CastleManager.getInstance().getCount();
		for(i=0;i<size;i++) {
			CastleData castle_data = CastleManager.getInstance().get(i);
			// Castle ID 1 gets no demand window, the same castle that the click handler lets
			// through without staff or ships.
			if(castle_data.mID != 1) {
				DemandWindow demand_window = new DemandWindow(castle_data, 0.35f, 2.5f);
				// Puts the window 45 pixels right of and 20 pixels below the castle's stored
				// position.
				demand_window.setPos(castle_data.mPosx + 40 + 5, castle_data.mPosy + 20);
				regist(demand_window);
			}
		}
		
		
		if(mIsLoaded) {
			size = ShipManager.getInstance().getCount();
			for(i=0;i<size;i++) {
				ShipData data = ShipManager.getInstance().get(i);
				// A position of (-1, -1) marks a ship with no place on the map, and no icon is
				// made for it.
				if(data.mPosx == -1 && data.mPosy == -1) continue;
				
				// The icon gets the ship's assigned staff record together with the ship data, and
				// syncShipPos runs before it is registered.
				StaffData staff_data = StaffManager.getInstance().getByID(data.mStaffID);
				ShipIcon ship_icon = new ShipIcon(0.45f, staff_data, data);
				ship_icon.syncShipPos();
				GameObjectManager.getInstance().regist(ship_icon);
			}
			
			size = StaffManager.getInstance().getCount();
			for(i=0;i<size;i++) {
				StaffData data = StaffManager.getInstance().get(i);
				if(data.mPosx == -1 && data.mPosy == -1) continue;
				// Only staff whose command is MOVE or STAFF_MOVING get an icon; staff with a
				// position but another command are skipped.
				if(data.mCommand != StaffStateType.MOVE &&
						data.mCommand != StaffStateType.STAFF_MOVING) {
					continue;
				}
				
				StaffIcon icon = new StaffIcon(1.0f, data);
				GameObjectManager.getInstance().regist(icon);
			}
		}
		
		
		
		
		
		
		//-------------  チュートリアルの表示.
		TutorialManager.getInstance().load();
		// The tutorial state is loaded before this check, so a finished first tutorial is not
		// shown again.
		if(! TutorialManager.getInstance().isFinish(TutorialManager.TUTORIAL_FIRST) ) {
			
			// 吹き出し登録.
			TutorialWindow prev_window = null;
			// The windows are built from last to first. i = 12 uses messages 55 to 59 and i = 1
			// uses 0 to 4, and each new window takes the previous one as its next. The resulting
			// head shows messages 0 to 4 and leads to 55 to 59, so the array needs at least 60
			// entries.
			for(i=12;i>0;i--) {
				prev_window = createTutorialWindow(TutorialManager.TUTORIAL_FIRST, (i-1)*5, prev_window);
			}
			// Only the head of the chain is registered; the later windows are reached through
			// setNext.
			GameObjectManager.getInstance().regist(prev_window);
		}
	}
	
	//! リソースの初期化.
	@Override
	public void onResourceInitialize() {
		super.onResourceInitialize();
		
		TFScrollPad.loadImage();
		TFUIObject.loadUIObjectImages();
		// FaceDrawer is set up here and torn down with FaceDrawer.release in onResourceRelease.
		FaceDrawer.initialize();
		
		EffectMark.loadMarkImage();
		TFRelieveTrophy.loadTrophyImage();
		
		loadImage("battle_back",R.drawable.battle_back);
		loadImage("ship",R.drawable.ship);
		loadImage("fullmap",R.drawable.world_full_map);
		loadImage("castle",R.drawable.castle);
		loadImage("icon",R.drawable.icon);
		loadImage("weather",R.drawable.weather);
		loadImage("winlose",R.drawable.winlose);
		loadImage("day",R.drawable.day);
		loadImage("menuback",R.drawable.menu_back);
		loadImage("menu",R.drawable.menu);
		loadImage("book",R.drawable.book);
		loadImage("face",R.drawable.face);
		loadImage("staff_status",R.drawable.staff_status);
		loadImage("button",R.drawable.button);
		loadImage("button_window",R.drawable.button_window);
		loadImage("scrollbar",R.drawable.scrollbar);
		loadImage("search_difficulty",R.drawable.search_difficulty);
		loadImage("cursor",R.drawable.cursor);
		loadImage("info_plate",R.drawable.info_plate);
		loadImage("system_menu",R.drawable.system_menu);
		loadImage("ship_status",R.drawable.ship_status);
		loadImage("castle_status",R.drawable.castle_status);
		loadImage("hit_effect",R.drawable.hit_effect);
		loadImage("tradeitem_icon",R.drawable.tradeitem_icon);
		loadImage("trade_item_status",R.drawable.trade_item_status);
		loadImage("demand",R.drawable.demand);
		loadImage("settings",R.drawable.settings);
		loadImage("casino",R.drawable.casino);
		loadImage("casino_back",R.drawable.casino_back);
		loadImage("card",R.drawable.card);
		loadImage("reel",R.drawable.reel);
		loadImage("slot_back",R.drawable.slot_back);
		loadImage("slot_frame",R.drawable.slot_frame);
		loadImage("arrow",R.drawable.arrow);
		loadImage("support",R.drawable.support);
		loadImage("plate",R.drawable.plate);
		loadImage("trophy_cup",R.drawable.trophy_cup);
		
		TFSoundManager.getInstance().loadSound("bgm_main",R.raw.yuugurenomerrygoround);
		TFSoundManager.getInstance().loadSound("bgm_battle",R.raw.sento);
		TFSoundManager.getInstance().loadSound("bgm_casino",R.raw.bluenoise);
		TFSoundManager.getInstance().loadSound("se_submit",R.raw.decision9);
		TFSoundManager.getInstance().loadSound("se_cancel",R.raw.cancel1);
		TFSoundManager.getInstance().loadSound("se_select",R.raw.cursor1);
		TFSoundManager.getInstance().loadSound("se_ship_powerup",R.raw.one33);
		TFSoundManager.getInstance().loadSound("se_shoot",R.raw.cannon1);
		
		// bgm_main starts looping each time resources load, including on resume after a pause.
		TFSoundManager.getInstance().play("bgm_main", true);
	}
	
	//! リソースの終了.
	@Override
	public void onResourceRelease() {
		// Frees the same names loaded in onResourceInitialize. onPause and onResume call both
		// methods, so a name added to one list belongs in the other too.
		super.onResourceRelease();
		
		TFScrollPad.releaseImage();
		TFUIObject.releaseUIObjectImages();
		FaceDrawer.release();
		
		EffectMark.releaseMarkImage();
		TFRelieveTrophy.releaseTrophyImage();

		releaseImage("battle_back");
		releaseImage("ship");
		releaseImage("fullmap");
		releaseImage("castle");
		releaseImage("icon");
		releaseImage("weather");
		releaseImage("winlose");
		releaseImage("day");
		releaseImage("menuback");
		releaseImage("menu");
		releaseImage("book");
		releaseImage("face");
		releaseImage("staff_status");
		releaseImage("button");
		releaseImage("button_window");
		releaseImage("scrollbar");
		releaseImage("search_difficulty");
		releaseImage("cursor");
		releaseImage("info_plate");
		releaseImage("system_menu");
		releaseImage("ship_status");
		releaseImage("castle_status");
		releaseImage("hit_effect");
		releaseImage("tradeitem_icon");
		releaseImage("trade_item_status");
		releaseImage("demand");
		releaseImage("settings");
		releaseImage("casino");
		releaseImage("casino_back");
		releaseImage("card");
		releaseImage("reel");
		releaseImage("slot_back");
		releaseImage("slot_frame");
		releaseImage("arrow");
		releaseImage("support");
		releaseImage("plate");
		releaseImage("trophy_cup");
		
		TFSoundManager.getInstance().releaseSound("bgm_main");
		TFSoundManager.getInstance().releaseSound("bgm_battle");
		TFSoundManager.getInstance().releaseSound("bgm_casino");
		TFSoundManager.getInstance().releaseSound("se_submit");
		TFSoundManager.getInstance().releaseSound("se_cancel");
		TFSoundManager.getInstance().releaseSound("se_select");
		TFSoundManager.getInstance().releaseSound("se_ship_powerup");
		TFSoundManager.getInstance().releaseSound("se_shoot");
	}
	
	//! 実行.
	@Override
	public void onExecute() {
		// Every registered object, including the windows and icons added during play, is run
		// through the manager.
		GameObjectManager.getInstance().onExecute();
	}
	
	//! 描画.
	@Override
	public void onDraw() {
		try {
			GameObjectManager.getInstance().onDraw();
		}
		catch(Exception e) {
			// An exception thrown while drawing is printed, and the scene carries on with the next
			// frame.
			e.printStackTrace();
		}
	}
	
	//! フェード後処理.
	@Override
	public void afterFade() {
		// Passes the stored scene on only after a fade-out started by toTitle or toEnding.
		if(mIsTap) {
			SceneManager.getInstance().setNextScene(mNext);
		}
	}

	/**
	 * タイトルへ遷移する.<br>
	 * 
	 */
	public void toTitle() {
		mNext = new SceneTitle();
		setFadeInstance(new TFFadeOut());
		startFadeOut();
		mIsTap = true;
	}
	
	/**
	 * エンディングへ遷移する.<br>
	 * 
	 */
	public void toEnding() {
		// Same steps as toTitle, with the ending scene as the target.
		mNext = new SceneEnding();
		setFadeInstance(new TFFadeOut());
		startFadeOut();
		mIsTap = true;
	}
	
	
	/**
	 * ロード終了状態の設定.<br>
	 * 
	 */
	public void setLoadedState(boolean state) {
		mIsLoaded = state;
	}
	
	
	/**
	 * チュートリアルウィンドウの作成.<br>
	 * 
	 * @param keyname 管理名.
	 * @param start_index メッセージの開始Index.
	 */
	public TutorialWindow createTutorialWindow(String keyname, int start_index, TutorialWindow next) {
		
		// 文字列Arrayの取得.
		String[] tutorial_message = Utility.getStringArray(TFCore.getInstance().getContext(), R.array.tutorial_array);
		// Joins five consecutive array entries from start_index, each followed by a newline, into
		// one window's text.
		String	message = "";
		for(int i=0;i<5;i++) {
			// Only entry 0 is used as a format string, filled with the name of the first staff
			// record, so StaffManager needs at least one entry.
			if(i + start_index == 0) {
				message += String.format(tutorial_message[i + start_index], StaffManager.getInstance().get(0).mName) + "\n";
			}
			else {
				message += tutorial_message[i + start_index] + "\n";
			}
		}
		
		// 吹き出し登録.
		TutorialWindow window = new TutorialWindow(message, new TFUIObjectCallback(){
			@Override
			public void onClick(TFUIObject object) {
				// A click marks TUTORIAL_FIRST finished, so later initializations skip building
				// the tutorial chain.
				TutorialManager.getInstance().finished(TutorialManager.TUTORIAL_FIRST);
			}
		});
		window.setNext(next);
		
		return window;
	}
}
