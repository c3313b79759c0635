/*
 * Plots a list of Function objects on a unit grid inside a titled Swing panel and prints a running
 * area sum for each. The constructor fixes the nominal x and y ranges, addFunction, removeFunction
 * and removeAll edit the list, and paintComponent reads both on every repaint. Callers change the
 * ranges through zoomIn or zoomOut and then call repaint.
 */
package plot;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class PlotPanel extends JPanel {
    String title;
    double xFrom, xTo, yFrom, yTo;
    double translationX;
    double translationY;
    /**
     * Raw list; paintComponent casts each element back to Function.
     */
    ArrayList functions;

    static final Color[] PLOT_COLORS = { Color.red, Color.blue, Color.green,
	Color.cyan, Color.pink, Color.orange };

    public PlotPanel(String title) {
	this(title, -10, +10, -10, +10);
    }

    public PlotPanel(String title, double xFrom, double xTo,
		     double yFrom, double yTo) {
	this.xFrom = xFrom;
	this.xTo = xTo;
	this.yFrom = yFrom;
	this.yTo = yTo;
	translationX = translationY = 0;
	functions = new ArrayList();
	TitledBorder border = BorderFactory.createTitledBorder(
	     BorderFactory.createEtchedBorder(), title);
	border.setTitlePosition(TitledBorder.ABOVE_TOP);
	setBorder(border);
    }

    public void addFunction(Function f) {
	functions.add(f);
    }

    public void removeFunction(Function f) {
	functions.remove(f);
    }

    public void removeAll() {
	functions.clear();
    }

    public void paintComponent(Graphics g) {
	super.paintComponent(g);
	Graphics2D g2 = (Graphics2D) g;

	Insets i = getInsets();
	int x = i.left;
	int y = i.top;
	int w = getWidth()-i.left-i.right;
	int h = getHeight()-i.top-i.bottom;
	g2.setColor(Color.white);
	g2.fillRect(x, y, w, h);

	double xF, xT, yF, yT;
	// Widens whichever range is needed so one unit covers the same number of pixels on both axes,
	// keeping the centre. Example: w=400, h=200 and x from -5 to 5 give y from -2.5 to 2.5.
	if (w > h) {
	    // Landscape mode: same x range, scaled y-range.
	    xF = xFrom;
	    xT = xTo;
	    yT = (yFrom+yTo)/2 + (xTo-xFrom)/2 * h/w;
	    yF = (yFrom+yTo)/2 - (xTo-xFrom)/2 * h/w;
	} else {
	    // Portrait mode: same y range, scaled x-range.
	    yT = yTo;
	    yF = yFrom;
	    xF = (xFrom+xTo)/2 - (yTo-yFrom)/2 * w/h;
	    xT = (xFrom+xTo)/2 + (yTo-yFrom)/2 * w/h;
	}
	g2.setColor(Color.decode("#eeeeee"));
	// Draw vertical lines
	for (double dx = Math.ceil(xF); dx <= Math.floor(xT); dx++) {
	    // One grey line for each whole number inside the visible range.
	    int jx =     (int) (x + (dx-xF)/(xT-xF) * w);
	    g2.drawLine(jx, y, jx, y+h);
	}
	// Draw horizontal lines
	for (double dy = Math.ceil(yF); dy <= Math.floor(yT); dy++) {
	    int jy =     (int) (y + (dy-yF)/(yT-yF) * h);
	    g2.drawLine(x, jy, x+w, jy);
	}
	g2.setColor(Color.black);
	g2.drawRect(x, y + h/2, w, 0);
	g2.drawRect(x + w/2, y, 0, h);

	g2.setColor(Color.gray);
	g2.drawString((double)Math.round(xF*100)/100+"", x+5,						   y+h/2);
	g2.drawString((double)Math.round(xT*100)/100+"", x+w-30,					   y+h/2);
	g2.drawString((double)Math.round(yT*100)/100+"", x+w/2,						   y+12);
	g2.drawString((double)Math.round(yF*100)/100+"", x+w/2,						   y+h-5);

	// Paint the functions
	Iterator it = functions.iterator();
	int n = 0;
	while (it.hasNext()) {
	    Function f = (Function) it.next();
	    // Colours cycle through PLOT_COLORS, so a seventh function reuses red.
	    g2.setColor(PLOT_COLORS[n++ % PLOT_COLORS.length]);
	    boolean first = true;
	    int lastX = 0, lastY = 0;
	    double flache = 0;
	    // stap is the x distance covered by two pixels, matching the loop stride; it is both the
	    // step width passed to getY and the rectangle width in the running sum.
	    double stap = (2.0 / w) * (xT-xF);
	    for (int jx = -1; jx <= w+1; jx += 2) {
		double xw = (xT-xF) * jx/w;
		double yw = f.getY(xF+xw, stap);
		if (!Double.isNaN(yw))	// skip undefined values in the area
		    flache += yw * stap;

		// Turns y into a pixel offset from the vertical middle; values beyond the panel are pinned
		// to its edge, and a NaN casts to 0, so it lands on the middle line.
		int jy = (int) (yw / (yT-yF) * h);
		if (jy < -h/2) jy = -h/2;
		if (jy > +h/2) jy = +h/2;
		if (!first)
		    g2.drawLine(x + lastX, y + h/2 - lastY, x + jx, y + h/2 -jy);
		lastX = jx;
		lastY = jy;
		first = false;
	    }
	    // n has already been incremented, so the first label sits 16 pixels below the top and each
	    // later one 16 lower.
	    g2.drawString("Flache: " + Math.round(flache*100)/100.0,		x+8, y+n*16);
	}

	// Paint borders, to make window edges invisible.
	g2.setColor(Color.white);
	g2.drawLine(x, y, x+w, y);
	g2.drawLine(x, y+h-1, x+w, y+h-1);
    }

    public void zoomOut() {
	// Each call widens both ranges by 2, e.g. -5..5 becomes -6..6.
	yFrom--; xFrom--;
	yTo++; xTo++;
    }

    public void zoomIn() {
	// Stops at a span of 2; one more step would collapse the range to zero and then invert it.
	if (xTo - xFrom <= 2 || yTo - yFrom <= 2)
	    return;
	yFrom++; xFrom++;
	yTo--; xTo--;
    }
}
