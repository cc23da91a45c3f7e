/*
 * Builds a fixed 800×600 window whose paint hands its Graphics to the current game model, and
 * whose key listener turns keys into actions on that model. Ctrl makes the player tank fire, S
 * saves the model and L loads it. The arrow keys set four held flags, and after every press or
 * release the tank's moving state and direction are recomputed from those flags.
 */
package com.study.tank;

import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * The game window. It paints GameModel.INSTANCE and drives its player tank from the keyboard.
 */
public class TankFrame extends Frame {

    public static final int GAME_WIDTH = 800;
    public static final int GAME_HEIGHT = 600;

    public TankFrame() {
        setSize(GAME_WIDTH, GAME_HEIGHT);
        setResizable(false);
        setTitle("tank war");
        addKeyListener(new MyKeyListener());
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });
        setVisible(true);
    }

    @Override
    public void paint(Graphics g) {
        // GameModel.load replaces INSTANCE, so it is read again on every paint.
        GameModel.INSTANCE.paint(g);
    }

    /**
     * The flags live in the listener, not the model, so held arrows carry over when load swaps in
     * a new model; setMainTankDir then applies them to the new player tank.
     */
    class MyKeyListener extends KeyAdapter {
        boolean bL = false;
        boolean bU = false;
        boolean bR = false;
        boolean bD = false;

        @Override
        public void keyPressed(KeyEvent e) {
            switch (e.getKeyCode()) {
                case KeyEvent.VK_CONTROL:
                    GameModel.INSTANCE.myTank.fire();
                    break;
                case KeyEvent.VK_S:
                    GameModel.INSTANCE.save();
                    break;
                case KeyEvent.VK_L:
                    GameModel.INSTANCE.load();
                    break;
                default:
                    break;
            }
            // Every key, Ctrl, S and L included, goes on to setArrow; a key outside the four
            // arrows changes no flag but still reapplies the direction to the current tank.
            setArrow(e.getKeyCode(), true);
        }

        @Override
        public void keyReleased(KeyEvent e) {
            setArrow(e.getKeyCode(), false);
        }

        private void setArrow(int keyCode, boolean held) {
            switch (keyCode) {
                case KeyEvent.VK_LEFT:
                    bL = held;
                    break;
                case KeyEvent.VK_UP:
                    bU = held;
                    break;
                case KeyEvent.VK_RIGHT:
                    bR = held;
                    break;
                case KeyEvent.VK_DOWN:
                    bD = held;
                    break;
                default:
                    break;
            }
            setMainTankDir();
        }

        // The tank moves only while an arrow key is held.
        private void setMainTankDir() {
            Tank myTank = GameModel.INSTANCE.myTank;
            myTank.setMoving(bL || bU || bR || bD);
            if (bL) myTank.setDir(Dir.LEFT);
            if (bU) myTank.setDir(Dir.UP);
            if (bR) myTank.setDir(Dir.RIGHT);
            if (bD) myTank.setDir(Dir.DOWN);
        }
    }
}
