/*
 * Builds the home form. A "Turn on" button item's default Start command opens the light canvas
 * with key 0. The Setting, About, Help and Back commands are routed to Main. Back calls destroyApp
 * and then, at most once per process, starts the end-of-app ad flow through VservManager with a
 * fixed configuration table.
 */
package com.demo.LightScreen;

import java.util.Hashtable;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.StringItem;
import javax.microedition.midlet.MIDlet;

public class StartForm extends Form implements ItemCommandListener,
		CommandListener {

	StringItem stBtnStart;
	Command commandBack, commanStart, commanSetting, commandAbout, commandHelp;
	public static Main main;

	public StartForm(String name) {
		super(name);
		stBtnStart = new StringItem(null, "Turn on", Item.BUTTON);
		commandBack = new Command("Back", Command.BACK, 0);
		commanStart = new Command("Start", Command.ITEM, 1);
		commanSetting = new Command("Setting", Command.ITEM, 2);
		commandAbout = new Command("About", Command.ITEM, 3);
		commandHelp = new Command("Help", Command.ITEM, 4);
		stBtnStart.addCommand(commanStart);
		// With the default command set, activating the item, for example with the fire key,
		// triggers Start without opening a menu.
		stBtnStart.setDefaultCommand(commanStart);
		stBtnStart.setItemCommandListener(this);
		append(stBtnStart);
		addCommand(commanSetting);
		addCommand(commandAbout);
		addCommand(commandHelp);
		addCommand(commandBack);
		setCommandListener(this);
	}

	public void commandAction(Command c, Displayable arg1) {
		if (c.getLabel().equals("Back")) {
			
				// Main.destroyApp has an empty body, so the MIDlet keeps running into the ad flow
				// below.
				main.destroyApp(true);
				vservMidlet = main;
				// The static flag makes every Back press after the first one return without
				// creating another VservManager.
				if (isEndInstanceRunning)
					return;
				isEndInstanceRunning = true;
				// Vserv showAds at end
				configHashTable = new Hashtable();
				// added datailed propties
				configHashTable.put("cache", "22530");
				configHashTable.put("staticAdOnlyOnFailure", "false");
				configHashTable.put("zoneId", "22530");
				configHashTable.put("viewMandatory", "false");
				configHashTable.put("showAt", "both");
				configHashTable.put("supportedScreens",
						"352x288|300x250|216x162|168x126|120x90");
				configHashTable.put("staticAdPosition", "0");
				configHashTable.put("showAds", "true");
				// The end-of-app flow receives the Main instance through vservMidlet together with
				// the configuration entries put above.
				new VservManager(vservMidlet, configHashTable).showAtEnd();// showing
																			// ads
																			// at
																			// end
																			// for
																			// Vservs
			
			return;
		}
		// Commands are compared by label text rather than by object identity, and labels that
		// match nothing are ignored.
		if (c.getLabel().equals("Setting")) {
			main.innitChoiceLightForm();
		}
		if (c.getLabel().equals("About")) {
			main.innitAboutForm();
		}
		if (c.getLabel().equals("Help")) {
			main.innitHelpForm();
		}
	}

	public void commandAction(Command c, Item arg1) {
		// Only the item's Start command is handled here, and it opens the canvas in the first
		// choice mode.
		if (c.getLabel().equals("Start")) {
			main.innitMyCanvas(0);
		}

	}

	/**
	 * These fields are static because Main creates a new StartForm on each return home, so the end
	 * flag must outlive each instance.
	 */
	static Hashtable configHashTable;
	static MIDlet vservMidlet;
	static boolean isEndInstanceRunning;

}
