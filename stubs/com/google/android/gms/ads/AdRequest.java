// Stand-in for the Google Mobile Ads request: an ad service is not rebuilt; it carries the test devices only.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class AdRequest
{
	public static final String DEVICE_ID_EMULATOR = "emulator";

	final List<String> testDevices;

	private AdRequest(List<String> testDevices)
	{
		this.testDevices = testDevices;
	}

	public static final class Builder
	{
		private final List<String> _testDevices = new ArrayList<String>();

		public Builder addTestDevice(String deviceId)
		{
			_testDevices.add(deviceId);
			return this;
		}

		public AdRequest build()
		{
			return new AdRequest(new ArrayList<String>(_testDevices));
		}
	}
}
