package logo.quiz.commons;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

/**
 * Supplies category, level, brand, hint and score data.
 */
public interface ScoreUtilProvider {

	public Map<String, Integer> getCaterogies();

	public LevelInterface[] getLevelsInfo();

	public void initLogos(Activity act);

	/**
	 * Overload of setHintsAndScore without the withoutChange flag.
	 */
	public void setHintsAndScore(Activity act, int labelResId, int containerResId, int countResId);

	// Stores the number of new logos
	public void setNewLogosCount(int count);

	// Returns the number of new logos
	public int getNewLogosCount();

	/**
	 * Brands for the given level; the Activity overload below takes no level.
	 */
	public BrandTO[] getBrands(Context ctx, int level);

	// Sets the brands of the active level
	public void setActiveBrandsLevel(BrandTO[] brands);

	// Returns all brands
	public BrandTO[] getBrands(Activity act);

	// Returns the number of all brands
	public int getBrandsCount();

	// Returns the number of guessed logos
	public int getCompletedLogosCount(Activity act);

	// Returns the number of guessed logos in the level
	public int getCompletedLogosCount(Activity act, int level);

	// Returns the number of guessed logos in the levels up to and including the given one
	public int getCompletedLogosBeforeLevel(Activity act, int level);

	// Returns the points scored
	public int getCompletedPoints(Activity act);

	// Returns the points and guessed logos of the level
	public PointsCounter getPointsInfo(Context ctx, int level);

	// Switches the label, container and count views between hints left and guessed logos; withoutChange keeps the shown one
	public void setHintsAndScore(Activity act, int labelResId, int containerResId, int countResId, boolean withoutChange);

	// Returns the number of hints left
	public int getAvailibleHintsCount(Activity act);

}
