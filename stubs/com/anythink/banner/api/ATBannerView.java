// Stand-in for the TopOn ad SDK: a banner that, once filled, shows a plain solid colour in place
// of an ad. Callbacks run at once on the caller's thread.
package com.anythink.banner.api;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;

public class ATBannerView extends FrameLayout
{
    private static final String TAG = "ATBannerView";

    private String unitId;
    private ATBannerListener listener;

    public ATBannerView(Context context)
    {
        super(context);
    }

    public void setUnitId(String unitId)
    {
        this.unitId = unitId;
    }

    public void setBannerAdListener(ATBannerListener listener)
    {
        this.listener = listener;
    }

    public void loadAd()
    {
        if (ATSDK.canFill(unitId))
        {
            Log.i(TAG, "loaded " + unitId);
            setBackgroundColor(Color.rgb(255, 193, 7));
            listener.onBannerLoaded();
            listener.onBannerShow(new ATAdInfo());
        }
        else
        {
            Log.i(TAG, "no fill " + unitId);
            listener.onBannerFailed(new AdError());
        }
    }
}
