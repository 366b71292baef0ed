/*
 * Title-screen icon whose type picks both its 64x64 sprite column and what a touch does. For
 * TYPE_GUIDE and TYPE_SITE, a touch registers a confirmation dialog with the game object manager.
 * If the player confirms, a web page opens through an ACTION_VIEW intent. For any other type the
 * touch does nothing and the icon is only drawn.
 */
package com.dallelia.app.objects.userinterface.button;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dallelia.app.R;
import com.dallelia.app.plugins.ui.TFDialog;
import com.dallelia.app.plugins.ui.TFDialogCallback;
import com.dallelia.lib.core.GameObject;
import com.dallelia.lib.core.GameObjectManager;
import com.dallelia.lib.graphics.TFDrawInfo;
import com.dallelia.lib.graphics.TFGraphics;
import com.dallelia.lib.inputs.TFInput;
import com.dallelia.lib.util.TFCore;
import com.dallelia.lib.util.Utility;

public class TitleButton extends GameObject {

	public static final int TYPE_GUIDE = 0;
	public static final int TYPE_SITE = 1;
	public static final int TYPE_OTHER = 2;
	
	protected int mType = TYPE_GUIDE;
	
	public TitleButton(int type) {
		mDrawInfo = new TFDrawInfo();
		setSize(64, 64);
		mType = type;
	}

	@Override
	public void onExecute() {
		if( TFInput.getInstance().isTouch(
				4, 
				mPosx, 
				mPosy, 
				mPosx + mWidth, 
				mPosy + mHeight) == true ){
			// Both branches show the same toGuideDisplay message and differ only in the page
			// opened on Yes.
			if( mType == TitleButton.TYPE_GUIDE ){
				String message = Utility.getString(TFCore.getInstance().getContext(), R.string.toGuideDisplay); 
				TFDialog dialog = new TFDialog(message, 1, 400, 200, new TFDialogCallback() {
					
					@Override
					public void onClickYes() {
						String url = "http://site.example/?page_id=11";
						// The core context is cast to Activity, so it must be an Activity when Yes
						// is pressed or the cast throws.
						Activity activity = (Activity)TFCore.getInstance().getContext(); 
						Uri uri = Uri.parse(url);
						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						activity.startActivity(intent);
					}
					
					@Override
					public void onClickNo() {
					}
				});
				GameObjectManager.getInstance().regist(dialog);
			}else if( mType == TitleButton.TYPE_SITE ){
				String message = Utility.getString(TFCore.getInstance().getContext(), R.string.toGuideDisplay); 
				TFDialog dialog = new TFDialog(message, 1, 400, 200, new TFDialogCallback() {
					@Override
					public void onClickYes() {
						String url = "http://site.example/";
						Activity activity = (Activity)TFCore.getInstance().getContext(); 
						Uri uri = Uri.parse(url);
						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						activity.startActivity(intent);
					}
					@Override
					public void onClickNo() {
					}
				});
				GameObjectManager.getInstance().regist(dialog);
			}
		}
	}

	@Override
	public void onDraw() {
		TFGraphics g = TFGraphics.getInstance();
		mDrawInfo.clear();
		mDrawInfo
		.setSrcPos(mType * 64, 0)
		.setSize(64, 64);
		g.drawFast("title_button", mPosx, mPosy, mDrawInfo, 255);
	}

}
