package com.demo.LightScreen;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

/**
 * Stand-in for the Vserv ad manager (an ad service): it shows no ad. showAtStart hands back to
 * the MIDlet's startApp with startMainApp set; showAtEnd ends the MIDlet.
 */
public class VservManager {

	public static boolean startMainApp;

	private final MIDlet midlet;

	public VservManager(MIDlet midlet, Hashtable config) {
		this.midlet = midlet;
	}

	public void showAtStart() {
		startMainApp = true;
		((Main) midlet).startApp();
	}

	public void showAtEnd() {
		midlet.notifyDestroyed();
	}
}
