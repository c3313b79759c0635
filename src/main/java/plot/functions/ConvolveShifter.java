package plot.functions;

import plot.Function;

/**
Shifts a Function by x-w for a convolution.

@see plot.Function
*/
public class ConvolveShifter extends Function {
	Function myFunction;
	/**
	 * Defaults to 0, so until set the wrapped function is simply mirrored.
	 */
	double shift;

	public ConvolveShifter(Function f) {
		myFunction = f;
	}

	/**
	Evaluates the Function according to the shifted position.
	*/
	public double getY(double x, double width) {
		// Mirrored and moved argument: with shift 2, x = 0.5 evaluates f(1.5).
		return myFunction.getY(shift-x, width);
	}

	/**
	Evaluates the Function at shift - x.
	*/
	public double getY(double x) {
		return myFunction.getY(shift-x);
	}

	static String[] PARAMS = {"shift"};
	
	public String[] getParamNames() {
		return PARAMS;
	}

	public void setParam(String param, double value) {
		if ("shift".equals(param))
			shift = value;
		else
			throw new IllegalArgumentException("Unknown parameter '"+param+"'");
	}

	public double getParam(String param) {
		if ("shift".equals(param)) {
			return shift;
		}
		throw new IllegalArgumentException("Unknown parameter '"+param+"'");
	}
}
