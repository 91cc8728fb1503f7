/*
 * A Unity player activity that, after the base onCreate, passes itself to the AdManager and
 * UMManager singletons and then records a "test" event.
 */
package com.syrara.jyxhz;

import android.os.Bundle;

import com.unity3d.player.UnityPlayerActivity;
import com.syrara.ad.AdManager;
import com.syrara.um.UMManager;

public class MainActivity extends UnityPlayerActivity
{
	@Override protected void onCreate(Bundle saveInstanceState)
	{
		super.onCreate(saveInstanceState);
    	AdManager.GetInstance().Init(this);
    	UMManager.GetInstance().Init(this);

    	UMManager.Event("test");
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}
}
