/*
 * Places a TopOn banner at the bottom of the activity window, full width and 50 dp tall. Each call
 * to loadBanner builds a new ATBannerView, removes the old one and starts a load; the constructor
 * and ShowAd both go through it. ShowAd and Close only switch visibility, on the UI thread. The
 * listener only logs. LoadAd does nothing.
 */
package com.syrara.TopOn;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public class BannerAd extends AdBase
{
    private static final String TAG = "BannerAd";

    private Activity mActivity;
    private FrameLayout adContainerView;
    private ATBannerView mBannerView;

    public BannerAd(Activity aActivity)
    {
        mActivity = aActivity;
        // The cast assumes the window's decor view is a FrameLayout; the banner is added straight
        // to it, over the app's content.
        adContainerView = (FrameLayout) mActivity.getWindow().getDecorView();

        //加载Banner
        loadBanner();
    }

    @Override
    public void LoadAd()
    {
    }

    @Override
    public boolean IsReady()
    {
        // Returns true whatever the banner's load state, so the manager reports "Banner" as ready
        // before any load finishes.
        return true;
    }

    @Override
    public void ShowAd()
    {
        Log.i(TAG, "展示Banner...");
        mActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                //加载Banner
                loadBanner();
                // loadBanner has just replaced the view, so this acts on the new banner; a banner
                // hidden by Close is removed, not shown again.
                mBannerView.setVisibility(View.VISIBLE);
            }
        });
    }

    //关闭横幅广告
    public void Close()
    {
        Log.i(TAG, "关闭Banner...");
        mActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                // mBannerView is never null here because the constructor has already loaded a
                // banner.
                mBannerView.setVisibility(View.GONE);
            }
        });
    }

    private void loadBanner()
    {
        Log.i(TAG, "加载Banner...");
        //Remove the previous banner so only one is attached
        if (mBannerView != null)
        {
            adContainerView.removeView(mBannerView);
        }
        //Init ad
        mBannerView = new ATBannerView(mActivity);
        //Set ad unit id
        mBannerView.setUnitId(AdSlotID.Banner);
        //Create layout param
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, dip2px(50));
        // Bottom gravity pins the 50 dp strip to the lower edge of the decor view.
        layoutParams.gravity = Gravity.BOTTOM;
        //Add ad view to container
        adContainerView.addView(mBannerView, layoutParams);

        //Set ad listener
        mBannerView.setBannerAdListener(new ATBannerListener() {
            @Override
            public void onBannerLoaded() {
                Log.i(TAG, "onBannerLoaded...");
            }

            @Override
            public void onBannerFailed(AdError adError) {
                Log.i(TAG, "onBannerFailed...");
            }

            @Override
            public void onBannerClicked(ATAdInfo entity) {
                Log.i(TAG, "onBannerClicked...");
            }

            @Override
            public void onBannerShow(ATAdInfo entity) {
                Log.i(TAG, "onBannerShow...");
            }

            @Override
            public void onBannerClose(ATAdInfo entity) {
                Log.i(TAG, "onBannerClose...");
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo entity) {
                Log.i(TAG, "onBannerAutoRefreshed...");
            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {
                Log.i(TAG, "onBannerAutoRefreshFail...");
            }
        });

        //Load Ad
        mBannerView.loadAd();
    }
    public int dip2px(float dpValue)
    {
        // Adding 0.5 before truncating rounds to the nearest pixel: at density 2.75, 50 dp gives
        // 137.5 + 0.5 = 138.
        return (int)(dpValue * mActivity.getResources().getDisplayMetrics().density + 0.5F);
    }
}
