/*
 * Exercises the game logic without painting a window: each test swaps in an empty
 * GameModel.INSTANCE and builds objects that register with it. It advances time by painting the
 * model onto an off-screen image, then asserts on positions and on which objects remain. Key input
 * is sent straight to the listener of one TankFrame, created and disposed before all tests. This
 * works only because that listener reads INSTANCE at the time of each event.
 */
package com.study.tank;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import java.awt.EventQueue;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/**
 * Plays the game through GameModel.INSTANCE as TankFrame does, on an image instead of the window.
 * Needs a display (xvfb-run) for the one TankFrame whose key handling it uses.
 */
public class GameTest {
    static TankFrame frame;
    static KeyListener keys;
    /**
     * Each paint draws onto this frame-sized image instead of a window.
     */
    Graphics g = new BufferedImage(TankFrame.GAME_WIDTH, TankFrame.GAME_HEIGHT, BufferedImage.TYPE_INT_RGB).getGraphics();

    @BeforeClass
    public static void openFrame() throws Exception {
        frame = new TankFrame();
        // TankFrame adds only one key listener, its MyKeyListener, so index 0 is that one.
        keys = frame.getKeyListeners()[0];
        // No window paints the model while the tests do.
        frame.dispose();
        // Running an empty task to completion on the event thread lets events already queued by
        // creating and disposing the frame finish before any test runs.
        EventQueue.invokeAndWait(() -> { });
    }

    @Before
    public void emptyModel() {
        // Objects built later in a test add themselves to whichever model INSTANCE holds at that
        // moment.
        GameModel.INSTANCE = new GameModel();
    }

    static List<GameObject> objects() {
        return GameModel.INSTANCE.gameModelList;
    }

    static long count(Class<?> type) {
        return objects().stream().filter(type::isInstance).count();
    }

    void paint(int times) {
        for (int i = 0; i < times; i++) GameModel.INSTANCE.paint(g);
    }

    static void key(int id, int keyCode) {
        KeyEvent e = new KeyEvent(frame, id, 0, 0, keyCode, KeyEvent.CHAR_UNDEFINED);
        // Calls the listener directly, bypassing AWT dispatch, so neither focus nor a visible
        // window is needed.
        if (id == KeyEvent.KEY_PRESSED) keys.keyPressed(e);
        else keys.keyReleased(e);
    }

    @Test
    public void modelStartsWithPlayerEnemiesAndTwoWalls() {
        GameModel.INSTANCE.init();
        Tank myTank = GameModel.INSTANCE.myTank;
        assertTrue(objects().contains(myTank));
        assertEquals(Group.GOOD, myTank.getGroup());
        assertEquals(Integer.parseInt((String) PropertyMgr.get("initTankCount")),
                objects().stream().filter(o -> o instanceof Tank && ((Tank) o).getGroup() == Group.BAD).count());
        assertEquals(2, count(Wall.class));
    }

    @Test
    public void arrowKeysDriveThePlayerTankWhileHeld() {
        Tank myTank = GameModel.INSTANCE.myTank = new Tank(300, 300, Dir.DOWN, Group.GOOD);
        key(KeyEvent.KEY_PRESSED, KeyEvent.VK_LEFT);
        // From x 300, two paints at 5 pixels each leave the tank at 290.
        paint(2);
        assertEquals(Dir.LEFT, myTank.getDir());
        assertEquals(290, myTank.x);
        key(KeyEvent.KEY_PRESSED, KeyEvent.VK_UP);
        key(KeyEvent.KEY_RELEASED, KeyEvent.VK_LEFT);
        paint(1);
        // With UP pressed after LEFT and LEFT then released, only UP remains, so one paint takes y
        // from 300 to 295. Releasing UP stops the tank, and two more paints leave it in place.
        assertEquals(295, myTank.y);
        key(KeyEvent.KEY_RELEASED, KeyEvent.VK_UP);
        paint(2);
        assertEquals(290, myTank.x);
        assertEquals(295, myTank.y);
    }

    @Test
    public void ctrlFiresTwoBulletsInLineThatLeaveTheModel() {
        GameModel.INSTANCE.myTank = new Tank(300, 300, Dir.UP, Group.GOOD);
        key(KeyEvent.KEY_PRESSED, KeyEvent.VK_CONTROL);
        // Index 0 holds the tank, which counts toward the size of 1 checked below, so the two
        // bullets from one fire sit at 1 and 2.
        Bullet first = (Bullet) objects().get(1);
        Bullet second = (Bullet) objects().get(2);
        assertEquals(first.x, second.x);
        assertEquals(12, first.y - second.y);
        // Forty paints take both bullets out of the model, leaving only the tank.
        paint(40);
        assertEquals(1, objects().size());
    }

    @Test
    public void onlyPlayerBulletsDestroyTanksWithAnExplosionThatLeaves() {
        Tank player = new Tank(100, 100, Dir.DOWN, Group.GOOD);
        new Bullet(120, 120, Dir.DOWN, Group.BAD);
        Tank enemy = new Tank(400, 100, Dir.DOWN, Group.BAD);
        new Bullet(420, 120, Dir.DOWN, Group.GOOD);
        // The bad bullet overlaps the good player and the good bullet overlaps the bad enemy, yet
        // only the enemy is gone after two paints. Explode removes itself on its eighth paint, so
        // ten more paints clear the explosion.
        paint(2);
        assertTrue(objects().contains(player));
        assertFalse(objects().contains(enemy));
        assertEquals(1, count(Explode.class));
        paint(10);
        assertEquals(0, count(Explode.class));
    }

    @Test
    public void bulletsDieOnWallsInEitherOrder() {
        new Wall(200, 200, 50, 100);
        new Bullet(210, 210, Dir.DOWN, Group.GOOD);
        new Bullet(510, 210, Dir.DOWN, Group.BAD);
        new Wall(500, 200, 100, 200);
        // A dead object leaves on its next paint.
        paint(3);
        assertEquals(0, count(Bullet.class));
    }

    @Test
    public void wallsStopEnemyTanksButNotThePlayers() {
        new Wall(200, 200, 50, 100);
        Tank enemy = new Tank(200, 200, Dir.DOWN, Group.BAD);
        Tank player = new Tank(500, 200, Dir.DOWN, Group.GOOD);
        new Wall(500, 200, 100, 200);
        paint(1);
        int x = enemy.x, y = enemy.y;
        paint(3);
        assertEquals(x, enemy.x);
        assertEquals(y, enemy.y);
        // The player moves from 200 to 220 over four paints, while the enemy stays where it was
        // after the first paint.
        assertEquals(220, player.y);
    }

    @Test
    public void overlappingTanksStepBackOnOneSideAndBothDieOnOpposite() {
        Tank left = new Tank(100, 100, Dir.RIGHT, Group.BAD);
        Tank right = new Tank(130, 100, Dir.LEFT, Group.BAD);
        Tank player = new Tank(400, 100, Dir.DOWN, Group.GOOD);
        Tank enemy = new Tank(400, 130, Dir.UP, Group.BAD);
        paint(1);
        assertEquals(100, left.x);
        assertEquals(130, right.x);
        // Each pair is 30 pixels apart, so the tanks overlap, and each pair faces each other. The
        // two BAD tanks keep their x, while the GOOD and BAD pair each leave an explosion.
        assertEquals(2, count(Explode.class));
        paint(2);
        assertFalse(objects().contains(player) || objects().contains(enemy));
        assertTrue(objects().contains(left) && objects().contains(right));
    }

    @Test
    public void tanksWrapAtTheFrameEdges() {
        Tank left = new Tank(0, 100, Dir.LEFT, Group.GOOD);
        Tank down = new Tank(300, TankFrame.GAME_HEIGHT - Tank.tankHeight, Dir.DOWN, Group.GOOD);
        paint(1);
        // One paint moves the leftward tank from x 0 to the right edge minus one tank width.
        assertEquals(TankFrame.GAME_WIDTH - Tank.tankWidth, left.x);
        assertEquals(28, down.y);
    }

    static String positions() {
        // Joins each object's class name and coordinates in list order, so equal strings mean the
        // same kinds of object in the same places and order.
        return objects().stream().map(o -> o.getClass().getSimpleName() + o.x + "," + o.y).collect(Collectors.joining(" "));
    }

    @Test
    public void loadBringsBackTheSavedGameWhichPlaysOn() {
        GameModel.INSTANCE.myTank = new Tank(100, 100, Dir.RIGHT, Group.GOOD);
        new Tank(400, 300, Dir.UP, Group.BAD);
        new Wall(200, 200, 50, 100);
        GameModel.INSTANCE.myTank.fire();
        String saved = positions();
        GameModel.INSTANCE.save();
        // Three paints move things on; then the enemy dies and a new shot is fired, so the live
        // model no longer matches the saved one.
        paint(3);
        ((Tank) objects().get(1)).die();
        GameModel.INSTANCE.myTank.fire();
        paint(1);
        assertNotEquals(saved, positions());

        // load replaces GameModel.INSTANCE, so myTank and the enemy must be read again from the
        // new model rather than reused from before.
        GameModel.INSTANCE.load();
        assertEquals(saved, positions());
        Tank myTank = GameModel.INSTANCE.myTank;
        Tank enemy = (Tank) objects().get(1);
        assertTrue(objects().contains(myTank));
        // A fresh good bullet on the loaded enemy destroys it. The loaded player moves from 100 to
        // 110 in two paints, which shows that the restored objects take part in play.
        new Bullet(enemy.x + 20, enemy.y + 20, Dir.UP, Group.GOOD);
        paint(2);
        assertEquals(110, myTank.x);
        assertFalse(objects().contains(enemy));
    }
}
