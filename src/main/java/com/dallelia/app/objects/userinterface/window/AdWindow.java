/*
 * A book window that shows the adMessage text and keeps the ad manager's ad visible for as long as
 * the window exists. The ad is shown from the constructor and hidden from kill, so each window
 * pairs one show with one hide. Its only button, id 14, closes the window.
 */
package com.dallelia.app.objects.userinterface.window;

import com.dallelia.app.R;
import com.dallelia.app.objects.userinterface.button.BookWindowButton;
import com.dallelia.app.objects.userinterface.button.BookWindowCallback;
import com.dallelia.app.plugins.ad.TFAdManager;
import com.dallelia.app.plugins.imagestring.TFImageString;
import com.dallelia.app.plugins.ui.TFUIObject;
import com.dallelia.app.plugins.ui.TFUIObjectCallback;
import com.dallelia.lib.util.TFCore;
import com.dallelia.lib.util.TFString;
import com.dallelia.lib.util.Utility;

public class AdWindow extends BookWindow {

	protected TFString mAdStr = null;
	
	public AdWindow(BookWindowCallback callback) {
		super(callback);
		mAdStr = new TFString(Utility.getString(TFCore.getInstance().getContext(), R.string.adMessage));
		BookWindowButton close = new BookWindowButton(14, new TFUIObjectCallback() {
			
			@Override
			public void onClick(TFUIObject object) {
				AdWindow.this.close();
			}
		});
		registButton(close);
		TFAdManager.getInstance().show();
	}

	@Override
	public void kill() {
		// The base cleanup runs first; the ad is hidden only once the window itself is gone.
		super.kill();
		TFAdManager.getInstance().hidden();
	}

	@Override
	public void onDraw() {
		super.onDraw();
		// Drawn after super.onDraw so the text sits on top of the window body, 10 pixels in from
		// its corner.
		TFImageString.getInstance().drawString(mAdStr.getBytes(), mPosx + 10, mPosy + 10, 16, 255, 0xff000000);
	}
}
