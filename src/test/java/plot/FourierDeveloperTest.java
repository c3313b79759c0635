package plot;

import static org.junit.Assert.*;

import org.junit.Test;

import plot.functions.SawTooth;
import plot.functions.ZigZag;

public class FourierDeveloperTest {
	@Test
	public void seriesAndSpectrumOfChosenFunction() {
		FourierDeveloper fd = new FourierDeveloper();
		fd.addFunction(SawTooth.class);
		fd.addFunction(ZigZag.class);
		fd.setFunction();
		fd.functionList.setSelectedIndex(1);
		Gui.click(fd.dialog, "OK");
		Gui.click(fd.dialog, "OK"); // ZigZag's parameters, left as they are
		fd.nslide.setValue(3);

		// Triangle wave from -1 at 0 to 1 at pi: a1 = -8/pi^2, a3 = a1/9, no sine terms.
		double a1 = -8 / (Math.PI * Math.PI);
		for (double x = -2; x <= 2; x += 0.5)
			assertEquals(a1 * (Math.cos(x) + Math.cos(3 * x) / 9), Gui.y(fd.plot2, 0, x), 0.005);

		fd.spectrumPressed();
		PlotPanel spectrum = (PlotPanel) fd.specFrame.getContentPane().getComponent(0);
		assertEquals(10 * a1, Gui.y(spectrum, 0, 1), 0.05);
		assertEquals(0, Gui.y(spectrum, 0, 2), 0.05);
		assertEquals(10 * a1 / 9, Gui.y(spectrum, 0, 3), 0.05);
		assertEquals(0, Gui.y(spectrum, 1, 1), 0.05);
	}
}
