package plot.functions;

import plot.Function;

public class AnglePart extends Function {
	ComplexFunction func;
	
	public AnglePart(ComplexFunction f) {
		func = f;
	}

	/**
	Returns the phase shift at position (x, width)
	*/
	public double getY(double x, double width) {
		double real = func.getY(x, width);
		double imag = func.getYImag(x, width);
		return calcPhi(real, imag);
	}

	/**
	Returns the phase shift at position x
	*/
	public double getY(double x) {
		double real = func.getY(x);
		double imag = func.getYImag(x);
		return calcPhi(real, imag);
	}

	/**
	 * Returns the angle of real + i*imag in units of pi, so the result lies within -1 to 1.
	 */
	double calcPhi(double real, double imag) {
		// A zero imaginary part yields 0 for a positive real part and 1 for a negative one.
		if (imag == 0)
			return real < 0 ? 1 : 0;
		double phi = Math.atan2(imag, real);
		return phi / Math.PI;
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
