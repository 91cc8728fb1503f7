// Stand-in for the GameAnalytics SDK: a design event is only logged, nothing is sent.
package com.gameanalytics.sdk;

import android.util.Log;

public class GameAnalytics
{
    public static void addDesignEventWithEventId(String eventId)
    {
        Log.i("GameAnalytics", "design event " + eventId);
    }
}
