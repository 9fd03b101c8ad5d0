package logo.quiz.commons;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.veldazo.mobile.tools.activities.GoogleAnalyticsActivityAction;

/**
 * Base of every screen: sets the screen's layout and tracks the screen from start to stop.
 */
public abstract class LogoQuizAbstractActivity extends Activity {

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

	protected abstract ConstantsProvider getConstants();
}
