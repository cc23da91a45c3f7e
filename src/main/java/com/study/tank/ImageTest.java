/*
 * A JUnit test that only prints one line to the console.
 */
package com.study.tank;

import org.junit.Test;

public class ImageTest {
    @Test
    public void test() {
        System.out.println("测试");
    }
}
