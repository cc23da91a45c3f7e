/*
 * Loads config.properties from the classpath once, on first use, and returns raw values by key; an
 * absent key gives null, and callers cast the value themselves.
 */
package com.study.tank;

import java.io.IOException;
import java.util.Properties;

/**
 * 读取配置文件 config.properties
 */
public class PropertyMgr {
    static Properties props = new Properties();

    static {
        try {
            props.load(PropertyMgr.class.getClassLoader().getResourceAsStream("config.properties"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static Object get(String key) {
        return props.get(key);
    }
}
