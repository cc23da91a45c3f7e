/*
 * Handles two tanks meeting. Tanks of the same group both back off, while tanks of different
 * groups both die, with an explosion centred on each tank.
 */
package com.study.tank.cor;

import com.study.tank.Explode;
import com.study.tank.GameObject;
import com.study.tank.Tank;

public class TankTankCollider implements Collider {

    @Override
    public boolean collider(GameObject o1, GameObject o2) {
        if (o1 instanceof Tank && o2 instanceof Tank) {
            Tank tank1 = (Tank) o1;
            Tank tank2 = (Tank) o2;

            if (tank1.group == tank2.group) { // 双方同组
                if (tank1.rectangle.intersects(tank2.rectangle)) {
                    // The method still returns false here, so later colliders in a chain also see
                    // this pair.
                    tank1.goBack();
                    tank2.goBack();
                }

            } else {
                if (tank1.rectangle.intersects(tank2.rectangle)) {
                    tank1.die();
                    tank2.die();

                    // Each explosion is centred on its own tank's box, offset by half the
                    // explosion size.
                    new Explode(tank1.x + Tank.tankWidth / 2 - Explode.bWidth / 2,
                            tank1.y + Tank.tankHeight / 2 - Explode.bHeight / 2);
                    new Explode(tank2.x + Tank.tankWidth / 2 - Explode.bWidth / 2,
                            tank2.y + Tank.tankHeight / 2 - Explode.bHeight / 2);

                    // Only this branch reports the pair as handled.
                    return true;
                }
            }
        }
        return false;
    }
}
