/*
 * Full-screen canvas that fills the display with one of five colour pairs picked by an integer key
 * and draws a "Back" label at the bottom centre. Every exit path calls innitChoiceLightForm on the
 * shared static main: the Back command, the fire or 5 key, and touches in the bottom-centre zone.
 * main must therefore be assigned before the user can press or touch anything. setKey changes the
 * colour for later paints but does not request a repaint itself.
 */
package com.demo.canvas;

import com.demo.LightScreen.Main;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class MyCanvas extends Canvas implements CommandListener {

    Command commandBack;
    int key;
    int red;
    int green;
    int blue;
    /**
     * Static, so every instance shares one reference; if it is still null, each handler below
     * throws when it fires.
     */
    public static Main main;
    String s = "";


    public MyCanvas(int key) {
        this.key = key;
        commandBack = new Command("Back", Command.BACK, 0);
        addCommand(commandBack);
        setCommandListener(this);

        // In full-screen mode the soft-key labels may not be shown, so the drawn "Back" text marks
        // the touch zone that pointer events test.
        setFullScreenMode(true);

    }
    ////metoda paint//////////

    protected void paint(Graphics g) {
        Font f = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_LARGE);
        g.drawString(s,getWidth()/2, getHeight()/2, g.TOP | g.LEFT);
        // Key values 0 to 4 each set a background and a text colour, for example 2 gives a yellow
        // fill with blue text. Any other value paints nothing over the screen.
        switch (key) {
            case 0:
                g.setColor(255, 255, 255);
                g.fillRect(0, 0, getWidth(), getHeight());
                g.setColor(0, 0, 0);
                g.setFont(f);
                // The BOTTOM|HCENTER anchor at (width/2, height) places the text's bottom edge on
                // the screen edge, centred over the touch zone.
                g.drawString("Back", getWidth() / 2, getHeight(), g.BOTTOM | g.HCENTER);
                break;
            case 1:
                g.setColor(255, 0, 0);
                g.fillRect(0, 0, getWidth(), getHeight());
                g.setColor(0, 255, 0);
                g.setFont(f);
                g.drawString("Back", getWidth() / 2, getHeight(), g.BOTTOM | g.HCENTER);
                break;
            case 2:
                g.setColor(255, 255, 0);
                g.fillRect(0, 0, getWidth(), getHeight());
                g.setColor(0, 0, 255);
                g.setFont(f);
                g.drawString("Back", getWidth() / 2, getHeight(), g.BOTTOM | g.HCENTER);
                break;
            case 3:
                g.setColor(0, 0, 255);
                g.fillRect(0, 0, getWidth(), getHeight());
                g.setColor(0, 255, 255);
                g.setFont(f);
                g.drawString("Back", getWidth() / 2, getHeight(), g.BOTTOM | g.HCENTER);
                break;
            case 4:
                g.setColor(0, 0, 0);
                g.fillRect(0, 0, getWidth(), getHeight());
                g.setColor(0, 0, 255);
                g.setFont(f);
                g.drawString("Back", getWidth() / 2, getHeight(), g.BOTTOM | g.HCENTER);
                break;
        }


    }
//////////gledanje koje iz boje je pritisnat

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    ///uvjet da se vratime nazad//

    public void commandAction(Command c, Displayable d) {
        // The command is matched by its label text rather than by identity with commandBack.
        if (c.getLabel().equals("Back")) {
            main.innitChoiceLightForm();
        }
    }

    ///////////implementirana keyPress metoda///

    protected void keyPressed(int keyCode) {
        super.keyPressed(keyCode);
        // The non-short-circuit | evaluates both tests. Either the FIRE game action or the 5 key
        // triggers the return.
        if (getGameAction(keyCode) == Canvas.FIRE | keyCode == Canvas.KEY_NUM5) {
            main.innitChoiceLightForm();
        }
    }

    protected void pointerPressed(int x, int y) {
        super.pointerPressed(x, y);
        int w = getWidth();
        // Back hit zone is the middle fifth of the width and a strip one fifth of the width tall
        // at the bottom; on a 240-wide screen that is 96 < x < 144 and y > getHeight() - 48.
        int mX = w / 5;
        if ((x > 2 * mX) && (x < 3 * mX) && (y > getHeight() - mX)) {
            System.out.println("x: " + x + "y: " + y);
            main.innitChoiceLightForm();
        }
    }

    /**
     * The hit test matches pointerPressed, so dragging into the zone also returns. One gesture
     * inside it can make several calls across press, drag and release.
     */
    protected void pointerDragged(int x, int y) {
        super.pointerDragged(x, y);
        int w = getWidth();
        int mX = w / 5;
        if ((x > 2 * mX) && (x < 3 * mX) && (y > getHeight() - mX)) {
            System.out.println("x: " + x + "y: " + y);
            main.innitChoiceLightForm();
        }
    }

    protected void pointerReleased(int x, int y) {

        super.pointerReleased(x, y);
        int w = getWidth();
        int mX = w / 5;
        // A release inside the zone returns even when the press started outside it.
        if ((x > 2 * mX) && (x < 3 * mX) && (y > getHeight() - mX)) {
            System.out.println("x: " + x + "y: " + y);
            main.innitChoiceLightForm();
        }
    }
}
