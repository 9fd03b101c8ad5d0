/*
 * Passes the wrapped activity's start and stop actions to the shared EasyTracker instance, so
 * analytics records when the activity becomes active and when it stops.
 */
package com.veldazo.mobile.tools.activities;

import android.app.Activity;

import com.google.analytics.tracking.android.EasyTracker;

/**
 * Perform Google analytics tracking for start and stop
 */
public class GoogleAnalyticsActivityAction extends BaseActivityAction {

	public GoogleAnalyticsActivityAction(Activity activity) {
		super(activity);
	}

	@Override
	public void onStartAction() {
		EasyTracker.getInstance().activityStart(this.getActivity()); 
	}
	
	@Override
	public void onStopAction() {
		EasyTracker.getInstance().activityStop(this.getActivity());
	}
}
