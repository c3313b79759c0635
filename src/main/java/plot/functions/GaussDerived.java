/*
 * Gives the first derivative of the zero-centered Gaussian density with standard deviation sigma,
 * default 0.4, exposed as "sigma".
 */
package plot.functions;

import plot.Function;

/**
Gauss' Derived
*/
public class GaussDerived extends Function {
	double sigma;

	public GaussDerived() {
		this(0.4);
	}

	public GaussDerived(double sigma) {
		this.sigma = sigma;
	}

	public double getY(double x) {
		// The factor -x makes the value positive left of zero and negative right of it, with zero
		// at x = 0.
		return -x / (Math.sqrt(2*Math.PI) * Math.pow(sigma, 3)) * Math.exp(-(x*x) / (2*sigma*sigma));
	}

	static String[] PARAMS = new String[] {"sigma"};
	
	public String[] getParamNames() {
		return PARAMS;
	}

	public void setParam(String param, double value) {
		if ("sigma".equals(param))
			sigma = value;
		else
			throw new IllegalArgumentException("Unknown parameter '"+param+"'");
	}

	public double getParam(String param) {
		if ("sigma".equals(param)) {
			return sigma;
		}
		throw new IllegalArgumentException("Unknown parameter '"+param+"'");
	}
}
