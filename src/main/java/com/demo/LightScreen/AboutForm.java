/*
 * Shows a read-only form of four label/value items describing the app, with a single Back command.
 * Any command on it hands control back to the shared static Main, which rebuilds and shows the
 * start form.
 */
package com.demo.LightScreen;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

public class AboutForm extends Form implements CommandListener {

	StringItem stAppName = new StringItem("App Name", "Flashlight");
	StringItem stVerdor;
	StringItem stVersion;
	StringItem stDescription;
	Command commandBack;
	public static Main main;

	public AboutForm(String name) {
		super(name);
		stVerdor = new StringItem("Vendor", "Example Vendor");
		stVersion = new StringItem("Version", "1.0");
		stDescription = new StringItem("Description", "Flashlight is");
		commandBack = new Command("Back", Command.BACK, 0);
		append(stAppName);
		append(stVerdor);
		append(stVersion);
		append(stDescription);
		addCommand(commandBack);
		setCommandListener(this);

	}

	public void commandAction(Command c, Displayable arg1) {

		// The command is not checked, so every command on this form leads here; the static main
		// must be assigned before the user can act.
		main.innitSplash();

	}

}
