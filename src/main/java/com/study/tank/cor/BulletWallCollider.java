package com.study.tank.cor;

import com.study.tank.Bullet;
import com.study.tank.GameObject;
import com.study.tank.Wall;

public class BulletWallCollider implements Collider {

    @Override
    public boolean collider(GameObject o1, GameObject o2) {
        if (o1 instanceof Bullet && o2 instanceof Wall) {
            Bullet bullet = (Bullet) o1;
            Wall w = (Wall) o2;

            if (bullet.rectangle.intersects(w.rectangle)) {
                bullet.die();
            }
        } else if (o2 instanceof Bullet && o1 instanceof Wall) {
            collider(o2, o1);
        }

        // Like WallTankCollider, a bullet dying on a wall never ends the chain early.
        return false;
    }
}
