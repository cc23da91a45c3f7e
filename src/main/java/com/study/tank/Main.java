/*
 * Opens the game window, then asks it to repaint every 50 ms forever; each repaint advances the
 * game.
 */
package com.study.tank;

public class Main {
    public static void main(String[] args) throws InterruptedException {
        TankFrame tankFrame = new TankFrame();
        // 每 50 毫秒重画一次
        while (true) {
            Thread.sleep(50);
            tankFrame.repaint();
        }
    }
}
