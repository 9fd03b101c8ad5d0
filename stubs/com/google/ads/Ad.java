package com.google.ads;

/**
 * Stand-in for AdMob (an ad service, not rebuilt here): something that shows ads.
 */
public interface Ad {
}
