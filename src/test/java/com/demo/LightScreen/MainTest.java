/*
 * Drives the running MIDlet through its screens in one MicroEmulator started once for the class.
 * Tests share Main's state, so each one reopens what it needs through open or pick instead of
 * relying on test order. Screens are reached by firing commands or by calling the screens'
 * handlers directly. Checks use bounded waits on the shown screen, off-screen painting, or
 * sampling of the canvas's key over time.
 */
package com.demo.LightScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.demo.canvas.MyCanvas;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.StringItem;

import org.junit.BeforeClass;
import org.junit.Test;

/** The start screen, the lights and their ways back, About, Help, pause and resume, run in one
 * MicroEmulator as the host joins the screens. */
public class MainTest {

	static Main main;

	@BeforeClass
	public static void startHost() throws Exception {
		main = Host.start();
	}

	/** Goes back to a start screen, stopping a light's timer, and opens a screen from there. */
	static <T> T open(String command, Class<T> type) throws Exception {
		// Leaving a shown canvas through Choice Light first means no light keeps running while the
		// next screen opens.
		if (Host.current() instanceof MyCanvas)
			main.innitChoiceLightForm();
		main.innitStartForm();
		Host.fire(Host.await(StartForm.class), command);
		return Host.await(type);
	}

	static void backShowsAFreshStartScreen(Displayable screen) throws Exception {
		// Back must build a new StartForm rather than reshow this one, which the assertNotSame
		// below checks.
		StartForm before = main.startForm;
		Host.fire(screen, "Back");
		assertNotSame(before, Host.await(StartForm.class));
	}

	static MyCanvas pick(int index) throws Exception {
		ChoiceLightForm form = open("Setting", ChoiceLightForm.class);
		form.choigroup.setSelectedIndex(index, true);
		// Setting the index from code does not notify the form's listener, so its handler is
		// called by hand to open the canvas.
		form.itemStateChanged(form.choigroup);
		return Host.await(MyCanvas.class);
	}

	/** Samples the canvas's key for the given time and returns the keys in the order seen. */
	static String keysSeen(MyCanvas canvas, long millis) throws Exception {
		StringBuilder seen = new StringBuilder();
		long end = System.currentTimeMillis() + millis;
		while (System.currentTimeMillis() < end) {
			// Keys map to digits, and only changes are appended, so samples 0, 0, 1, 1, 2 give
			// "012".
			char key = (char) ('0' + canvas.getKey());
			if (seen.length() == 0 || seen.charAt(seen.length() - 1) != key)
				seen.append(key);
			Thread.sleep(5);
		}
		return seen.toString();
	}

	/** After a way back: "Choice Light" is shown and stays, and the canvas's key no longer changes. */
	static void timerStoppedOnChoiceLight(MyCanvas canvas) throws Exception {
		Host.await(ChoiceLightForm.class);
		int key = canvas.getKey();
		// If the timer still ran, the key would differ after this wait.
		Thread.sleep(400);
		assertEquals("timer stopped", key, canvas.getKey());
		assertTrue(Host.current() instanceof ChoiceLightForm);
	}

	@Test
	public void startShowsTheStartScreenAfterTheAdManager() throws Exception {
		// showAtStart sets this flag before calling startApp, so true shows startup went through
		// the ad manager.
		assertTrue(VservManager.startMainApp);
		StartForm start = Host.await(StartForm.class);
		assertEquals("FlashLight", start.getTitle());
		assertEquals("Turn on", ((StringItem) start.get(0)).getText());
		assertSame(main, MyCanvas.main);
	}

	@Test
	public void turnOnShowsTheWhiteLight() throws Exception {
		main.innitStartForm();
		StartForm start = Host.await(StartForm.class);
		// Calls the start command's handler directly, with the first item as the source.
		start.commandAction(start.commanStart, start.get(0));
		assertEquals(0, Host.await(MyCanvas.class).getKey());
	}

	@Test
	public void colourEntriesShowTheCanvasWithTheirIndexAsKey() throws Exception {
		for (int index = 0; index < 4; index++)
			assertEquals(index, pick(index).getKey());
	}

	@Test
	public void eachKeyPaintsItsColours() throws Exception {
		// One background and text pair per key 0 to 4. Pixel 0 gives the background, and the text
		// colour is searched for in the bottom 20 rows: for w = 240 and h = 320 the scan starts at
		// index 72000.
		int[][] backgroundAndText = { { 0xFFFFFF, 0x000000 }, { 0xFF0000, 0x00FF00 }, { 0xFFFF00, 0x0000FF },
				{ 0x0000FF, 0x00FFFF }, { 0x000000, 0x0000FF } };
		MyCanvas canvas = pick(0);
		int w = canvas.getWidth(), h = canvas.getHeight();
		for (int key = 0; key < backgroundAndText.length; key++) {
			canvas.setKey(key);
			Image image = Image.createImage(w, h);
			Host.access().paint(image.getGraphics());
			int[] pixels = new int[w * h];
			image.getRGB(pixels, 0, w, 0, 0, w, h);
			assertEquals("background of key " + key, backgroundAndText[key][0], pixels[0] & 0xFFFFFF);
			boolean textSeen = false;
			for (int i = w * (h - 20); i < pixels.length; i++)
				textSeen |= (pixels[i] & 0xFFFFFF) == backgroundAndText[key][1];
			assertTrue("text of key " + key, textSeen);
		}
	}

	@Test
	public void barLightCyclesTheFourColours() throws Exception {
		String seen = keysSeen(pick(4), 1500);
		// "01230" needs a full cycle plus the wrap back to 0 within 1.5 seconds.
		assertTrue(seen, seen.contains("01230"));
	}

	@Test
	public void sosLightSwitchesBetweenWhiteAndBlack() throws Exception {
		String seen = keysSeen(pick(5), 800);
		// Only alternating 0 and 4 may be seen, starting with either, such as "0404" or "40404";
		// any other key fails.
		assertTrue(seen, seen.matches("(04)+0?|(40)+4?"));
	}

	@Test
	public void eachWayBackFromTheLightReturnsToChoiceLightAndStopsItsTimer() throws Exception {
		MyCanvas canvas = pick(4);
		Host.access().keyPressed(Canvas.KEY_NUM5);
		timerStoppedOnChoiceLight(canvas);

		canvas = pick(5);
		Host.access().keyPressed(-5); // the fire key in MicroEmulator
		timerStoppedOnChoiceLight(canvas);

		Host.fire(pick(1), "Back");
		Host.await(ChoiceLightForm.class);

		canvas = pick(2);
		// The bottom row at the middle column, inside the leaving zone.
		Host.access().pointerPressed(canvas.getWidth() / 2, canvas.getHeight() - 1);
		Host.await(ChoiceLightForm.class);
	}

	@Test
	public void onlyTheBottomMiddleZoneAndBackKeysLeaveTheLight() throws Exception {
		MyCanvas canvas = pick(3);
		// With m = w / 5 and w = 240, m is 48, so the presses at x = 96 and x = 144 on the bottom
		// row, the one at y = h - 48, and the corner must all leave the canvas shown.
		int w = canvas.getWidth(), h = canvas.getHeight(), m = w / 5;
		int[][] outside = { { 2 * m, h - 1 }, { 3 * m, h - 1 }, { w / 2, h - m }, { 0, 0 } };
		for (int[] point : outside)
			Host.access().pointerPressed(point[0], point[1]);
		// Key 1 is neither 5 nor fire, so it must not leave.
		Host.access().keyPressed(Canvas.KEY_NUM1);
		Thread.sleep(300);
		assertSame(canvas, Host.current());
	}

	@Test
	public void backFromChoiceLightShowsAFreshStartScreen() throws Exception {
		backShowsAFreshStartScreen(open("Setting", ChoiceLightForm.class));
	}

	@Test
	public void aboutShowsTheAppDetailsAndGoesBack() throws Exception {
		AboutForm about = open("About", AboutForm.class);
		assertEquals("About Us", about.getTitle());
		String[] labels = { "App Name", "Vendor", "Version", "Description" };
		assertEquals(labels.length, about.size());
		for (int i = 0; i < labels.length; i++)
			assertEquals(labels[i], about.get(i).getLabel());
		backShowsAFreshStartScreen(about);
	}

	@Test
	public void helpShowsTheHelpTextAndGoesBack() throws Exception {
		HelpForm help = open("Help", HelpForm.class);
		assertTrue(help.getString().contains("press button 5 or fire to back"));
		backShowsAFreshStartScreen(help);
	}

	@Test
	public void resumeAfterPauseRebuildsTheCanvasAndStartScreen() throws Exception {
		MyCanvas canvas = pick(0);
		main.pauseApp();
		main.startApp();
		// Resuming builds a new canvas and shows the start screen again, dropping the light that
		// was open.
		assertNotSame(canvas, main.myCanvas);
		Host.await(StartForm.class);
	}
}
