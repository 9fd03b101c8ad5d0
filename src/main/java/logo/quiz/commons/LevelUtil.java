package logo.quiz.commons;

/**
 * Remembers the level chosen on the levels screen; level 1 until one is chosen.
 */
public class LevelUtil {

	private static int activeLevel = 1;

	public static int getActiveLevel() {
		return activeLevel;
	}

	public static void setActiveLevel(int activeLevel) {
		LevelUtil.activeLevel = activeLevel;
	}

	/**
	 * A level stays locked while fewer logos are solved than its unlock limit.
	 */
	public static boolean isLevelLocked(LevelInterface level, int solvedLogos) {
		return solvedLogos < level.getUnlockLimit();
	}
}
