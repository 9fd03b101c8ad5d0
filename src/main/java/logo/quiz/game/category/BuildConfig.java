package logo.quiz.game.category;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
