/*
 * Carries one logo's data: its accepted names, picture, level, category, link and two hints, plus
 * a solved flag. The solved flag is the only field that has a setter. Because the class is
 * Serializable, a whole object can go into an Intent as an extra.
 */
package logo.quiz.commons;

import java.io.Serializable;

/**
 * One logo of the game. It travels between screens as the intent extra "brandTO". The first of
 * the accepted names is the one shown to the user.
 */
public class BrandTO implements Serializable {

	/**
	 * This is the fixed id that Java serialization checks when an object is read back.
	 */
	private static final long serialVersionUID = 1L;

	private int brandPosition;
	private String[] names;
	private int drawable;
	private String imgName;
	private String category;
	private int level;
	private String wikipediaLink;
	private String hint1;
	private String hint2;
	/**
	 * It starts as false, and only setComplete changes it.
	 */
	private boolean complete;

	public BrandTO(int brandPosition, String[] names, int drawable, String imgName, String category, int level,
			String wikipediaLink, String hint1, String hint2) {
		this.brandPosition = brandPosition;
		this.names = names;
		this.drawable = drawable;
		this.imgName = imgName;
		this.category = category;
		this.level = level;
		this.wikipediaLink = wikipediaLink;
		this.hint1 = hint1;
		this.hint2 = hint2;
	}

	public int getBrandPosition() {
		return brandPosition;
	}

	public String[] getNames() {
		return names;
	}

	/**
	 * This throws ArrayIndexOutOfBoundsException when names is an empty array.
	 */
	public String getbrandName() {
		return names[0];
	}

	public int getDrawable() {
		return drawable;
	}

	public String getImgName() {
		return imgName;
	}

	public String getCategory() {
		return category;
	}

	public int getLevel() {
		return level;
	}

	public String getWikipediaLink() {
		return wikipediaLink;
	}

	/**
	 * An empty string counts as no link, just as null does.
	 */
	public boolean hasWikipediaLink() {
		return wikipediaLink != null && wikipediaLink.length() > 0;
	}

	public String getHint1() {
		return hint1;
	}

	public String getHint2() {
		return hint2;
	}

	public boolean isComplete() {
		return complete;
	}

	public void setComplete(boolean complete) {
		this.complete = complete;
	}
}
