/*
 * Supplies the shared guess-screen logic in FormActivityCommons with this game's constants, score
 * helper, and the counts of solved logos and available hints. Both counts are read for the given
 * activity through the static ScoreUtil methods.
 */
package logo.quiz.game.category;

import android.app.Activity;

import logo.quiz.commons.ConstantsProvider;
import logo.quiz.commons.FormActivityCommons;
import logo.quiz.commons.ScoreUtilProvider;

public class LogosFormActivity extends FormActivityCommons {
	/**
	 * Created once per activity, so repeated getter calls return the same objects.
	 */
	ConstantsProvider constants = new Constants();
	ScoreUtilProvider scoreUtilProvider = new ScoreUtilProviderImpl();

	@Override
	protected ConstantsProvider getConstants() {
		return constants;
	}

	@Override
	protected ScoreUtilProvider getScoreUtilProvider() {
		return scoreUtilProvider;
	}

	/**
	 * Returns the solved-logo count that ScoreUtil keeps for the activity.
	 */
	@Override
	protected int getCompletedLogosCount(Activity activity) {
		return ScoreUtil.getCompletedLogosCount(activity);
	}

	@Override
	protected int getAvailibleHintsCount(Activity activity) {
		return ScoreUtil.getAvailibleHintsCount(activity);
	}
}
