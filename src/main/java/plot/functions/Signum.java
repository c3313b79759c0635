/*
 * Parameterless sign function returning -1, 0 or 1, and its parameter accessors reject every name.
 */
package plot.functions;

import plot.Function;

public class Signum extends Function {
    
    static String[] PARAMS = new String[] {};
    
    public Signum() {}
    
    public double getY(double x) {
        if (x<0) return -1;
        // Negative zero also compares equal here and gives 0, while NaN fails both tests and gives
        // 1.
        if (x==0) return 0;
        return 1;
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
