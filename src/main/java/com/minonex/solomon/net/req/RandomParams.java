/*
 * Supplies a random field name and a random value from Utils.getRandomString, each call using a
 * different argument pair.
 */
package com.minonex.solomon.net.req;

import com.minonex.solomon.utils.Utils;

/**
 * @des 生成随机字符串
 */
public class RandomParams {

    public static String key() {
        return Utils.getRandomString(3, 10);
    }

    public static String val() {
        return Utils.getRandomString(5, 20);
    }

}
