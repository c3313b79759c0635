/*
 * Gives the unit step with the midpoint value 0.5 at zero, and has no parameters.
 */
package plot.functions;

import plot.Function;

/**
Heavisides unity step function.
*/
public class Heaviside extends Function {
	/**
	returns 
		0 if x < 0
		1 if x > 0
		0.5 if x = 0
	*/
	public double getY(double x) {
		if (x < 0)
			return 0;
		// Only exact equality gives 0.5; any positive x, however small, gives 1.
		if (x == 0)
			return 0.5;
		return 1;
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
