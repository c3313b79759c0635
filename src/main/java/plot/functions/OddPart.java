/*
 * Wraps a non-null function and returns its odd part as half the difference of the values at x and
 * -x, in both getY forms.
 */
package plot.functions;

import plot.Function;

public class OddPart extends Function {
	Function f;

	public OddPart(Function f) {
		if (f == null)
			throw new IllegalArgumentException("Function must not be null");
		this.f = f;
	}

	/**
	Returns (f(x) - f(-x)) / 2
	*/
	public double getY(double x, double width) {
		return (f.getY(x, width) - f.getY(-x, width)) / 2;
	}

	/**
	Returns (f(x) - f(-x)) / 2
	*/
	public double getY(double x) {
		// For f(x) = x + 1 at x = 2: (3 - (-1)) / 2 = 2, so the constant term cancels.
		return (f.getY(x) - f.getY(-x)) / 2;
	}

	static String[] PARAMS = new String[0];

	public String[] getParamNames() {
		return PARAMS;
	}

	public void setParam(String param, double value) {
		throw new IllegalArgumentException("Unknown parameter '"+param+"'");
	}

	public double getParam(String param) {
		throw new IllegalArgumentException("Unknown parameter '"+param+"'");
	}
}
