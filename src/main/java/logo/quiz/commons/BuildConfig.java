package logo.quiz.commons;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
