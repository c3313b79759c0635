/*
 * Shows a function in one panel and its even and odd parts in two more, with a slider that sets
 * the function's "shift" parameter and a window to pick another function. The parts are EvenPart
 * and OddPart objects built from the current function, and functionChosen rebuilds them whenever
 * the function object is replaced. Slider moves change the parameter of the current function and
 * repaint the three panels without building new part objects.
 */
package plot;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import plot.functions.Constant;
import plot.functions.EvenPart;
import plot.functions.OddPart;
import plot.functions.PeriodicDirac;
import plot.functions.PeriodicRectangle;
import plot.functions.SawTooth;
import plot.functions.Sinoid;
import plot.functions.Stairs;
import plot.functions.ZigZag;

/**
 * Diese Klasse stellt das ungerade und das gerade Teil
 * einer Funktion dar.
 */
public class OddEvenDecomposer
{
       /**
        * Class objects of Function subclasses, listed by index in the selection window.
        */
       ArrayList functions = new ArrayList();
    
    JFrame frame;
      
    JLabel status;
    PlotPanel plot1, plot2, plot3;
    
    /**
     * Field initialisers run before the constructor body, so odd and even already wrap this Sinoid
     * when the panels are built.
     */
    Function function = new Sinoid();
    Function odd  = new OddPart (function);
    Function even = new EvenPart (function);
    
    JSlider shiftSlide;
    JFrame dialog;
    JList functionList;
    
    
    public static void main (String[] args)
      {
	// Failure to set the system look and feel is ignored.
	try
	  { UIManager.setLookAndFeel (UIManager.getSystemLookAndFeelClassName());}
	catch (Exception exc){};
	
	
	try
          { OddEvenDecomposer od = new OddEvenDecomposer();
	    
	    // Order here is the order in the selection list.
	    od.addFunction (Constant.class);
	    od.addFunction (Sinoid.class);
	    od.addFunction (SawTooth.class);
	    od.addFunction (PeriodicRectangle.class);
	    od.addFunction (Stairs.class);
	    od.addFunction (ZigZag.class);
	    od.addFunction (PeriodicDirac.class);
	    
	    od.show();
          }
        catch (Exception exc)
          { exc.printStackTrace(); }
      }
    
    
    public OddEvenDecomposer()
      { frame = new JFrame ("OddEvenDecomposer");
	// Closing the main window exits the program.
	frame.addWindowListener (new WindowAdapter()
	  { public void windowClosing(WindowEvent e)
	      { System.exit(0);
	      }
	  });
	
	plot1 = new PlotPanel ("Function", -5, 5, -5, 5);
	plot1.addFunction (function);
	plot2 = new PlotPanel ("Even part", -5, 5, -5, 5);
	plot2.addFunction (even);
	plot3 = new PlotPanel ("Odd part", -5, 5, -5, 5);
	plot3.addFunction (odd);
	
	JPanel content = new JPanel();
	frame.setContentPane (content);
	
	content.setLayout (new BorderLayout());
	content.setBorder (BorderFactory.createEmptyBorder (10,10,10,10));
	
	
	shiftSlide = new JSlider (JSlider.HORIZONTAL, 0, 400, 0);
	shiftSlide.setMajorTickSpacing (100);
	shiftSlide.setMinorTickSpacing (25);
	shiftSlide.setPaintTicks(true);
	shiftSlide.addChangeListener (new ChangeListener()
	  { public void stateChanged (ChangeEvent e)
	      { double shift = (double)((JSlider)e.getSource()).getValue() / 400 * 2 * Math.PI;
	        // Applies to whichever function is current when the slider moves.
	        function.setParam ("shift", shift);
		// Status shows three decimals, e.g. Math.round(1570.8)/1000.0 = 1.571.
		status.setText ("shift="+Math.round(shift*1000)/1000.0);
		redraw();
	      }
	  });
	
	
	Box middle = Box.createVerticalBox();
	middle.add (plot1);
	middle.add (shiftSlide);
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
	      { setFunction();
	      }
	  });
	east.add (setFunction);
	
	// Created after the slider listener is registered; the listener reads this field only when the
	// slider moves, after the constructor has finished.
	status = new JLabel ("[Status]");
	east.add (status);
	
	
	content.add (middle, BorderLayout.CENTER);
	content.add (east,   BorderLayout.EAST);
	
	frame.setSize (800, 600);
      }
    
    
    void show()
      { frame.setVisible (true);
      }
    
    
    /**
     * All three panels zoom together, then repaint.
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
    
    
    void redraw()
      { plot1.repaint();
        plot2.repaint();
        plot3.repaint();
      }
    
    
    /**
     * Stores only the class; an instance is made when the user picks it.
     */
    void addFunction (Class f)
      { functions.add (f);
      }
    
    
    /**
     * Each call opens a new selection window and overwrites dialog, so functionChosen closes only
     * the latest one.
     */
    public void setFunction()
      { dialog = new JFrame ("Funktion checken");
	
	JPanel content = new JPanel();
	content.setLayout (new BorderLayout());
	content.setBorder (BorderFactory.createEmptyBorder (20, 20, 20, 20));
	dialog.setContentPane (content);
	
	
	int i;
	String[] s = new String[functions.size()];
	// Entries are Class.toString() texts in the order of functions, so the selected index maps
	// back to the same class.
	for (i=0; i<functions.size(); i++)
	  { s[i] = functions.get(i).toString();
	  }
	functionList = new JList (s);
	functionList.setBorder (BorderFactory.createEtchedBorder());
	
	JButton okButton = new JButton ("OK");
	okButton.addActionListener (new ActionListener()
	  { public void actionPerformed (ActionEvent e)
	      { int index = functionList.getSelectedIndex();
	        // No selection: nothing happens and the window stays open.
	        if (index < 0)
		  return;
		Class functionClass = (Class)functions.get (index);
		// Needs an accessible no-argument constructor; on failure the error is printed, function
		// keeps its old object, and functionChosen still closes the window and rebuilds the parts
		// from it.
		try
		  { function = (Function)functionClass.newInstance();
		  }
		catch (Exception ex)
	          { ex.printStackTrace(); }
		functionChosen();
	      }
	  });
	
	content.add (new JLabel("Funktion"), BorderLayout.NORTH);
	content.add (functionList,       BorderLayout.CENTER);
	content.add (okButton,           BorderLayout.SOUTH);
	
	dialog.setSize (400, 400);
	dialog.setVisible (true);
      }
    
    
    /**
     * Closes the selection window and derives new odd and even parts from the chosen function.
     */
    void functionChosen()
      { dialog.dispose();
      
        // New part objects are needed because the previous ones were built from the old function
        // object.
        odd  = new OddPart (function);
	even = new EvenPart (function);
	
	plot1.removeAll();
	plot1.addFunction (function);
	
	plot2.removeAll();
	plot2.addFunction (even);
	
	plot3.removeAll();
	plot3.addFunction (odd);
	
	redraw();
      }
}
