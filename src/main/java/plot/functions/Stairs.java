/*
 * Five-level staircase from -1 to 1 in steps of 0.5, each level a fifth of the period wide.
 */
package plot.functions;

import plot.PeriodicFunction;

public class Stairs extends PeriodicFunction {
    
    public Stairs() {
    }
    
    public double getYWithinPeriod(double x, double stepWidth) {
        // The comparisons are strict, so x = 0.2 × period still gives -1.
        if (x > .8 * period) {
            return 1;
        } else if (x > .6 * period) {
            return .5;
        } else if (x > .4 * period) {
            return 0;
        } else if (x > .2 * period) {
            return -.5;
        } else {
            return -1;
        }
    }

}
