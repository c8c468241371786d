// Stand-in for the Google Mobile Ads banner view: an ad service is not rebuilt; it logs each change under the tag Ads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public final class AdView extends View
{
	private AdSize _adSize;
	private String _adUnitId;

	public AdView(Context context)
	{
		super(context);
	}

	public void setAdSize(AdSize adSize)
	{
		_adSize = adSize;
	}

	public void setAdUnitId(String adUnitId)
	{
		_adUnitId = adUnitId;
	}

	public void loadAd(AdRequest adRequest)
	{
		log("loaded for test devices " + adRequest.testDevices);
	}

	public void pause()
	{
		log("paused");
	}

	public void resume()
	{
		log("resumed");
	}

	public void destroy()
	{
		log("destroyed");
	}

	private void log(String what)
	{
		Log.d("Ads", "banner " + _adUnitId + " " + _adSize + ": " + what);
	}
}
