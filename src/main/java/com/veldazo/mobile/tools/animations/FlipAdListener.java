/*
 * Animates an ad view into place with a 3D flip once an ad has been received, and leaves every
 * other ad event without any action.
 */
package com.veldazo.mobile.tools.animations;

import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;

public class FlipAdListener implements AdListener {

	private String TAG = "FlipAdListener";
	
	private View adView;
	
	public FlipAdListener(View adView) {
		this.adView = adView;
	}
	
	@Override
	public void onReceiveAd(Ad ad) {
		try {
			Flip3dAnimation flipAnimator = new Flip3dAnimation(90, 0, 0, 0);
			flipAnimator.setDuration(500);
			// Keeps the animation's end transform after the 500 ms run, so the ad stays in its
			// final pose instead of snapping back.
			flipAnimator.setFillAfter(true);
			flipAnimator.setInterpolator(new DecelerateInterpolator());
			
			adView.startAnimation(flipAnimator);
		}
		catch(Exception ex) {
			// Logs and swallows any failure, so a problem with the animation never escapes the ad
			// callback.
			Log.e(TAG, "Error in animatin ad after receive.", ex);
		}
		
	}

	/**
	 * A failed request starts no animation and leaves the view as it is.
	 */
	@Override
	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
		
	}

	@Override
	public void onPresentScreen(Ad ad) {
		
	}

	@Override
	public void onDismissScreen(Ad ad) {
		
	}

	@Override
	public void onLeaveApplication(Ad ad) {
		
	}
}
