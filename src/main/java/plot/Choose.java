/*
 * Shows a small launcher window whose buttons each carry an action command naming one tool. A
 * click hands that command to startApp, which hides the window, stores the command and starts a
 * new thread on this object. run() then maps the command to the matching tool class's main method
 * with an empty argument array; an unrecognised command is only reported on standard error.
 */
package plot;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.UIManager;

public class Choose implements Runnable
{
	JFrame frame = new JFrame("STH Tools 0.11");
	/**
	 * Written by startApp just before the thread starts, so the new thread's run() sees the value.
	 */
	String cmd;
	
	public static void main(String[] args)
	{
		try {
			// If the system look and feel cannot be set, the error is dropped and Swing's default
			// is kept.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		}catch(Exception e) {}

		try {
			new Choose().show();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

	public Choose()
	{
		// Closing the launcher ends the whole JVM, but after a choice the frame is only hidden, so
		// the started tool keeps running.
		frame.addWindowListener(new WindowAdapter() { public void windowClosing(WindowEvent e) {System.exit(0);} });
		
		JPanel container = new JPanel();
		frame.setContentPane(container);
		// With the row count fixed at 8, GridLayout fits exactly the heading, six buttons and
		// footer; a ninth component would make it open a second column.
		container.setLayout(new GridLayout(8, 1, 0, 12));
		container.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		
		ActionListener butListener = new ActionListener() {
			public void actionPerformed(ActionEvent e) {startApp(e.getActionCommand());}
		};
		
		container.add(new JLabel("<html><b>Please choose a game:</b></html>", SwingConstants.CENTER));

		JButton but;
		but = new JButton("Convolver");
		// Each action command must match one of the strings tested in run(), or the click ends in
		// the unknown-command message.
		but.addActionListener(butListener); but.setActionCommand("conv"); container.add(but);

		but = new JButton("Fourier Developer");
		but.addActionListener(butListener); but.setActionCommand("devel"); container.add(but);

		but = new JButton("Fourier Transformer");
		but.addActionListener(butListener); but.setActionCommand("transf"); container.add(but);
		
		but = new JButton("Odd/Even Decomposer");
		but.addActionListener(butListener); but.setActionCommand("oddeven"); container.add(but);
		
		but = new JButton("Sin/Cos Composer");
		but.addActionListener(butListener); but.setActionCommand("sincoscom"); container.add(but);
		
		but = new JButton("Sin/Cos Overlay");
		but.addActionListener(butListener); but.setActionCommand("sincosover"); container.add(but);
		
		container.add(new JLabel("\u00a92003 Max Muster <max@mail.example>", SwingConstants.CENTER));
	}
	
	void show()
	{
		frame.pack();
		frame.setVisible(true);
	}
	
	void startApp(String cmd)
	{
		frame.setVisible(false);
		frame = null; // frame aufräumen
		
		this.cmd = cmd;
		(new Thread(this)).start();
	}
	
	public void run()
	{
		String[] args = new String[0];
		if(cmd.equals("conv")) 			Convolver.main(args);
		else if(cmd.equals("devel")) 	FourierDeveloper.main(args);
		else if(cmd.equals("transf")) 	FourierTransformer.main(args);
		else if(cmd.equals("oddeven")) 	OddEvenDecomposer.main(args);
		else if(cmd.equals("sincoscom")) SinCosComposer.main(args);
		else if(cmd.equals("sincosover")) SinCosOverlay.main(args);
		else System.err.println("*** unknwown cmd: " + cmd);
	}
}
