package com.syrara.ad;

/**
 * The type of AdManager.AdCallBack.
 */
public interface AdListener
{
}
