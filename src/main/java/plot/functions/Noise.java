/*
 * Returns a fresh uniform random value in [0, 1) on each call, ignoring x, so repeated calls at
 * one x differ.
 */
package plot.functions;

import plot.Function;

// TODO frequenz einbauen!
public class Noise extends Function {
	/**
	Random noise.
	*/
	public double getY(double x) {
		return Math.random();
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
