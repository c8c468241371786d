/*
 * Wraps the Flurry analytics agent in static calls. setupFlurry turns on Flurry logging and
 * initializes the agent with the key, before any event is logged. logEventWithParameters pairs two
 * slash-separated strings by position to build an event's parameter map.
 */
package com.nordatix.helpers;

import android.util.Log;

import com.flurry.android.FlurryAgent;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;

public final class MTFlurryHelper {
	
private static final String MY_FLURRY_APIKEY = "YOUR_FLURRY_API_KEY";
	
	public static void setupFlurry(Cocos2dxActivity appActivity)
	{
		FlurryAgent.setLogEnabled(true);
		FlurryAgent.init(appActivity, MY_FLURRY_APIKEY);
	}
	
	public static void logEvent(String eventName)
	{
		FlurryAgent.logEvent(eventName);
	}
	
	public static void logEventWithParameters(String eventName, String keysString, String valuesString)
	{
		Log.d("MTFlurryHelper", "keysString: " + keysString);
		Log.d("MTFlurryHelper", "valuesString: " + valuesString);
		
		List<String> keysList = Arrays.asList(keysString.split("/")); //keys should be separated by "/". Example: userId/sessionType
		// The -1 limit keeps trailing empty values, while the key split drops them. Values
		// "000qwerty/" with keys "userId/sessionType" give sessionType an empty value.
		List<String> valuesList = Arrays.asList(valuesString.split("/", -1)); //values should be separated by "/". Example: 000qwerty/play
		
		Map<String, String> parameters = new HashMap<String, String>();
		// Each key takes the value at the same index, so there must be at least as many values as
		// keys and extra values are ignored. A repeated key keeps the later value.
		for (int i = 0; i < keysList.size(); i++)
		{
			parameters.put(keysList.get(i), valuesList.get(i));
		}
		
		for (Map.Entry<String, String> entry : parameters.entrySet()) {
		    String key = entry.getKey();
		    String value = entry.getValue();

		    Log.d("Parameters", key + ":" + value);
		}
		
		FlurryAgent.logEvent(eventName, parameters);
	}
}
