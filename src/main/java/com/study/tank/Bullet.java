package com.study.tank;

import java.awt.Graphics;
import java.awt.Rectangle;

/**
 * A projectile that moves 10 pixels on every paint in the direction it was fired. It adds itself
 * to the game model when it is constructed.
 */
public class Bullet extends GameObject{

    /**
     * The size comes from the left-facing image and is used for every direction, including in
     * collision checks.
     */
    public static final int bWidth =ImageManger.bulletL.getWidth();
    public static final int bHeight = ImageManger.bulletL.getHeight() ;
    private  Dir dir = Dir.DOWN;
    private  final int speed = 10;
    public  Group group = Group.BAD;

    public Group getGroup() {
        return group;
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    private boolean living = true;

    public Rectangle rectangle = new Rectangle();

    public Bullet(int x, int y, Dir dir,Group group) {
        this.x = x;
        this.y = y;
        this.dir = dir;
        this.group = group;
        this.rectangle.x = x;
        this.rectangle.y = y;
        this.rectangle.width = bWidth;
        this.rectangle.height = bHeight;
        // The fire sound is played on its own thread, so playing it does not hold up the thread
        // that constructs the bullet.
        new Thread(() -> {
            new Audio("audio/tank_fire.wav").play();
        }).start();

        // Because the bullet registers itself here, callers only need to construct it and do not
        // have to keep the reference.
        GameModel.INSTANCE.add(this);
    }

    @Override
    public void paint(Graphics g) {
        // A bullet that died or left the frame is taken out of the model on the paint after that
        // happens, and is neither drawn nor moved again.
        if (false == living){
            GameModel.INSTANCE.remove(this);
            return;
        }
        switch (dir) {
            case DOWN:
                g.drawImage(ImageManger.bulletD, x, y, null);
                break;
            case UP:
                g.drawImage(ImageManger.bulletU, x, y, null);
                break;
            case LEFT:
                g.drawImage(ImageManger.bulletL, x, y, null);
                break;
            case RIGHT:
                g.drawImage(ImageManger.bulletR, x, y, null);
                break;
            default:
                break;
        }
        move();
    }

    public void move() {
        System.out.println("bullet move");
        switch (dir) {
            case DOWN:
                this.y += speed;
                break;
            case UP:
                this.y -= speed;
                break;
            case RIGHT:
                this.x += speed;
                break;
            case LEFT:
                this.x -= speed;
                break;
            default:
                break;
        }
        //当子弹飞出屏幕，停止移动
        rectangle.x = this.x;
        rectangle.y = this.y;

        // Only the top-left corner is tested, so a bullet is marked dead once that corner leaves
        // the frame.
        if (x < 0 || y < 0 || x > TankFrame.GAME_WIDTH || y > TankFrame.GAME_HEIGHT) {
            living = false;
        }
    }

    public void collideWithTank(Tank tank) {
        // Bullets ignore tanks of their own group, so a side never destroys its own tanks.
        if (group == tank.getGroup()){
            return;
        }

        // 子弹和坦克大概是一个正方形可以用，矩形检测工具
        Rectangle rect1 = new Rectangle(this.x, this.y, bWidth, bHeight);
        Rectangle rect2 = new Rectangle(tank.x, tank.y, Tank.tankWidth, Tank.tankHeight);

        if (rect1.intersects(rect2)) {
            tank.die();
            this.die();
            // The explosion is centred on the bullet: a bullet at x=100 with width 10
            // and an explosion width of 60 gives x=75.
            new Explode(this.x + bWidth / 2 - Explode.bWidth / 2, this.y + bHeight / 2 - Explode.bHeight / 2);
        }
    }



    public void die() {
        this.living = false;
    }
}
