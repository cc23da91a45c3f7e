package com.study.tank.cor;

import com.study.tank.GameObject;

public interface Collider {

    /**
     * Returns true when this pair was handled and no later collider should run.
     */
    boolean collider(GameObject o1, GameObject o2);
}
