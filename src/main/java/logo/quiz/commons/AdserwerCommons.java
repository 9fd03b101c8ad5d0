package logo.quiz.commons;

/**
 * The house ads of the app.
 */
public class AdserwerCommons {
}
