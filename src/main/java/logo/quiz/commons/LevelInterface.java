/*
 * Read-only view of a level's id, labels, background resource, counts and limits.
 */
package logo.quiz.commons;

public interface LevelInterface {
	
	int getId ();
	String getCategory();
	String getSubCategory();
	String getWhatIsThisLabel();
	int getLevelBackgroundResource();
	int getLogosCount();
	int getUnlockLimit();
	int getTo();
}
