package com.tapjoy;

/**
 * Stand-in (see TapjoyConnect): answers a request to spend points.
 */
public interface TapjoySpendPointsNotifier {

	void getSpendPointsResponse(String currencyName, int pointTotal);

	void getSpendPointsResponseFailed(String error);
}
