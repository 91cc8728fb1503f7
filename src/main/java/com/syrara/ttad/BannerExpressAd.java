/*
 * Loads one TT banner express ad, renders it on request and attaches the rendered view to the
 * activity's decor view, near the bottom edge. mTTAd holds the loaded ad and mView the attached
 * view. LoadAd fills mTTAd asynchronously, ShowAd renders it on the UI thread, and the
 * render-success callback adds mView to the container. Close and the dislike callback detach the
 * view, destroy the ad and request a new one at once. IsReady also removes any splash view that
 * AdManager still holds.
 */
package com.syrara.ttad;

import android.app.Activity;
import android.graphics.Point;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.syrara.ad.AdManager;
import com.syrara.um.UMManager;

import java.util.List;

public class BannerExpressAd extends  AdBase
{
    private Activity mActivity;
    private TTAdNative mTTAdNative;
    /**
     * The value is read once, when the object is created; later changes to AdSlotID.Banner do not
     * affect this instance.
     */
    private String mCodeId = AdSlotID.Banner;

    /**
     * Null means no ad is loaded. The load callback sets it, and Close and the dislike callback
     * clear it.
     */
    private TTNativeExpressAd mTTAd;
    /**
     * The decor view is cast to FrameLayout so FrameLayout.LayoutParams with gravity can position
     * the banner.
     */
    private FrameLayout mExpressContainer;

    /**
     * Set just before render() so both render callbacks can log how long rendering took.
     */
    private long startTime = 0;
    /**
     * Never reset, so the "downloading" message is logged at most once per instance.
     */
    private boolean mHasShowDownloadActive = false;

    /**
     * Non-null while a rendered banner is attached; ShowAd refuses to render again while it is
     * set.
     */
    private View mView;

    public BannerExpressAd(Activity activity)
    {
        mActivity = activity;
        mExpressContainer = (FrameLayout)mActivity.getWindow().getDecorView();
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);
        TTAdSdk.getAdManager().requestPermissionIfNecessary(mActivity);
        // The load is asynchronous, so IsReady called right after construction may still return
        // false.
        LoadAd();
    }

    @Override
    public boolean IsReady()
    {
        // Splash removal is posted to the UI thread and may run after IsReady has returned. The
        // cast assumes the splash view is still attached to a parent.
        mActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                View view = AdManager.GetInstance().SplashView;
                if (view != null)
                {
                    ((ViewGroup)view.getParent()).removeView(view);
                    AdManager.GetInstance().SplashView = null;
                }
            }
        });


        // Every false result starts a new load request; nothing stops repeated calls from issuing
        // several requests while one is pending.
        boolean ret = mTTAd == null ? false : true;

        if(!ret)
        {
            LoadAd();
        }

        AdManager.Log("IsReady: " + ret);

        return ret;
    }

    @Override
    public void LoadAd()
    {
        AdManager.Log("加载Banner广告...");
        loadExpressAd(mCodeId);
    }

    @Override
    public void ShowAd()
    {
        // ShowAd does nothing if no ad is loaded yet or if a banner is already on screen.
        if (mTTAd == null)
        {
            return;
        }

        if (mView != null)
        {
            return;
        }

        AdManager.Log("播放Banner广告...");


        // The listener is bound and render() is called on the UI thread. The view reaches the
        // screen only later, through onRenderSuccess.
        mActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                bindAdListener(mTTAd);
                startTime = System.currentTimeMillis();
                mTTAd.render();
            }
        });
    }

    public void Close()
    {
        // This check runs on the calling thread; the teardown itself is posted to the UI thread.
        if(mTTAd == null || mView == null)
        {
            return;
        }

        mActivity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                ((ViewGroup)mView.getParent()).removeView(mView);
                mTTAd.destroy();
                mTTAd = null;
                mView = null;
                // Reloads at once, so the next ShowAd usually has an ad ready.
                LoadAd();
            }
        });
    }
    private void loadExpressAd(String codeId)
    {
        // Asks for exactly one ad with an express view size of 300 by 40.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(300, 40)
                .setImageAcceptedSize(320, 240)
                .build();

        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener()
        {

            @Override
            public void onError(int code, String message)
            {
                AdManager.Log("load error : " + code + ", " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads)
            {
                // An empty or null result leaves mTTAd as it was, so IsReady keeps reporting false
                // and keeps retrying.
                if (ads == null || ads.size() == 0)
                {
                    return;
                }

                AdManager.Log("On Native ExpressAd Load...");

                // Only the first ad in the list is kept.
                mTTAd = ads.get(0);
                // 30 * 1000 = 30000 ms, so the banner content slides every 30 seconds.
                mTTAd.setSlideIntervalTime(30 * 1000);
            }
        });
    }

    private void bindAdListener(TTNativeExpressAd ad)
    {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener()
                                         {
                                             @Override
                                             public void onAdClicked(View view, int type)
                                             {
                                                 AdManager.Log("广告被点击");
                                             }

                                             @Override
                                             public void onAdShow(View view, int type)
                                             {
                                                 AdManager.Log("Banner广告展示");
                                                 UMManager.Event("Banner");
                                             }

                                             @Override
                                             public void onRenderFail(View view, String msg, int code)
                                             {
                                                 Log.e("ExpressView","render fail:"+(System.currentTimeMillis() - startTime));
                                                 AdManager.Log(" code:" + code);
                                             }

                                             @Override
                                             public void onRenderSuccess(View view, float width, float height)
                                             {
                                                 Log.e("ExpressView","render suc:"+(System.currentTimeMillis() - startTime));
                                                 AdManager.Log("渲染成功");

                                                 // Detaches a previously rendered view, so at most
                                                 // one banner is in the container.
                                                 if(mView != null)
                                                 {
                                                     ((ViewGroup)mView.getParent()).removeView(mView);
                                                     mView = null;
                                                 }

                                                 mView = view;
                                                 Point outSize = new Point();
                                                 mActivity.getWindowManager().getDefaultDisplay().getSize(outSize);

                                                 AdManager.Log("x = " + outSize.x + "," + "y = " + outSize.y);

                                                 FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                                                         FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
                                                 // Center gravity with a negative bottom margin moves
                                                 // the view down. For a display height of 1920, the
                                                 // margin is -(1920 - 90) / 2 = -915, which shifts
                                                 // the view 915 pixels below centre. Its centre then
                                                 // sits at 960 + 915 = 1875, 45 pixels above the
                                                 // bottom.
                                                 lp.bottomMargin -= (outSize.y - 90) / 2;

                                                 mExpressContainer.addView(mView, lp);
                                             }
                                         }
        );

        // False selects the SDK's default dislike dialog instead of the filter-word path.
        bindDislike(ad, false);

        // 4: download-type interaction
        if (ad.getInteractionType() != 4)
        {
            return;
        }

        ad.setDownloadListener(new TTAppDownloadListener()
        {

            @Override
            public void onIdle()
            {
                AdManager.Log("点击开始下载");
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName)
            {
                // The flag limits this message to the first progress callback.
                if (!mHasShowDownloadActive)
                {
                    mHasShowDownloadActive = true;
                    AdManager.Log("下载中，点击暂停");
                }
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName)
            {
                AdManager.Log("下载暂停，点击继续");
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName)
            {
                AdManager.Log("下载失败，点击重新下载");
            }

            @Override
            public void onInstalled(String fileName, String appName)
            {
                AdManager.Log("安装完成，点击图片打开");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName)
            {
                AdManager.Log("点击安装");
            }
        });
    }

    /**
     * When customStyle is true, the method only reads the filter words and returns without setting
     * a callback; this class always passes false.
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle)
    {
        if (customStyle)
        {
            //使用自定义样式
            List<FilterWord> words = ad.getFilterWords();
            if (words == null || words.isEmpty())
            {
                return;
            }

            return;
        }

        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback()
        {
            @Override
            public void onSelected(int position, String value)
            {
                AdManager.Log("点击 " + value);
                //用户选择不喜欢原因后，移除广告展示
                ((ViewGroup)mView.getParent()).removeView(mView);
                mTTAd.destroy();
                mTTAd = null;
                mView = null;
                LoadAd();
            }

            @Override
            public void onCancel()
            {
                AdManager.Log("点击取消 ");
            }
        });
    }

}
