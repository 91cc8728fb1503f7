/*
 * Starts the TopOn SDK with a channel, the app id and the key, then builds the reward video,
 * banner and interstitial wrappers. That order lets each wrapper's load in its constructor run
 * after the SDK has started. IsAdReady and ShowAd map a type string to a wrapper: "Insert" and
 * "FullScreenVideo" share the interstitial. "Native" and unknown strings match nothing.
 */
package com.syrara.TopOn;

import android.app.Activity;
import android.util.Log;

import com.anythink.core.api.ATSDK;

public class TopOnManager
{
    private static final String TAG = "TopOnManager";
    Activity mActivity;
    private RewardVideoAd mRewardVideoAd;
    private BannerAd mBannerAd;
    private InteractionAd mInteractionAd;

    public TopOnManager(Activity aActivity)
    {
        mActivity = aActivity;
        Init();
    }

    private void Init()
    {
        Log.i(TAG, "TopOnManager Init...");
        ATSDK.setChannel("Google");
        //初始化 TopOn SDK
        ATSDK.init(mActivity, AdSlotID.AppID, "YOUR_TOPON_APP_KEY");
        //初始化RewardVideoAd
        mRewardVideoAd = new RewardVideoAd(mActivity);
        //初始化BannerAd
        mBannerAd = new BannerAd(mActivity);

        //初始化InteractionAd
        mInteractionAd = new InteractionAd(mActivity);
    }

    public boolean IsAdReady(String aAdType)
    {
        AdBase adObj = null;
        // Switching on a null string throws NullPointerException, so aAdType must not be null.
        switch (aAdType)
        {
            case "Banner":
                {
                    adObj = mBannerAd;
                }
                break;

            case "Insert":
            case "FullScreenVideo":
            {
                adObj = mInteractionAd;
            }
            break;

            case "RewardVideo":
            {
                adObj = mRewardVideoAd;
            }
            break;

            case "Native":

                break;

        }
        // A type with no wrapper gives false rather than an error: IsAdReady("Native") leaves
        // adObj null and logs "IsAdReady: Native -- false".
        boolean isReady = adObj != null && adObj.IsReady();
        Log.i(TAG, "IsAdReady: " + aAdType + " -- " + isReady);
        return isReady;
    }

    public void CloseBanner()
    {
        // Only hides the banner; it stays attached until the next ShowAd replaces it.
        mBannerAd.Close();
    }

    public void ShowAd(String aAdType)
    {
        Log.i(TAG, "ShowAd: " + aAdType);
        // An unrecognised type matches no case and shows nothing, with only the log line above.
        switch (aAdType)
        {
            case "Banner":
                {
                    mBannerAd.ShowAd();
                }
                break;

            case "Insert":
            case "FullScreenVideo":
                {
                    mInteractionAd.ShowAd();
                }
                break;

            case "RewardVideo":
                {
                    mRewardVideoAd.ShowAd();
                }
                break;

            case "Native":

                break;
        }
    }
}
