/*
 * Declares the app's custom broadcast permission name as a string constant.
 */
package com.syrara.jjbb;

public final class Manifest
{
    public static final class permission
    {
        public static final String KW_SDK_BROADCAST = "com.syrara.jjbb.permission.KW_SDK_BROADCAST";
    }
}
