package plot.functions;

import plot.Function;

public class ImaginaryPart extends Function {
	ComplexFunction func;
	
	/**
	 * No null check; a null f fails only at the first getY call.
	 */
	public ImaginaryPart(ComplexFunction f) {
		func = f;
	}

	/**
	Returns the imaginary part at position (x, width)
	*/
	public double getY(double x, double width) {
		// Exposes the imaginary part as a plain Function so real-valued wrappers can combine it.
		return func.getYImag(x, width);
	}

	/**
	Returns the imaginary part at position x
	*/
	public double getY(double x) {
		return func.getYImag(x);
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
