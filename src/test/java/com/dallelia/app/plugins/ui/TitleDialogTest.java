/*
 * Checks that the title's guide and site buttons ask first, each showing the same guide text in a
 * yes/no dialog. No closes the dialog and starts nothing; Yes starts a view intent for that
 * button's page, and in both cases the title scene stays. A fade's worth of frames after each
 * answer lets any scene change or activity start show before the checks.
 */
package com.dallelia.app.plugins.ui;

import android.content.Intent;

import com.dallelia.app.GameFlow;
import com.dallelia.app.R;
import com.dallelia.app.scene.SceneFlowTest;
import com.dallelia.app.scene.SceneTitle;
import com.dallelia.lib.system.GameHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.Charset;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TitleDialogTest {
	/** Guide (bottom-left) and site (bottom-right) buttons open a yes/no dialog; Yes opens the page, No only closes. */
	@Test
	public void titleButtonsAskBeforeOpeningPage() {
		GameHost host = SceneFlowTest.toTitle();
		try {
			String text = host.getActivity().getString(R.string.toGuideDisplay);
			float[] buttons = {40, 758};
			String[] urls = {"http://site.example/?page_id=11", "http://site.example/"};
			for (int i = 0; i < 2; i++) {
				host.tap(buttons[i], 436);
				TFDialog dialog = (TFDialog) TFWindowManager.getInstance().getTopWindow();
				// Dialog text is held as Shift_JIS bytes and is rebuilt before comparing with the
				// string resource.
				assertEquals(text, new String(dialog.mMessage.getBytes(), Charset.forName("Shift_JIS")));
				// 460,308 is No: the dialog closes with no activity started.
				host.tap(460, 308);
				host.frame(GameFlow.FADE_FRAMES);
				assertNull(TFWindowManager.getInstance().getTopWindow());
				assertNull(shadowOf(host.getActivity()).getNextStartedActivity());
				assertTrue(host.getScene() instanceof SceneTitle);

				host.tap(buttons[i], 436);
				// 340,308 is Yes: the next started activity is an ACTION_VIEW intent whose data is
				// the page for that button.
				host.tap(340, 308);
				host.frame(GameFlow.FADE_FRAMES);
				assertNull(TFWindowManager.getInstance().getTopWindow());
				Intent intent = shadowOf(host.getActivity()).getNextStartedActivity();
				assertEquals(Intent.ACTION_VIEW, intent.getAction());
				assertEquals(urls[i], intent.getDataString());
				assertTrue(host.getScene() instanceof SceneTitle);
			}
		} finally {
			host.close();
		}
	}
}
