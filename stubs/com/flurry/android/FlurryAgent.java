// Replacement for the Flurry analytics SDK: keeps the key and, while logging is on, writes each event to the Android log; no network.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class FlurryAgent
{
	private static boolean _logEnabled;
	private static String _apiKey;

	public static void setLogEnabled(boolean logEnabled)
	{
		_logEnabled = logEnabled;
	}

	public static void init(Context context, String apiKey)
	{
		_apiKey = apiKey;
		log("session started for " + context.getPackageName());
	}

	public static void logEvent(String eventName)
	{
		log("event " + eventName);
	}

	public static void logEvent(String eventName, Map<String, String> parameters)
	{
		log("event " + eventName + " " + parameters);
	}

	private static void log(String line)
	{
		if (_logEnabled)
		{
			Log.d("FlurryAgent", "[" + _apiKey + "] " + line);
		}
	}
}
