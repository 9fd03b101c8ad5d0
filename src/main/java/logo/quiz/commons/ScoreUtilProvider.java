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
	 * Overload of setHintsAndScore without the skipFeatureEnabled flag.
	 */
	public void setHintsAndScore(Activity act, int hintsCount, int usedMoves, int score);

	// Сохранение количества новых логотипов
	public void setNewLogosCount(int count);

	// Получение количества новых логотипов
	public int getNewLogosCount();

	/**
	 * Brands for the given level; the Activity overload below takes no level.
	 */
	public BrandTO[] getBrands(Context ctx, int level);

	// Установка активного набора логотипов
	public void setActiveBrandsLevel(BrandTO[] brands);

	// Получение массива BrandTO
	public BrandTO[] getBrands(Activity act);

	// Получить количество доступных логотипов
	public int getBrandsCount();

	// Получить количество угаданных логотипов
	public int getCompletedLogosCount(Activity act);

	// Получить количество угаданных логотипов
	public int getCompletedLogosCount(Activity act, int level);

	// Получить количество угаданных логотипов перед указанным уровнем
	public int getCompletedLogosBeforeLevel(Activity act, int level);

	// Получить количество набранных очков
	public int getCompletedPoints(Activity act);

	// Получить информацию об очках пользователя
	public PointsCounter getPointsInfo(Context ctx, int user_id);

	// Сохранение количества доступных подсказок и заработанных очков
	public void setHintsAndScore(Activity act, int hintsCount, int usedMoves, int score, boolean skipFeatureEnabled);

	// Получение количества доступных подсказок
	public int getAvailibleHintsCount(Activity act);

}
