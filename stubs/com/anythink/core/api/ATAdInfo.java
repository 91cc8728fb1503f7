// Stand-in for the TopOn ad SDK: a plain class for the ad that a callback is about.
package com.anythink.core.api;

public class ATAdInfo
{
}
