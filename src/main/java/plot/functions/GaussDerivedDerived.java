/*
 * Gives the second derivative of the zero-centered Gaussian density with standard deviation sigma,
 * default 0.4, exposed as "sigma".
 */
package plot.functions;

import plot.Function;

/**
Gauss' Derived Derived
*/
public class GaussDerivedDerived extends Function {
	double sigma;

	public GaussDerivedDerived() {
		this(0.4);
	}

	public GaussDerivedDerived(double sigma) {
		this.sigma = sigma;
	}

	public double getY(double x) {
		// The factor x² - sigma² makes the value negative for |x| < sigma and zero at x = ±sigma;
		// with sigma 0.4 the value at x = 0 is about -6.23.
		return (x*x - sigma*sigma) / (Math.sqrt(2*Math.PI) * Math.pow(sigma, 5)) * Math.exp(-(x*x) / (2*sigma*sigma));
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
