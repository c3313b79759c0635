/*
 * Checks the composer's angle slider and the overlay's amplitude sliders against the sine, cosine
 * and sum curves they draw.
 */
package plot;

import static org.junit.Assert.*;

import org.junit.Test;

public class SinCosTest {
	@Test
	public void composerAngleSetsAmplitudes() {
		SinCosComposer sc = new SinCosComposer();
		for (double x = -2; x <= 2; x += 0.5) {
			assertEquals(Math.cos(x), Gui.y(sc.plot1, 0, x), 1e-9);
			assertEquals(0, Gui.y(sc.plot2, 0, x), 1e-9);
			assertEquals(Math.cos(x), Gui.y(sc.plot3, 0, x), 1e-9);
		}
		// Slider value 100 gives an angle of pi/2, shown in radians and degrees, moving all
		// amplitude from cosine to sine.
		sc.shiftSlide.setValue(100);
		assertEquals("phi=1.57 [90]", sc.status.getText());
		for (double x = -2; x <= 2; x += 0.5) {
			assertEquals(0, Gui.y(sc.plot1, 0, x), 1e-9);
			assertEquals(Math.sin(x), Gui.y(sc.plot2, 0, x), 1e-9);
			assertEquals(Math.sin(x), Gui.y(sc.plot3, 0, x), 1e-9);
		}
	}

	@Test
	public void overlayAmplitudeSlidersSetWavesAndSum() {
		SinCosOverlay so = new SinCosOverlay();
		// One amplitude unit is 300 slider steps: 300 gives sine amplitude 1 and -150 gives cosine
		// amplitude -0.5.
		so.sinAmp.setValue(300);
		so.cosAmp.setValue(-150);
		for (double x = -2; x <= 2; x += 0.5) {
			assertEquals(-0.5 * Math.cos(x), Gui.y(so.plot1, 0, x), 1e-9);
			assertEquals(Math.sin(x), Gui.y(so.plot1, 1, x), 1e-9);
			assertEquals(Math.sin(x) - 0.5 * Math.cos(x), Gui.y(so.plot2, 0, x), 1e-9);
		}
	}
}
