package com.nokia.mid.ui;

/**
 * Stand-in for the Nokia UI API's device control (a device, served by no registry here): it
 * drives no backlight and only prints what it was asked.
 */
public class DeviceControl {

    /**
     * Unlike Nokia's API, this sets no backlight and only prints.
     */
    public static void setLights(int num, int level) {
        System.out.println("DeviceControl.setLights: light " + num + ", level " + level);
    }
}
