/*
 * Gives a one-sided exponential decay that is zero for negative x and has no parameters.
 */
package plot.functions;

import plot.Function;

/**
f(x) = 0	   if x < 0
f(x) = exp(-x) if x >= 0
*/
public class ExpImpulse extends Function {
	public double getY(double x) {
		// At x = 0 the value is exp(0) = 1, so the step is included there.
		if (x < 0)
			return 0;
		return Math.exp(-x);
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
