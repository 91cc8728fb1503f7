/*
 * Keeps one reward video loaded through the TopOn SDK and shows it on the UI thread. The
 * constructor and every close replace mRewardVideoAd with a fresh ATRewardVideoAd, attach a
 * listener and load it, so IsReady and ShowAd act on the newest instance. A ShowAd with nothing
 * ready starts a new load instead of showing. The reward is passed on only from onReward, to
 * AdManager's UnityHandler.
 */
package com.syrara.TopOn;

import android.app.Activity;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.syrara.ad.AdManager;

/**
 * Keeps one reward video preloaded, building a new ATRewardVideoAd at construction and again after
 * each close. The reward goes to Unity through AdManager.UnityHandler.
 */
public class RewardVideoAd extends AdBase
{
    private static final String TAG = "RewardVideoAd";

    private Activity mActivity;
    /**
     * Replaced rather than reused on every load; it is null only until the constructor's first
     * load assigns it.
     */
    private ATRewardVideoAd mRewardVideoAd = null;

    public RewardVideoAd(Activity aActivity)
    {
        mActivity = aActivity;
        //加载激励视频
        loadRewardVideoAd();
    }

    @Override
    public void LoadAd()
    {

    }

    @Override
    public boolean IsReady()
    {
        return mRewardVideoAd.isAdReady();
    }

    @Override
    public void ShowAd()
    {
        Log.i(TAG, "展示激励视频...");
        // The show or reload runs on the UI thread whichever thread calls ShowAd.
        mActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (mRewardVideoAd.isAdReady())
                {
                    mRewardVideoAd.show(mActivity);
                }else
                {
                    // With no ad ready this only starts a fresh load and sends no reward; the
                    // caller has to call ShowAd again once IsReady turns true.
                    loadRewardVideoAd();
                }
            }
        });
    }

    private void loadRewardVideoAd()
    {
        Log.i(TAG, "加载激励视频...");
        //Init ad
        mRewardVideoAd = new ATRewardVideoAd(mActivity, AdSlotID.RewardVedio);
        //Set ad listener
        mRewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                Log.i(TAG, "onRewardedVideoAdLoaded...");
            }

            @Override
            public void onRewardedVideoAdFailed(AdError error) {
                // No retry here: a failed load leaves IsReady false until a later ShowAd or close
                // calls loadRewardVideoAd again.
                Log.i(TAG, "onRewardedVideoAdFailed...");
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {
                Log.i(TAG, "onRewardedVideoAdPlayStart...");
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo entity) {
                Log.i(TAG, "onRewardedVideoAdPlayEnd...");
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError error, ATAdInfo entity) {
                Log.i(TAG, "onRewardedVideoAdPlayFailed...");
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {
                Log.i(TAG, "onRewardedVideoAdClosed...");
                // Reloading on close keeps the next video ready for the following ShowAd.
                loadRewardVideoAd();
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo entity) {
                Log.i(TAG, "onRewardedVideoAdPlayClicked...");
            }

            @Override
            public void onReward(ATAdInfo entity) {
                Log.i(TAG, "onReward...");
                // Play end, close and play failure send nothing to Unity; only this callback does.
                AdManager.GetInstance().UnityHandler();
            }
        });

        //加载视频资源
        mRewardVideoAd.load();
    }
}
