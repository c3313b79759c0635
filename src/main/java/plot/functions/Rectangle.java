/*
 * Rectangular pulse of unit area, with height 1/width over a window of the given width centred on
 * shift and zero elsewhere. Both values default to width 1 and shift 0 and can be read and changed
 * by name through the parameter accessors.
 */
package plot.functions;

import plot.Function;

public class Rectangle extends Function {
    
    double width;
    double shift;
    
    static String[] PARAMS = new String[] {
        "width",
        "shift"
    };
    
    public Rectangle() {
        this(1, 0);
    }    
    
    public Rectangle(double width, double shift) {
        this.width = width;
        this.shift = shift;
    }
    
    public double getY(double x) {
        // The edges are inclusive, so with width 2 and shift 1, x from 0 to 2 gives 0.5. A width
        // of 0 gives infinity at x = shift, and a negative width never matches.
        if (Math.abs(x-shift)<=width/2) {
            return 1/width;
        }
        return 0;
    }
    
    public String[] getParamNames() {
        return PARAMS;
    }
    
    public void setParam(String name, double value){
        if ("width".equals(name)) {
            width = value;
            return;
        }
        if ("shift".equals(name)) {
            shift = value;
            return;
        }
        throw new IllegalArgumentException("Unknown parameter '" + name + "'");
    }
    
    public double getParam(String name) {
        if ("width".equals(name)) {
            return width;
        }
        if ("shift".equals(name)) {
            return shift;
        }    
        throw new IllegalArgumentException("Unknown parameter '" + name + "'");
    }
    
}
