/*
 * Binds GetHintsActivityCommons to this app's configuration. Its onCreate only defers to the
 * parent, and each getter call returns a new Constants and ScoreUtilProviderImpl.
 */
package logo.quiz.game.category;

import android.os.Bundle;

import logo.quiz.commons.ConstantsProvider;
import logo.quiz.commons.GetHintsActivityCommons;
import logo.quiz.commons.ScoreUtilProvider;

public class GetHintsActivity extends GetHintsActivityCommons {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected ConstantsProvider getConstants() {
		// A new instance per call still sees the shared leaderboard, since Constants keeps it in a
		// static field.
		return new Constants();
	}

	@Override
	protected ScoreUtilProvider getScoreUtilProvider() {
		return new ScoreUtilProviderImpl();
	}
}
