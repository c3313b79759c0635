package plot.functions;

import plot.PeriodicFunction;

/**
Implementation of PeriodicFunction that represents a periodic rectangle function.

@see PeriodicFunction
*/
public class PeriodicRectangle extends PeriodicFunction {
	/**
	Returns 1 in the first half of the period, otherwise -1.
	*/
	public double getYWithinPeriod(double x, double stepWidth) {
		if (x < period / 2)
			return 1;
		return -1;
	}
}
