package plot.functions;

import plot.Function;

// TODO amplitude berechenen falls nicht schon vorhanden
/**
Calculates the absolute value of a ComplexFunction
*/
public class AmplitudePart extends Function {
	ComplexFunction func;
	
	/**
	 * No null check here; a null f only fails with a NullPointerException at the first getY call.
	 */
	public AmplitudePart(ComplexFunction f) {
		func = f;
	}

	/**
	Returns absolute value at position (x, width)
	*/
	public double getY(double x, double width) {
		// Magnitude of real and imaginary part, e.g. 3 and 4 give 5.
		double real = func.getY(x, width);
		double imag = func.getYImag(x, width);
		return Math.sqrt(real*real + imag*imag);
	}

	/**
	Returns absolute value at position x
	*/
	public double getY(double x) {
		double real = func.getY(x);
		double imag = func.getYImag(x);
		return Math.sqrt(real*real + imag*imag);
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
