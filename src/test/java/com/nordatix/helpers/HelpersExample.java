/*
 * Runs the helpers once under Robolectric and prints every log line to standard output, asserting
 * nothing. The interstitial is preloaded and the main looper is drained before it is displayed.
 */
package com.nordatix.helpers;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does the engine's part and calls each helper once, as the game does through JNI.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpersExample
{
	@Test
	public void run()
	{
		// Sends the shadowed Android log to the console so the run can be read.
		ShadowLog.stream = System.out;
		Cocos2dxActivity activity = Robolectric.buildActivity(Cocos2dxActivity.class).setup().get();

		MTFlurryHelper.setupFlurry(activity);
		MTFlurryHelper.logEvent("level_started");
		MTFlurryHelper.logEventWithParameters("level_finished", "level/score/coins", "3/1200/45");

		MTAdsHelper_android ads = MTAdsHelper_android.getInstance();
		ads.showSomeMessage();
		ads.showBanner(activity, 100);
		ads.preloadInterstitial(activity);
		// Runs the queued load, so the display call below finds the interstitial already loaded.
		shadowOf(Looper.getMainLooper()).idle();
		ads.displayInterstitial();
		ads.pauseAd();
		ads.resumeAd();
		ads.hideBanner();
	}
}
