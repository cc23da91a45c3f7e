package com.study.tank;

import java.awt.Graphics;

/**
 * An explosion drawn at (x, y) for a few paints; then it takes itself out of the game model.
 */
public class Explode extends GameObject {

    public static final int bWidth = ImageManger.explode.getWidth();
    public static final int bHeight = ImageManger.explode.getHeight();
    private int step = 0;

    public Explode(int x, int y) {
        this.x = x;
        this.y = y;
        GameModel.INSTANCE.add(this);
    }

    @Override
    public void paint(Graphics g) {
        g.drawImage(ImageManger.explode, x, y, null);
        if (++step >= 8) {
            GameModel.INSTANCE.remove(this);
        }
    }
}
