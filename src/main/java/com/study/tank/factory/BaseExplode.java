/*
 * Abstract explosion made by a factory; it only paints itself.
 */
package com.study.tank.factory;

import java.awt.Graphics;

public abstract class BaseExplode {

    public abstract void paint(Graphics g);
}
