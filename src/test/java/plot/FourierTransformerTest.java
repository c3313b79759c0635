/*
 * Checks the real and imaginary curves, then the amplitude and phase view, of the unit Rectangle's
 * transform at frequency 0.5, before and after the shift button.
 */
package plot;

import static org.junit.Assert.*;

import org.junit.Test;

public class FourierTransformerTest {
	FourierTransformer ft = new FourierTransformer();
	// Transform of the unit Rectangle at frequency 0.5: sin(pi/2)/(pi/2).
	double sinc = 2 / Math.PI;

	@Test
	public void realAndImaginaryPartOfRectangle() {
		assertEquals(sinc, Gui.y(ft.plot2, 0, 0.5), 0.01);
		assertEquals(0, Gui.y(ft.plot3, 0, 0.5), 0.01);
		// One shift turns the value by pi/4 at this frequency, splitting it between real and
		// imaginary parts.
		Gui.click(ft.frame, "-> shift");
		assertEquals(sinc * Math.cos(Math.PI / 4), Gui.y(ft.plot2, 0, 0.5), 0.01);
		assertEquals(sinc * Math.sin(Math.PI / 4), Gui.y(ft.plot3, 0, 0.5), 0.01);
	}

	@Test
	public void polarViewShowsAmplitudeAndPhase() {
		Gui.click(ft.frame, "Polar view");
		assertEquals(sinc, Gui.y(ft.plot2, 0, 0.5), 0.01);
		assertEquals(0, Gui.y(ft.plot3, 0, 0.5), 0.01);
		Gui.click(ft.frame, "-> shift");
		assertEquals(sinc, Gui.y(ft.plot2, 0, 0.5), 0.01);
		// The phase curve reads in units of pi: one pi/4 shift gives 0.25, three give 0.75.
		assertEquals(0.25, Gui.y(ft.plot3, 0, 0.5), 0.01);
		Gui.click(ft.frame, "-> shift");
		Gui.click(ft.frame, "-> shift");
		assertEquals(0.75, Gui.y(ft.plot3, 0, 0.5), 0.01); // negative real part
	}
}
