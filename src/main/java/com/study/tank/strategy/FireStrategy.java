/*
 * Pluggable firing behaviour, where each implementation decides how the given tank shoots.
 */
package com.study.tank.strategy;

import com.study.tank.Tank;

public interface FireStrategy {

    void fire(Tank tank);
}
