/*
 * Shows a chosen function and its Fourier transform in three stacked plot panels, with zoom, shift
 * and function-selection controls on the right. main registers function classes by their Class
 * objects, and a selection window instantiates the chosen one by reflection and passes it to
 * setFunction. setFunction is the only method that puts functions into the panels: it wraps the
 * function in a FourierTransform and splits that into real and imaginary parts, or into amplitude
 * and angle when the polar box is ticked. The fields function, transform and dialog are shared
 * state that the button listeners read and replace, and each change ends in redraw, which repaints
 * the three panels.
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
import javax.swing.JTextField;
import javax.swing.UIManager;

import plot.functions.AmplitudePart;
import plot.functions.AnglePart;
import plot.functions.Constant;
import plot.functions.Dirac;
import plot.functions.DownUpPulse;
import plot.functions.ExpImpulse;
import plot.functions.FourierTransform;
import plot.functions.Gauss;
import plot.functions.GaussDerived;
import plot.functions.GaussDerivedDerived;
import plot.functions.Heaviside;
import plot.functions.ImaginaryPart;
import plot.functions.Lambda;
import plot.functions.Linear;
import plot.functions.Noise;
import plot.functions.PeriodicDirac;
import plot.functions.PeriodicRectangle;
import plot.functions.Quadratic;
import plot.functions.Ramp;
import plot.functions.Rectangle;
import plot.functions.SawTooth;
import plot.functions.Signum;
import plot.functions.Sinoid;
import plot.functions.Stairs;
import plot.functions.UpDownPulse;
import plot.functions.ZigZag;

/**
 * Programm zum veranschaulichen der Fourier-Transformation.
 * Ueber eine Funktionsauswahl wird eine Funktion festgelegt.
 * Im Plotbereich wird die Originalfunktion sowie deren Fourier-
 * transformierte angezeigt. Durch Zoomen laesst sich eventuell
 * nicht sichtbare Fourier-Transformierte in das sichtbare Feld
 * holen.
 */
public class FourierTransformer
{
       /**
        * Holds Class objects of Function subclasses in registration order; the selection window
        * lists them and uses the list index to find the class again.
        */
       ArrayList functions = new ArrayList();
    
    JFrame frame = new JFrame ("Fourier Transform");
      
    JLabel status;
    PlotPanel plot1, plot2, plot3;
    
    /**
     * Current function, read by the shift, polar and parameter listeners; the constructor sets it
     * through setFunction before any button can fire.
     */
    Function function;
    /**
     * Built anew on each setFunction call from the function passed in.
     */
    FourierTransform transform;
    
    /**
     * Its state is read whenever a function is set, so a newly chosen function keeps the current
     * real/imaginary or amplitude/angle view.
     */
    JCheckBox showPolar;
    
    /**
     * Points to the most recently opened selection or parameter window; hideDialog disposes
     * whichever one it is.
     */
    JFrame dialog;
    JList functionList;
    /**
     * Maps each parameter name to its text field; setFunctionParams replaces it on every call.
     */
    HashMap functionParameters;
    
    
    public static void main (String[] args)
      {
	// A missing or failing system look and feel is ignored, leaving Swing's default.
	try
	  { UIManager.setLookAndFeel (UIManager.getSystemLookAndFeelClassName());
          }
	catch (Exception exc)
	  {}
	     
	try
          { FourierTransformer ft = new FourierTransformer();
	    
	    ft.init();
	    
	    // Registration order is the order shown in the selection list.
	    ft.addFunction (Constant.class);
	    ft.addFunction (Sinoid.class);
	    ft.addFunction (SawTooth.class);
	    ft.addFunction (ZigZag.class);
	    ft.addFunction (Noise.class);
	    ft.addFunction (Gauss.class);
	    ft.addFunction (GaussDerived.class);
	    ft.addFunction (GaussDerivedDerived.class);
	    ft.addFunction (Sinoid.class);
	    ft.addFunction (Linear.class);
	    ft.addFunction (Quadratic.class);
	    ft.addFunction (Rectangle.class);
	    ft.addFunction (Ramp.class);
	    ft.addFunction (Signum.class);
	    ft.addFunction (Heaviside.class);
	    ft.addFunction (Dirac.class);
	    ft.addFunction (UpDownPulse.class);
	    ft.addFunction (PeriodicDirac.class);
	    ft.addFunction (PeriodicRectangle.class);
	    ft.addFunction (Stairs.class);
	    ft.addFunction (DownUpPulse.class);
	    ft.addFunction (Lambda.class);
	    ft.addFunction (ExpImpulse.class);
	    
	    ft.show();
          }
        catch (Exception exc)
          { exc.printStackTrace();}
      }
    
    
    
    /**
     * Closing the main window ends the whole program, including any open selection or parameter
     * windows.
     */
    public FourierTransformer()
      { frame.addWindowListener (new WindowAdapter()
	  { public void windowClosing(WindowEvent e)
	      { System.exit(0);
	      }
	  });
	
	// All three panels are created with the same bounds, and zoomIn and zoomOut change them
	// together.
	plot1 = new PlotPanel ("Original function", -5, 5, -5, 5);
	plot2 = new PlotPanel ("Transformation [real]", -5, 5, -5, 5);
	plot3 = new PlotPanel ("Transformation [imag]", -5, 5, -5, 5);
	
	JPanel content = new JPanel();
	frame.setContentPane (content);
	
	content.setLayout (new BorderLayout());
	content.setBorder (BorderFactory.createEmptyBorder (10,10,10,10));
	
	
	Box middle = Box.createVerticalBox();
	middle.add (plot1);
	middle.add (plot2);
	middle.add (plot3);
	
	
	Box east = Box.createVerticalBox();
	east.add (new JLabel ("Actions"));
	
	JButton zoomIn = new JButton ("Zoom in");
	zoomIn.addActionListener (new ActionListener()
	  { public void actionPerformed(ActionEvent e)
	      { zoomIn();
	      }
	  });
	east.add (zoomIn);
	
	JButton zoomOut = new JButton ("Zoom out");
	zoomOut.addActionListener (new ActionListener()
	  { public void actionPerformed(ActionEvent e)
	      { zoomOut();
	      }
	  });
	east.add (zoomOut);
	
	JButton setFunction = new JButton ("Set f");
	setFunction.addActionListener (new ActionListener()
	  { public void actionPerformed(ActionEvent e)
	      { setFunctionDialog();
	      }
	  });
	east.add (setFunction);
	
	JButton configFunction = new JButton("Config f");
	configFunction.addActionListener (new ActionListener()
	  { public void actionPerformed(ActionEvent e)
	      { setFunctionParams(true);
	      }
	  });
	east.add (configFunction);
	
	JButton shiftFLeft = new JButton ("<- shift");
	shiftFLeft.addActionListener (new ActionListener()
	  { public void actionPerformed (ActionEvent e)
	      { function.setParam ("shift", function.getParam("shift")-0.25);
		redraw();
	      }
	  });
	east.add (shiftFLeft);
	
	JButton shiftFRight = new JButton ("-> shift");
	shiftFRight.addActionListener (new ActionListener()
	  { public void actionPerformed (ActionEvent e)
	      { function.setParam ("shift", function.getParam("shift")+0.25);
	        redraw();
	      }
	  });
	east.add (shiftFRight);
	
	status = new JLabel ("[Status]");
	
	showPolar = new JCheckBox("Polar view", false);
	showPolar.addActionListener (new ActionListener()
	  { public void actionPerformed (ActionEvent e)
	      { setFunction(function, showPolar.isSelected());
		redraw();
	      }
	  });
	east.add (showPolar);
	
	
	content.add (middle, BorderLayout.CENTER);
	content.add (east,   BorderLayout.EAST);
	
	frame.setSize (900, 700);
	
	// Comes after the panels are created, since setFunction adds to them; it also sets function
	// before any listener can read it, starting with a Rectangle in the real/imaginary view.
	setFunction (new Rectangle(), false);
      }
    
    
    /**
     * Replaces the function shown in all three panels; polar selects amplitude and angle of the
     * transform instead of its real and imaginary parts.
     */
    void setFunction (Function f, boolean polar)
      { function = f;
        
        transform = new FourierTransform (function);
	
	Function f2, f3;
	if (polar)
	  { f2 = new AmplitudePart (transform);
	    f3 = new AnglePart (transform);
	  }
	else
	  { f2 = transform;
	    f3 = new ImaginaryPart (transform);
	  }
	
	plot1.removeAll();
	plot1.addFunction (function);
	
	plot2.removeAll();
	plot2.addFunction (f2);
	
	plot3.removeAll();
	plot3.addFunction (f3);
	
	redraw();
      }
    
    
    /**
     * Only stores the class; no instance is made until the user picks it in the selection window.
     */
    void addFunction (Class f)
      { functions.add (f);
      }
    
    
    /**
     * Empty; main calls it after construction and before registering functions.
     */
    void init() throws Exception
      {
      }
    
    
    void show()
      { frame.setVisible (true);
      }
    
    
    /**
     * Zooms all three panels together so they stay in step, then repaints.
     */
    void zoomIn()
      { plot1.zoomIn();
	plot2.zoomIn();
	plot3.zoomIn();
        redraw();
      }
    
    
    void zoomOut()
      { plot1.zoomOut();
	plot2.zoomOut();
	plot3.zoomOut();
	redraw();
      }
    
    
    /**
     * Only requests repaints; it does not rebuild the transform.
     */
    void redraw()
      { plot1.repaint();
        plot2.repaint();
        plot3.repaint();
      }
    
    
    /**
     * Every call opens a new window and overwrites dialog, so hideDialog only ever closes the most
     * recent one. The entries are the Class.toString() texts, for example "class
     * plot.functions.Gauss".
     */
    public void setFunctionDialog()
      { dialog = new JFrame ("Funktion checken");
	
	JPanel content = new JPanel();
	content.setLayout (new BorderLayout());
	content.setBorder (BorderFactory.createEmptyBorder (20, 20, 20, 20));
	dialog.setContentPane (content);
	
	
	// Entries are built in the same order as functions, so a list index maps back to the same
	// class.
	String[] s = new String[functions.size()];
	for (int i=0; i<functions.size(); i++)
	  { s[i] = functions.get(i).toString();
	  }
	functionList = new JList (s);
	functionList.setBorder (BorderFactory.createEtchedBorder());
	
	JButton okButton = new JButton ("OK");
	okButton.addActionListener (new ActionListener()
	  { public void actionPerformed (ActionEvent e)
	      { int index = functionList.getSelectedIndex();
	        // No selection: the click is ignored and the window stays open.
	        if (index < 0)
		  return;
		Class functionClass = (Class)functions.get (index);
		// newInstance needs an accessible no-argument constructor; if it fails, the error is
		// printed and function keeps its previous value, which setFunction then shows again.
		try
		  { function = (Function)functionClass.newInstance();
		  }
		catch (Exception ex)
	          { ex.printStackTrace(); }
		
		// The current polar box state is kept for the new function.
		setFunction (function, showPolar.isSelected());
		// Runs before setFunctionParams, which replaces the dialog field with the parameter
		// window.
		hideDialog();
		
		// false suppresses the message box for a function without parameters, so picking one just
		// closes the selection.
		setFunctionParams (false);
	      }
	  });
	
	content.add (new JLabel("Funktion"), BorderLayout.NORTH);
	content.add (functionList,       BorderLayout.CENTER);
	content.add (okButton,           BorderLayout.SOUTH);
	
	dialog.setSize (400, 600);
	dialog.setVisible (true);
      }
    
    
    /**
     * Opens a window with one text field per parameter of the current function; notify decides
     * whether a function without parameters gets an information message. getParamNames must not
     * return null, since its length is read at once.
     */
    void setFunctionParams (final boolean notify)
      { String[] paramName = function.getParamNames();
        
	// A fresh map per call, kept both in the field and in a final local that the OK listener
	// captures.
	final HashMap functionParameters = this.functionParameters = new HashMap();
	if (paramName.length == 0)
	  { if (notify)
            JOptionPane.showMessageDialog (frame,
		"Function has no parameters", "Set parameters",
		JOptionPane.INFORMATION_MESSAGE);
	    
	    return;
	  }
	
	
        // Reuses the dialog field. The selection window it pointed to has already been closed. The
        // OK listener keeps this window and map, so another open parameter dialog cannot redirect it.
        final JFrame dialog = this.dialog = new JFrame ("Set parameters");
	
	JPanel content = new JPanel();
	content.setLayout (new BorderLayout());
	content.setBorder (BorderFactory.createEmptyBorder (20, 20, 20, 20));
	dialog.setContentPane (content);
	
	
	Box parameters = Box.createVerticalBox();
	parameters.add (Box.createVerticalStrut(10));
	for (int i=0; i<paramName.length; i++)
	  { JTextField value = new JTextField (8);
	    // Each field starts with the current value as text, for example 0.25 shows as "0.25".
	    value.setText (""+function.getParam (paramName[i]));
	    functionParameters.put (paramName[i], value);
	    
	    parameters.add (new JLabel (paramName[i]));
	    parameters.add (value);
	    parameters.add (Box.createVerticalStrut(10));
	  }
	
	
	JButton setParameters = new JButton ("OK");
	setParameters.addActionListener (new ActionListener()
	  { public void actionPerformed (ActionEvent e)
	      { Set entries = functionParameters.keySet();
	        for (Iterator i = entries.iterator(); i.hasNext();)
		  { String param = (String)i.next();
		    JTextField valueText = (JTextField)functionParameters.get (param);
		    // Defaults to the current value, so a field that fails to parse leaves that parameter
		    // unchanged when setParam runs.
		    double value = function.getParam(param);
		    
		    // Double.valueOf trims surrounding whitespace and accepts forms like "1e3", which
		    // gives 1000.0; other text raises the error box, and the loop goes on with the next
		    // parameter.
		    try {value = Double.valueOf (valueText.getText()).doubleValue();}
		    catch (NumberFormatException exc)
		      { JOptionPane.showMessageDialog (frame, "Cannot set '"+param+"'\n"+"Not a number: "+valueText.getText()+"\n"+exc,
		          "Cannot set parameter", JOptionPane.ERROR_MESSAGE);
	              }
		    
		    function.setParam (param, value);
	          }
		
		// Only repaints; the existing transform object is kept.
		redraw();
		dialog.dispose();
	      }
	  });
	
	
	// The heading uses the function's toString text.
	content.add (new JLabel("Function '"+function+"'"), BorderLayout.NORTH);
	content.add (parameters, BorderLayout.CENTER);
	content.add (setParameters, BorderLayout.SOUTH);
	
	dialog.pack();
	dialog.setVisible (true);
      }
    
    
    /**
     * Disposes only the window the dialog field points to at the time of the call.
     */
    void hideDialog()
      { dialog.dispose();
      }
}
