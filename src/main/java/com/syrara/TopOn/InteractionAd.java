/*
 * Keeps one TopOn interstitial for AdSlotID.Insert. The constructor creates it and starts a load.
 * ShowAd runs on the UI thread: it shows the ad if it is loaded, or else replaces it with a fresh
 * load and shows nothing. Closing an ad starts another load, so the next ShowAd finds an ad
 * loading or ready. LoadAd is empty.
 */
package com.syrara.TopOn;

import android.app.Activity;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;

public class InteractionAd extends AdBase
{
    private static final String TAG = "InteractionAd";

    private Activity mActivity;
    private ATInterstitial mInterstitialAd = null;
    public InteractionAd(Activity aActivity)
    {
        mActivity = aActivity;
        //加载插屏广告
        loadInsertAd();
    }

    @Override
    public void LoadAd()
    {

    }

    @Override
    public boolean IsReady()
    {
        // mInterstitialAd is set in the constructor, so it is not null here.
        return mInterstitialAd.isAdReady();
    }

    @Override
    public void ShowAd()
    {
        Log.i(TAG, "展示插屏视频...");
        mActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (mInterstitialAd.isAdReady())
                {
                    mInterstitialAd.show(mActivity);
                }else
                {
                    // Drops the current instance and any load in progress; the caller must call
                    // ShowAd again once the new one is ready.
                    loadInsertAd();
                }
            }
        });
    }

    private void loadInsertAd()
    {
        Log.i(TAG, "加载插屏视频...");
        //Init ad
        mInterstitialAd = new ATInterstitial(mActivity, AdSlotID.Insert);
        //Set ad listener
        mInterstitialAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
                Log.i(TAG, "onInterstitialAdLoaded...");
            }

            @Override
            public void onInterstitialAdLoadFail(AdError error) {
                // A failed load is only logged; the next load starts when ShowAd finds no ready
                // ad.
                Log.i(TAG, "onInterstitialAdLoadFail...");
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {
                Log.i(TAG, "onInterstitialAdClicked...");
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {
                Log.i(TAG, "onInterstitialAdShow...");
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                Log.i(TAG, "onInterstitialAdClose...");
                // Reloads right after a close, so an ad is queued for the next show.
                loadInsertAd();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {
                Log.i(TAG, "onInterstitialAdVideoStart...");
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {
                Log.i(TAG, "onInterstitialAdVideoEnd...");
            }

            @Override
            public void onInterstitialAdVideoError(AdError error) {
                Log.i(TAG, "onInterstitialAdVideoError...");
            }
        });

        //加载视频资源
        mInterstitialAd.load();
    }
}
