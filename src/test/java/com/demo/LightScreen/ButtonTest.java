/*
 * Checks a Button placed at (2, 1) whose images are 4 pixels wide. It paints one image per state
 * onto an off-screen image, and it clicks only when a press and a release both land inside its hit
 * box while it is enabled. When selectable, it flips its selection before calling the listener.
 * The host starts once for the class, and each test gets a fresh button and an empty click log.
 */
package com.demo.LightScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The image button and the loader of its images. */
public class ButtonTest {

	static final int UP = 0xFF0000, DOWN = 0x00FF00, OFF = 0x0000FF;

	Button button;
	String clicks = "";

	@BeforeClass
	public static void startHost() throws Exception {
		Host.start(); // images need the emulator's device
	}

	@Before
	public void build() {
		// Logs each click as S if the button reports itself selected at that moment and c
		// otherwise, so the string shows both the count and the order of clicks.
		button = new Button("/up.png", "/down.png", "/off.png", new Button.Listener() {
			public void clicked(Button b) {
				clicks += b.isSelected() ? "S" : "c";
			}
		});
		button.setPosition(2, 1);
	}

	/** The colour at (x, y) after the button paints itself on a white image. */
	int painted(int x, int y) {
		Image image = Image.createImage(8, 6);
		button.paint(image.getGraphics());
		int[] pixel = new int[1];
		image.getRGB(pixel, 0, 1, x, y, 1, 1);
		return pixel[0] & 0xFFFFFF;
	}

	@Test
	public void pressAndReleaseInsideClicksAndPaintsEachState() {
		assertEquals(UP, painted(2, 1));
		assertEquals(0xFFFFFF, painted(1, 0));
		button.pointerPressed(2, 1);
		assertEquals(DOWN, painted(2, 1));
		// (5, 3) is the last pixel inside the box: 2 + 4 - 1 and 1 + 3 - 1, so the release still
		// counts.
		button.pointerReleased(5, 3);
		assertEquals("c", clicks);
		assertEquals(UP, painted(2, 1));
	}

	@Test
	public void pressOrReleaseOutsideAndDisabledGiveNoClick() {
		// Five press and release runs, none of which clicks: press outside, drag out, release
		// outside, press while disabled, and disable before release. The button ends disabled,
		// hence OFF.
		button.pointerPressed(6, 1); // x + width is outside
		button.pointerReleased(2, 1);
		button.pointerPressed(2, 1);
		button.pointerDragged(2, 4); // y + height is outside
		button.pointerReleased(2, 1);
		button.pointerPressed(2, 1);
		button.pointerReleased(1, 1);
		button.disable();
		button.pointerPressed(2, 1);
		button.enable();
		button.pointerReleased(2, 1);
		button.pointerPressed(2, 1);
		button.disable();
		button.pointerReleased(2, 1);
		assertEquals("", clicks);
		assertEquals(OFF, painted(2, 1));
	}

	@Test
	public void selectableButtonFlipsItsSelectionBeforeTheClick() {
		// The first click selects, logging S and painting DOWN; the second deselects, logging c
		// and painting UP.
		button.setSelectable(true);
		button.pointerPressed(2, 1);
		button.pointerReleased(2, 1);
		assertEquals(DOWN, painted(2, 1));
		button.pointerPressed(2, 1);
		button.pointerReleased(2, 1);
		assertEquals("Sc", clicks);
		assertEquals(UP, painted(2, 1));
	}

	@Test
	public void imageLoaderLoadsByAbsolutePathAndFailsOnAMissingOne() {
		assertEquals(4, ImageLoader.loadImage("/up.png").getWidth());
		try {
			ImageLoader.loadImage("/missing.png");
			fail();
		} catch (RuntimeException expected) {
		}
	}
}
