package com.study.tank;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * A wall drawn as a plain filled rectangle. It adds itself to the game model when it is constructed.
 */
public class Wall extends GameObject {

    public Rectangle rectangle;

    public Wall(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.rectangle = new Rectangle(x, y, width, height);
        GameModel.INSTANCE.add(this);
    }

    @Override
    public void paint(Graphics g) {
        Color c = g.getColor();
        g.setColor(Color.GRAY);
        g.fillRect(x, y, rectangle.width, rectangle.height);
        g.setColor(c);
    }
}
