package com.syrara.jyxhz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerView;
import com.syrara.TopOn.AdSlotID;
import com.syrara.ad.AdManager;
import com.syrara.um.UMManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Each test starts MainActivity as Android would, then calls AdManager as the game's scripts do. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    /**
     * Captured when JUnit builds the test instance, before the test body can blank them, so
     * restoreSlotIds can put them back.
     */
    private final String insert = AdSlotID.Insert;
    private final String rewardVideo = AdSlotID.RewardVedio;
    private MainActivity activity;

    /**
     * setAccessible lets the reflection write the field whatever its declared access.
     */
    @Before
    public void newProcess() throws Exception
    {
        // Each test is a fresh start of the app, so the static AdManager of an earlier test goes.
        Field instance = AdManager.class.getDeclaredField("Instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void restoreSlotIds()
    {
        AdSlotID.Insert = insert;
        AdSlotID.RewardVedio = rewardVideo;
    }

    /**
     * Runs the whole create, start and resume of MainActivity and returns the AdManager that setup
     * made; any AdSlotID change a test wants the first loads to see must come before this.
     */
    private AdManager start()
    {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return AdManager.GetInstance();
    }

    private static boolean logged(String tag, String msg)
    {
        // Matches by substring within one tag's entries, so a search for "Event: level1" would
        // also match a longer name starting the same way.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
        {
            if (item.msg.contains(msg))
            {
                return true;
            }
        }
        return false;
    }

    private List<ATBannerView> banners()
    {
        // Looks only at direct children of the decor view; a banner nested deeper is not counted.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        List<ATBannerView> found = new ArrayList<>();
        for (int i = 0; i < decor.getChildCount(); i++)
        {
            if (decor.getChildAt(i) instanceof ATBannerView)
            {
                found.add((ATBannerView) decor.getChildAt(i));
            }
        }
        return found;
    }

    @Test
    public void startInitialisesSdkCreatesAdsAndLogsTestEvent()
    {
        AdManager adManager = start();

        assertTrue(logged("ATSDK", "init " + AdSlotID.AppID));
        assertTrue(adManager.IsAdReady("RewardVideo"));
        assertTrue(adManager.IsAdReady("Insert"));
        assertEquals(1, banners().size());
        assertTrue(logged("UMManager", "Event: test"));
    }

    @Test
    public void startAddsAdManagerFragment()
    {
        AdManager adManager = start();

        assertTrue(adManager.isAdded());
        assertSame(adManager, activity.getFragmentManager().findFragmentByTag("AdManager"));
        assertTrue(adManager.getRetainInstance());
        assertTrue(logged("AdManager", "AdManager onCreate"));
    }

    @Test
    public void showBannerKeepsOneFullWidthBannerAtTheBottom()
    {
        AdManager adManager = start();

        // Showing twice checks that a second ShowAd keeps a single banner view.
        adManager.ShowAd("Banner");
        adManager.ShowAd("Banner");

        List<ATBannerView> banners = banners();
        assertEquals(1, banners.size());
        ATBannerView banner = banners.get(0);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) banner.getLayoutParams();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, params.width);
        // Expects 50dp converted to pixels and rounded: at density 1.0 this is (int)(50 + 0.5) =
        // 50, at 1.5 it is (int)(75 + 0.5) = 75.
        assertEquals((int) (50 * activity.getResources().getDisplayMetrics().density + 0.5f), params.height);
        assertEquals(Gravity.BOTTOM, params.gravity);
        assertEquals(View.VISIBLE, banner.getVisibility());
    }

    @Test
    public void closeBannerHidesIt()
    {
        AdManager adManager = start();
        adManager.ShowAd("Banner");

        adManager.CloseBanner();

        // The banner stays attached to the decor view; only its visibility changes.
        assertEquals(View.GONE, banners().get(0).getVisibility());
    }

    @Test
    public void interstitialShowsReadyAdAndLoadsNextAfterClose()
    {
        AdManager adManager = start();

        adManager.ShowAd("Insert");

        assertTrue(logged("InteractionAd", "onInterstitialAdShow"));
        assertTrue(logged("InteractionAd", "onInterstitialAdClose"));
        assertTrue(adManager.IsAdReady("Insert"));
    }

    @Test
    public void interstitialLoadsInsteadOfShowingWhenNoneIsReady()
    {
        // Blanking the id before start makes the first load miss; restoring it before ShowAd lets
        // the load that ShowAd starts fill.
        AdSlotID.Insert = "";
        AdManager adManager = start();
        assertFalse(adManager.IsAdReady("Insert"));
        AdSlotID.Insert = insert;

        // FullScreenVideo is expected to drive the same interstitial as Insert.
        adManager.ShowAd("FullScreenVideo");

        assertFalse(logged("InteractionAd", "onInterstitialAdShow"));
        assertTrue(adManager.IsAdReady("Insert"));
    }

    @Test
    public void rewardVideoRewardsUnityAndLoadsNextAfterClose()
    {
        AdManager adManager = start();
        assertTrue(adManager.IsAdReady("RewardVideo"));

        adManager.ShowAd("RewardVideo");

        assertTrue(logged("GameAnalytics", "OnRewardCallback"));
        assertTrue(logged("UnityPlayer", "[AdManager].AdHandler"));
        assertTrue(adManager.IsAdReady("RewardVideo"));
    }

    @Test
    public void rewardVideoWithEmptySlotFailsAndSendsNothing()
    {
        AdSlotID.RewardVedio = "";
        AdManager adManager = start();

        // The id stays empty, so the reload that ShowAd starts fails too and nothing reaches
        // Unity.
        assertTrue(logged("RewardVideoAd", "onRewardedVideoAdFailed"));
        assertFalse(adManager.IsAdReady("RewardVideo"));
        adManager.ShowAd("RewardVideo");
        assertTrue(ShadowLog.getLogsForTag("UnityPlayer").isEmpty());
    }

    @Test
    public void readinessFollowsEachFormat()
    {
        AdSlotID.Insert = "";
        start();

        // Banner counts as ready before any ShowAd; Native and Splash are expected never to be
        // ready, and showing them must add no banner view.
        assertTrue(AdManager.IsReady("Banner"));
        assertFalse(AdManager.IsReady("Insert"));
        assertFalse(AdManager.IsReady("FullScreenVideo"));
        assertTrue(AdManager.IsReady("RewardVideo"));
        assertFalse(AdManager.IsReady("Native"));
        assertFalse(AdManager.IsReady("Splash"));
        AdManager.GetInstance().ShowAd("Native");
        AdManager.GetInstance().ShowAd("Splash");
        assertEquals(1, banners().size());
    }

    @Test
    public void everyEventFormLogsItsName()
    {
        start();

        // Covers the three Event overloads: name only, name with a label, name with a map.
        UMManager.Event("level1");
        UMManager.Event("level2", "label");
        UMManager.Event("level3", Collections.singletonMap("key", "value"));

        assertTrue(logged("UMManager", "Event: level1"));
        assertTrue(logged("UMManager", "Event: level2"));
        assertTrue(logged("UMManager", "Event: level3"));
    }
}
