package com.syrara.TopOn;

/**
 * Banner and Insert IDs are read on every banner or interstitial load; AppID is read once, at SDK
 * init.
 */
public class AdSlotID {

    /// APPID 【TopOn 平台申请】
    public static String AppID = "YOUR_TOPON_APP_ID";

    /// 开屏广告ID 【TopOn 平台申请】
    public static String Splash = "";

    /// 横幅广告ID 【TopOn 平台申请】
    public static String Banner = "YOUR_BANNER_PLACEMENT_ID";
    
    /// 插页视频ID 【TopOn 平台申请】
    public static String Insert = "YOUR_INTERSTITIAL_PLACEMENT_ID";

    /// 插页全屏视频ID 【TopOn 平台申请】
    public static String FullScressVedio = "";

    /// 激励视频ID 【TopOn 平台申请】
    public static String RewardVedio = "YOUR_REWARD_VIDEO_PLACEMENT_ID";

    /// 信息流广告ID 【TopOn 平台申请】
    public static String Native = "";
}
