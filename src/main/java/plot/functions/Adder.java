package plot.functions;

import plot.Function;

// TODO default-konstruktor
// TODO param geht noch nicht

/**
Simple Adder which adds two Funtions.

@see Function
*/
public class Adder extends Function {
	/**
	 * Shared by all instances and returned as is from getParamNames, so callers must not modify
	 * it.
	 */
	static String[] PARAMS = new String[0];
	
	Function f1, f2;

	/**
	 * Null summands are rejected here, so getY never meets a null function.
	 */
	public Adder(Function f1, Function f2) {
		if (f1 == null || f2 == null)
			throw new IllegalArgumentException("Function must not be null");
		this.f1 = f1;
		this.f2 = f2;
	}

	/**
	Returns f1(x) + f2(x). Parametrized with a window width which itself is 
	forwarded to f1 and f2.
	*/
	public double getY(double x, double width) {
		return f1.getY(x, width) + f2.getY(x, width);
	}

	/**
	Returns f1(x) + f2(x).
	*/
	public double getY(double x) {
		return f1.getY(x) + f2.getY(x);
	}

	public String[] getParamNames() {
		return PARAMS;
	}

	/**
	 * Adder has no parameters, so every name is rejected.
	 */
	public void setParam(String param, double value) {
		throw new IllegalArgumentException("Unknown parameter '"+param+"'");
	}

	public double getParam(String param) {
		throw new IllegalArgumentException("Unknown parameter '"+param+"'");
	}
}
