/*
 * Wraps a non-null function and evaluates it at -x, passing any window width through unchanged.
 */
package plot.functions;

import plot.Function;

/**
Returns f(-x).
*/
public class HorizontalMirror extends Function {
	Function f;

	/**
	 * The null check here lets both getY methods call f without a check of their own.
	 */
	public HorizontalMirror(Function f) {
		if (f == null)
			throw new IllegalArgumentException("Function must not be null");
		this.f = f;
	}

	/**
	Returns f(-x).
	*/
	public double getY(double x, double width) {
		return f.getY( -x, width);
	}

	public double getY(double x) {
		return f.getY(-x);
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
