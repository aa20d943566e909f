// Stand-in for the Flurry analytics SDK: it sends nothing.
package com.flurry.android;

import android.content.Context;

public class FlurryAgent
{
	/**
	 * Empty here, unlike Flurry, where this starts an analytics session.
	 */
	public static void onStartSession(Context context, String apiKey) {
	}

	public static void onEndSession(Context context) {
	}
}
