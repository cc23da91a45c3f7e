/*
 * Loads every sprite once, in a static initializer that runs the first time the class is used,
 * into public static fields that other classes draw from directly. If a read throws IOException,
 * the stack trace is printed, and that image and every later one in the block stay null. A class
 * such as Explode, which reads a width from an image when it is itself loaded, then fails.
 */
package com.study.tank;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.IOException;

/**
 * One image a direction, read from the classpath. The images under resources/images are blank
 * placeholders of one flat colour: tank 50×50, bullet 10×10, explosion 60×60.
 */
public class ImageManger {
    public static BufferedImage goodTankU, goodTankD, goodTankL, goodTankR;
    public static BufferedImage badTankU, badTankD, badTankL, badTankR;
    public static BufferedImage bulletU, bulletD, bulletL, bulletR;
    public static BufferedImage explode;

    static {
        try {
            goodTankU = read("images/goodTankU.png");
            goodTankD = read("images/goodTankD.png");
            goodTankL = read("images/goodTankL.png");
            goodTankR = read("images/goodTankR.png");
            badTankU = read("images/badTankU.png");
            badTankD = read("images/badTankD.png");
            badTankL = read("images/badTankL.png");
            badTankR = read("images/badTankR.png");
            bulletU = read("images/bulletU.png");
            bulletD = read("images/bulletD.png");
            bulletL = read("images/bulletL.png");
            bulletR = read("images/bulletR.png");
            explode = read("images/explode.png");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static BufferedImage read(String path) throws IOException {
        // A missing resource gives a null stream, which ImageIO.read rejects with
        // IllegalArgumentException rather than IOException, so the catch above does not handle it.
        return ImageIO.read(ImageManger.class.getClassLoader().getResourceAsStream(path));
    }
}
