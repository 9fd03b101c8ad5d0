/*
 * Checks how ScoreUtil turns the comma-separated solved flags saved under "COMPLETE_LOGOS" in the
 * default preferences into brands, counts and points. Each test writes flags and calls initLogos
 * through solved, then reads results back. Brand order is fixed: index 0 and 1 sit before level 2,
 * indexes 2 and 3 (Rolex, Casio) form level 2, and 44 brands exist in all.
 */
package logo.quiz.game.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import logo.quiz.commons.BrandTO;
import logo.quiz.commons.PointsCounter;

@RunWith(RobolectricTestRunner.class)
public class ScoreUtilTest {

	private final Activity activity = Robolectric.buildActivity(Activity.class).get();
	private final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(activity);

	/**
	 * Calls initLogos after committing because getBrands keeps its arrays until initLogos runs, so
	 * flags written without it would go unseen there.
	 */
	private void solved(String completeLogos) {
		settings.edit().putString("COMPLETE_LOGOS", completeLogos).commit();
		ScoreUtil.initLogos(activity);
	}

	@Test
	public void initLogosPadsFlagsToOnePerBrandAndKeepsSolvedOnes() {
		// Two flags go in; initLogos must pad them to 44 while keeping brand 1 solved.
		solved("0,1");
		String[] flags = settings.getString("COMPLETE_LOGOS", "").split(",");
		assertEquals(44, flags.length);
		assertEquals(44, ScoreUtil.getBrandsCount());
		assertEquals("1", flags[1]);
		assertTrue(ScoreUtil.getBrands(activity)[1].isComplete());
		assertFalse(ScoreUtil.getBrands(activity)[43].isComplete());
	}

	@Test
	public void getBrandsGivesTheLevelsCategoryAndCachesUntilInitLogos() {
		solved("0,0");
		BrandTO[] watches = ScoreUtil.getBrands(activity, 2);
		assertEquals(2, watches.length);
		assertEquals("Rolex", watches[0].getbrandName());
		assertEquals("Casio", watches[1].getbrandName());
		// The same array instance proves a cached result, not a rebuilt one.
		assertSame(watches, ScoreUtil.getBrands(activity, 2));
		assertEquals("airlines", ScoreUtil.getBrands(activity, 22)[1].getCategory());

		// The third flag (index 2) is Rolex, the first brand of level 2, so fresh[0] must now be
		// solved.
		solved("0,0,1");
		BrandTO[] fresh = ScoreUtil.getBrands(activity, 2);
		assertNotSame(watches, fresh);
		assertTrue(fresh[0].isComplete());
	}

	@Test
	public void countsAndPointsPerLevelAndBeforeALevel() {
		// facebook (level 1, 1 point), rolex and casio (level 2, 2 points each), qantas (level 22, 3 points)
		solved("1,0,1,1");
		// ".$" matches only the final character, so the last of the 44 padded flags becomes "1"
		// without calling initLogos again; the totals of 4 logos and 8 points expect it to be
		// counted.
		settings.edit().putString("COMPLETE_LOGOS", settings.getString("COMPLETE_LOGOS", "").replaceAll(".$", "1")).commit();
		assertEquals(2, ScoreUtil.getCompletedLogosCount(activity, 2));
		assertEquals(4, ScoreUtil.getCompletedPoints(activity, 2));
		PointsCounter counter = ScoreUtil.getPointsInfo(activity, 2);
		assertEquals(4, counter.getPoints());
		assertEquals(2, counter.getLogosCount());
		assertEquals(3, ScoreUtil.getCompletedLogosBeforeLevel(activity, 2));
		assertEquals(1, ScoreUtil.getCompletedLogosBeforeLevel(activity, 1));
		assertEquals(4, ScoreUtil.getCompletedLogosCount(activity));
		assertEquals(8, ScoreUtil.getCompletedPoints(activity));
	}
}
