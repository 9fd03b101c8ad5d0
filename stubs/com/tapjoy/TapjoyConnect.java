package com.tapjoy;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Tapjoy's offer wall (an offer-wall service, not rebuilt here). It keeps the user's
 * point balance in memory, starting from the system property "tapjoy.points" (0 when unset), so
 * that a run can stand for offers already completed. Showing offers and reporting actions only log.
 */
public class TapjoyConnect {

	private static final String TAG = "TapjoyConnect";
	private static TapjoyConnect instance;

	private int points = Integer.getInteger("tapjoy.points", 0);

	public static void requestTapjoyConnect(Context context, String appId, String secret) {
		if (instance == null) {
			instance = new TapjoyConnect();
		}
	}

	public static TapjoyConnect getTapjoyConnectInstance() {
		return instance;
	}

	public void getTapPoints(TapjoyNotifier notifier) {
		notifier.getUpdatePoints("points", points);
	}

	public void spendTapPoints(int amount, TapjoySpendPointsNotifier notifier) {
		if (amount > points) {
			notifier.getSpendPointsResponseFailed("Balance too low");
			return;
		}
		points -= amount;
		notifier.getSpendPointsResponse("points", points);
	}

	public void showOffers() {
		Log.i(TAG, "showOffers");
	}

	public void actionComplete(String actionId) {
		Log.i(TAG, "actionComplete " + actionId);
	}
}
