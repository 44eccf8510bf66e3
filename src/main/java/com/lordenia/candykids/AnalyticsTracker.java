package com.lordenia.candykids;

import android.content.Context;
import android.util.Log;

import com.lordenia.auxilary.IAnalytics;

/**
 * Reports screens and button events to the Android log; there is no analytics service here.
 */
public class AnalyticsTracker implements IAnalytics {
	static final String TAG = "Analytics";

	public AnalyticsTracker(Context context) {
	}

	@Override
	public void trackScreen(String screenName) {
		Log.i(TAG, "screen " + screenName);
	}

	@Override
	public void trackButtonClickEvent(String buttonName) {
		Log.i(TAG, "button " + buttonName);
	}
}
