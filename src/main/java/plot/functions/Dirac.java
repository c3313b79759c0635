package plot.functions;

import plot.Function;

public class Dirac extends Function {
	/**
	Last x passed to getY(x).
	*/
	double lastX;

	/**
	f(x,dx)
	*/
	public double getY(double x, double width) {
		// A box of height 1/width on [0, width) with area 1; width 0.1 gives 10, width 0 gives 0.
		if (x >= 0 && x < width)
			return 1 / width;
		return 0;
	}

	/**
	f(x,dx) where dx is the distance to the previously evaluated x.
	*/
	public double getY(double x) {
		// Depends on call order: the first call measures from 0.
		double w = Math.abs(x - lastX);
		lastX = x;
		return getY(x, w);
	}

	static String[] PARAMS = new String[0];
	
	public String[] getParamNames() {
		return PARAMS;
	}

	public void setParam(String param, double value) {
		throw new IllegalArgumentException("Unknown parameter '"+param+"'");
	}

	public double getParam(String param) {
		throw new IllegalArgumentException("Unknown parameter '"+param+"'");
	}
}
