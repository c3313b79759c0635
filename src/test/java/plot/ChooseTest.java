/*
 * Checks that the tool chooser starts the tool whose button is pressed, and that an unrecognised
 * command opens no window.
 */
package plot;

import static org.junit.Assert.*;

import java.awt.Frame;

import org.junit.Test;

public class ChooseTest {
	/**
	 * Counts showing frames; a null title matches every frame.
	 */
	static int showing(String title) {
		int n = 0;
		for (Frame f : Frame.getFrames())
			if (f.isShowing() && (title == null || title.equals(f.getTitle())))
				n++;
		return n;
	}

	@Test
	public void buttonStartsTheNamedTool() throws Exception {
		Choose choose = new Choose();
		choose.show();
		Gui.click(choose.frame, "Sin/Cos Overlay");
		assertNull(choose.frame);
		// Waits up to ten seconds, in 100 ms steps, for the tool's window to show.
		for (int i = 0; i < 100 && showing("SinCosOverlay") == 0; i++)
			Thread.sleep(100);
		assertEquals(1, showing("SinCosOverlay"));
	}

	@Test
	public void unknownCommandStartsNoTool() {
		int before = showing(null);
		Choose choose = new Choose();
		choose.cmd = "plot";
		choose.run();
		assertEquals(before, showing(null));
	}
}
