package plot;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import plot.functions.ValueList;

/** Führt die Faltung nebenläufig aus */
class ConvolveThread extends Thread
{
	/**
	 * Runs the convolution loop on its own thread so the plots can repaint between steps.
	 */
	Function shifter, multi;
	PlotPanel plot1, plot2;
	ValueList convolution;
	JLabel status;
	Convolver parent;
	
	public ConvolveThread(Convolver parent, Function shifter, Function multi, ValueList convolution, PlotPanel plot1, PlotPanel plot2, JLabel status)
	{
		this.parent = parent;
		this.shifter = shifter; this.multi = multi;
		this.plot1 = plot1; this.plot2 = plot2;
		this. convolution = convolution;
		this.status = status;
	}
	
	public void run()
	{
		// Schiebe funktion und speichere integrale in next Plot
		for(double shift = convolution.getLeftX(); shift<=convolution.getRightX(); shift += convolution.getStep())
		{
			// Plot 1
			status.setText("Shift=" + Math.round(shift*100.0)/100.0);
			// The shift must be set before the area is taken, because multi multiplies by this
			// same shifter.
			shifter.setParam("shift", shift);
			
			// Faltung
			double prod = multi.getArea(-10.0, 10.0, 0.01);
			
			// Speichere Faltungswert
			convolution.storeValue(prod);
			
			// Plotte aktuelles Ergebnis
			plot1.repaint();
			// Both plots are repainted each step, so the product and the growing result are
			// animated together.
			plot2.repaint();
			
			try	{
				// The 20 ms pause per step makes the motion visible; an interrupt only ends the
				// pause early.
				Thread.sleep(20);
			} catch (Exception e) {}
		}
		
		// Reports completion to the parent, which then puts f1 and f2 back into the first plot.
		status.setText("Finished.");
		
		// hehe, look ma, i'm a callback ... on the event thread, where the plots are painted
		SwingUtilities.invokeLater(new Runnable() { public void run() {parent.finished();} });
	}
}
