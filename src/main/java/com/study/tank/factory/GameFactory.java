/*
 * Abstract factory that builds a matching set of tank, bullet and explosion. Every product gets a
 * position and the TankFrame, and tanks and bullets also get a direction and a group.
 */
package com.study.tank.factory;

import com.study.tank.Dir;
import com.study.tank.Group;
import com.study.tank.TankFrame;

public abstract class GameFactory {

    public abstract BaseTank createTank(int x, int y, Dir dir, Group group, TankFrame tankFrame);

    public abstract BaseBullet createBullet(int x, int y, Dir dir, Group group, TankFrame tankFrame);

    public abstract BaseExplode createExplode(int x, int y, TankFrame tankFrame);
}
