/*
 * Models an image-based touch button that paints one of three images at its bounding box and turns
 * pointer press, drag and release events into a click callback. The box takes its size from the
 * unpressed image and is moved by the position setters. The pressed and selected flags decide
 * which image is shown. The owner must forward pointer events in press, drag, release order for a
 * click to fire. Disabled buttons ignore all pointer events, while hidden buttons paint nothing
 * but still track them.
 */
package com.demo.LightScreen;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Button {

    private final Image pressedImg;
    private final Image unpressedImg;
    private final Image disabledImg;

    /**
     * Width and height come only from the unpressed image; the x/y setters change the origin but
     * never the size.
     */
    private Rectangle boundingBox;

    private boolean pressed = false;
    private boolean enabled = true;
    private boolean selectable = false;
    private boolean selected = false;
    private boolean visible = true;

    private final Listener listener;

    /**
     * All three images load eagerly through ImageLoader, which throws RuntimeException when
     * reading fails, so a bad path fails here rather than at paint time.
     */
    public Button(String unpressedImageUrl, String pressedImageUrl, String disabledImageUrl, Listener listener) {
        this.listener = listener;

        this.unpressedImg = ImageLoader.loadImage(unpressedImageUrl);
        this.pressedImg = ImageLoader.loadImage(pressedImageUrl);
        this.disabledImg = ImageLoader.loadImage(disabledImageUrl);

        this.boundingBox = new Rectangle(0, 0, this.unpressedImg.getWidth(), this.unpressedImg.getHeight());


    }

    public void paint(Graphics g) {
        if (!this.visible) {
            return;
        }
        // Disabled wins over pressed and selected, so a selected toggle that is disabled still
        // shows the disabled image.
        if (!this.enabled) {
            g.drawImage(this.disabledImg, this.boundingBox.getX(), this.boundingBox.getY(), Graphics.TOP | Graphics.LEFT);
            System.out.println("enable why");
        } else if (this.pressed || this.selected) {
            g.drawImage(this.pressedImg, this.boundingBox.getX(), this.boundingBox.getY(), Graphics.TOP | Graphics.LEFT);
        } else {
            g.drawImage(this.unpressedImg, this.boundingBox.getX(), this.boundingBox.getY(), Graphics.TOP | Graphics.LEFT);
        }
    }

    public void setPosition(int x, int y) {
        this.boundingBox.setX(x);
        this.boundingBox.setY(y);
    }

    public void pointerPressed(int x, int y) {
        if (!this.enabled) {
            return;
        }
        // Re-evaluated on every press, so a press outside the box clears any earlier pressed
        // state.
        this.pressed = contains(x, y);
    }

    public void pointerDragged(int x, int y) {
        // Dragging off the box clears pressed and dragging back sets it again, so the click
        // depends on where the pointer ends up.
        pointerPressed(x, y);
    }

    public void pointerReleased(int x, int y) {
        if (!this.enabled) {
            return;
        }
        // A click needs both a pressed state and a release inside the box: pressing inside and
        // releasing outside fires nothing.
        if (this.pressed && contains(x, y)) {
            // In toggle mode the selection flips before the listener runs, so the callback already
            // sees the new isSelected value.
            if (this.selectable) {
                this.selected = !this.selected;
            }
            this.listener.clicked(this);
        }
        // Reset on every enabled release, hit or miss, so the next gesture starts unpressed.
        this.pressed = false;
    }

    public boolean contains(int x, int y) {
        return boundingBox.contains(x, y);
    }

    public int getWidth() {
        return this.boundingBox.getWidth();
    }

    public int getHeight() {
        return this.boundingBox.getHeight();
    }

    public void enable() {
        this.enabled = true;
    }

    public void disable() {
        this.enabled = false;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public int getX() {
        return this.boundingBox.getX();
    }

    public void setX(int x) {
        this.boundingBox.setX(x);
    }

    public int getY() {
        return this.boundingBox.getY();
    }

    public void setY(int y) {
        this.boundingBox.setY(y);
    }

    public boolean isSelectable() {
        return selectable;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Selects this button and it becomes selectable. The button's mode is set
     * to toggle mode.
     */
    public void select() {
        this.selectable = true;
        this.selected = true;

    }

    /**
     * Deselects the button.
     */
    public void deselect() {

        this.selected = false;

    }

    /**
     * These protected accessors expose state and images so that subclasses can paint or react
     * differently.
     */
    protected boolean isPressed() {
        return pressed;
    }

    protected void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    protected Image getDisabledImage() {
        return disabledImg;
    }

    protected Image getPressedImage() {
        return pressedImg;
    }

    protected Image getUnpressedImage() {
        return unpressedImg;
    }





    /**
     * Button's listener interface.
     */
    public interface Listener {

        /**
         * Called when button is clicked, that is, press event has been
         * generated over the button and release event happens over the button.
         */
        public void clicked(Button button);
    }
}
