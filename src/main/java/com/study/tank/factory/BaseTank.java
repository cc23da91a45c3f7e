package com.study.tank.factory;

/**
 * Abstract tank made by a GameFactory.
 */
public abstract class BaseTank {
}
