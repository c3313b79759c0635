package plot;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/** Test helper: presses the tools' buttons and reads what their plots draw. */
final class Gui {
	static void click(Container c, String text) {
		AbstractButton b = find(c, text);
		if (b == null)
			throw new AssertionError("no button '" + text + "'");
		b.doClick();
	}

	static AbstractButton find(Container c, String text) {
		for (Component child : c.getComponents()) {
			if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText()))
				return (AbstractButton) child;
			if (child instanceof Container) {
				AbstractButton b = find((Container) child, text);
				if (b != null)
					return b;
			}
		}
		return null;
	}

	/** The value that plot p draws for its i-th curve at x. */
	static double y(PlotPanel p, int i, double x) {
		return ((Function) p.functions.get(i)).getY(x, 0.01);
	}

	/** Closes the next modal message box, which would otherwise block the test thread. */
	static void closeNextMessage() {
		Thread t = new Thread(() -> {
			while (true) {
				for (Window w : Window.getWindows()) {
					if (w instanceof JDialog && w.isShowing()) {
						SwingUtilities.invokeLater(w::dispose);
						return;
					}
				}
				try { Thread.sleep(50); } catch (InterruptedException e) { return; }
			}
		});
		t.setDaemon(true);
		t.start();
	}
}
