package logo.quiz.game.category;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logo.quiz.commons.BrandTO;
import logo.quiz.commons.Level;

/**
 * Holds the cached brand lists, the level table and the category lookup,
 * and returns brands filtered by level.
 */
public class ScoreUtil {
	
	//TO cache
	private static BrandTO[] brands;
	private static int brandsCount = 0;
	private static int newLogosCount = 0;

	public static BrandTO[] getBrands(Context c) {
		if (brands == null)
			initLogos(c);
		return brands;
	}

	private static BrandTO[] activeBrandsLevel;
	private static Level[] levelsInfo = new Level[] {
			new Level(1, "web & mobile", 0,  R.drawable.web),
			new Level(2, "watches", 0, R.drawable.watches1),
			new Level(3, "tv", 0, R.drawable.tv),
			new Level(4, "tech", 0, R.drawable.tech),
			new Level(5, "sports", 0, R.drawable.sports),
			new Level(6, "shops", 0, R.drawable.shops),
			new Level(7, "petrol", 0, R.drawable.petrol),
			new Level(8, "others", 0, R.drawable.others),
			new Level(9, "organizations", 0, R.drawable.organizations),
			new Level(10, "music", 0, R.drawable.music),
			new Level(11, "media", 0, R.drawable.media),
			new Level(12, "kids", 0, R.drawable.kids),
			new Level(13, "industry", 0, R.drawable.industry),
			new Level(14, "health", 0, R.drawable.health),
			new Level(15, "food", 0, R.drawable.food),
			new Level(16, "fashion", 0, R.drawable.fashion),
			new Level(17, "electronics", 0, R.drawable.electronics),
			new Level(18, "drinks", 0, R.drawable.drinks),
			new Level(19, "cosmetics", 0, R.drawable.cosmetics),
			new Level(20, "cars", 0, R.drawable.cars),
			new Level(21, "banks", 0, R.drawable.banks),
			new Level(22, "airlines", 0, R.drawable.airlines)

	};

	/**
	 * Values are zero-based positions in levelsInfo, one less than the level id; keys must match
	 * those category strings exactly.
	 */
	private static Map<String, Integer> caterogies = new HashMap<String, Integer>() {
		{
			put("web & mobile", 0);
			put("watches", 1);
			put("tv", 2);
			put("tech", 3);
			put("sports", 4);
			put("shops", 5);
			put("petrol", 6);
			put("others", 7);
			put("organizations", 8);
			put("music", 9);
			put("media", 10);
			put("kids", 11);
			put("industry", 12);
			put("health", 13);
			put("food", 14);
			put("fashion", 15);
			put("electronics", 16);
			put("drinks", 17);
			put("cosmetics", 18);
			put("cars", 19);
			put("banks", 20);
			put("airlines", 21);
		}
	};

	/**
	 * -1 matches no level, so the first call always builds the list.
	 */
	private static int lastLevel = -1;

	public static BrandTO[] getBrands(Context c, int level) {
		if (brands == null)
			initLogos(c);

		// The cache is keyed only on the last level asked for, so switching levels rebuilds the
		// array, and repeat calls for the same level return the same shared array instance.
		if (lastLevel != level || activeBrandsLevel == null) {
			// Level numbers are 1-based; a level of 0 or above 22 throws
			// ArrayIndexOutOfBoundsException.
			activeBrandsLevel = copyArray(brands, levelsInfo[level - 1]
					.getCategory());
			lastLevel = level;
		}
		return activeBrandsLevel;
	}

	public static BrandTO[] copyArray(BrandTO[] original, String category) {
		List<BrandTO> brandsLevel = new ArrayList<BrandTO>();
		for (BrandTO brand : brands) {
			// Exact, case-sensitive match; source order is kept, and no match yields an empty
			// array.
			if (brand.getCategory().equals(category)) {
				brandsLevel.add(brand);
			}
		}
		return brandsLevel.toArray(new BrandTO[brandsLevel.size()]);
	}

}
