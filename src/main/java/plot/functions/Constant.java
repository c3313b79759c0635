/*
 * Returns 1 for every x and has no parameters.
 */
package plot.functions;

import plot.Function;

/**
f(x) = 1
*/
public class Constant extends Function {
	public double getY(double x) {
		return 1;
	}

	static String[] PARAMS = new String[0];
	
	public String[] getParamNames() {
		return PARAMS;
	}

	/**
	 * Any name is rejected, since PARAMS is empty.
	 */
	public void setParam(String param, double value) {
		throw new IllegalArgumentException("Unknown parameter '"+param+"'");
	}

	public double getParam(String param) {
		throw new IllegalArgumentException("Unknown parameter '"+param+"'");
	}
}
