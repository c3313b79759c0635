/*
 * One full sine cycle per period, with x = period/4 giving 1. The no-argument constructor passes
 * period 2π, shift 0, amplitude 1 and k 1.
 */
package plot.functions;

import plot.PeriodicFunction;

public class Sinoid extends PeriodicFunction {
    public Sinoid() {
        this(2 * Math.PI, 0, 1, 1);
    }

    public Sinoid(double period, double shift, double amplitude, double k) {
        super(period, shift, amplitude, k);
    }

    public double getYWithinPeriod(double x, double stepWidth) {
        return Math.sin(x / period * 2 * Math.PI);
    }
}
