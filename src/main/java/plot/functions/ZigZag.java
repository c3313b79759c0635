/*
 * Triangle wave that is -1 at x = 0, rises to 1 at half the period and falls back to -1 at x =
 * period.
 */
package plot.functions;

import plot.PeriodicFunction;

public class ZigZag extends PeriodicFunction {
    
    public ZigZag() {
    }
    
    public double getYWithinPeriod(double x, double stepWidth) {
        return (-1 + (x>(period/2) ? 4-4*x/period : 4*x/period));
    }
    
}
