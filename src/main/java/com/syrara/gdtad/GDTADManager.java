/*
 * Routes ad requests, keyed by a type name, to one of three ad objects that all share one
 * activity: reward video, banner and interaction. The constructor sets the SDK's global channel
 * first and then builds all three objects, so they exist before LoadAd, IsAdReady, ShowAd or
 * CloseBanner can run. Each of those methods maps the name through the same switch.
 * "FullScreenVideo" shares the reward-video object, and "Native" or any unknown name does nothing.
 */
package com.syrara.gdtad;

import android.app.Activity;
import android.util.Log;

import com.qq.e.comm.managers.setting.GlobalSetting;

public class GDTADManager
{
    private  final static String TAG = "GDTADManager";
    Activity mActivity = null;
    private RewardVideoAd mRewardVideoAd;
    private BannerAd mBannerAd;
    private InteractionAd mInteractionAd;

    /**
     * Init runs first so the global channel is already set when each ad object is constructed.
     */
    public GDTADManager(Activity activity)
    {
        mActivity = activity;
        Init();

        mRewardVideoAd = new RewardVideoAd(mActivity);
        mBannerAd = new BannerAd(mActivity);
        mInteractionAd = new InteractionAd(mActivity);
    }

    private void Init()
    {
        GlobalSetting.setChannel(999);
    }

    public void LoadAd(String type)
    {
        Log.i(TAG, "LoadAd: " + type);
        // A string switch matches exactly and is case-sensitive; a null type throws
        // NullPointerException here.
        switch (type)
        {
            case "RewardVideo":
                mRewardVideoAd.LoadAd();
                break;
            case "FullScreenVideo":
                // Full-screen requests reuse the reward-video object, so both names load the same
                // ad.
                mRewardVideoAd.LoadAd();
                break;
            case "Banner":
                mBannerAd.LoadAd();
                break;
            case "Native":
                break;
            case "Insert":
                mInteractionAd.LoadAd();
                break;
        }
    }

    public boolean IsAdReady(String type)
    {
        // Only RewardVideo, FullScreenVideo, Banner and Insert assign adBase; other names give
        // false.
        AdBase adBase = null;
        switch (type)
        {
            case "RewardVideo":
                adBase = mRewardVideoAd;
                break;
            case "FullScreenVideo":
                adBase = mRewardVideoAd;
                break;
            case "Banner":
                adBase = mBannerAd;
                break;
            case "Native":
                break;
            case "Insert":
                adBase = mInteractionAd;
        }

        // The check short-circuits, so "Native" and unknown names never reach IsReady.
        boolean isReady = adBase != null && adBase.IsReady();
        Log.i(TAG, "IsAdReady: " + type + " -- " + isReady);
        return isReady;
    }

    public void CloseBanner()
    {
        // Only the banner exposes a close path through this manager.
        mBannerAd.Close();
    }

    public void ShowAd(String type)
    {
        Log.i(TAG, "ShowAd: " + type);
        // The same name mapping as LoadAd; "Native" and unknown names are ignored.
        switch (type)
        {
            case "RewardVideo":
                mRewardVideoAd.ShowAd();
                break;
            case "FullScreenVideo":
                mRewardVideoAd.ShowAd();
                break;
            case "Banner":
                mBannerAd.ShowAd();
                break;
            case "Native":
                break;
            case "Insert":
                mInteractionAd.ShowAd();
                break;
        }
    }
}
