/*
 * Checks the answer rules and hint helpers against a fixed brand, under Robolectric with the real
 * application context and its default shared preferences. Answers are checked by exact match and
 * by near match, and hints by text, cost and used flag. House ads are checked for weighted choice.
 * One case writes a used-hint flag into the preferences and then reads it back through HintsUtil.
 */
package logo.quiz.commons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import com.veldazo.bubble.adserwer.tools.ads.Ad;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import logo.quiz.game.category.LogosQuizActivity;

@RunWith(RobolectricTestRunner.class)
public class GuessRulesTest {

	private final Context context = RuntimeEnvironment.getApplication();
	/**
	 * Brand with id 7, two accepted names, category "tech" and two clue texts; the id shows up in
	 * the preference key written below.
	 */
	private final BrandTO brand = new BrandTO(7, new String[] { "Ab Cde", "abcde" }, 0, "abcde", "tech", 2, "", "clue one", "clue two");

	@Test
	public void answersMatchAnyNameIgnoringCaseButNeverEmpty() {
		String[] names = { "Coca-Cola", "coke" };
		assertTrue(StringUtils.isLogoNameCorrect("coca-cola", names));
		assertTrue(StringUtils.isLogoNameCorrect("COKE", names));
		assertFalse(StringUtils.isLogoNameCorrect("cola", names));
		// An empty guess is rejected even when the only accepted name is itself empty.
		assertFalse(StringUtils.isLogoNameCorrect("", new String[] { "" }));
	}

	@Test
	public void almostGoodIsOneLetterAddedMissingOrChanged() {
		String[] names = { "Pepsi" };
		assertTrue(StringUtils.isAlmostGood("pepsii", names));
		assertTrue(StringUtils.isAlmostGood("pepi", names));
		assertTrue(StringUtils.isAlmostGood("pepsa", names));
		assertTrue(StringUtils.isAlmostGood("xepsi", names));
		// "pesp" is more than one edit away from "pepsi", and an exact match does not count as
		// almost good.
		assertFalse(StringUtils.isAlmostGood("pesp", names));
		assertFalse(StringUtils.isAlmostGood("pepsi", names));
		assertFalse(StringUtils.isAlmostGood("", names));
		assertEquals("AbCde", StringUtils.removeWhiteSpaces(" Ab Cde "));
	}

	@Test
	public void hintTextsCostsAndUsedFlags() {
		assertEquals("clue one", HintsUtil.getHintById(1, brand, context).getHint());
		assertEquals("clue two", HintsUtil.getHintById(2, brand, context).getHint());
		char[] letters = HintsUtil.getHintById(3, brand, context).getHint().toCharArray();
		Arrays.sort(letters);
		// Hint 3 holds the name's letters without the space in some order, so sorting makes it
		// stable: A, C, b, d, e, because uppercase sorts before lowercase.
		assertEquals("ACbde", new String(letters));
		// Hint 4 keeps the space and some letters and replaces the rest with underscores: "Ab"
		// becomes "A_" and "Cde" becomes "C_e".
		assertEquals("A_ C_e", HintsUtil.getHintById(4, brand, context).getHint());
		assertEquals("Ab Cde", HintsUtil.getHintById(5, brand, context).getHint());
		// Hints 1 to 4 cost one hint each and the full answer, hint 5, costs three.
		int[] costs = { 1, 1, 1, 1, 3 };
		for (int id = 1; id <= 5; id++) {
			assertEquals(costs[id - 1], HintsUtil.getHintById(id, brand, context).getCost());
			assertFalse(HintsUtil.getHintById(id, brand, context).isUsed());
		}
		// A used flag is stored under "isUsedHint" plus the hint id plus "Brand" plus the brand
		// id.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("isUsedHint2Brand7", true).commit();
		assertTrue(HintsUtil.getHintById(2, brand, context).isUsed());

		// With the category flag the list starts with the category hint, id 6, so index 2 is clue
		// two, which was marked used above.
		List<Hint> withCategory = HintsUtil.getAllHintsForBrand(brand, context, true);
		assertEquals("Category: tech", withCategory.get(0).getHint());
		assertEquals(6, withCategory.get(0).getId());
		assertTrue(withCategory.get(2).isUsed());
		assertEquals(1, HintsUtil.getAllHintsForBrand(brand, context, false).get(0).getId());
	}

	@Test
	public void houseAdsArePickedByWeight() {
		LogosQuizActivity activity = Robolectric.buildActivity(LogosQuizActivity.class).setup().get();
		AdserwerCommons adserwer = new AdserwerCommons(activity);
		// The last argument is the ad's weight; the zero-weight ad must never come out across 20
		// draws.
		Ad never = new Ad("never", 0, "", 0);
		Ad always = new Ad("always", 0, "", 5);
		for (int i = 0; i < 20; i++) {
			assertEquals(always, adserwer.getRandomAdByWeight(Arrays.asList(never, always)));
		}
		// An empty ad list yields null.
		assertNull(adserwer.getRandomAdByWeight(Collections.<Ad>emptyList()));
	}
}
