package com.study.tank;

import java.awt.Graphics;

/**
 * Base type for everything held in the model list. x and y are the top-left drawing position in
 * pixels.
 */
public abstract class GameObject {

   public int x;
   public int y;
   public abstract void paint(Graphics g);

}
