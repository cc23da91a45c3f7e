/*
 * Abstract bullet made by a factory; it paints itself and checks hits on tanks.
 */
package com.study.tank.factory;

import java.awt.Graphics;

public abstract class BaseBullet {

    public abstract void paint(Graphics g);

    public abstract void collideWithTank(BaseTank tank);
}
