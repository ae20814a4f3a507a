package com.demo.LightScreen;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Runs the MIDlet in MicroEmulator without a display, as the host does, and waits for its screens.
 */
class Host {

	/**
	 * One MIDlet is shared by every test in the JVM; start is synchronized and starts it only
	 * once.
	 */
	static Main main;

	static synchronized Main start() throws InterruptedException {
		if (main == null) {
			// Headless runs on its own thread so that this method can poll for the MIDlet.
			new Thread(new Runnable() {
				public void run() {
					Headless.main(new String[] { "--appclassloader", "system", "com.demo.LightScreen.Main" });
				}
			}).start();
			// Startup is given 10 s before the test fails.
			long end = System.currentTimeMillis() + 10000;
			// Display.getDisplay is not thread-safe in MicroEmulator: wait until the MIDlet has made
			// its own display (startForm is set after it) before asking for it here.
			while (!(MIDletBridge.getCurrentMIDlet() instanceof Main)
					|| ((Main) MIDletBridge.getCurrentMIDlet()).startForm == null) {
				if (System.currentTimeMillis() > end)
					throw new AssertionError("the MIDlet did not start");
				Thread.sleep(20);
			}
			main = (Main) MIDletBridge.getCurrentMIDlet();
			// Returns only once the start screen is shown, not just once the MIDlet exists.
			await(StartForm.class);
		}
		return main;
	}

	static DisplayAccess access() {
		return MIDletBridge.getMIDletAccess(main).getDisplayAccess();
	}

	static Displayable current() {
		return Display.getDisplay(main).getCurrent();
	}

	/** Waits, with a bound, until the shown screen is of the given type. */
	static <T> T await(Class<T> type) throws InterruptedException {
		long end = System.currentTimeMillis() + 3000;
		// current() can be null before any screen is set; isInstance(null) is false, so that case
		// keeps waiting.
		while (!type.isInstance(current())) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("expected " + type.getSimpleName() + ", shown: " + current());
			Thread.sleep(10);
		}
		return type.cast(current());
	}

	/** Fires a command of this label through the listener that the screen registers. */
	static void fire(Displayable screen, String label) {
		// The command is a new object, so the listener gets this label rather than one of the
		// screen's own Command instances.
		access().commandAction(new Command(label, Command.SCREEN, 0), screen);
	}
}
