/*
 * Acts as the MIDlet that owns the display and switches between the start, settings, about and
 * help screens and the light canvas. Each screen except the canvas is rebuilt on every visit, with
 * its static main set to this instance. The fields number, off and timer are shared with two timer
 * tasks that repaint the canvas with changing keys. Opening settings cancels that timer. startApp
 * runs an ad flow first and calls startMainApp only once VservManager.startMainApp is true.
 */
package com.demo.LightScreen;

import com.demo.canvas.MyCanvas;
import com.nokia.mid.ui.DeviceControl;

import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

public class Main extends MIDlet {
	Display dis;

	public Main() {
		constructorMainApp();
	}

	public void startMainApp() {
		// Uses the Nokia DeviceControl API to set light 0 to full level 100.
		DeviceControl.setLights(0, 100);
		myCanvas = new MyCanvas(0);// tao ra doi tuong,voi khoi tao dutoc
									// truyen vao
		myCanvas.main = this;// khoi tao doi tuong
		// The display must be fetched before innitSplash, which calls dis.setCurrent.
		dis = Display.getDisplay(this);
		innitSplash();

	}

	ChoiceLightForm choiceLightForm;
	MyCanvas myCanvas;
	AboutForm aboutForm;
	HelpForm helpForm;
	public Timer timer;
	MyTimeStack mTimeStack;
	MyTimeStackSOS myTimerStackSOS;

	public void innitSplash() {
		startForm = new StartForm("FlashLight");
		startForm.main = this;
		dis.setCurrent(startForm);
	}

	public void innitAboutForm() {
		aboutForm = new AboutForm("About Us");
		aboutForm.main = this;
		dis.setCurrent(aboutForm);
	}

	public void innitMyCanvas(int key) {
		// Index 4 and index 5 set off so that a later innitChoiceLightForm knows a timer is
		// running and cancels it.
		if (key == 4) {
			off = true;
			innitBarligt();
		}

		else if (key == 5) {
			off = true;
			innitSOSLight();
		}

		else {
			off = false;
			myCanvas.setKey(key);
			myCanvas.repaint();
			dis.setCurrent(myCanvas);

		}

	}

	public void innitChoiceLightForm() {
		// Cancelling and resetting number to 0 keeps the SOS task's 0/1 cycle valid on its next
		// start.
		if (off) {
			timer.cancel();
			number = 0;
			off = false;
		}
		choiceLightForm = new ChoiceLightForm("Choice Light");
		choiceLightForm.main = this;
		dis.setCurrent(choiceLightForm);

	}

	/**
	 * Steps the canvas key through 0, 1, 2, 3 and back: when number reaches 4 it is reset to 0
	 * before use.
	 */
	static class MyTimeStack extends TimerTask {
		private final Main main;

		MyTimeStack(Main m) {
			main = m;
		}

		public void run() {
			if (main.number > 3) {
				main.number = 0;

			}
			main.myCanvas.setKey(main.number);
			main.myCanvas.repaint();
			main.dis.setCurrent(main.myCanvas);

			main.number++;
		}
	}

	/**
	 * Alternates key 0 and key 4, so each state lasts one period. Any number other than 0 or 1
	 * makes the task do nothing.
	 */
	static class MyTimeStackSOS extends TimerTask {
		private final Main main;

		MyTimeStackSOS(Main m) {
			main = m;
		}

		public void run() {

			if (main.number == 0) {
				main.myCanvas.setKey(0);// den
				main.myCanvas.repaint();
				main.dis.setCurrent(main.myCanvas);
				main.number = 1;

			} else if (main.number == 1) {
				main.myCanvas.setKey(4);// den tat
				main.myCanvas.repaint();
				main.dis.setCurrent(main.myCanvas);
				main.number = 0;
			}

		}
	}

	public void innitBarligt() {
		timer = new Timer();
		mTimeStack = new MyTimeStack(this);
		// The first tick comes after 90 ms and then repeats every 90 ms, so a full four-key cycle
		// takes 360 ms.
		timer.schedule(mTimeStack, 90, 90);

	}

	public void innitSOSLight() {
		timer = new Timer();
		myTimerStackSOS = new MyTimeStackSOS(this);
		// The first tick comes after 50 ms and then repeats every 300 ms, giving 600 ms per on/off
		// pair.
		timer.schedule(myTimerStackSOS, 50, 300);

	}

	public void innitHelpForm() {
		helpForm = new HelpForm(
				"Help",
				"Application for converting your phone into a flashlight, a bar light, or an emergency"
						+ "light. when the light screen you can press button 5 or "
						+ "fire to back.", 99999, TextField.UNEDITABLE);
		dis.setCurrent(helpForm);
		helpForm.main = this;
	}

	public void innitStartForm() {
		startForm = new StartForm("FlashLight");
		startForm.main = this;
		dis.setCurrent(startForm);

	}

	public void pauseMainApp() {

	}

	boolean off;

	public void destroyApp(boolean unconditional) {
	}

	public void pauseApp() {
		// Until VservManager has flagged the main app, pausing does nothing.
		if (!VservManager.startMainApp)
			return;
		pauseMainApp();
	}

	StartForm startForm;

	int number;

	public void constructorMainApp() {
		number = 0;
		off = false;

	}

	static Hashtable configHashTable;
	static MIDlet vservMidlet;

	static boolean isStartInstanceRunning; // flag to remember that obejct of
											// Vserv startNewObject, VserVManager
											// is Running

	protected void startApp() {
		// Once the flag is set, each start goes straight to building the canvas and showing the
		// start form.
		if (VservManager.startMainApp) {
			startMainApp();
			return;
		}
		// showing adds at the start
		if (isStartInstanceRunning)
			return;
		// The static guard starts the start-up ad flow at most once per process.
		isStartInstanceRunning = true;
		// Creating HashTable
		configHashTable = new Hashtable();

		// added datailed propties
		configHashTable.put("cache", "22530");
		configHashTable.put("staticAdOnlyOnFailure", "false");
		configHashTable.put("zoneId", "22530");
		configHashTable.put("viewMandatory", "false");
		configHashTable.put("staticAdPosition", "0");
		configHashTable.put("showAt", "both");
		configHashTable
				.put("supportedScreens",
						"352x288|300x250|216x162|168x126|120x90");
		configHashTable.put("showAds", "true");
		new VservManager(this, configHashTable).showAtStart();// showing static
																// at start
	}

}
