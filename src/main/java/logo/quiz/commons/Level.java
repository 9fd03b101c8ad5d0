package logo.quiz.commons;

/**
 * A category of logos: its id (1-based), the category string its brands carry, the number of
 * solved logos that opens it and its picture.
 */
public class Level implements LevelInterface {

	private int id;
	private String category;
	private int unlockLimit;
	private int levelBackgroundResource;

	public Level(int id, String category, int unlockLimit, int levelBackgroundResource) {
		this.id = id;
		this.category = category;
		this.unlockLimit = unlockLimit;
		this.levelBackgroundResource = levelBackgroundResource;
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public String getCategory() {
		return category;
	}

	@Override
	public String getSubCategory() {
		return null;
	}

	@Override
	public String getWhatIsThisLabel() {
		return null;
	}

	@Override
	public int getLevelBackgroundResource() {
		return levelBackgroundResource;
	}

	@Override
	public int getLogosCount() {
		return 0;
	}

	@Override
	public int getUnlockLimit() {
		return unlockLimit;
	}

	@Override
	public int getTo() {
		return 0;
	}
}
