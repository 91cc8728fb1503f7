// Stand-in for the TopOn ad SDK: a plain class for a failed load.
package com.anythink.core.api;

public class AdError
{
}
