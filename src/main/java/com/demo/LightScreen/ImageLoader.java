package com.demo.LightScreen;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Image;

public class ImageLoader {

    /**
     * Cached on first use; only serves as an anchor for resource lookup.
     */
    static Class imageClass;

    /**
     * Loads an image. If unable to load the image, throws a
     * {@link RuntimeException}.
     * @param imageUrl images relative URL.
     * @return loaded image.
     * @throws RuntimeException
     */
    public static Image loadImage(String imageUrl) throws RuntimeException {
        Image img = null;
        InputStream in = null;
        try {
            // Loading an image is in a way "static method" although it is actually defined in the instance.
            // For this reason we have to have some instance to be able to call the method.
            if (imageClass == null) {
                imageClass = classForName("javax.microedition.lcdui.Image");
            }
            // Class.getResourceAsStream resolves names without a leading "/" against the Image
            // class's package, so callers should pass absolute resource paths.
            in = imageClass.getResourceAsStream(imageUrl);
            img=Image.createImage(in);
        } catch (IOException ioe) {
            throw new RuntimeException("ImageLoader failed to load image:" + imageUrl + " " + ioe.getMessage());
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        return img;
    }

    /**
     * Turns the checked lookup failure into an Error so callers need no try block.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
