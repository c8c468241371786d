// Stand-in for the Google Mobile Ads interstitial: an ad service is not rebuilt; a load ends on a later turn of the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

public final class InterstitialAd
{
	private final Handler _handler;
	private String _adUnitId;
	private boolean _loaded;

	public InterstitialAd(Context context)
	{
		_handler = new Handler(context.getMainLooper());
	}

	public void setAdUnitId(String adUnitId)
	{
		_adUnitId = adUnitId;
	}

	public void loadAd(final AdRequest adRequest)
	{
		log("loading");
		_handler.post(new Runnable()
		{
			@Override
			public void run()
			{
				_loaded = true;
				log("loaded for test devices " + adRequest.testDevices);
			}
		});
	}

	public boolean isLoaded()
	{
		return _loaded;
	}

	public void show()
	{
		log("shown");
	}

	private void log(String what)
	{
		Log.d("Ads", "interstitial " + _adUnitId + ": " + what);
	}
}
