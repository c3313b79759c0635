/*
 * Sawtooth that rises linearly from -1 at x = 0 to 1 at x = period.
 */
package plot.functions;

import plot.PeriodicFunction;

public class SawTooth extends PeriodicFunction {
    
    public SawTooth() {
    }
    
    public double getYWithinPeriod(double x, double stepWidth) {
        return 2 * x / period - 1;
    }
    
}
