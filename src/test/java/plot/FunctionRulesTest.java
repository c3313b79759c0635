/*
 * Checks rules the function classes share: wrapping of negative arguments in periodic functions,
 * where a periodic rectangle switches sign, nearest-sample lookup in ValueList, and refusal of
 * unknown parameter names.
 */
package plot;

import static org.junit.Assert.*;

import org.junit.Test;

import plot.functions.PeriodicRectangle;
import plot.functions.Rectangle;
import plot.functions.SawTooth;
import plot.functions.ValueList;

public class FunctionRulesTest {
	@Test
	public void periodicFunctionWrapsNegativeArguments() {
		SawTooth saw = new SawTooth();
		saw.setParam("shift", 0.5);
		saw.setParam("k", 2);
		// 2*(-1) - 0.5 = -2.5 lies one period below 2*pi - 2.5.
		assertEquals(2 * (2 * Math.PI - 2.5) / (2 * Math.PI) - 1, saw.getY(-1, 0.01), 1e-9);
	}

	@Test
	public void periodicRectangleSwitchesAtHalfItsPeriod() {
		PeriodicRectangle rect = new PeriodicRectangle();
		rect.setParam("period", 2);
		assertEquals(1, rect.getY(0.5, 0.01), 0);
		assertEquals(-1, rect.getY(1.5, 0.01), 0);
	}

	@Test
	public void valueListPicksNearestSampleAndRefusesOverflow() {
		// Three slots span -1 to 1; 0.4 lies nearest the middle sample, and arguments outside the
		// range get the end values.
		ValueList list = new ValueList(3, -1, 1);
		list.storeValue(10);
		list.storeValue(20);
		list.storeValue(30);
		assertEquals(20, list.getY(0.4), 0);
		assertEquals(10, list.getY(-7), 0);
		assertEquals(30, list.getY(7), 0);
		try {
			// A fourth value overflows the three slots and must throw.
			list.storeValue(40);
			fail();
		} catch (RuntimeException expected) {
		}
	}

	@Test
	public void unknownParameterIsRefused() {
		try {
			new Rectangle().setParam("Width", 2);
			fail();
		} catch (IllegalArgumentException expected) {
		}
		try {
			new SawTooth().getParam("phase");
			fail();
		} catch (IllegalArgumentException expected) {
		}
	}
}
