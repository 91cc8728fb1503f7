/*
 * Loads one TT full-screen video ad in vertical orientation and plays it on request. The loaded ad
 * is held in mttFullVideoAd: the load callback sets it and attaches interaction listeners, and
 * ShowAd plays it on the UI thread. When the ad closes, the field is cleared, the next load starts
 * and AdManager's UnityHandler is called. IsReady reports whether an ad is held and requests a
 * load when none is.
 */
package com.syrara.ttad;

import android.app.Activity;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.syrara.ad.AdManager;

public class FullScreenVideoAd extends AdBase
{
    private Activity mActivity;
    private TTAdNative mTTAdNative;
    /**
     * The value is read once, when the object is created.
     */
    private String mVerticalCodeId = AdSlotID.FullScressVedio;
    private String mHorizontalCodeId;
    private TTFullScreenVideoAd mttFullVideoAd;
    public FullScreenVideoAd(Activity activity)
    {
        mActivity = activity;

        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        TTAdSdk.getAdManager().requestPermissionIfNecessary(activity);
        //创建TTAdNative对象，用于调用广告请求接口
        mTTAdNative = ttAdManager.createAdNative(mActivity.getApplicationContext());
        LoadAd();
    }

    @Override
    public boolean IsReady()
    {
        // Each false result starts another load request.
        boolean ret = mttFullVideoAd == null ? false : true;

        if(!ret)
        {
            LoadAd();
        }

        AdManager.Log("IsReady: " + ret);

        return ret;
    }

    @Override
    public void LoadAd()
    {
        AdManager.Log("加载全屏视频...");
        // 1: vertical orientation
        loadAd(mVerticalCodeId, 1);
    }

    @Override
    public void ShowAd()
        {
            // Without a loaded ad, ShowAd does nothing and no close callback follows.
            if (mttFullVideoAd == null)
            {
                return;
            }

            mActivity.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    AdManager.Log("播放全屏视频广告...");
                    mttFullVideoAd.showFullScreenVideoAd(mActivity);
                }
            });
        }

    private void loadAd(String codeId, int orientation)
    {
        AdManager.Log("FullScreenVideoAd Load...");
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(orientation)
                .build();
        //请求广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener()
        {
            @Override
            public void onError(int code, String message)
            {
                // On error the held ad is left unchanged; a later IsReady call retries the load.
                Log.i("", message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad)
            {
                AdManager.Log("On FullScreenVideo Ad Load");
                mttFullVideoAd = ad;
                // The listener is attached when the ad loads, so it is in place before any ShowAd.
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener()
                {
                    @Override
                    public void onAdShow()
                    {
                        AdManager.Log("FullVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick()
                    {
                        AdManager.Log("FullVideoAd click");
                    }

                    @Override
                    public void onAdClose()
                    {
                        AdManager.Log("FullVideoAd close");
                        // Clearing the field first means that if close is reported twice, the
                        // reload and the Unity notification run only once per loaded ad.
                        if(mttFullVideoAd != null)
                        {
                            mttFullVideoAd = null;
                            LoadAd();

                            // Runs after the next load has been requested, so the replacement ad
                            // is already on its way.
                            AdManager.GetInstance().UnityHandler();
                        }

                    }

                    @Override
                    public void onVideoComplete()
                    {
                        AdManager.Log("FullVideoAd complete");
                    }

                    @Override
                    public void onSkippedVideo()
                    {
                        AdManager.Log("FullVideoAd skipped");
                    }
                });
            }

            @Override
            public void onFullScreenVideoCached()
            {
                AdManager.Log("FullVideoAd video cached");
            }
        });
    }
}
