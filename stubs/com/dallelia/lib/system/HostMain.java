// Stands in for the device's launcher: the start command's main class. Runs HostRun (GameFrame
// under Robolectric through GameHost) with the command line, e.g. "frames=900 tap=120:400,300"
// (a tap at frame 120 at x=400, y=300 in the game's 800x480 coordinates).
package com.dallelia.lib.system;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

public class HostMain {
	public static void main(String[] args) {
		System.setProperty("robolectric.usePreinstrumentedJars", "false");
		System.setProperty("host.args", String.join(" ", args));
		// Unlike a device launch, the app runs inside a JUnit test of HostRun.
		Result result = new JUnitCore().run(HostRun.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		// Robolectric's looper threads are not daemons: end the JVM here.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}
}
