/*
 * Walks from the main menu through the category list to one category's logo grid and on to the
 * guess screen. Progress is seeded through the "COMPLETE_LOGOS" preference, a comma list with one
 * solved flag per logo across all levels. The cases check the counts, scores and pictures shown
 * for that state, how the active level is chosen, and that a locked category stays closed until
 * enough logos are solved. One case swaps the static level table and restores it afterward.
 */
package logo.quiz.game.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import logo.quiz.commons.BrandTO;
import logo.quiz.commons.ImageAdapterCommons;
import logo.quiz.commons.Level;
import logo.quiz.commons.LevelUtil;

@RunWith(RobolectricTestRunner.class)
public class LevelsActivityTest {

	private final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

	/**
	 * Builds a row straight from the adapter, so off-screen rows can be checked without layout.
	 */
	private static View row(ListView list, int position) {
		return list.getAdapter().getView(position, null, list);
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	@Test
	public void playOpensTheCategoriesAndARowOpensItsLogos() {
		// The third flag is the Rolex logo, which belongs to the watches level and is worth 2
		// points.
		settings.edit().putString("COMPLETE_LOGOS", "0,0,1").commit();
		LogosQuizActivity menu = Robolectric.buildActivity(LogosQuizActivity.class).setup().get();
		menu.findViewById(R.id.btnStart).performClick();
		assertEquals(LevelsActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

		LevelsActivity levels = Robolectric.buildActivity(LevelsActivity.class).setup().get();
		ListView list = levels.findViewById(R.id.levels_list_view);
		// One row per category, 22 in all.
		assertEquals(22, list.getAdapter().getCount());
		View watches = row(list, 1);
		assertEquals("watches", text(watches, R.id.title));
		assertEquals("1/2", text(watches, R.id.levelLogosCount));
		// One of the two watches logos is solved, so the score shows its 2 points.
		assertEquals("2", text(watches, R.id.levelScore));

		list.performItemClick(watches, 1, 1);
		// The clicked row position 1 sets active level 2, so level numbers start at 1.
		assertEquals(2, LevelUtil.getActiveLevel());
		assertEquals(LogosListActivity.class.getName(), shadowOf(levels).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void gridHoldsTheLevelsLogosAndACellOpensTheGuessScreen() {
		// The fourth flag, which is the second watches logo, is solved; the first, Rolex, is not.
		settings.edit().putString("COMPLETE_LOGOS", "0,0,0,1").commit();
		LevelUtil.setActiveLevel(2);
		ActivityController<LogosListActivity> controller = Robolectric.buildActivity(LogosListActivity.class).setup();
		LogosListActivity list = controller.get();
		assertEquals("level 2: ", ((TextView) list.findViewById(R.id.level)).getText().toString());
		assertEquals("1/2", ((TextView) list.findViewById(R.id.levelLogosCount)).getText().toString());
		GridView grid = list.findViewById(R.id.logosGridView);
		assertEquals(2, grid.getAdapter().getCount());

		// Cell 0 of level 2 carries position 0 within the level and brandPosition 2 within the
		// whole logo list, along with the names, picture and brand object.
		grid.performItemClick(null, 0, 0);
		Intent form = shadowOf(list).getNextStartedActivity();
		assertEquals(LogosFormActivity.class.getName(), form.getComponent().getClassName());
		assertEquals(0, form.getIntExtra("position", -1));
		assertEquals(2, form.getIntExtra("brandPosition", -1));
		assertEquals("Rolex", form.getStringArrayExtra("brandNames")[0]);
		assertEquals(R.drawable.rolex, form.getIntExtra("brandDrawable", 0));
		assertEquals("Rolex", ((BrandTO) form.getSerializableExtra("brandTO")).getbrandName());

		// Solving Rolex and then resuming the grid refreshes the counts: both logos solved, and 2
		// plus 2 points give 4.
		LogosFormActivityTest.guess(Robolectric.buildActivity(LogosFormActivity.class, form).setup().get(), "rolex");
		controller.pause().resume();
		assertEquals("2/2", ((TextView) list.findViewById(R.id.levelLogosCount)).getText().toString());
		assertEquals("4", ((TextView) list.findViewById(R.id.levelScore)).getText().toString());
		assertTrue(ScoreUtil.getBrands(list, 2)[0].isComplete());
	}

	@Test
	public void gridItemsAndSolvedCellPictures() {
		settings.edit().putString("COMPLETE_LOGOS", "0,0,0,1").commit();
		LevelUtil.setActiveLevel(2);
		LogosListActivity list = Robolectric.buildActivity(LogosListActivity.class).setup().get();
		ImageAdapterCommons adapter = new ImageAdapterCommons(list, new ScoreUtilProviderImpl());
		assertEquals("Rolex", adapter.getItem(0).getbrandName());
		assertSame(adapter.getItem(1), adapter.getItem(2));
		assertNull(adapter.getItem(3));

		GridView grid = list.findViewById(R.id.logosGridView);
		// An unsolved cell hides the check mark and uses the plain background; a solved cell shows
		// it and uses the completed background.
		View rolex = adapter.getView(0, null, grid);
		View casio = adapter.getView(1, null, grid);
		assertEquals(View.INVISIBLE, rolex.findViewById(R.id.list_item_correct).getVisibility());
		assertEquals(R.drawable.bg_2, shadowOf(((ImageView) rolex.findViewById(R.id.list_item_stars)).getDrawable()).getCreatedFromResId());
		assertEquals(View.VISIBLE, casio.findViewById(R.id.list_item_correct).getVisibility());
		assertEquals(R.drawable.bg_complete_2, shadowOf(((ImageView) casio.findViewById(R.id.list_item_stars)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void levelBelowItsUnlockLimitIsLocked() {
		// Saves the static level table so the finally block can restore it for other cases.
		Level[] levelsInfo = ScoreUtil.getLevelsInfo();
		// Two levels, where the second needs 1 solved logo before it unlocks.
		ScoreUtil.setLevelsInfo(new Level[] { new Level(1, "web & mobile", 0, R.drawable.web), new Level(2, "watches", 1, R.drawable.watches1) });
		try {
			// Recomputes the logo data from the swapped table.
			ScoreUtil.initLogos(RuntimeEnvironment.getApplication());
			LevelsActivity levels = Robolectric.buildActivity(LevelsActivity.class).setup().get();
			ListView list = levels.findViewById(R.id.levels_list_view);
			View locked = row(list, 1);
			assertEquals(View.VISIBLE, locked.findViewById(R.id.lockedLevelContainer).getVisibility());
			assertEquals(View.GONE, row(list, 0).findViewById(R.id.lockedLevelContainer).getVisibility());
			// Clicking a locked row opens nothing and explains how many logos are still needed.
			list.performItemClick(locked, 1, 1);
			assertNull(shadowOf(levels).getNextStartedActivity());
			assertEquals("Solve 1 logos to unlock this level", ShadowToast.getTextOfLatestToast());

			// One solved logo meets the limit, and recomputing lets the same row open the grid.
			settings.edit().putString("COMPLETE_LOGOS", "1").commit();
			ScoreUtil.initLogos(levels);
			list.performItemClick(row(list, 1), 1, 1);
			assertEquals(LogosListActivity.class.getName(), shadowOf(levels).getNextStartedActivity().getComponent().getClassName());
		} finally {
			ScoreUtil.setLevelsInfo(levelsInfo);
		}
	}
}
