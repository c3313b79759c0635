/*
 * Adds an imaginary part, read through getYImag, to Function's real getY.
 */
package plot.functions;

import plot.Function;

public abstract class ComplexFunction extends Function {
	public abstract double getYImag(double x);
	public abstract double getYImag(double x, double width);
}
