/*
 * Plots y = x squared with no adjustable parameters, so the parameter list is empty and both
 * parameter accessors reject every name with an IllegalArgumentException.
 */
package plot.functions;

import plot.Function;

public class Quadratic extends Function {
    
    static String[] PARAMS = new String[] {};
    
    public Quadratic() {}
    
    public double getY(double x) {
        // For example, x = -3 gives 9.
        return x*x;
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
