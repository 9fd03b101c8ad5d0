/*
 * Binds LogosListActivityCommons to this app's configuration and adds one step to onResume. It
 * hands ScoreUtil the levelLogosCount, levelScore and level view ids each time the screen resumes.
 */
package logo.quiz.game.category;

import android.os.Bundle;

import logo.quiz.commons.ConstantsProvider;
import logo.quiz.commons.LogosListActivityCommons;
import logo.quiz.commons.ScoreUtilProvider;

public class LogosListActivity extends LogosListActivityCommons {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs after super.onResume, so the parent's resume work is done before ScoreUtil is
		// handed these view ids.
		ScoreUtil.checkLevelCompletedLogos(this, R.id.levelLogosCount, R.id.levelScore, R.id.level);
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
