/*
 * Returns 0 for every x and has no parameters, so getParamNames gives an empty array.
 */
package plot.functions;

import plot.Function;

public class NullFunction extends Function {
	public double getY(double x) {
		return 0;
	}

	static String[] PARAMS = new String[0];
	
	public String[] getParamNames() {
		return PARAMS;
	}

	/**
	 * Every name is rejected.
	 */
	public void setParam(String param, double value) {
		throw new IllegalArgumentException("Unknown parameter '"+param+"'");
	}

	public double getParam(String param) {
		throw new IllegalArgumentException("Unknown parameter '"+param+"'");
	}
}
