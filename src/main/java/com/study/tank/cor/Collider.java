/*
 * Shared contract for checking a pair of game objects; true means the pair was handled.
 */
package com.study.tank.cor;

import com.study.tank.GameObject;

import java.io.Serializable;

public interface Collider extends Serializable {

    boolean collider(GameObject o1, GameObject o2);
}
