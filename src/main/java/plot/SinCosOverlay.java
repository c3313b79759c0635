/*
 * Plots a sine and a cosine together in one PlotPanel and their sum in a second, with two vertical
 * sliders that set each curve's amplitude. Each slider listener writes the new amplitude straight
 * into its PeriodicFunction and calls redraw, so the panels pick up the change on their next
 * paint. The zoom buttons step both panels' ranges together and then repaint.
 */
package plot;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import plot.functions.Adder;
import plot.functions.Sinoid;

/**
 * An experiment to display two waveforms and their sum.
 */
public class SinCosOverlay {
    JFrame frame;
    JLabel status;
    PlotPanel plot1, plot2;
    PeriodicFunction sinus, cosinus;
    Function sum;
    JSlider sinAmp, cosAmp;

    public static void main(String[] argv) {
	try {
	    UIManager.setLookAndFeel(
		UIManager.getSystemLookAndFeelClassName());
	} catch (Exception e) {
	    // Dan maar niks.
	}
	try {
	    new SinCosOverlay().show();
	} catch (Exception  e) {
	    e.printStackTrace();
	}
    }

    public SinCosOverlay() {
	sinus = new Sinoid();
	cosinus = new Sinoid();
	// A shift of -π/2 makes PeriodicFunction.getY read this curve at k*x + π/2, offsetting it from
	// the unshifted one.
	cosinus.setParam("shift", -Math.PI/2);
	// The sum holds the same two objects that the sliders change.
	sum = new Adder(sinus, cosinus);

	frame = new JFrame("SinCosOverlay");
	frame.addWindowListener(new WindowAdapter() {
	    public void windowClosing(WindowEvent e) {
		System.exit(0);
	    }
	});

	// Plot1 shows two functions.
	plot1 = new PlotPanel("Sine and cosine", -5, 5, -5, 5);
	// Added first, so the cosine takes PLOT_COLORS[0] (red) and the sine blue, and their area
	// labels stack in that order.
	plot1.addFunction(cosinus);
	plot1.addFunction(sinus);

	// Plot2 shows one, the sum.
	plot2 = new PlotPanel("Sum", -5, 5, -5, 5);
	plot2.addFunction(sum);

	// Setup GUI
	JPanel totalPanel = new JPanel();
	frame.setContentPane(totalPanel);
	totalPanel.setLayout(new BorderLayout());
	totalPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

	// plots
	Box images = Box.createVerticalBox();
	images.add(plot1);
	images.add(plot2);

	// right panel:  controls, status messages
	Box rightPanel = Box.createVerticalBox();
	rightPanel.add(new JLabel("Actions"));
	JButton zoomIn = new JButton("Zoom in");
	zoomIn.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		zoomIn(); }});
	rightPanel.add(zoomIn);
	JButton zoomOut = new JButton("Zoom out");
	zoomOut.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		zoomOut(); }});
	rightPanel.add(zoomOut);
	status = new JLabel("[Status]");
	rightPanel.add(status);

	JPanel sliderPanel = new JPanel();
	sliderPanel.setLayout(new GridLayout(1,2));

	// The range -300..300 divided by 300 gives amplitudes from -1 to 1, so negative settings flip
	// the curve; the start value 100 corresponds to 1/3.
	sinAmp = new JSlider(JSlider.VERTICAL, -300, +300, +100);
	sinAmp.setMajorTickSpacing(100);
	sinAmp.setMinorTickSpacing(25);
	sinAmp.setPaintTicks(true);
	sinAmp.addChangeListener(new ChangeListener() {
	    public void stateChanged(ChangeEvent e) {
		JSlider source = (JSlider)e.getSource();
		int waarde = source.getValue();
		// waarde is an int but 300.0 is a double, so the division keeps fractions, e.g. 150 gives
		// 0.5.
		sinus.setParam("amplitude", waarde/300.0);
		redraw(); }});

	cosAmp = new JSlider(JSlider.VERTICAL, -300, +300, +100);
	cosAmp.setMajorTickSpacing(100);
	cosAmp.setMinorTickSpacing(25);
	cosAmp.setPaintTicks(true);
	cosAmp.addChangeListener(new ChangeListener() {
	    public void stateChanged(ChangeEvent e) {
		JSlider source = (JSlider)e.getSource();
		int waarde = source.getValue();
		cosinus.setParam("amplitude", waarde/300.0);
		redraw(); }});

	sliderPanel.add(sinAmp);
	sliderPanel.add(cosAmp);
	rightPanel.add(sliderPanel);
	
	// top-level layout
	totalPanel.add(images, BorderLayout.CENTER);
	totalPanel.add(rightPanel, BorderLayout.EAST);
	frame.setSize(800,600);
    }

    void show() {
	frame.setVisible(true);
    }

    void zoomIn() {
	plot1.zoomIn();
	plot2.zoomIn();

	redraw();
    }

    void zoomOut() {
	plot1.zoomOut();
	plot2.zoomOut();

	redraw();
    }

    /**
     * A slider change shows in both panels because plot1 draws both curves and plot2 draws their
     * sum.
     */
    void redraw() {
	plot1.repaint();
	plot2.repaint();
    }
}
