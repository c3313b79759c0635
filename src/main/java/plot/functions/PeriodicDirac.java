package plot.functions;

import plot.PeriodicFunction;

/**
Periodic Dirac pulse.

@see PeriodicFunction
*/
public class PeriodicDirac extends PeriodicFunction {
	/**
	Returns 1 / period if x < period, otherwise 0.
	*/
	public double getYWithinPeriod(double x, double period) {
		// With period 2, any x below 2 gives 0.5.
		if (x < period)
			return 1 / period;
		return 0;
	}
}
