package com.syrara.jyxhz;

import com.syrara.ad.AdManager;
import com.syrara.um.UMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the Unity game's part: Robolectric launches MainActivity, then each call in -Dcalls
 * ("Method arg;Method arg;...") goes to AdManager.GetInstance(), or to UMManager for Event.
 * Left out of the plain test run; the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class UnityExample
{
    @Test
    public void run() throws Exception
    {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(MainActivity.class).setup();

        for (String call : System.getProperty("calls", "").split(";"))
        {
            String[] parts = call.trim().split(" ", 2);
            if (parts[0].isEmpty())
            {
                continue;
            }
            Object result;
            if (parts[0].equals("Event"))
            {
                UMManager.Event(parts[1]);
                result = null;
            }
            else if (parts.length == 1)
            {
                result = AdManager.class.getMethod(parts[0]).invoke(AdManager.GetInstance());
            }
            else
            {
                result = AdManager.class.getMethod(parts[0], String.class).invoke(AdManager.GetInstance(), parts[1]);
            }
            System.out.println(">>> " + call.trim() + " -> " + (result == null ? "done" : result));
        }
    }
}
