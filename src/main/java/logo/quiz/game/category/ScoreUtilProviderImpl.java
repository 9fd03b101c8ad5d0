/*
 * Adapts the static ScoreUtil methods to the ScoreUtilProvider interface so the shared commons
 * activities can reach this app's scoring code. Each method forwards its arguments unchanged to
 * the ScoreUtil method of the same name and returns its result. The class holds no fields, so the
 * new instance that most activities create per getter call behaves the same as a reused one. Any
 * state lives behind ScoreUtil, not here.
 */
package logo.quiz.game.category;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

import logo.quiz.commons.BrandTO;
import logo.quiz.commons.LevelInterface;
import logo.quiz.commons.PointsCounter;
import logo.quiz.commons.ScoreUtilProvider;

public class ScoreUtilProviderImpl implements ScoreUtilProvider {


	@Override
	public void initLogos(Activity activity) {
		ScoreUtil.initLogos(activity);
	}

	@Override
	public int getNewLogosCount() {
		// No count is stored here; both this getter and setNewLogosCount go straight to ScoreUtil.
		return ScoreUtil.getNewLogosCount();
	}

	@Override
	public void setNewLogosCount(int logosCount) {
		ScoreUtil.setNewLogosCount(logosCount);
	}

	@Override
	public void setHintsAndScore(Activity activity, int labelResId,
			int containerResId, int countResId) {
		// This four-argument overload passes no withoutChange flag to ScoreUtil. The overload
		// below forwards the caller's flag as given.
		ScoreUtil.setHintsAndScore(activity, labelResId, containerResId, countResId);
	}

	@Override
	public void setHintsAndScore(Activity activity, int labelResId,
			int containerResId, int countResId, boolean withoutChange) {
		ScoreUtil.setHintsAndScore(activity, labelResId, containerResId, countResId, withoutChange);
	}

	@Override
	public int getCompletedLogosCount(Activity activity) {
		// Without a levelId this asks ScoreUtil for a count over the activity as a whole. The
		// overload below narrows the count to one levelId.
		return ScoreUtil.getCompletedLogosCount(activity);
	}

	@Override
	public int getCompletedLogosCount(Activity activity, int levelId) {
		return ScoreUtil.getCompletedLogosCount(activity, levelId);
	}

	@Override
	public int getCompletedLogosBeforeLevel(Activity activity, int levelId) {
		return ScoreUtil.getCompletedLogosBeforeLevel(activity, levelId);
	}

	@Override
	public int getBrandsCount() {
		return ScoreUtil.getBrandsCount();
	}

	@Override
	public int getCompletedPoints(Activity activity) {
		return ScoreUtil.getCompletedPoints(activity);
	}

	@Override
	public LevelInterface[] getLevelsInfo() {
		return ScoreUtil.getLevelsInfo();
	}

	@Override
	public int getAvailibleHintsCount(Activity activity) {
		return ScoreUtil.getAvailibleHintsCount(activity);
	}


	@Override
	public BrandTO[] getBrands(Activity activity) {
		return ScoreUtil.getBrands(activity);
	}

	@Override
	public BrandTO[] getBrands(Context c, int level) {
		// Unlike the overload above, this one takes any Context plus a level number, so it can be
		// called without an Activity.
		return ScoreUtil.getBrands(c, level);
	}

	@Override
	public PointsCounter getPointsInfo(Context context, int level) {
		return ScoreUtil.getPointsInfo(context, level);
	}

	@Override
	public Map<String, Integer> getCaterogies() {
		return null;
	}

	@Override
	public void setActiveBrandsLevel(BrandTO[] activeBrandsLevel) {
		// The caller's array is passed through as is; no copy is kept in this class.
		ScoreUtil.setActiveBrandsLevel(activeBrandsLevel);
		
	}

}
