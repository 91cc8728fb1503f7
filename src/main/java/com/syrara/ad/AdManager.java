/*
 * A single Fragment that sits between Unity and the TopOn manager. Init stores the activity,
 * attaches the fragment under TAG and builds the TopOnManager. IsAdReady, ShowAd, CloseBanner and
 * the static IsReady all pass through topOnManager, so Init must run first.
 */
package com.syrara.ad;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.util.Log;

import com.gameanalytics.sdk.GameAnalytics;
import com.unity3d.player.UnityPlayer;
import com.syrara.TopOn.TopOnManager;

public class AdManager extends Fragment
{
    private static final String TAG = "AdManager";
    private static AdManager Instance;
    private String gameObjectName = "[AdManager]";

    public static AdListener AdCallBack;

    public static AdManager GetInstance(){
        // Created on the first call and shared after that.
        if (Instance == null)
        {
            Instance = new AdManager();
        }
        return Instance;
    }
    public Activity mActivity;

    private TopOnManager topOnManager;
    public AdManager(){
    }

    public void Init(Activity activity){
        mActivity = activity;
        // The commit only schedules the transaction, so onCreate may run after the TopOnManager
        // below has been built.
        mActivity.getFragmentManager().beginTransaction().add(this, TAG).commit();
        topOnManager = new TopOnManager(mActivity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        //为保证 Fragment 的实例始终被保存，必须加上setRetainInstance(true);
        setRetainInstance(true);
        Log.i(TAG, "AdManager onCreate ");
    }

    public boolean IsAdReady(String aAdType)
    {
        return topOnManager.IsAdReady(aAdType);
    }
    //关闭横幅广告
    public void CloseBanner()
    {
        topOnManager.CloseBanner();
    }

    public void ShowAd(String aAdType)
    {
        topOnManager.ShowAd(aAdType);
    }

    public static boolean IsReady(String aAdType)
    {
        // Reads the static Instance directly, so GetInstance and Init must have run, or this call
        // fails.
        return Instance.IsAdReady(aAdType);
    }
    public void UnityHandler(){
        Log.d(TAG, "视频回调...");
        GameAnalytics.addDesignEventWithEventId("OnRewardCallback");
        // Sends an empty argument to the "AdHandler" method of the Unity object named by
        // gameObjectName.
        UnityPlayer.UnitySendMessage(gameObjectName, "AdHandler", "");
    }
}
