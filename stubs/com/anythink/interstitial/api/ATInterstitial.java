// Stand-in for the TopOn ad SDK: an interstitial with no real ad behind it. A show runs the show
// callback and then the close callback at once, on the caller's thread.
package com.anythink.interstitial.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAd;

public class ATInterstitial extends StandInAd
{
    private ATInterstitialListener listener;

    public ATInterstitial(Context context, String placementId)
    {
        super("ATInterstitial", placementId);
    }

    public void setAdListener(ATInterstitialListener listener)
    {
        this.listener = listener;
    }

    @Override
    protected void onLoaded()
    {
        listener.onInterstitialAdLoaded();
    }

    @Override
    protected void onFailed(AdError error)
    {
        listener.onInterstitialAdLoadFail(error);
    }

    @Override
    protected void onShown(ATAdInfo info)
    {
        listener.onInterstitialAdShow(info);
        listener.onInterstitialAdClose(info);
    }
}
