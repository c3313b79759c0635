/*
 * Gives the normal density centered at zero with standard deviation sigma, which defaults to 0.4
 * and is exposed as the "sigma" parameter.
 */
package plot.functions;

import plot.Function;

public class Gauss extends Function {
	double sigma;

	public Gauss() {
		this(0.4);
	}

	public Gauss(double sigma) {
		this.sigma = sigma;
	}

	/**
	Gauss
	*/
	public double getY(double x) {
		// With sigma 0.4 the peak at x = 0 is 1 / (2.5066 * 0.4), about 0.997.
		return 1 / (Math.sqrt(2*Math.PI) * sigma) * Math.exp(-(x*x) / (2*sigma*sigma));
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
