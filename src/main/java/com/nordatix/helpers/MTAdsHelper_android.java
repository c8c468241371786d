/*
 * Manages one banner ad and one interstitial ad for a Cocos2dx activity through a single shared
 * instance that getInstance creates on first use. preloadInterstitial builds and starts loading
 * the interstitial, and displayInterstitial shows it only once loading has finished, so
 * preloadInterstitial must run first. showBanner builds a layout over the activity content with
 * the banner in it, and hideBanner removes that layout and destroys the banner. pauseAd and
 * resumeAd pass the activity's lifecycle on to the banner when one exists.
 */
package com.nordatix.helpers;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.cocos2dx.lib.Cocos2dxActivity;

public final class MTAdsHelper_android
{
	private static final String AD_UNIT_ID = "YOUR_BANNER_AD_UNIT_ID" ; //Banner
	private static final String AD_UNIT_ID_INTERSTITIAL = "YOUR_INTERSTITIAL_AD_UNIT_ID" ; //Interstitial
	/**
	 * Set by the first getInstance call and then returned to every later caller.
	 */
	private static MTAdsHelper_android _instance = null;
	
	/**
	 * Null until showBanner builds the banner and again after hideBanner; the hide, pause and
	 * resume methods check for null before using it.
	 */
	private AdView _adView;
	/**
	 * Replaced by each preloadInterstitial call; displayInterstitial reads it without a null
	 * check.
	 */
	private InterstitialAd _interstitial;

	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
	private Point getDisplaySizeGE11(Display d)
	{
		Point p = new Point(0, 0);
		d.getSize(p);
		return p;
	}
	
	private MTAdsHelper_android()
	{	
		
	}
	
	public static MTAdsHelper_android getInstance()
	{
		if ( _instance != null)
			return _instance;
		
		_instance = new MTAdsHelper_android();	
		
		Log.d("MTAdsHelper_android", "MTAdsHelper_android init");		
		return _instance;		
	}
	
	public void showSomeMessage()
	{
	    Log.d("Test", "Message from MTAdsHelper_android");
	}
	
	/**
	 * Each call drops any earlier interstitial and starts a fresh load, with the emulator
	 * registered as a test device in the request.
	 */
	public void preloadInterstitial(Cocos2dxActivity appActivity)
	{
		_interstitial = new InterstitialAd(appActivity);
	    _interstitial.setAdUnitId(AD_UNIT_ID_INTERSTITIAL);

	    // Create ad request.
	    AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
	    
	    _interstitial.loadAd(adRequest);
	}
	
	public void displayInterstitial()
	{
		// Loading finishes later than preloadInterstitial returns, so a call made too early shows
		// nothing and does not retry.
		if (_interstitial.isLoaded())
		{
			_interstitial.show();
		}
	}
	
	public void showBanner(Cocos2dxActivity appActivity, int bannerPlaceholderHeight)
	{
		if (_adView == null)
		{
			// A full-size frame layout is laid over the game's own view with addContentView, and a
			// relative layout inside it positions the banner.
			ViewGroup.LayoutParams framelayout_params =
		      	new ViewGroup.LayoutParams(
		      	ViewGroup.LayoutParams.MATCH_PARENT,
		        ViewGroup.LayoutParams.MATCH_PARENT );

		      	FrameLayout frameLayout = new FrameLayout(appActivity);
		      	frameLayout.setLayoutParams(framelayout_params);
		      	appActivity.addContentView(frameLayout, framelayout_params);
		      	
		      	RelativeLayout relativeLayout = new RelativeLayout(appActivity);
		      	frameLayout.addView(relativeLayout);
		      	
		      	RelativeLayout.LayoutParams adViewParams =
		      	new RelativeLayout.LayoutParams(
		      	RelativeLayout.LayoutParams.WRAP_CONTENT,
		      	RelativeLayout.LayoutParams.WRAP_CONTENT);
		      	adViewParams.addRule( RelativeLayout.ALIGN_PARENT_TOP );   	  
		      	
		      	adViewParams.addRule( RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE );
	    
		    // Create an ad.
			_adView = new AdView(appActivity);
			
			AdSize adSize = AdSize.BANNER;
				
			// For example, a height of 90 or more selects SMART_BANNER, while 50 keeps the
			// standard BANNER size.
			if ( bannerPlaceholderHeight >= 90 )
			{
				adSize = AdSize.SMART_BANNER;
			}
						
			_adView.setAdSize(adSize);
			_adView.setAdUnitId(AD_UNIT_ID);
		  
			// Create ad request.
		    AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
		    
		    _adView.loadAd(adRequest);
		    
		    // The second call replaces the first, so the banner background ends up transparent.
		    _adView.setBackgroundColor(Color.BLACK);
		    _adView.setBackgroundColor(Color.TRANSPARENT);
		    relativeLayout.addView(_adView, adViewParams);
			
			Log.d("MTAdsHelper", "Banner is created");
		}
		else
		{
			 // Reached when showBanner runs again before hideBanner, so the existing layout and ad
			 // are reused rather than stacked.
			 _adView.setVisibility(View.VISIBLE);
			 Log.d("MTAdsHelper", "Banner is shown");
		}
	}
	
	public void hideBanner()
	{
		if (_adView!=null)
		{
			// The layout leaves the activity, so the next showBanner builds it anew.
			View frameLayout = (View) _adView.getParent().getParent();
			((ViewGroup) frameLayout.getParent()).removeView(frameLayout);
			// Setting the field to null sends the next showBanner into its creation branch and
			// makes pauseAd and resumeAd do nothing.
			_adView.destroy(); //destroy the old ad
			_adView = null;
			
			Log.d("MTAdsHelper", "Banner is destroyed");
		}
	}
	
	/**
	 * Affects only the banner; the interstitial is not paused.
	 */
	public void pauseAd() 
	{
		if (_adView!=null)
		{
			_adView.pause();
			
			Log.d("MTAdsHelper", "Banner is paused");
		}
	}
	
	public void resumeAd() 
	{
		if (_adView!=null)
		{
			_adView.resume();
			
			Log.d("MTAdsHelper", "Banner is resumed");
		}
	}
}
