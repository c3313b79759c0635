/*
 * Sampled function holding count values for x = leftX, leftX + step and onward, filled in order by
 * storeValue and read back by getY as the nearest stored sample. The no-argument constructor makes
 * an empty list whose getY is always 0.
 */
package plot.functions;

import plot.Function;

public class ValueList extends Function {
    
    double[] values;
    double leftX;
    double step;
    int index;
    
    static String[] PARAMS = new String[] {};
    
    public ValueList() {
        this(0,0,0);
    }
    
    public ValueList(int count, double leftX, double step) {
        this.values = new double[count];
        this.leftX = leftX;
        this.step = step;
        this.index = 0;
    }
    
    public int getNumValues() {
        return values.length;
    }
    
    public double getLeftX() {
        return leftX;
    }
    
    public double getRightX() {
        return leftX + step * values.length;
    }
    
    public double getStep() {
        return step;
    }
    
    public double getY(double x) {
        if (values.length == 0) {
            return 0;
        }
        // Rounds to the nearest sample and clamps at the ends. With leftX 0 and step 0.5, x = 1.2
        // gives 2.4, rounded to index 2, and any x past either end returns the first or last
        // value.
        int idx = (int) Math.round((x-leftX)/step);
        if (idx < 0) idx = 0;
        if (idx >= values.length) idx = values.length-1;
        return values[idx];
    }
    
    public void storeValue(double value) {
        // Each call fills the next slot, and once count values are stored further calls throw.
        // Slots never filled read as 0.
        if (index >= values.length) {
            throw new RuntimeException("out of value storage");
        }
        values[index++] = value;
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
