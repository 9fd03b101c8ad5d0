/*
 * The main menu screen. On create it seeds the starting hints if "allHints" has never been stored,
 * then lets the score helper set up the logos. On each resume it redraws the points and the hints
 * left, since other screens change them. Its buttons start the app's own activities, which are
 * looked up by simple name in the app's package.
 */
package logo.quiz.commons;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

/**
 * The main menu: the points and the hints left, and the ways to the other screens.
 */
public abstract class LogoQuizActivityCommons extends LogoQuizAbstractActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.main);
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		// The hints to start with are granted on the very first start only.
		if (!settings.contains("allHints")) {
			// The check uses contains rather than the stored value, so a player who spends down to
			// zero hints is not refilled.
			settings.edit().putInt("allHints", getResources().getInteger(R.integer.hintsOnStart)).commit();
		}
		getScoreUtilProvider().initLogos(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		((TextView) findViewById(R.id.points)).setText("Points: " + getCompletedPoints());
		((TextView) findViewById(R.id.hintsCount)).setText("Hints: " + getScoreUtilProvider().getAvailibleHintsCount(this));
	}

	public void play(View view) {
		startScreen("LevelsActivity");
	}

	public void highScore(View view) {
		startScreen("HighScoreActivity");
	}

	public void options(View view) {
		startScreen("OptionsActivity");
	}

	public void statistics(View view) {
		startScreen("StatisticsActivity");
	}

	private void startScreen(String activityName) {
		// This throws ClassNotFoundRuntimeException when the app's package has no class with that
		// name.
		startActivity(new Intent(getApplicationContext(), DeviceUtilCommons.getClassByName(getApplicationContext(), activityName)));
	}

	protected abstract ScoreUtilProvider getScoreUtilProvider();

	protected abstract int getCompletedPoints();
}
