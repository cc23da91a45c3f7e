/*
 * Four movement directions; Tank.randomDir picks one by its index 0 to 3 in values().
 */
package com.study.tank;

public enum Dir {
        LEFT,RIGHT,UP,DOWN;
    }
