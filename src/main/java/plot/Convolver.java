/*
 * Lets the user pick two functions f1 and f2, edit their parameters and watch their convolution or
 * correlation being built. The upper plot shows f1 and f2, or during a run f1, the shifted f2 and
 * their product. The lower plot shows the result list. A run wraps f2 in a ConvolveShifter,
 * mirrored for correlation, and multiplies it with f1. It then hands both to a ConvolveThread that
 * steps the shift, integrates the product and stores each value. That thread calls finished() on
 * the event thread, which restores the upper plot and allows the next run. Function choices come
 * from classes registered with addFunction and are created through their no-argument constructors.
 */
package plot;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.UIManager;

import plot.functions.ConvolveShifter;
import plot.functions.Dirac;
import plot.functions.DownUpPulse;
import plot.functions.ExpImpulse;
import plot.functions.Gauss;
import plot.functions.GaussDerived;
import plot.functions.GaussDerivedDerived;
import plot.functions.Heaviside;
import plot.functions.HorizontalMirror;
import plot.functions.Lambda;
import plot.functions.Linear;
import plot.functions.Multiplicator;
import plot.functions.Noise;
import plot.functions.NullFunction;
import plot.functions.PeriodicDirac;
import plot.functions.PeriodicRectangle;
import plot.functions.Quadratic;
import plot.functions.Ramp;
import plot.functions.Rectangle;
import plot.functions.Signum;
import plot.functions.Sinoid;
import plot.functions.Stairs;
import plot.functions.UpDownPulse;
import plot.functions.ValueList;

/** Dies erzeugt und startet den Convolver */
public class Convolver
{
	// Eine Liste aller zur Verfügung stehenden Funktionen
	ArrayList functions = new ArrayList();

	// UI
	JFrame frame;
	/**
	 * Shows the current shift while a run is going and "Finished." at its end; ConvolveThread sets
	 * both texts.
	 */
	JLabel status;
	/**
	 * Read only when a run starts, so toggling it mid-run does not change what the upper plot
	 * shows.
	 */
	JCheckBox onlyShowProduct;
	PlotPanel plot2, plot3;
	
	// Werte
	Function f1 = new GaussDerived(); // <- neue Methode = neues Ergebnis, plotte doch mal die 2., 3., ... Abl.
	/**
	 * Choosing a function replaces these objects outright, so plot2 must be given the new
	 * instances again, as functionChosen and finished do.
	 */
	Function f2 = new Rectangle();
	/**
	 * Replaced on every run by a new ConvolveShifter around f2; the NullFunction only fills the
	 * field until the first run.
	 */
	Function shifter = new NullFunction();
	/**
	 * Each run assigns a new list here and puts it into plot3, so the list from the previous run
	 * is no longer drawn.
	 */
	ValueList convolution = new ValueList();
	
	// Aktuelles Auswahl-Dialog
	JFrame dialog;
	/**
	 * Points at the list in the most recently opened choose dialog; that dialog's OK listener
	 * reads the selection through this field.
	 */
	JList functionList;
	/**
	 * Maps each parameter name to its text field; setFunctionParams builds a new map on every call
	 * and its OK listener keeps its own reference.
	 */
	HashMap functionParameters;
	// True from the start of a run until finished() has put f1 and f2 back.
	boolean running;

	public static void main(String[] args)
	{
		// Aussehen einstellen
		try {
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		}catch(Exception e) {}

		// Starten!
		try {
			Convolver app = new Convolver();
			app.init();
			
			// Füge Funktionen hinzu, die gewählt werden können
			app.addFunction(Noise.class);
			// Registration order is the order of names in the choose dialog, and the index picked
			// there is used directly to fetch the class from this list.
			app.addFunction(Gauss.class);
			app.addFunction(GaussDerived.class);
			app.addFunction(GaussDerivedDerived.class);
			app.addFunction(Sinoid.class);
			
			app.addFunction(Linear.class);
			app.addFunction(Quadratic.class);
			
			app.addFunction(Rectangle.class);
			app.addFunction(Ramp.class);
			app.addFunction(Lambda.class);
			
			app.addFunction(Signum.class);
			app.addFunction(Heaviside.class);
			
			app.addFunction(Dirac.class);
			app.addFunction(UpDownPulse.class);
			
			app.addFunction(PeriodicDirac.class);
			app.addFunction(PeriodicRectangle.class);
			app.addFunction(Stairs.class);
			
			app.addFunction(DownUpPulse.class);
			app.addFunction(ExpImpulse.class);
			
			// The function list is only read when a choose dialog opens, so every class registered
			// above appears in it.
			app.show();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	public Convolver()
	{
		frame = new JFrame("Convolver");
		// Closing this window exits the JVM, which also ends the launcher when this was started
		// from it.
		frame.addWindowListener(new WindowAdapter() { public void windowClosing(WindowEvent e) {System.exit(0);} });
		
		plot2 = new PlotPanel("Faltung", -5, 5, -5, 5);
		plot2.addFunction(f1);
		plot2.addFunction(f2);

		plot3 = new PlotPanel("Ergebnis", -5, 5, -5, 5);
		// plot3 starts with the empty initial result list until the first run replaces it.
		plot3.addFunction(convolution);

		JPanel container = new JPanel();
		frame.setContentPane(container);
		container.setLayout(new BorderLayout());
		container.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

		Box plotBox = Box.createVerticalBox();
		plotBox.add(plot2);
		plotBox.add(plot3);
		
		Box actionBox = Box.createVerticalBox();
		actionBox.add(new JLabel("Actions"));
		
		JButton zoomInBut = new JButton("Zoom in");
		zoomInBut.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent e) {zoomIn();}});
		actionBox.add(zoomInBut);

		JButton zoomOutBut = new JButton("Zoom out");
		zoomOutBut.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent e) {zoomOut();}});
		actionBox.add(zoomOutBut);
		
		JButton f1But = new JButton("Set f1");
		// chooseFunction only opens the dialog and returns, so this redraw repaints the old state;
		// the new function reaches the plot later in functionChosen.
		f1But.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent e) {chooseFunction(1); redraw();}});
		actionBox.add(f1But);

		JButton f2But = new JButton("Set f2");
		f2But.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent e) {chooseFunction(2); redraw();}});
		actionBox.add(f2But);

		JButton f1cfgBut = new JButton("Config f1");
		// Passing true makes a function without parameters report that in a message box instead of
		// doing nothing.
		f1cfgBut.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent e) {setFunctionParams(1, true);}});
		actionBox.add(f1cfgBut);
		
		JButton f2cfgBut = new JButton("Config f2");
		f2cfgBut.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent e) {setFunctionParams(2, true);}});
		actionBox.add(f2cfgBut);

		JButton convolveBut = new JButton("Convolve!");
		convolveBut.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent e) {startConvolve();}});
		actionBox.add(convolveBut);

		JButton correlateBut = new JButton("Correlate!");
		correlateBut.addActionListener(new ActionListener() {public void actionPerformed(ActionEvent e) {startCorrelate();}});
		actionBox.add(correlateBut);

		status = new JLabel("[Status]");
		actionBox.add(status);

		onlyShowProduct = new JCheckBox("hide f1/f2", false);
		actionBox.add(onlyShowProduct);

		container.add(plotBox, BorderLayout.CENTER);
		container.add(actionBox, BorderLayout.EAST);
		
		frame.setSize(800, 600);
	}
	
	/** Fügt eine Funktionsklasse der Funktionsliste hinzu */
	void addFunction(Class clazz)
		{functions.add(clazz);}
	
	void init() throws Exception
	{
	}
	
	/** Macht die Components sichtbar */
	void show()
		{frame.setVisible(true);}
	
	void zoomIn()
	{
		plot2.zoomIn();
		plot3.zoomIn();
		redraw();
	}
	
	void zoomOut()
	{
		plot2.zoomOut();
		plot3.zoomOut();
		redraw();
	}
	
	void redraw()
	{
		plot2.repaint();
		plot3.repaint();
	}
	
	void chooseFunction(final int functionNumber)
	{
		dialog = new JFrame("Choose function for f" + functionNumber);
		JPanel navi = new JPanel();
		navi.setLayout(new BorderLayout());
		navi.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
		dialog.setContentPane(navi);
		
		String[] funcNames = new String[functions.size()];
		
		for(int i=0; i<functions.size(); i++)
			funcNames[i] = functions.get(i).toString();
		
		functionList = new JList(funcNames);
		functionList.setBorder(BorderFactory.createEtchedBorder());
		
		JButton ok = new JButton("OK");
		ok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int idx = functionList.getSelectedIndex();
				// With nothing selected the click does nothing and the dialog stays open.
				if(idx < 0) return;
				Class clazz = (Class)functions.get(idx);
				try {
					// newInstance needs a no-argument constructor; if it fails, the stack trace is
					// printed, the old function stays in place, and functionChosen still runs.
					if(functionNumber==1) f1 = (Function)clazz.newInstance();
					else f2 = (Function)clazz.newInstance(); // Instanziere Klasse [an idx]
				}catch(Exception ex) {ex.printStackTrace();}
				
				functionChosen(functionNumber);
			}
		});
		
		navi.add(new JLabel("Funktion"), BorderLayout.NORTH);
		navi.add(functionList, BorderLayout.CENTER);
		navi.add(ok, BorderLayout.SOUTH);
		
		dialog.setSize(400, 400);
		dialog.setVisible(true);
	}
	
	void functionChosen(int functionNumber)
	{
		dialog.dispose();
		
		// Passing false skips the message when the new function has no parameters, so choosing
		// such a function just closes the dialog.
		setFunctionParams(functionNumber, false);
		
		// plot2 is rebuilt from the current fields because it still holds the function object that
		// was just replaced.
		plot2.removeAll();
		plot2.addFunction(f1);
		plot2.addFunction(f2);
		plot2.repaint();
	}
	
	void setFunctionParams(final int functionNumber, boolean explizit)
	{
		// The OK listener below keeps its own function, fields and window, so that another open
		// parameter dialog cannot redirect it.
		final Function functionToBeParametrized = functionNumber==1 ? f1 : f2;
		String[] paramNames = functionToBeParametrized.getParamNames();
		final HashMap functionParameters = this.functionParameters = new HashMap();
		
		// A function with no parameters gets no dialog; the message box appears only for an
		// explicit Config click.
		if(paramNames.length == 0) // kann vorkommen
		{
			if(explizit)
				JOptionPane.showMessageDialog(frame, "Function f" + functionNumber + " has no parameters", "Set parameters for f" + functionNumber, JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		
		final JFrame dialog = this.dialog = new JFrame("Set parameters for f" + functionNumber);
		JPanel navi = new JPanel();
		navi.setLayout(new BorderLayout());
		navi.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
		dialog.setContentPane(navi);
		
		Box paraBox = Box.createVerticalBox();
		paraBox.add(Box.createVerticalStrut(10));
		
		for(int i=0; i<paramNames.length; i++)
		{
			JTextField paramF = new JTextField(8);
			// The field is prefilled with the parameter's current value, turned into text through
			// string concatenation.
			paramF.setText("" + functionToBeParametrized.getParam(paramNames[i]));
			functionParameters.put(paramNames[i], paramF);
			
			paraBox.add(new JLabel(paramNames[i]));
			paraBox.add(paramF);
			paraBox.add(Box.createVerticalStrut(10));
		}
		
		JButton ok = new JButton("OK");
		ok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				for(Iterator it=functionParameters.keySet().iterator(); it.hasNext();)
				{
					String param = (String)it.next();
					JTextField paramF = (JTextField)functionParameters.get(param);
					// The current value is the fallback, so text that is not a number shows an
					// error, writes back the old value and still lets the remaining parameters be
					// applied.
					double newVal = functionToBeParametrized.getParam(param);

					try {
						newVal = Double.valueOf(paramF.getText()).doubleValue();
					} catch(NumberFormatException ex) {
						JOptionPane.showMessageDialog(frame, "Cannot set '" + param + "'\n" + "Not a number: " + paramF.getText() + "\n" + ex, "Cannot set parameter", JOptionPane.ERROR_MESSAGE);
					}
					functionToBeParametrized.setParam(param, newVal);
				}
				// The dialog closes only after every field has been processed, including any error
				// messages.
				dialog.dispose();
				redraw();
			}
		});
		
		navi.add(new JLabel("Function '" + functionToBeParametrized + "'"), BorderLayout.NORTH);
		navi.add(paraBox, BorderLayout.CENTER);
		navi.add(ok, BorderLayout.SOUTH);
		
		dialog.pack();
		dialog.setVisible(true);
	}
	
	/** Startet die Faltung */
	void startConvolve()
	{
		convolve(false);
	}

	/** Startet die Korrelation */
	void startCorrelate()
	{
		convolve(true);
	}
	
	void convolve(boolean correlate)
	{
		// A click while a run is still going is ignored; both runs would share plot2 and status.
		if(running) return;
		running = true;
		// Erzeuge multiplizierte Function
		shifter = correlate ? new ConvolveShifter(new HorizontalMirror(f2)) : new ConvolveShifter(f2);
		// ConvolveThread sets the shifter's "shift" parameter step by step and integrates this
		// product from -10 to 10 in steps of 0.01, giving one result value per shift.
		Multiplicator multi = new Multiplicator(f1, shifter);
		
		// Neuen Plot initialisieren
		plot2.removeAll();

		// nur das Produkt oder alles zeigen?		
		if(!onlyShowProduct.isSelected())
		{
			// The shifter is drawn instead of f2 so the moving copy can be seen sliding across f1.
			plot2.addFunction(f1);
			plot2.addFunction(shifter);
		}
		plot2.addFunction(multi);
		plot2.repaint();
		
		// Erzeuge leere ValueList und plotte sie
		convolution = new ValueList(400, -5, 0.025);
		// ConvolveThread walks the shift from this list's getLeftX to its getRightX in getStep
		// increments and stores each integral into it, so plot3 fills in as repaints arrive.
		plot3.removeAll();
		plot3.addFunction(convolution);
		plot3.repaint();
		
		// Starte Calc/Plot-Threads
		ConvolveThread ct = new ConvolveThread(this, shifter, multi, convolution, plot2, plot3, status);
		// Each run gets a new thread with its own shifter, product and result list.
		ct.start();
	}
	
	/** Hehe, this is a callback. */
	public void finished()
	{
		// nimm shiftrer und multi des plot1-Pannels raus
		plot2.removeAll();
		// Called on the event thread at the end of a run; it swaps the shifted function and the
		// product back to f1 and f2.
		plot2.addFunction(f1);
		plot2.addFunction(f2);
		// finished() runs on the event thread, where the button clicks are also handled, so a
		// Convolve! or Correlate! click can start a new run once the next line has cleared the
		// flag.
		plot2.repaint();
		running = false;
	}
}
