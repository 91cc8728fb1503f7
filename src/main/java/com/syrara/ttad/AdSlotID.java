/*
 * Holds mutable static strings for the TT ad SDK: the app ID and one slot ID per ad format.
 */
package com.syrara.ttad;

public class AdSlotID
{
    public static String AppID = "YOUR_TT_APP_ID";
    public static String Splash = "YOUR_TT_SPLASH_SLOT_ID";
    public static String RewardVedio = "YOUR_TT_REWARD_VIDEO_SLOT_ID";
    public static String FullScressVedio = "YOUR_TT_FULL_SCREEN_VIDEO_SLOT_ID";
    public static String Banner = "YOUR_TT_BANNER_SLOT_ID";
    public static String Native = "YOUR_TT_NATIVE_SLOT_ID";
    public static String Insert = "YOUR_TT_INSERT_SLOT_ID";

}
