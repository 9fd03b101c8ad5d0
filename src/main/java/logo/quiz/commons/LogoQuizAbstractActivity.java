package logo.quiz.commons;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.google.ads.Ad;
import com.google.ads.AdRequest;
import com.veldazo.mobile.tools.activities.GoogleAnalyticsActivityAction;
import com.veldazo.mobile.tools.animations.Flip3dAnimation;

/**
 * Base of every screen: sets the screen's layout and tracks the screen from start to stop. It
 * holds the house ads and the animation that flips an ad in, and takes no action on AdMob's
 * callbacks.
 */
public abstract class LogoQuizAbstractActivity extends Activity {

	protected AdserwerCommons adserwer = new AdserwerCommons(this);
	protected Flip3dAnimation flipAnimator = new Flip3dAnimation(90, 0, 0, 0);
	private GoogleAnalyticsActivityAction googleAnalyticsAction = new GoogleAnalyticsActivityAction(this);

	protected void onCreate(Bundle savedInstanceState, int layout) {
		super.onCreate(savedInstanceState);
		setContentView(layout);
	}

	@Override
	protected void onStart() {
		super.onStart();
		googleAnalyticsAction.onStartAction();
	}

	@Override
	protected void onStop() {
		super.onStop();
		googleAnalyticsAction.onStopAction();
	}

	public void back(View view) {
		finish();
	}

	public void onReceiveAd(Ad ad) {
	}

	public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode errorCode) {
	}

	public void onPresentScreen(Ad ad) {
	}

	public void onDismissScreen(Ad ad) {
	}

	public void onLeaveApplication(Ad ad) {
	}

	protected abstract ConstantsProvider getConstants();
}
