// Stand-in for the TopOn ad SDK: a reward video with no real video behind it. A show runs play
// start, play end, the reward and then the close callback at once, on the caller's thread.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

public class ATRewardVideoAd
{
    private static final String TAG = "ATRewardVideoAd";

    private final String placementId;
    private ATRewardVideoListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId)
    {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener)
    {
        this.listener = listener;
    }

    public void load()
    {
        ready = ATSDK.canFill(placementId);
        Log.i(TAG, (ready ? "loaded " : "no fill ") + placementId);
        if (ready)
        {
            listener.onRewardedVideoAdLoaded();
        }
        else
        {
            listener.onRewardedVideoAdFailed(new AdError());
        }
    }

    public boolean isAdReady()
    {
        return ready;
    }

    public void show(Activity activity)
    {
        if (!ready)
        {
            Log.i(TAG, "show: not ready " + placementId);
            return;
        }
        ready = false;
        Log.i(TAG, "show " + placementId);
        ATAdInfo info = new ATAdInfo();
        listener.onRewardedVideoAdPlayStart(info);
        listener.onRewardedVideoAdPlayEnd(info);
        listener.onReward(info);
        listener.onRewardedVideoAdClosed(info);
    }
}
