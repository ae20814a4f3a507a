package com.demo.LightScreen;

/**
 * Button's hit box: the left and top edges are inside, x + width and y + height are not.
 */
public class Rectangle {

    /**
     * The box can move through setX and setY, but its width and height are fixed at construction.
     */
    private int x;
    private int y;
    private final int width;
    private final int height;

    public Rectangle(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public boolean contains(int x, int y) {
        // Half-open on both axes: at x 2 with width 4, x 2 to 5 hits and x 6 misses.
        return x >= this.x && x < this.x + width && y >= this.y && y < this.y + height;
    }
}
