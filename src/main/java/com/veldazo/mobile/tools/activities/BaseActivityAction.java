package com.veldazo.mobile.tools.activities;

import android.app.Activity;

/**
 * An action that an activity runs when it starts and when it stops.
 */
public abstract class BaseActivityAction {

	private Activity activity;

	public BaseActivityAction(Activity activity) {
		this.activity = activity;
	}

	public Activity getActivity() {
		return activity;
	}

	public abstract void onStartAction();

	public abstract void onStopAction();
}
