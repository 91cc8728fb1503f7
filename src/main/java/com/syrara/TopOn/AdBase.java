package com.syrara.TopOn;

/**
 * One ad format driven through the TopOn SDK.
 */
public abstract class AdBase
{
    public abstract void LoadAd();

    public abstract boolean IsReady();

    public abstract void ShowAd();
}
