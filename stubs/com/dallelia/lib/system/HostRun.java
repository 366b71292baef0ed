// Stands in for the device launching the app: runs GameFrame through GameHost for the frames
// and taps in the system property "host.args" (see HostMain) and prints what happens.
package com.dallelia.lib.system;

import com.dallelia.app.TFGlobal;
import com.dallelia.lib.core.TFScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HostRun {
	@Test
	public void run() {
		int frames = 300;
		Map<Integer, float[]> taps = new HashMap<Integer, float[]>();
		for (String arg : System.getProperty("host.args", "").trim().split("\\s+")) {
			if (arg.startsWith("frames=")) {
				frames = Integer.parseInt(arg.substring(7));
			} else if (arg.startsWith("tap=")) {
				String[] at = arg.substring(4).split("[:,]");
				taps.put(Integer.parseInt(at[0]), new float[] { Float.parseFloat(at[1]), Float.parseFloat(at[2]) });
			} else if (!arg.isEmpty()) {
				throw new IllegalArgumentException("unknown argument: " + arg);
			}
		}
		GameHost host = new GameHost();
		TFScene scene = null;
		String message = "";
		for (int f = 0; f < frames && !host.isFinishing(); f++) {
			if (taps.containsKey(f)) {
				host.press(taps.get(f)[0], taps.get(f)[1]);
			}
			// Each tap lasts one frame, because the finger lifts before the next frame instead of
			// staying down as long as a real finger would.
			if (taps.containsKey(f - 1)) {
				host.release(taps.get(f - 1)[0], taps.get(f - 1)[1]);
			}
			host.frame();
			if (host.getScene() != scene) {
				scene = host.getScene();
				System.out.println("frame " + f + ": scene " + (scene == null ? "none" : scene.getClass().getSimpleName()));
			}
			String now = TFGlobal.getInstance().getMiniMessage();
			if (now != null && !now.equals(message)) {
				message = now;
				System.out.println("frame " + f + ": message " + message);
			}
		}
		host.close();
	}
}
