/*
 * Computes the statistics once, on create, from the score helper and the default preferences, and
 * puts each figure in its TextView. Completed levels, unlocked levels and used hints are counted
 * by looping; the other figures are read directly. New values appear only when the screen is
 * created again.
 */
package logo.quiz.commons;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

import java.util.Map;

/**
 * The player's figures: logos, points, tries, perfect guesses, levels and hints.
 */
public abstract class StatisticsActivityCommons extends LogoQuizAbstractActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.statistics);
		ScoreUtilProvider scoreUtil = getScoreUtilProvider();
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		int guessedLogos = scoreUtil.getCompletedLogosCount(this);

		int levelsCompleted = 0;
		int levelsUnlocked = 0;
		for (LevelInterface level : scoreUtil.getLevelsInfo()) {
			// A level counts as complete when all its brands are solved. A level with no brands
			// also counts, since 0 equals 0.
			if (scoreUtil.getCompletedLogosCount(this, level.getId()) == scoreUtil.getBrands(this, level.getId()).length) {
				levelsCompleted++;
			}
			// Unlocking uses the total of solved logos, the same rule the levels screen uses.
			if (!LevelUtil.isLevelLocked(level, guessedLogos)) {
				levelsUnlocked++;
			}
		}
		int usedHints = 0;
		for (Map.Entry<String, ?> entry : settings.getAll().entrySet()) {
			// Only values equal to Boolean.TRUE are counted, so a hint flag stored as false is
			// skipped.
			if (entry.getKey().startsWith("isUsedHint") && Boolean.TRUE.equals(entry.getValue())) {
				usedHints++;
			}
		}
		int levelsCount = scoreUtil.getLevelsInfo().length;

		setText(R.id.statsGuessedLogos, guessedLogos + "/" + scoreUtil.getBrandsCount());
		setText(R.id.statsScore, "" + scoreUtil.getCompletedPoints(this));
		// Missing keys, such as after a reset, show as 0.
		setText(R.id.statsGuessTries, "" + settings.getInt("guessTries", 0));
		setText(R.id.statsPerfectGuessCount, "" + settings.getInt("perfectGuess", 0));
		setText(R.id.statsLevelsCompleted, levelsCompleted + "/" + levelsCount);
		setText(R.id.statsLevelsUnlocked, levelsUnlocked + "/" + levelsCount);
		setText(R.id.statsAllHints, "" + scoreUtil.getAvailibleHintsCount(this));
		setText(R.id.statsUsedHints, "" + usedHints);
	}

	private void setText(int textViewId, String text) {
		((TextView) findViewById(textViewId)).setText(text);
	}

	@Override
	protected abstract ConstantsProvider getConstants();

	protected abstract ScoreUtilProvider getScoreUtilProvider();
}
