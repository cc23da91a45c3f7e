/*
 * Runs a fixed list of colliders on a pair of objects and stops at the first that returns true;
 * being a Collider itself, the chain can stand in for a single one.
 */
package com.study.tank.cor;

import com.study.tank.GameObject;

import java.util.ArrayList;
import java.util.List;

public class ColliderChain implements Collider {

    List<Collider> colliders = new ArrayList<>();

    public ColliderChain() {
        colliders.add(new BulletAndTankCollider());
        colliders.add(new TankTankCollider());
        colliders.add(new WallTankCollider());
        colliders.add(new BulletWallCollider());
    }

    @Override
    public boolean collider(GameObject o1, GameObject o2) {
        // Order matters, because a later collider runs only if every earlier one returned false.
        for (Collider c : colliders) {
            if (c.collider(o1, o2)) return true;
        }

        return false;
    }
}
