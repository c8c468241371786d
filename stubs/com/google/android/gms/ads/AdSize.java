// Stand-in for the Google Mobile Ads banner size: an ad service is not rebuilt; each size has its name only.
package com.google.android.gms.ads;

public final class AdSize
{
	public static final AdSize BANNER = new AdSize("BANNER");
	public static final AdSize SMART_BANNER = new AdSize("SMART_BANNER");

	private final String _name;

	private AdSize(String name)
	{
		_name = name;
	}

	@Override
	public String toString()
	{
		return _name;
	}
}
