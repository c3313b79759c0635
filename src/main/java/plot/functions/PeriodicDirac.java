package plot.functions;

import plot.PeriodicFunction;

/**
Periodic Dirac pulse.

@see PeriodicFunction
*/
public class PeriodicDirac extends PeriodicFunction {
	/**
	Returns 1 / stepWidth if x < stepWidth, otherwise 0.
	*/
	public double getYWithinPeriod(double x, double stepWidth) {
		// With step width 2, any x below 2 gives 0.5.
		if (x < stepWidth)
			return 1 / stepWidth;
		return 0;
	}
}
