/*
 * Approximates a function by its Fourier series up to order n, taking the period from a
 * PeriodicFunction or 2π otherwise. setFunction builds two Multiplicators of the function with
 * Sinoid factors, and calc integrates one of them over a period to get coefficient k, caching a
 * and b separately. getY sums half of a0 with the cos and sin terms for k = 1 to n. Changing the
 * function through setFunction resets both caches.
 */
package plot.functions;

import plot.Function;
import plot.PeriodicFunction;

public class FourierSeries extends Function {
	static String[] PARAMS = new String[] {"n"};

	double period;
	int n;

	double[] a, 
			 b;
	static final int BUFFER_SIZE = 200;
	int precalcCountA,
		precalcCountB;

	/**
	Function for plotting the Fourier series
	*/
	public FourierSeries(Function function, int maxN) {
		n = maxN;
		a = new double[BUFFER_SIZE];
		b = new double[BUFFER_SIZE];

		sinus = new Sinoid();
		cosinus = new Sinoid();

		setFunction(function);
	}
	
	public void setFunction(Function function) {
		this.function = function;
		
		if (function instanceof PeriodicFunction) {
			period = ((PeriodicFunction)function).getPeriod();
		} else {
			period = 2*Math.PI;
		}
		sinus.setParam("period", period);
		cosinus.setParam("period", period);
		cosinus.setParam("shift", -period/4);

		cosMulti = new Multiplicator(function, cosinus);
		sinMulti = new Multiplicator(function, sinus);
		// Resets both cache counters so coefficients of a previous function are recomputed.
		precalcCountA = precalcCountB = 0;
	}

	/**
	Evaluates the fourier serie up to this point.
	*/
	public double getY(double x) {
		// The constant term uses half of a0, as the series formula requires.
		double sum = calc(0, true) / 2;
		// The base angular frequency; with period 2π it is 1.
		double omega = (2*Math.PI) / period;

		for (double k = 1; k <= n; k++) {
			sum += calc(k, true) * Math.cos(k*omega*x) +
				   calc(k, false) * Math.sin(k*omega*x);
		}
		return sum;
	}

	public double calc(double k, boolean cosine) {
		double result;
		if (cosine) {
			if (k < precalcCountA && k < BUFFER_SIZE) {
				return a[(int)k];
			}
		} else {
			if (k < precalcCountB && k < BUFFER_SIZE) {
				return b[(int)k];
			}
		}
		sinus.setParam("k", k);
		cosinus.setParam("k", k);

		if (cosine) {
			// The area over one centered period times 2/period gives the coefficient; for period
			// 2π that is the area divided by π.
			result = cosMulti.getArea(-period/2, period/2, 0.005) * 2.0 / period;
		} else {
			result = sinMulti.getArea(-period/2, period/2, 0.005) * 2.0 / period;
		}
		// Orders of 200 and up are not stored and are recomputed on every call.
		if (k < BUFFER_SIZE) {
			if (cosine) {
				a[(int)k] = result;
				precalcCountA++;
			} else {
				b[(int)k] = result;
				precalcCountB++;
			}
		}
		return result;
	}

	public String[] getParamNames() {
		return PARAMS;
	}

	public void setParam(String param, double value) {
		if ("n".equals(param)) {
			// Fractional values are truncated, so 3.7 gives 3 terms.
			n = (int)value;
		} else {
			throw new IllegalArgumentException("Unknown parameter '"+param+"'");
		}
	}

	public double getParam(String param) {
		if ("n".equals(param)) {
			return n;
		}
		throw new IllegalArgumentException("Unknown parameter '"+param+"'");
	}

	public double getPeriod() {
		return period;
	}

	Function function;
	Function sinus, cosinus;
	Function cosMulti, sinMulti;
}
