/*
 * Gives a triangular pulse of height 1 at shift, falling linearly to 0 at shift ± width/2, with
 * width and shift readable and writable as parameters.
 */
package plot.functions;

import plot.Function;

public class Lambda extends Function {
	double width;
	double shift;

	public Lambda() {
		this(1, 0);
	}

	public Lambda(double width, double shift) {
		this.width = width;
		this.shift = shift;
	}

	/**
	Pulse Lambda (peak 1 at x = shift and a width 'width')
	*/
	public double getY(double x) {
		// With width 1 and shift 0, x = -0.25 and x = 0.25 both give 0.5; x = 0.5 lies outside the
		// half-open range and gives 0.
		if (x-shift >= -width/2 && x-shift < 0) {
			return 1 + (x-shift)*2 / width;
		} else if (x-shift >= 0 && x-shift < width/2) {
			return 1 - (x-shift)*2 / width;
		} else {
			return 0;
		}
	}

	static String[] PARAMS = new String[] {"width","shift"};
	
	public String[] getParamNames() {
		return PARAMS;
	}

	public void setParam(String param, double value) {
		if ("width".equals(param)) {
			width = value;
		} else if ("shift".equals(param)) {
			shift = value;
		} else {
			throw new IllegalArgumentException("Unknown parameter '"+param+"'");
		}
	}

	public double getParam(String param) {
		if ("width".equals(param)) {
			return width;
		} else if ("shift".equals(param)) {
			return shift;
		} else {
			throw new IllegalArgumentException("Unknown parameter '"+param+"'");
		}
	}
}
