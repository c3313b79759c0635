package plot.functions;

import plot.Function;

/**
FourierTransform
*/
public class FourierTransform extends ComplexFunction {

	Function f;
	Function sin, cos, cosMulti, sinMulti;

	public FourierTransform(Function f) {
		if (f == null)
			throw new IllegalArgumentException("Function must not be null");
		
		// Created before setFunction, since Multiplicator rejects null factors.
		sin = new Sinoid();
		cos = new Sinoid();
		cos.setParam("shift", -Math.PI/2);
		setFunction(f);
	}

	void setFunction(Function f) {
		this.f = f;
		cosMulti = new Multiplicator(f, cos);
		sinMulti = new Multiplicator(f, sin);
	}

	/**
	Returns the fourier transformations real value.
	*/
	public double getY(double x, double dx) {
		// Frequency factor is 2πx; only the area over [-10, 10] is taken, so f outside that range
		// has no effect. dx is not used.
		cos.setParam("k", 2*Math.PI*x);
		return cosMulti.getArea(-10,10,0.005);
	}

	/**
	Returns the fourier transformations imaginary value.
	*/
	public double getYImag(double x, double dx) {
		sin.setParam("k", 2*Math.PI*x);
		return sinMulti.getArea(-10,10,0.005);
	}

	/**
	Same as getY(x, dx) where dx is set to 0.
	*/
	public double getY(double x) {
		return getY(x, 0);
	}

	/**
	Same as getYImag(x, dx) where dx is set to 0.
	*/
	public double getYImag(double x) {
		return getYImag(x, 0);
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
