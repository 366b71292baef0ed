/*
 * Round-trips trophies through their save file: a load with no file keeps what is held, each
 * trophy gained is written out, a fresh instance loads them back, and after deleteSave a load
 * finds none.
 */
package com.dallelia.app.plugins.trophy;

import com.dallelia.lib.system.GameHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;

/** Trophies saved with TFBinaryWriter come back through TFBinaryReader. */
@RunWith(RobolectricTestRunner.class)
public class TrophySaveTest {
	@Test
	public void saveLoadDelete() {
		GameHost host = new GameHost();
		try {
			TFTrophyManager trophies = TFTrophyManager.getInstance();
			// no save file yet: load keeps what is held
			trophies.setTrophyOn(2);
			trophies.load();
			assertTrue(trophies.isGetting(2));
			// Gaining 3 and 5 saves all held trophies, including 2, as the load below shows.
			trophies.executeGetTrophy(3);
			trophies.executeGetTrophy(5);
			// Resetting the singleton drops the held state, so the next isGetting checks read only
			// what load restored.
			trophies.resetInstance();
			trophies = TFTrophyManager.getInstance();
			trophies.load();
			assertTrue(trophies.isGetting(2) && trophies.isGetting(3) && trophies.isGetting(5));
			assertFalse(trophies.isGetting(4));
			trophies.deleteSave();
			trophies.load();
			assertFalse(trophies.isGetting(2) || trophies.isGetting(3) || trophies.isGetting(5));
		} finally {
			host.close();
		}
	}
}
