package com.brarefen.common.util;

/**
 * 存放APP全局配置
 */
public class AppConfig {


    /**
     * Mutable global state. Empty strings and zeros mean not yet filled in.
     */
    public static String deviceId = ""; //设备号
    public static String accessToken = ""; //token
    /**
     * Boxed Boolean, so assigning null makes unboxing reads throw.
     */
    public static Boolean vipFlag = true; // 开通vip
    public static String channelName = ""; // 渠道包获取渠道
    public static String versionName = ""; // app versionName
    public static int versionCode = 0; // app versionCode
    public static String userName = ""; // 姓名
    public static int screenWidth = 0; // 屏幕宽度
}
