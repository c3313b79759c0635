package plot.functions;

import plot.PeriodicFunction;

/**
Implementation of PeriodicFunction that represents a periodic rectangle function.

@see PeriodicFunction
*/
public class PeriodicRectangle extends PeriodicFunction {
	/**
	Returns 1 for x < 3, otherwise -1.
	*/
	public double getYWithinPeriod(double x, double period) {
		// The switch point stays at 3 whatever the period.
		if (x < 3)
			return 1;
		return -1;
	}
}
