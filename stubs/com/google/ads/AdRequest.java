package com.google.ads;

/**
 * Stand-in for AdMob (see Ad): a request for an ad.
 */
public class AdRequest {

	public enum ErrorCode {
		NO_FILL
	}
}
