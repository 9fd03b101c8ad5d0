package logo.quiz.commons;

/**
 * Points and solved logos added up over one level.
 */
public class PointsCounter {

	private int points = 0;
	private int logosCount = 0;

	public void increasePoints(int points) {
		this.points += points;
	}

	public void increaseLogosCount(int logosCount) {
		this.logosCount += logosCount;
	}

	public int getPoints() {
		return points;
	}

	public int getLogosCount() {
		return logosCount;
	}
}
