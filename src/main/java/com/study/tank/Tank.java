/*
 * Models one tank of either group: each paint draws the sprite for its direction and group, then
 * moves it one fixed step, wrapping at the frame edges. BAD tanks now and then fire a pair of
 * bullets and turn at random, while the GOOD tank plays a move sound on every step. The
 * constructor registers the tank in GameModel.INSTANCE, and a tank marked dead removes itself from
 * that list on its next paint.
 */
package com.study.tank;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.Random;
import java.util.UUID;

public class Tank extends GameObject{
    /**
     * The size of one image is used for every tank, of either group and direction, in edge
     * wrapping and collision boxes.
     */
    public static final int tankWidth = ImageManger.goodTankU.getWidth() ;
    public static final int tankHeight = ImageManger.goodTankU.getHeight() ;
    private boolean moving = true;
    private boolean living = true;
    public  Dir dir = Dir.DOWN;
    private  final int speed = 5;

    private Random random = new Random();

    public  Group group = Group.BAD;

    public Rectangle rectangle = new Rectangle();
    /**
     * Position before the latest move, which goBack restores.
     */
    int oldX ;
    int oldY ;
    public String uuid;


    public Tank(int x, int y, Dir dir,Group group) {
        this.x = x;
        this.y = y;
        this.dir = dir;
        this.group = group;
        this.oldY = y;
        this.oldX = x;
        // A random identifier given to each tank at construction.
        this.uuid = UUID.randomUUID().toString();
        this.rectangle.x = x;
        this.rectangle.y = y;
        this.rectangle.width = tankWidth;
        this.rectangle.height = tankHeight;
        GameModel.INSTANCE.add(this);
    }

    public Dir getDir() {
        return dir;
    }



    public int getSpeed() {
        return this.speed;
    }
    public boolean isMoving() {
        return moving;
    }
    public void setMoving(boolean moving) {
        this.moving = moving;
    }
    public void setDir(Dir dir) {
        this.dir = dir;
    }


    public Group getGroup() {
        return group;
    }

    public void setGroup(Group group) {
        this.group = group;
    }


    @Override
    public  void paint(Graphics g) {
        System.out.println("tank paint:"+this.toString());
        // A dead tank leaves the list here and is neither drawn nor moved; GameModel.paint then
        // repaints the same index.
        if (false == this.living) {
            System.out.println("tank remove:"+this.toString());
            GameModel.INSTANCE.remove(this);
            return;
        }
        switch (dir) {
            case DOWN:
                g.drawImage(this.group == Group.GOOD ? ImageManger.goodTankD : ImageManger.badTankD, this.x, this.y, null);
                break;
            case UP:
                g.drawImage(this.group == Group.GOOD ? ImageManger.goodTankU : ImageManger.badTankU, this.x, this.y, null);
                break;
            case LEFT:
                g.drawImage(this.group == Group.GOOD ? ImageManger.goodTankL : ImageManger.badTankL, this.x, this.y, null);
                break;
            case RIGHT:
                g.drawImage(this.group == Group.GOOD ? ImageManger.goodTankR : ImageManger.badTankR, this.x, this.y, null);
                break;
            default:
                break;
        }
        move();

    }


    public void move() {
        System.out.println("tank move start:"+this.toString());
        // A stopped tank returns before oldX and oldY are saved, so goBack then restores the
        // position before its last real move.
        if (false == this.moving) {
            return;
        }
        this.oldX = x;
        this.oldY = y;
        switch (dir) {
            case DOWN:
                this.y += this.speed;
                break;
            case UP:
                this.y -= this.speed;
                break;
            case RIGHT:
                this.x += this.speed;
                break;
            case LEFT:
                this.x -= this.speed;
                break;
            default:
                break;
        }

        // nextInt(100) gives 0 to 99, so only 96 to 99 pass: 4 in 100 per step, drawn separately
        // for firing and turning.
        if (this.group == Group.BAD && random.nextInt(100) > 95 ) {
            fire();
        }
        if (this.group == Group.BAD && random.nextInt(100) > 95) {
            randomDir();
        }

        // Runs after the move: x=-5 becomes GAME_WIDTH - tankWidth, and an x past GAME_WIDTH -
        // tankWidth becomes 0.
        boundsCheck();

        if (this.group == Group.GOOD)
            new Thread(() -> new Audio("audio/tank_move.wav").play()).start();

        System.out.println("tank move end:"+this.toString());
        // The rectangle gets the position only after wrapping.
        rectangle.x = this.x;
        rectangle.y = this.y;

    }

    private void boundsCheck() {
        if (this.x < 0) this.x = TankFrame.GAME_WIDTH - Tank.tankWidth;
        if (this.y < 28) this.y = TankFrame.GAME_HEIGHT - Tank.tankHeight;
        if (this.x > TankFrame.GAME_WIDTH - Tank.tankWidth) this.x = 0;
        if (this.y > TankFrame.GAME_HEIGHT - Tank.tankHeight) this.y = 28;
    }

    private void randomDir() {
        // Passes for 61 to 99, 39 in 100; the new direction may equal the old.
        if (random.nextInt(100) > 60) dir = Dir.values()[random.nextInt(4)];
    }

    public void fire() {
        // Centres the bullet on the tank by bulletD's size: a 50-wide tank at x=100 with a 10-wide
        // bullet gives bx=120.
        int bx = this.x + tankWidth / 2 - ImageManger.bulletD.getWidth() / 2;
        int by = this.y + tankHeight / 2 - ImageManger.bulletD.getHeight() / 2;

        // Two bullets, 6 pixels each side of the centre along y for UP and DOWN and along x for
        // LEFT and RIGHT, each added to the model by its constructor.
        switch(dir) {
            case DOWN:
                new Bullet(bx, by + 6, this.dir,getGroup());
                new Bullet(bx, by - 6, this.dir,getGroup());
                break;
            case UP:
                new Bullet(bx + 1, by + 6, this.dir,getGroup());
                new Bullet(bx + 1, by - 6, this.dir,getGroup());
                break;
            case RIGHT:
                new Bullet(bx + 6, by + 1, this.dir,getGroup());
                new Bullet(bx - 6, by + 1, this.dir,getGroup());
                break;
            case LEFT:
                new Bullet(bx + 6, by, this.dir,getGroup());
                new Bullet(bx - 6, by, this.dir,getGroup());
                break;
            default:
                break;
        }
    }

    /**
     * Later moves return early until setMoving(true).
     */
    public void stop() {
        this.moving = false;
    }


    public void goBack() {
        this.x = oldX;
        this.y = oldY;
    }


    /**
     * Only marks the tank; it leaves the list on its next paint.
     */
    public void die() {
        this.living = false;
    }
}
