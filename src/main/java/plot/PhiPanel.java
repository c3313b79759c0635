/*
 * Draws a small dial for the angle held by SinCosComposer: a circle and a red spoke pointing at
 * the current phi. The panel keeps no angle of its own; it reads composer.getPhi() on each paint,
 * so it only changes after the composer repaints it.
 */
package plot;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * Panel to decorate the 'sez phi' slider with a spokewheel.
 */
class PhiPanel extends JPanel {
    SinCosComposer composer;

    public PhiPanel(SinCosComposer composer) {
	this.composer = composer;
	TitledBorder border = BorderFactory.createTitledBorder(
	     BorderFactory.createEtchedBorder(), "Angle");
	border.setTitlePosition(TitledBorder.ABOVE_TOP);
	setBorder(border);
	setSize(90,110);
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

	// Let's paint a spokecircle; first background
	g2.setColor(Color.black);
	g2.drawOval(5+x, 5+y, -10+w, -10+h);

	// Then red spoke.
	g2.setColor(Color.red);
	int xc = x + w/2;
	int yc = y + h/2;
	double phi = composer.getPhi();
	// Screen y grows downward, so the sine term is subtracted to make positive angles turn
	// counter-clockwise; phi=π/2 points straight up.
	g2.drawLine(xc, yc, (int) (xc + w/2.0 * Math.cos(phi)), (int) (yc - h/2.0 * Math.sin(phi)));
    }
}
