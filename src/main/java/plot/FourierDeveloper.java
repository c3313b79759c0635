/*
 * Shows a chosen periodic function in one plot and its Fourier series approximation in a second
 * plot, with the series order n set by a slider. The constructor builds the window and starts with
 * a saw tooth and its series. A chooser dialog, a parameter dialog and a spectrum window each read
 * and replace the shared fields `function`, `approx` and `n`. After any change to the function,
 * its parameters or n, `developSeries` pushes the current n into the series and repaints the
 * approximation plot.
 */
package plot;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import plot.functions.Constant;
import plot.functions.FourierSeries;
import plot.functions.PeriodicDirac;
import plot.functions.PeriodicRectangle;
import plot.functions.SawTooth;
import plot.functions.Sinoid;
import plot.functions.Stairs;
import plot.functions.ValueList;
import plot.functions.ZigZag;

/**
 * Main window for presenting the das Resultat der Fourier
 * Transformation graphisch.
 */
public class FourierDeveloper {
	/**
	 * Raw list of `Class` objects, one per selectable function. Their order here is the order
	 * shown in the chooser, and the chooser's selected index is used to look an entry up.
	 */
	ArrayList functions = new ArrayList();
	JFrame frame;
	JLabel status, nLabel;

	JSlider nslide;

	JCheckBox onlyShowProduct;
	PlotPanel plot1, plot2;
	Function function;
	FourierSeries approx;
	/**
	 * Current series order, shared by the slider, every series rebuild and `developSeries`. It is
	 * never negative because the slider only reports 0..100.
	 */
	int n = 0;

	/**
	 * Holds the function chooser first; `setFunctionParams` later reassigns it to the parameter
	 * window.
	 */
	JFrame dialog;
	JList functionList;
	/**
	 * Maps each parameter name to the text field that edits it. A fresh map is built on every
	 * parameter dialog.
	 */
	HashMap functionParameters;
	JFrame specFrame;
	
	public static void main(String[] args) {
		try {
			// A failure here is ignored and Swing keeps its default look and feel.
			UIManager.setLookAndFeel(UIManager
			    .getSystemLookAndFeelClassName());
		} catch (Exception e) {
			// ok, ganz normales L’k nicht.
		}

		try {
			FourierDeveloper fd = new FourierDeveloper();

			// `init` does nothing, so functions can be registered right after construction.
			fd.init();
			// The registration order below becomes the list order in the "Set f" chooser.
			fd.addFunction(Constant.class);
			fd.addFunction(Sinoid.class);
			fd.addFunction(SawTooth.class);
			fd.addFunction(PeriodicRectangle.class);
			fd.addFunction(Stairs.class);
			fd.addFunction(ZigZag.class);
			fd.addFunction(PeriodicDirac.class);
			fd.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public FourierDeveloper() {
		frame = new JFrame("Fourier Series Development");
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Closing the main window ends the whole program, including any open dialogs.
				System.exit(0);
			}
		});

		plot1 = new PlotPanel("Original function", -5, 5, -5, 5);
		plot2 = new PlotPanel("Approximation", -5, 5, -5, 5);
		// The saw tooth is the starting function until the user picks another one.
		function = new SawTooth();
		plot1.addFunction(function);

		// `approx` is still null here, so this call creates the first series. It must run after
		// `plot2` exists, because the new series is added to that panel.
		developSeries();

		JPanel p = new JPanel();
		frame.setContentPane(p);
		p.setLayout(new BorderLayout());
		p.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

		Box plots = Box.createVerticalBox();
		plots.add(plot1);
		plots.add(plot2);

		Box buttons = Box.createVerticalBox();

		buttons.add(new JLabel("Actions"));
		JButton zoomIn = new JButton("Zoom in");
		zoomIn.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				zoomIn();
			}
		});
		buttons.add(zoomIn);

		JButton zoomOut = new JButton("Zoom out");
		zoomOut.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				zoomOut();
			}
		});
		buttons.add(zoomOut);

		JButton setParams = new JButton("Set f");
		setParams.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setFunction();
			}
		});
		buttons.add(setParams);

		JButton configFunction = new JButton("Config f");
		configFunction.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				setFunctionParams(true);
			}
		});
		buttons.add(configFunction);

		JButton go = new JButton("Develop!");
		go.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				developPressed();
			}
		});
		buttons.add(go);

		JButton showSpectrum = new JButton("Spectrum");
		showSpectrum.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				spectrumPressed();
			}
		});
		buttons.add(showSpectrum);

		JButton clear = new JButton("Clear");
		clear.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				clearPressed();
			}
		});
		buttons.add(clear);

		status = new JLabel("[Status]");
		nLabel = new JLabel("n=0");

		nslide = new JSlider(JSlider.VERTICAL, 0, 100, 0);
		nslide.setMajorTickSpacing(10);
		nslide.setMinorTickSpacing(5);
		nslide.setPaintTicks(true);
		nslide.setPaintLabels(true);

		nslide.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				// This local `n` shadows the field; `setN` is what updates the field.
				int n = ((JSlider) e.getSource()).getValue();
				setN(n);
				nLabel.setText("n=" + n);
			}
		});

		JButton nplus = new JButton("+");
		nplus.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The slider's model clamps values to 0..100, so pressing "+" at 100 leaves n at
				// 100.
				nslide.setValue(nslide.getValue()+1);
			}
		});

		// The n controls stack below the action buttons in the east column.
		buttons.add(nLabel);
		buttons.add(nslide);
		buttons.add(nplus);

		p.add(plots, BorderLayout.CENTER);
		p.add(buttons, BorderLayout.EAST);

		frame.setSize(900, 700);
	}

	void addFunction(Class f) {
		functions.add(f);
	}

	void init() throws Exception {
	}

	void show() {
		frame.setVisible(true);
	}

	void zoomIn() {
		plot1.zoomIn();
		// Both panels zoom together so the original and the approximation stay on the same scale.
		plot2.zoomIn();
		redraw();
	}

	void zoomOut() {
		plot1.zoomOut();
		plot2.zoomOut();
		redraw();
	}

	void redraw() {
		plot1.repaint();
		plot2.repaint();
	}

	void setN(int n) {
		this.n = n;
		// Only updates the order of the existing series; this does not rebuild it.
		developSeries();
	}

	public void setFunction() {
		dialog = new JFrame("Funktion checken");
		JPanel p = new JPanel();
		p.setLayout(new BorderLayout());
		p.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
		dialog.setContentPane(p);

		String names[] = new String[functions.size()];
		for (int i = 0; i < functions.size(); i++) {
			// `Class.toString` gives entries like "class plot.functions.Sinoid", which is what the
			// user sees.
			names[i] = functions.get(i).toString();
		}

		functionList = new JList(names);
		functionList.setBorder(BorderFactory.createEtchedBorder());

		JButton ok = new JButton("OK");
		ok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				int id = functionList.getSelectedIndex();
				// With nothing selected, the chooser simply stays open.
				if (id < 0)
					return;
				Class f = (Class) functions.get(id);
				try {
				function = (Function) f.newInstance();
				} catch (Exception ex) {
					// If instantiation fails, `function` keeps the previous function, and
					// `functionChosen` still runs with it.
					ex.printStackTrace();
				}
				functionChosen();
			}
		});

		p.add(new JLabel("Funktion"), BorderLayout.NORTH);
		p.add(functionList, BorderLayout.CENTER);
		p.add(ok, BorderLayout.SOUTH);

		dialog.setSize(400, 400);
		dialog.setVisible(true);
	}

	void functionChosen() {
		// The chooser must be disposed before `setFunctionParams` reassigns `dialog` to the
		// parameter window.
		dialog.dispose();
		plot1.removeAll();
		plot1.addFunction(function);
		plot1.repaint();

		// A new series is built because the old one belongs to the previous function.
		approx = new FourierSeries(function, n);

		plot2.removeAll();
		plot2.addFunction(approx);

		developSeries();
		// Passing false means a function without parameters gets no dialog and no message.
		setFunctionParams(false);
	}

	void setFunctionParams(boolean warn) {
		String paramNames[] = function.getParamNames();
		final HashMap functionParameters = this.functionParameters = new HashMap();

		if (paramNames.length == 0) {
			if (warn) {
				JOptionPane.showMessageDialog(frame,
				    "Function has no parameters", "Set parameters",
				    JOptionPane.INFORMATION_MESSAGE);
			}
			return;
		}

		// The OK listener keeps this window and map, so another open parameter dialog cannot
		// redirect it.
		final JFrame dialog = this.dialog = new JFrame("Set parameters");
		JPanel p = new JPanel();
		p.setLayout(new BorderLayout());
		p.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
		dialog.setContentPane(p);

		Box info = Box.createVerticalBox();

		info.add(Box.createVerticalStrut(10));

		for (int i = 0; i < paramNames.length; i++) {
			JTextField text = new JTextField(8);
			// Each field starts with the parameter's current value.
			text.setText("" + function.getParam(paramNames[i]));

			functionParameters.put(paramNames[i], text);

			info.add(new JLabel(paramNames[i]));
			info.add(text);
			info.add(Box.createVerticalStrut(10));
		}

		JButton ok = new JButton("OK");
		ok.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The keys come out in HashMap order, which may differ from the field order on
				// screen.
				for (String key : (Set<String>) functionParameters.keySet()) {
					JTextField text = (JTextField) functionParameters.get(key);
					double val = function.getParam(key);
					try {
						// If the text does not parse, the error is shown and `val` keeps the
						// current value. The parameter is then effectively unchanged, while the
						// other keys are still applied.
						val = Double.valueOf(text.getText());
					} catch (NumberFormatException ex) {
						JOptionPane.showMessageDialog(frame,
						    "Cannot set '" + key + "'\n" + "Not a number: "
						        + text.getText() + "\n" + ex,
						    "Cannot set parameter", JOptionPane.ERROR_MESSAGE);
					}
					function.setParam(key, val);
				}
				dialog.dispose();
				// The series is rebuilt from the updated parameters, so the approximation reflects
				// the new values.
				approx = new FourierSeries(function, n);
				plot2.removeAll();
				plot2.addFunction(approx);
				developSeries();
				redraw();
			}
		});

		p.add(new JLabel("Function '" + function + "'"), BorderLayout.NORTH);
		p.add(info, BorderLayout.CENTER);
		p.add(ok, BorderLayout.SOUTH);

		dialog.pack();
		dialog.setVisible(true);
	}

	void developSeries() {
		// The series is created only when none exists; later calls just set its order.
		if (approx == null) {
			approx = new FourierSeries(function, n);
			plot2.removeAll();
			plot2.addFunction(approx);
		}
		approx.setParam("n", n);
		plot2.repaint();
	}

	void developPressed() {
		plot2.removeAll();
		plot2.addFunction(approx);
		// Adds fixed orders 0, 2, 3, 4, 5, 10, 50 and 100 alongside the live series so convergence
		// can be compared; "Clear" removes them.
		plot2.addFunction(new FourierSeries(function, 0));
		plot2.addFunction(new FourierSeries(function, 2));
		plot2.addFunction(new FourierSeries(function, 3));
		plot2.addFunction(new FourierSeries(function, 4));
		plot2.addFunction(new FourierSeries(function, 5));
		plot2.addFunction(new FourierSeries(function, 10));
		plot2.addFunction(new FourierSeries(function, 50));
		plot2.addFunction(new FourierSeries(function, 100));
		plot2.repaint();
	}

	void spectrumPressed() {
		// Each press builds its own window, which its listeners dispose of.
		final JFrame specFrame = this.specFrame = new JFrame("Spectrum view");
		specFrame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// This only closes the spectrum window, whereas closing the main frame exits.
				specFrame.dispose();
			}
		});

		JPanel p = new JPanel();
		p.setLayout(new BorderLayout());
		specFrame.setContentPane(p);

		PlotPanel plot = new PlotPanel("Fourier coefficients by frequence", 0, 20, 0, 10);

		// Angular frequency follows from the period; for example, T = 2π gives omega = 1, and T =
		// 4 gives about 1.571.
		double T = approx.getPeriod();
		double omega = 2 * Math.PI / T;

		// Both lists get 100 entries, one per loop pass below.
		ValueList a = new ValueList(100, 0, omega);
		ValueList b = new ValueList(100, 0, omega);

		System.out.println("---");
		System.out.println("Dumping spectrum for " + function + ", omega="
		    + omega);
		for (double i = 0; i < 100; i++) {
			// The boolean picks which coefficient family `calc` returns for index i. The true
			// results feed the "a" list and the false results feed the "b" list.
			double ai = approx.calc(i, true);
			double bi = approx.calc(i, false);

			// Each coefficient is scaled by 10 so that, for example, 0.5 plots at height 5 inside
			// the 0..10 vertical range.
			a.storeValue(ai * 10);
			b.storeValue(bi * 10);

			// Coefficients are rounded to two decimals (0.637 becomes 64/100 = 0.64), and any
			// value below 0.01 in magnitude prints as a blank.
			System.out.println((int) (i) + "\t" + "a="
			    + (Math.abs(ai) < 0.01 ? " " : "" + (Math.round(ai * 100) / 100.0))
			    + "\t" + "b="
			    + (Math.abs(bi) < 0.01 ? " " : "" + (Math.round(bi * 100) / 100.0)));
		}

		plot.addFunction(a);
		plot.addFunction(b);

		p.add(plot, BorderLayout.CENTER);

		JButton close = new JButton("Close");
		close.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				specFrame.dispose();
			}
		});
		p.add(close, BorderLayout.SOUTH);

		specFrame.setSize(700, 600);
		specFrame.setVisible(true);
	}
	
	void clearPressed() {
		// Drops every overlay added by "Develop!" but keeps the live series that the slider
		// controls.
		plot2.removeAll();
		plot2.addFunction(approx);
		plot2.repaint();
	}
}
