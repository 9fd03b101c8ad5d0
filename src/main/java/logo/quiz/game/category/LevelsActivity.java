/*
 * Binds LevelsActivityCommons to this app's configuration. onCreate adds nothing to the parent,
 * and each getter call constructs a new Constants or ScoreUtilProviderImpl instead of reusing one.
 */
package logo.quiz.game.category;

import android.os.Bundle;

import logo.quiz.commons.ConstantsProvider;
import logo.quiz.commons.LevelsActivityCommons;
import logo.quiz.commons.ScoreUtilProvider;

public class LevelsActivity extends LevelsActivityCommons {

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
