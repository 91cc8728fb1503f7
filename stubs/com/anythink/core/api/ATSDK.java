// Stand-in for the TopOn ad SDK: no network, no timers, no threads. It records whether init has run;
// an ad of the stand-in fills only after init and for a non-empty placement or unit id.
package com.anythink.core.api;

import android.content.Context;
import android.util.Log;

public class ATSDK
{
    private static final String TAG = "ATSDK";
    private static boolean initialised;

    public static void setChannel(String channel)
    {
        Log.i(TAG, "setChannel " + channel);
    }

    public static void init(Context context, String appId, String appKey)
    {
        initialised = true;
        Log.i(TAG, "init " + appId);
    }

    /** Used by the stand-in's ads: whether a load for this placement fills. */
    public static boolean canFill(String placementId)
    {
        return initialised && placementId != null && !placementId.isEmpty();
    }
}
