/*
 * Binds LogoQuizActivityCommons to this app's configuration. The provider objects are created once
 * per activity and reused. getCompletedPoints calls ScoreUtil directly rather than going through
 * the stored provider.
 */
package logo.quiz.game.category;

import logo.quiz.commons.ConstantsProvider;
import logo.quiz.commons.LogoQuizActivityCommons;
import logo.quiz.commons.ScoreUtilProvider;

public class LogosQuizActivity extends LogoQuizActivityCommons {
	/**
	 * Built when the activity is constructed, so every getter call in its lifetime returns the
	 * same two objects.
	 */
	ConstantsProvider constants = new Constants();
	ScoreUtilProvider scoreUtilProvider = new ScoreUtilProviderImpl();

	@Override
	protected ConstantsProvider getConstants() {
		return constants;
	}

	@Override
	protected int getCompletedPoints() {
		return ScoreUtil.getCompletedPoints(this);
	}

	@Override
	protected ScoreUtilProvider getScoreUtilProvider() {
		return scoreUtilProvider;
	}
}
