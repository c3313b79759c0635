/*
 * Gives a negative block of height 1/width² on [-width, 0) and a positive one on [0, width);
 * getY(x) without a width always throws an Error.
 */
package plot.functions;

import plot.Function;

public class DownUpPulse extends Function {
	double lastX;

	/**
	f(x,dx)
	*/
	public double getY(double x, double width) {
		// With width 0.5, x = -0.2 gives -4 and x = 0.2 gives 4.
		if (x >= -width && x < 0)
			return - 1 / (width*width);
		if (x >= 0 && x < width)
			return 1 / (width*width);
		return 0;
	}

	/**
	f(x) -> Error
	*/
	public double getY(double x) {
		throw new Error("scheise");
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
