/*
 * A singleton that only logs: each Event overload writes the event name and drops any label or
 * map. Init just keeps the activity.
 */
package com.syrara.um;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

public class UMManager
{
    private static final String TAG = "UMManager";

    private static UMManager instance;

    Activity mActivity;

    /**
     * Created on the first call and returned on every later call.
     */
    public static UMManager GetInstance(){
        if (instance == null)
        {
            instance = new UMManager();
        }
        return instance;
    }

    public void Init(Activity activity)
    {
        mActivity = activity;
    }

    public static void Event(String  aName)
    {
        Log.i(TAG, "Event: " + aName);
    }

    public static void Event(String  aName, String aLabel)
    {
        Log.i(TAG, "Event: " + aName);
    }

    public static void Event(String  aName, Map<String, String> aMap)
    {
        Log.i(TAG, "Event: " + aName);
    }
}
