// Stand-in for the TopOn ad SDK: a reward video with no real video behind it. A show runs play
// start, play end, the reward and then the close callback at once, on the caller's thread.
package com.anythink.rewardvideo.api;

import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.core.api.StandInAd;

public class ATRewardVideoAd extends StandInAd
{
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId)
    {
        super("ATRewardVideoAd", placementId);
    }

    public void setAdListener(ATRewardVideoListener listener)
    {
        this.listener = listener;
    }

    @Override
    protected void onLoaded()
    {
        listener.onRewardedVideoAdLoaded();
    }

    @Override
    protected void onFailed(AdError error)
    {
        listener.onRewardedVideoAdFailed(error);
    }

    @Override
    protected void onShown(ATAdInfo info)
    {
        listener.onRewardedVideoAdPlayStart(info);
        listener.onRewardedVideoAdPlayEnd(info);
        listener.onReward(info);
        listener.onRewardedVideoAdClosed(info);
    }
}
