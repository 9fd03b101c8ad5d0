package com.tapjoy;

/**
 * Stand-in (see TapjoyConnect): answers a request for the point balance.
 */
public interface TapjoyNotifier {

	void getUpdatePoints(String currencyName, int pointTotal);

	void getUpdatePointsFailed(String error);
}
