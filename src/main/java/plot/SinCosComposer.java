/*
 * Shows a cosine, a sine and their sum in three stacked PlotPanels, with an angle slider, a dial
 * and two bars on the right. The slider turns its 0..400 value into an angle and passes it to
 * setPhi, the only place phi and both amplitudes change. setPhi then updates the bars and the
 * status text and repaints every plot and the dial. PhiPanel reads the angle back through getPhi
 * while painting.
 */
package plot;

import java.awt.BorderLayout;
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
import javax.swing.JProgressBar;
import javax.swing.JSlider;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import plot.functions.Adder;
import plot.functions.Sinoid;

public class SinCosComposer {
    JFrame frame;
    JLabel status;
    PlotPanel plot1, plot2, plot3;
    Function cos;
    Function sin;
    Function sum;
    JSlider shiftSlide;
    PhiPanel phiPanel;
    JProgressBar cosProgress, sinProgress;
    
    double phi;

    public static void main(String[] argv) {
	try {
	    UIManager.setLookAndFeel(
		UIManager.getSystemLookAndFeelClassName());
	} catch (Exception e) {
	    // Dan maar niks.
	}
	try {
	    new SinCosComposer().show();
	} catch (Exception  e) {
	    e.printStackTrace();
	}
    }

    public SinCosComposer() {
	sin = new Sinoid();
	cos = new Sinoid();
	// Since PeriodicFunction.getY uses k*x - shift, a shift of -π/2 reads this curve at k*x + π/2,
	// offsetting it from the unshifted one.
	cos.setParam("shift", -Math.PI/2);
	// The sum is built from the same two objects whose amplitudes setPhi changes.
	sum = new Adder(cos, sin);

	frame = new JFrame("SinCosComposer");
	frame.addWindowListener(new WindowAdapter() {
	    public void windowClosing(WindowEvent e) {
		System.exit(0);
	    }
	});

	plot1 = new PlotPanel("Cosine", -5, 5, -5, 5);
	plot1.addFunction(cos);

	plot2 = new PlotPanel("Sine", -5, 5, -5, 5);
	plot2.addFunction(sin);

	plot3 = new PlotPanel("Sum", -5, 5, -5, 5);
	plot3.addFunction(sum);

	// Setup GUI
	JPanel totalPanel = new JPanel();
	frame.setContentPane(totalPanel);
	totalPanel.setLayout(new BorderLayout());
	totalPanel.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));

	// plots
	Box images = Box.createVerticalBox();
	images.add(plot1);
	images.add(plot2);
	images.add(plot3);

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

	shiftSlide = new JSlider(JSlider.VERTICAL, 0, 400, 0);
	shiftSlide.setMajorTickSpacing(100);
	shiftSlide.setMinorTickSpacing(25);
	shiftSlide.setPaintTicks(true);
	shiftSlide.addChangeListener(new ChangeListener() {
	    public void stateChanged(ChangeEvent e) {
		JSlider source = (JSlider)e.getSource();
		double waarde = source.getValue();
		// Maps the slider's 0..400 onto one full turn, e.g. 100 gives π/2.
		double phi = (waarde/400.0) * Math.PI*2.0;
		setPhi(phi);
	    }});

	phiPanel = new PhiPanel(this);
	rightPanel.add(phiPanel);

	// Twee progressbars M1 en M2 ten behoeve van de cosinus en de sinus.
	cosProgress = new JProgressBar(0, 100);
	sinProgress = new JProgressBar(0, 100);
	TitledBorder border = BorderFactory.createTitledBorder(
	     BorderFactory.createEtchedBorder(), "Cosine amp");
	border.setTitlePosition(TitledBorder.ABOVE_TOP);
	cosProgress.setBorder(border);
	border = BorderFactory.createTitledBorder(
	     BorderFactory.createEtchedBorder(), "Sine amp");
	border.setTitlePosition(TitledBorder.ABOVE_TOP);
	sinProgress.setBorder(border);
	rightPanel.add(cosProgress);
	rightPanel.add(sinProgress);

	rightPanel.add(shiftSlide);

	// top-level layout
	totalPanel.add(images, BorderLayout.CENTER);
	totalPanel.add(rightPanel, BorderLayout.EAST);
	frame.setSize(800,600);
	// Must stay last: setPhi writes to the progress bars and the status label and repaints
	// phiPanel, all of which are only created above.
	setPhi(0);
    }

    void show() {
	frame.setVisible(true);
    }

    void zoomIn() {
	// Each plot keeps its own ranges, so all three are stepped together to stay aligned.
	plot1.zoomIn();
	plot2.zoomIn();
	plot3.zoomIn();

	redraw();
    }

    void zoomOut() {
	plot1.zoomOut();
	plot2.zoomOut();
	plot3.zoomOut();

	redraw();
    }

    void redraw() {
	plot1.repaint();
	plot2.repaint();
	plot3.repaint();
	phiPanel.repaint();
    }

    public double getPhi() {
	return phi;
    }

    void setPhi(double phi) {
	this.phi = phi;
	double cosPhi = Math.cos(phi), sinPhi = Math.sin(phi);
	// The sum becomes cosφ·cos x + sinφ·sin x = cos(x-φ).
	sin.setParam("amplitude", sinPhi);
	cos.setParam("amplitude", cosPhi);
	// Maps -1..1 onto the bars' 0..100; at phi=0 the cosine bar reads 100 and the sine bar 50.
	cosProgress.setValue((int)(50 + Math.round(50 * cosPhi)));
	sinProgress.setValue((int)(50 + Math.round(50 * sinPhi)));
	// Shows phi to two decimals and in whole degrees, e.g. π/2 gives "phi=1.57 [90]".
	status.setText("phi=" + Math.round(phi*100)/100.0 + " ["
	    + Math.round((phi/(Math.PI*2)) * 360) + "]");
	redraw();
    }
}
