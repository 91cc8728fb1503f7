// Part of the TopOn ad SDK stand-in (not in the real SDK): the load and show rules that its
// interstitial and reward video share. No network, timers or threads.
package com.anythink.core.api;

import android.app.Activity;
import android.util.Log;

public abstract class StandInAd
{
    private final String tag;
    private final String placementId;
    private boolean ready;

    protected StandInAd(String tag, String placementId)
    {
        this.tag = tag;
        this.placementId = placementId;
    }

    public void load()
    {
        ready = ATSDK.canFill(placementId);
        Log.i(tag, (ready ? "loaded " : "no fill ") + placementId);
        if (ready)
        {
            onLoaded();
        }
        else
        {
            onFailed(new AdError());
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
            Log.i(tag, "show: not ready " + placementId);
            return;
        }
        ready = false;
        Log.i(tag, "show " + placementId);
        onShown(new ATAdInfo());
    }

    protected abstract void onLoaded();

    protected abstract void onFailed(AdError error);

    /** Runs the show callbacks, then the close callback. */
    protected abstract void onShown(ATAdInfo info);
}
