/*
 * Gives the straight line m*x + b, defaulting to the identity with m = 1 and b = 0, and exposes m
 * and b as parameters.
 */
package plot.functions;

import plot.Function;

public class Linear extends Function {
	double m;
	double b;

	public Linear() {
		this(1, 0);
	}

	public Linear(double m, double b) {
		this.m = m;
		this.b = b;
	}

	/**
	Linear m*x + b
	*/
	public double getY(double x) {
		return m*x+b;
	}

	static String[] PARAMS = new String[] {"m","b"};
	
	public String[] getParamNames() {
		return PARAMS;
	}

	/**
	 * Names are matched exactly, so "M" is rejected with an IllegalArgumentException.
	 */
	public void setParam(String param, double value) {
		if ("m".equals(param))
			m = value;
		else if ("b".equals(param))
			b = value;
		else
			throw new IllegalArgumentException("Unknown parameter '"+param+"'");
	}

	public double getParam(String param) {
		if ("m".equals(param)) {
			return m;
		} else if ("b".equals(param)) {
			return b;
		} else {
			throw new IllegalArgumentException("Unknown parameter '"+param+"'");
		}
	}
}
