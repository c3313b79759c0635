/*
 * Parameterless ramp that is 0 left of -0.5, 1 right of 0.5 and rises linearly in between, and its
 * parameter accessors reject every name.
 */
package plot.functions;

import plot.Function;

public class Ramp extends Function {
    
    static String[] PARAMS = new String[] {};
    
    public Ramp() {}
    
    public double getY(double x) {
        if (x<-0.5) return 0;
        if (x>0.5) return 1;
        // Both limits fall through to here, so x = -0.5 gives 0 and x = 0.5 gives 1, meeting the
        // flat parts, while x = 0 gives 0.5.
        return x+0.5;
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
