/*
 * Stops a non-GOOD tank that overlaps a wall, accepting the pair in either order. It always
 * returns false, so later colliders in a chain still get the pair.
 */
package com.study.tank.cor;

import com.study.tank.GameObject;
import com.study.tank.Group;
import com.study.tank.Tank;
import com.study.tank.Wall;

public class WallTankCollider implements Collider {

    @Override
    public boolean collider(GameObject o1, GameObject o2) {
        if (o1 instanceof Tank && o2 instanceof Wall) {
            Tank tank = (Tank) o1;
            Wall w = (Wall) o2;

            // GOOD tanks are never stopped by walls here.
            if (tank.group == Group.GOOD) return false;

            if (tank.rectangle.intersects(w.rectangle)) {
                tank.stop();
            }
        } else if (o2 instanceof Tank && o1 instanceof Wall) {
            collider(o2, o1);
        }

        return false;
    }
}
