// Stand-in for the TopOn ad SDK: an interstitial with no real ad behind it. A show runs the show
// callback and then the close callback at once, on the caller's thread.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

public class ATInterstitial
{
    private static final String TAG = "ATInterstitial";

    private final String placementId;
    private ATInterstitialListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId)
    {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener)
    {
        this.listener = listener;
    }

    public void load()
    {
        ready = ATSDK.canFill(placementId);
        Log.i(TAG, (ready ? "loaded " : "no fill ") + placementId);
        if (ready)
        {
            listener.onInterstitialAdLoaded();
        }
        else
        {
            listener.onInterstitialAdLoadFail(new AdError());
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
        listener.onInterstitialAdShow(info);
        listener.onInterstitialAdClose(info);
    }
}
