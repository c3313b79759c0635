/*
 * Checks the even and odd parts drawn by the decomposer: for the starting sine they are zero and
 * the sine itself, a quarter-period shift swaps them, and a constant is wholly even.
 */
package plot;

import static org.junit.Assert.*;

import org.junit.Test;

import plot.functions.Constant;

public class OddEvenDecomposerTest {
	OddEvenDecomposer od = new OddEvenDecomposer();

	@Test
	public void evenAndOddPartsFollowTheShift() {
		for (double x = -2; x <= 2; x += 0.5) {
			assertEquals(0, Gui.y(od.plot2, 0, x), 1e-9);
			assertEquals(Math.sin(x), Gui.y(od.plot3, 0, x), 1e-9);
		}
		// Slider value 100 gives shift 1.571, about pi/2, turning the sine into -cos, which is
		// purely even.
		od.shiftSlide.setValue(100);
		assertEquals("shift=1.571", od.status.getText());
		for (double x = -2; x <= 2; x += 0.5) {
			assertEquals(-Math.cos(x), Gui.y(od.plot2, 0, x), 1e-9);
			assertEquals(0, Gui.y(od.plot3, 0, x), 1e-9);
		}
	}

	@Test
	public void constantIsDecomposed() {
		od.addFunction(Constant.class);
		od.setFunction();
		od.functionList.setSelectedIndex(0);
		Gui.click(od.dialog, "OK");
		for (double x = -2; x <= 2; x += 0.5) {
			assertEquals(1, Gui.y(od.plot1, 0, x), 0);
			assertEquals(1, Gui.y(od.plot2, 0, x), 0);
			assertEquals(0, Gui.y(od.plot3, 0, x), 0);
		}
	}
}
