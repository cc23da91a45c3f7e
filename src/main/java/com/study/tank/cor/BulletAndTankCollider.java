/*
 * Checks whether a bullet and a tank collide, accepting them in either order. On a hit it kills
 * both, adds an explosion at the bullet's centre, and returns true so a chain can stop checking
 * the pair.
 */
package com.study.tank.cor;

import com.study.tank.Bullet;
import com.study.tank.Explode;
import com.study.tank.GameObject;
import com.study.tank.Group;
import com.study.tank.Tank;

import java.awt.Rectangle;

public class BulletAndTankCollider implements Collider {

    @Override
    public boolean collider(GameObject o1, GameObject o2) {
        if (o1 instanceof Bullet && o2 instanceof Tank) {
            Bullet bullet = (Bullet) o1;
            Tank tank = (Tank) o2;

            if (collideWithTank(bullet, tank)) {
                return true;
            }

        } else if (o1 instanceof Tank && o2 instanceof Bullet) {
            // Swaps the arguments so tank-then-bullet pairs reuse the bullet-first check.
            return collider(o2, o1);
        }

        return false;
    }

    public boolean collideWithTank(Bullet bullet, Tank tank) {
        // 不允许自伤
        if (bullet.group == tank.getGroup()) {
            return false;
        }

        // 好坦克不受伤害
        if (tank.group == Group.GOOD) {
            // Together with the group test, only a non-GOOD tank hit by a bullet from another
            // group can be hurt.
            return false;
        }

        Rectangle rect1 = new Rectangle(bullet.x, bullet.y, Bullet.bWidth, Bullet.bHeight);
        Rectangle rect2 = new Rectangle(tank.x, tank.y, Tank.tankWidth, Tank.tankHeight);

        // 碰撞
        if (rect1.intersects(rect2)) {
            tank.die();
            bullet.die();
            // Centres the explosion on the bullet, e.g. x 100, bullet width 10, explosion width 60
            // gives 100 + 5 - 30 = 75.
            new Explode(bullet.x + Bullet.bWidth / 2 - Explode.bWidth / 2,
                    bullet.y + Bullet.bHeight / 2 - Explode.bHeight / 2);

            return true;
        }

        return false;
    }
}
