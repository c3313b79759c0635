/*
 * Drives the convolution tool through its dialogs, runs convolution and correlation, and checks
 * parameter dialogs and zoom limits. Every helper works on the one shared Convolver field, so each
 * step builds on what the earlier ones left.
 */
package plot;

import static org.junit.Assert.*;

import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.Test;

import plot.functions.ExpImpulse;
import plot.functions.Rectangle;

public class ConvolverTest {
	Convolver conv = new Convolver();

	/**
	 * Opens the function list for slot which, selects an entry and confirms it.
	 */
	void choose(int which, int index) {
		conv.chooseFunction(which);
		conv.functionList.setSelectedIndex(index);
		Gui.click(conv.dialog, "OK");
	}

	Function run(boolean correlate) throws Exception {
		// The placeholder makes sure the Finished checked below was written by this run, not an
		// earlier one.
		conv.status.setText("[Status]");
		if (correlate)
			conv.startCorrelate();
		else
			conv.startConvolve();
		// Polls for up to a minute while the computation is running.
		for (int i = 0; i < 600 && conv.running; i++)
			Thread.sleep(100);
		assertEquals("Finished.", conv.status.getText());
		return (Function) conv.plot3.functions.get(0);
	}

	@Test
	public void convolvesAndCorrelatesChosenFunctions() throws Exception {
		conv.addFunction(Rectangle.class);
		conv.addFunction(ExpImpulse.class);
		choose(1, 0);
		Gui.click(conv.dialog, "OK"); // Rectangle's parameters, left as they are
		choose(2, 1);
		assertTrue(conv.f1 instanceof Rectangle);
		assertTrue(conv.f2 instanceof ExpImpulse);

		Function convolution = run(false);
		assertEquals(0, convolution.getY(-1), 0.02);
		assertEquals(1 - Math.exp(-0.5), convolution.getY(0), 0.02);
		assertEquals(Math.exp(-1) * (Math.exp(0.5) - Math.exp(-0.5)), convolution.getY(1), 0.02);

		Function correlation = run(true);
		// Correlation must equal the convolution mirrored in x, checked at five points from -1 to
		// 1.
		for (double x = -1; x <= 1; x += 0.5)
			assertEquals(convolution.getY(-x), correlation.getY(x), 0.02);
	}

	@Test
	public void unparsableParameterKeepsItsOldValue() {
		conv.setFunctionParams(2, true);
		((JTextField) conv.functionParameters.get("width")).setText("wide");
		((JTextField) conv.functionParameters.get("shift")).setText("0.5");
		// OK on an unparsable field raises a modal message box, so a helper thread closes it
		// before the click can block the test.
		Gui.closeNextMessage();
		Gui.click(conv.dialog, "OK");
		// The rejected text leaves width at 1, while the valid shift from the same dialog is still
		// applied.
		assertEquals(1, conv.f2.getParam("width"), 0);
		assertEquals(0.5, conv.f2.getParam("shift"), 0);
	}

	@Test
	public void openParameterDialogsEachSetTheirOwnFunction() {
		conv.setFunctionParams(1, true);
		JFrame first = conv.dialog;
		((JTextField) conv.functionParameters.get("sigma")).setText("0.75");
		conv.setFunctionParams(2, true);
		((JTextField) conv.functionParameters.get("width")).setText("2");
		// The first dialog is confirmed after the second has opened, so each dialog must keep the
		// function it edits.
		Gui.click(first, "OK");
		Gui.click(conv.dialog, "OK");
		assertEquals(0.75, conv.f1.getParam("sigma"), 0);
		assertEquals(2, conv.f2.getParam("width"), 0);
	}

	@Test
	public void zoomInStopsBeforeTheRangeInverts() {
		// Six steps would go past the zoom limit, so the ranges stop at -1 and 1.
		for (int i = 0; i < 6; i++)
			Gui.click(conv.frame, "Zoom in");
		assertEquals(-1, conv.plot2.xFrom, 0);
		assertEquals(1, conv.plot3.yTo, 0);
	}
}
