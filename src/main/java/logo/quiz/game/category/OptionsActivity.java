/*
 * Binds OptionsActivityCommons to this app's configuration. onCreate only calls the parent, and
 * both getters build a new provider object each time they are called.
 */
package logo.quiz.game.category;

import android.os.Bundle;

import logo.quiz.commons.ConstantsProvider;
import logo.quiz.commons.OptionsActivityCommons;
import logo.quiz.commons.ScoreUtilProvider;

public class OptionsActivity extends OptionsActivityCommons {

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
