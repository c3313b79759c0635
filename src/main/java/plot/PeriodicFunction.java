package plot;

/**
 * A periodic function that respects four basic transformations:
 * scale/amplitude, stretch/period, translation/shift and refinement/k.
 * 
 * It chops its input domain (the real line) down into <i>x modulo period</i>
 * and determines the y that way.
 * 
 * @see Function.
 */
public abstract class PeriodicFunction extends Function {
    /**
     * Public fields that bypass the setters; k multiplies x before the shift is taken off, and it
     * has no setter of its own.
     */
    public double period, shift, amplitude, k;

    /**
     * Same names and order that setParam and getParam accept.
     */
    static String[] PARAMS = {
	"period", "shift", "amplitude", "k"
    };

    /**
     * Construct periodic function with period 2Pi, ie, sin(x), cos(x).
     */
    public PeriodicFunction() {
	this(2*Math.PI, 0, 1, 1);
    }

    /**
     * Construct periodic function with period, shift, amplitude and k.
     */
    public PeriodicFunction(double period, double shift, double amplitude,
    			    double k) {
	setPeriod(period);
	setShift(shift);
	setAmplitude(amplitude);
	// k is written directly because no setK exists.
	this.k = k;
    }

    public void setPeriod(double period) {
	this.period = period;
    }

    public double getPeriod() {
	return this.period;
    }

    public void setShift(double shift) {
	this.shift = shift;
    }

    public double getShift() {
	return this.shift;
    }

    public void setAmplitude(double amplitude) {
	this.amplitude = amplitude;
    }

    public double getAmplitude() {
	return this.amplitude;
    }

    public double getY(double x) {
	// Callers must use getY(x, stepWidth). The one-argument form always throws.
	throw new Error("Need step width for period function " + this);
    }

    public double getY(double x, double stepWidth) {
	// Java's % keeps the sign of the dividend, so a negative argument gets one period added. With
	// period 2π, k=1, shift 0 and x=-1, that gives -1 + 6.283 = 5.283. The result lies in [0,
	// period].
	double xwp = (k*x - shift) % period + (k*x - shift < 0 ? +period : 0);
	// Return positive modulo only
	return amplitude * getYWithinPeriod(xwp, stepWidth);
    }

    /**
     * Yield the y value for the periodic function.
     * We don't have to handle negative parameters; we get a xwp and a step.
     */
    public abstract double getYWithinPeriod(double xwp, double stepWidth);

    /**
     * Unknown names throw rather than being ignored. Matching is exact and case-sensitive.
     */
    public void setParam(String name, double value) {
	if ("period".equals(name))
	    setPeriod(value);
	else if ("shift".equals(name))
	    setShift(value);
	else if ("amplitude".equals(name))
	    setAmplitude(value);
	else if ("k".equals(name))
	    k = value;
	else
	    throw new IllegalArgumentException("Unknown parameter '" + name + "'");
    }

    public double getParam(String name) {
	if ("period".equals(name))
	    return getPeriod();
	else if ("shift".equals(name))
	    return getShift();
	else if ("amplitude".equals(name))
	    return getAmplitude();
	else if ("k".equals(name))
	    return k;
	else
	    throw new IllegalArgumentException("Unknown parameter '" + name + "'");
    }

    public String[] getParamNames() {
	return PARAMS;
    }
}
