/*
 * Checks the analytics and ads helpers against the log lines they cause, read back by tag from
 * Robolectric's ShadowLog. Each test starts with a fresh activity, the shared ads helper holding
 * no banner, a cleared log and a started analytics session. Banner tests also walk the view tree
 * under the content frame.
 */
package com.nordatix.helpers;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest
{
	private static final String BANNER = "banner YOUR_BANNER_AD_UNIT_ID ";
	private static final String LOADED = "loaded for test devices [emulator]\n";
	private Cocos2dxActivity activity;
	private MTAdsHelper_android ads;
	private ViewGroup content;

	@Before
	public void setUp()
	{
		activity = Robolectric.buildActivity(Cocos2dxActivity.class).setup().get();
		content = activity.findViewById(android.R.id.content);
		ads = MTAdsHelper_android.getInstance();
		// The helper is one shared instance, so any banner left from an earlier test is removed
		// before the log is cleared.
		ads.hideBanner();
		ShadowLog.clear();
		// Called after the clear, so its session line is the only analytics entry the first test
		// expects.
		MTFlurryHelper.setupFlurry(activity);
	}

	/**
	 * Appends each message with a trailing newline, so a tag with no entries gives an empty
	 * string.
	 */
	private static String log(String tag)
	{
		StringBuilder lines = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			lines.append(item.msg).append('\n');
		return lines.toString();
	}

	@Test
	public void setupFlurryStartsTheSessionWithTheKey()
	{
		assertEquals("[YOUR_FLURRY_API_KEY] session started for com.nortarix.GoldDigger\n", log("FlurryAgent"));
	}

	@Test
	public void logEventSendsTheEvent()
	{
		MTFlurryHelper.logEvent("level_started");
		assertTrue(log("FlurryAgent").endsWith("] event level_started\n"));
	}

	@Test
	public void logEventWithParametersPairsByPositionDropsTrailingPartsAndKeepsLastValue()
	{
		// Keys and values pair by position: level=1, then score=200, then level=3 replaces 1. The
		// fifth value has no key and is dropped.
		MTFlurryHelper.logEventWithParameters("level_finished", "level/score/level/", "1/200/3/extra/");
		assertTrue(log("FlurryAgent").endsWith("] event level_finished {score=200, level=3}\n"));
		assertEquals("score:200\nlevel:3\n", log("Parameters"));
		// With fewer values than keys, the leftover key gets an empty value.
		MTFlurryHelper.logEventWithParameters("e", "a/b", "1/");
		assertTrue(log("FlurryAgent").endsWith("] event e {a=1, b=}\n"));
	}

	@Test
	public void getInstanceGivesOneSharedHelper()
	{
		assertSame(ads, MTAdsHelper_android.getInstance());
		ads.showSomeMessage();
		assertEquals("Message from MTAdsHelper_android\n", log("Test"));
	}

	@Test
	public void displayInterstitialSkipsWhileLoadingAndShowsOnceLoaded()
	{
		String interstitial = "interstitial YOUR_INTERSTITIAL_AD_UNIT_ID: ";
		ads.preloadInterstitial(activity);
		// The interstitial is not loaded yet, so this call writes nothing. Idling the looper then
		// runs the posted load.
		ads.displayInterstitial();
		shadowOf(Looper.getMainLooper()).idle();
		ads.displayInterstitial();
		assertEquals(interstitial + "loading\n" + interstitial + LOADED + interstitial + "shown\n", log("Ads"));
	}

	@Test
	public void showBannerBuildsTheOverlayOnceAndLaterOnlyShowsIt()
	{
		ads.showBanner(activity, 89);
		// The overlay is the content frame's first child, and it holds a RelativeLayout whose
		// first child is the banner.
		ViewGroup relativeLayout = (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
		assertTrue(relativeLayout instanceof RelativeLayout);
		View adView = relativeLayout.getChildAt(0);
		assertTrue(adView instanceof AdView);
		// The banner is hidden by hand, so the second call can be seen to show it again without
		// adding an overlay or loading again.
		adView.setVisibility(View.GONE);
		ads.showBanner(activity, 89);
		assertEquals(1, content.getChildCount());
		assertEquals(View.VISIBLE, adView.getVisibility());
		assertEquals(BANNER + "BANNER: " + LOADED, log("Ads"));
	}

	@Test
	public void hideBannerDestroysItAndTheNextShowBuildsANewLayout()
	{
		// A height of 90 gives SMART_BANNER, where 89 and 50 give BANNER.
		ads.showBanner(activity, 90);
		ShadowLog.clear();
		ads.hideBanner();
		ads.showBanner(activity, 90);
		assertEquals(1, content.getChildCount());
		assertEquals(BANNER + "SMART_BANNER: destroyed\n" + BANNER + "SMART_BANNER: " + LOADED, log("Ads"));
	}

	@Test
	public void pauseAndResumeReachTheBannerOnlyWhenThereIsOne()
	{
		ads.hideBanner();
		ads.pauseAd();
		ads.resumeAd();
		assertEquals("", log("MTAdsHelper") + log("Ads"));
		ads.showBanner(activity, 50);
		ShadowLog.clear();
		ads.pauseAd();
		ads.resumeAd();
		assertEquals(BANNER + "BANNER: paused\n" + BANNER + "BANNER: resumed\n", log("Ads"));
	}
}
