/*
 * Shows the help text in a text box whose Back command returns to the start form through the
 * static Main reference.
 */
package com.demo.LightScreen;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

public class HelpForm extends  TextBox implements CommandListener {

	Command commandBack = new Command("Back", Command.BACK, 0);
	public static Main main;

	public HelpForm(String title, String text, int maxSize, int constraints) {
		super(title, text, maxSize, constraints);
		addCommand(commandBack);
		setCommandListener(this);
	}

	public void commandAction(Command c, Displayable arg1) {

		// Matching is by label, so any command labelled "Back" qualifies.
		if (c.getLabel().equals("Back")) {
			main.innitSplash();
		}
	}

}
