/*
 * Pulse pair of height 1/width², positive on [-width, 0), negative by the same amount on [0,
 * width) and zero elsewhere. The width comes with each call, so only the two-argument getY yields
 * values, and there are no named parameters.
 */
package plot.functions;

import plot.Function;

public class UpDownPulse extends Function {
    
    static String[] PARAMS = new String[] {};
    
    public UpDownPulse() {}
    
    double lastX;
    
    public double getY(double x) {
        throw new Error("scheise");
    }
    
    public double getY(double x, double width) {
        if (x>=-width && x<0) {
            // With width 0.5, x = -0.2 gives 4 and x = 0.2 gives -4.
            return 1/(width*width);
        }
        if (x>=0 && x<width) {
            return -1/(width*width);
        }
        return 0;
    }
    
    public String[] getParamNames() {
        return PARAMS;
    }
    
    public void setParam(String name, double value){
        throw new IllegalArgumentException("Unknown parameter '" + name + "'");
    }
    
    public double getParam(String name) {
        throw new IllegalArgumentException("Unknown parameter '" + name + "'");
    }
    
}
