/*
 * Binds StatisticsActivityCommons to this app's configuration. onCreate only calls the parent, and
 * every call to either getter constructs a new Constants or ScoreUtilProviderImpl rather than
 * caching it.
 */
package logo.quiz.game.category;

import android.os.Bundle;

import logo.quiz.commons.ConstantsProvider;
import logo.quiz.commons.ScoreUtilProvider;
import logo.quiz.commons.StatisticsActivityCommons;

public class StatisticsActivity extends StatisticsActivityCommons {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected ConstantsProvider getConstants() {
		return new Constants();
	}

	@Override
	protected ScoreUtilProvider getScoreUtilProvider() {
		return new ScoreUtilProviderImpl();
	}
}
