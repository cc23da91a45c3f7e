/*
 * Base of every drawn object: an integer position plus a paint method.
 */
package com.study.tank;

import java.awt.Graphics;
import java.io.Serializable;

public abstract class GameObject implements Serializable {

   public int x;
   public int y;
   public abstract void paint(Graphics g);

}
