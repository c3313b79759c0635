package plot.functions;

import plot.Function;

// TODO default-konstruktor
// TODO param geht noch nicht

/**
Simple Multiplicator.

@see Function
*/
public class Multiplicator extends Function {
	/**
	 * FourierSeries and FourierTransform build their integrands from a function times a sinusoid
	 * with this.
	 */
	Function f1, f2;
	
	/**
	 * Null factors are rejected here, so getY never meets a null.
	 */
	public Multiplicator(Function f1, Function f2) {
		if (f1 == null || f2 == null)
			throw new IllegalArgumentException("Function must not be null");
		this.f1 = f1;
		this.f2 = f2;
	}

	/**
	Returns f1(x) * f2(x). Parametrized with a window width which itself is 
	forwarded to f1 and f2.
	*/
	public double getY(double x, double width) {
		// The same width goes to both factors.
		return f1.getY(x, width)*f2.getY(x, width);
	}

	/**
	Returns f1(x) * f2(x).
	*/
	public double getY(double x) {
		return f1.getY(x)*f2.getY(x);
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
