package tmpverify;
import com.dallelia.lib.system.GameHost;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import static org.junit.Assert.*;
@RunWith(RobolectricTestRunner.class)
public class TmpVerifyTest {
	@Test public void runs() {
		GameHost h = new GameHost();
		h.frame(200);
		assertEquals("SceneTitle", h.getScene().getClass().getSimpleName());
		h.tap(400, 300);
		h.frame(40);
		assertEquals("SceneMain", h.getScene().getClass().getSimpleName());
		h.close();
	}
	@Test public void runsAgain() {
		GameHost h = new GameHost();
		h.frame(5);
		assertEquals("SceneLogo", h.getScene().getClass().getSimpleName());
		h.close();
	}
}
