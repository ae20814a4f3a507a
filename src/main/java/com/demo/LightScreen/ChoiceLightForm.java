/*
 * Presents an exclusive list of six light modes. Each selection change immediately passes the
 * chosen index to Main.innitMyCanvas, and Back returns to the start form.
 */
package com.demo.LightScreen;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;

public class ChoiceLightForm extends Form implements CommandListener,
		ItemStateListener {

	Command commandBack = new Command("Back", Command.BACK, 0);
	/**
	 * Append order fixes the indices Main acts on. 0 to 3 go to the canvas through setKey, 4
	 * starts the bar timer and 5 starts the SOS timer.
	 */
	ChoiceGroup choigroup = new ChoiceGroup("Choice Light",
			Choice.EXCLUSIVE);
	public static Main main;

	public ChoiceLightForm(String name) {
		super(name);
		choigroup.append("White Light", null);
		choigroup.append("Red Light", null);
		choigroup.append("Yellow Light", null);
		choigroup.append("Green Light", null);
		choigroup.append("Bar Light", null);
		choigroup.append("SOS Light", null);
		append(choigroup);
		addCommand(commandBack);
		setCommandListener(this);
		setItemStateListener(this);
	}

	public void commandAction(Command c, Displayable arg1) {

		main.innitSplash();
	}

	public void itemStateChanged(Item arg0) {
		// getSelectedIndex is read at change time, so picking "Bar Light" sends 4.
		System.out.println("choigroup " + choigroup.getSelectedIndex() + "");

		main.innitMyCanvas(choigroup.getSelectedIndex());

	}

}
