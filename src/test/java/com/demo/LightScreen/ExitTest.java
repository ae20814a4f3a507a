/*
 * Starts the MIDlet, fires Back on the start screen and waits up to three seconds for the current
 * MIDlet to stop being Main. It then repeats the Back handler directly and checks that the current
 * MIDlet stays the same, so the end path runs once.
 */
package com.demo.LightScreen;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import javax.microedition.midlet.MIDlet;

import org.junit.Test;
import org.microemu.MIDletBridge;

/** Exit, in its own JVM: exiting leaves static state that no other test should see. */
public class ExitTest {

	@Test
	public void backOnTheStartScreenEndsTheMidletOnce() throws Exception {
		Host.start();
		StartForm start = Host.await(StartForm.class);
		Host.fire(start, "Back");
		long end = System.currentTimeMillis() + 3000;
		while (MIDletBridge.getCurrentMIDlet() instanceof Main && System.currentTimeMillis() < end)
			Thread.sleep(10);
		MIDlet launcher = MIDletBridge.getCurrentMIDlet();
		assertFalse(launcher instanceof Main);
		start.commandAction(start.commandBack, start);
		Thread.sleep(300);
		assertSame("a second end-ad manager ran", launcher, MIDletBridge.getCurrentMIDlet());
	}
}
