/*
 * Binds HighScoreActivityCommons to this app's constants, creating one Constants per activity so
 * every getConstants call returns that object.
 */
package logo.quiz.game.category;

import logo.quiz.commons.ConstantsProvider;
import logo.quiz.commons.HighScoreActivityCommons;

public class HighScoreActivity extends HighScoreActivityCommons {
	ConstantsProvider constants = new Constants();

	@Override
	protected ConstantsProvider getConstants() {
		return constants;
	}
}
