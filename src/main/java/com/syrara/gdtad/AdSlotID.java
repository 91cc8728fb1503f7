/*
 * Holds mutable static strings for the GDT ad SDK: the app ID and one slot ID per ad format
 * (splash, reward video, full-screen video, banner, native and insert).
 */
package com.syrara.gdtad;

public class AdSlotID
{
    public static String AppID = "YOUR_GDT_APP_ID";
    public static String Splash = "YOUR_GDT_SPLASH_SLOT_ID";
    public static String RewardVedio = "YOUR_GDT_REWARD_VIDEO_SLOT_ID";
    public static String FullScressVedio = "YOUR_GDT_FULL_SCREEN_VIDEO_SLOT_ID";
    public static String Banner = "YOUR_GDT_BANNER_SLOT_ID";
    public static String Native = "YOUR_GDT_NATIVE_SLOT_ID";
    public static String Insert = "YOUR_GDT_INSERT_SLOT_ID";
}
