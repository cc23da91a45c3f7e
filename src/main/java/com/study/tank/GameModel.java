/*
 * Keeps the one shared game state, a list of game objects that tank and bullet constructors add
 * themselves to. Each paint draws every object in list order, which also moves tanks and bullets,
 * then passes object pairs to the collider chain. The whole model can be written to one fixed file
 * and read back by Java serialization.
 */
package com.study.tank;

import com.study.tank.cor.ColliderChain;

import java.awt.Graphics;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 此类是module, 用来存储游戏页面元素和操作
 */
public class GameModel implements Serializable {
    /**
     * Assigned before the static block runs, so constructors called from init already reach
     * INSTANCE and can add themselves.
     */
    static public GameModel INSTANCE = new GameModel();

    static {
        INSTANCE.init();
    }

    Tank myTank;
    List<GameObject> gameModelList = new ArrayList<>();

    ColliderChain chain = new ColliderChain();

    public GameModel() {
    }



    public void init() {
        //初始化自己坦克初始位置
        this.myTank = new Tank(150, 150, Dir.DOWN,Group.GOOD);
        //初始化敌方坦克，数量从配置文件中读取
        int initCountTank = Integer.parseInt((String) PropertyMgr.get("initTankCount"));
        for (int i = 0; i < initCountTank; i++) {
            new Tank(80 + i * 100, 50, Dir.DOWN,Group.BAD);
        }

        //墙的位置写死
        new Wall(200, 200, 50, 100);
        new Wall(500, 200, 100, 200);

    }




    public void add(GameObject object) {
        this.gameModelList.add(object);
    }

    public void remove(GameObject object) {
        this.gameModelList.remove(object);
    }

    public void paint(Graphics g) {


        for (int i = 0; i < gameModelList.size(); i++) {
            GameObject o = gameModelList.get(i);
            o.paint(g);
            // An object that removed itself shifted the next one into index i, which is painted next.
            if (!gameModelList.contains(o)) i--;
        }


        // Each unordered pair is checked once; 4 objects give 6 pairs.
        for (int i = 0; i < gameModelList.size(); i++) {
            for (int j = i + 1; j < gameModelList.size(); j++) {
                GameObject o1 = gameModelList.get(i);
                GameObject o2 = gameModelList.get(j);
                // A true result ends all collision checks for this paint.
                if (chain.collider(o1, o2)) return;
            }
        }
    }

    public void save(){
		File f = new File("E:/tankgame/tank.data");
		f.getParentFile().mkdirs();
		ObjectOutputStream oos = null;
		try {
			oos = new ObjectOutputStream(new FileOutputStream(f));
			oos.writeObject(INSTANCE);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if(oos != null) {
				try {
					oos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
	}
    public void load() {
		File f = new File("E:/tankgame/tank.data");
		ObjectInputStream ois = null;
		try {
			ois = new ObjectInputStream(new FileInputStream(f));
			// Replaces the static INSTANCE; on any error the old one stays.
			INSTANCE = (GameModel)ois.readObject();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (ClassNotFoundException e) {
				e.printStackTrace();
			} finally {
				if(ois != null) {
					try {
						ois.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		
	} 
}
