package logo.quiz.commons;

import android.content.Context;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The hints of a brand. A hint counts as used once the preference
 * "isUsedHint" + id + "Brand" + brandPosition is set.
 */
public class HintsUtil {

	private static final int CATEGORY_HINT_ID = 6;

	/**
	 * Hints 1-5: the two clue sentences, the letters in random order, the name with about every
	 * second letter hidden, the full answer.
	 */
	public static Hint getHintById(int id, BrandTO brand, Context context) {
		String name = brand.getbrandName();
		switch (id) {
		case 1:
			return hint(id, brand.getHint1(), brand, context, 1, R.id.hintsClueSentense1, R.drawable.hint_clue1_off);
		case 2:
			return hint(id, brand.getHint2(), brand, context, 1, R.id.hintsClueSentense2, R.drawable.hint_clue2_off);
		case 3:
			List<Character> letters = new ArrayList<Character>();
			for (char c : StringUtils.removeWhiteSpaces(name).toCharArray()) {
				letters.add(c);
			}
			Collections.shuffle(letters);
			StringBuilder shuffled = new StringBuilder();
			for (char c : letters) {
				shuffled.append(c);
			}
			return hint(id, shuffled.toString(), brand, context, 1, R.id.hintsOnlyUsedLetters, R.drawable.hint_used_letters_off);
		case 4:
			StringBuilder someLetters = new StringBuilder();
			int letter = 0;
			for (char c : name.toCharArray()) {
				if (c == ' ') {
					someLetters.append(c);
				} else {
					someLetters.append((letter++ % 2 == 0) ? c : '_');
				}
			}
			return hint(id, someLetters.toString(), brand, context, 1, R.id.hintsSomeLettersInOrder, R.drawable.hint_ordered_letters_off);
		default:
			return hint(id, name, brand, context, 3, R.id.hintsFullAnswer, R.drawable.hint_full_answer_off);
		}
	}

	/**
	 * The hints of the hint dialog: the category hint when asked for, then the two clue sentences.
	 */
	public static List<Hint> getAllHintsForBrand(BrandTO brand, Context context, boolean categoryHint) {
		List<Hint> hints = new ArrayList<Hint>();
		if (categoryHint) {
			hints.add(new Hint(CATEGORY_HINT_ID, "Category: " + brand.getCategory(), isUsed(CATEGORY_HINT_ID, brand, context)));
		}
		hints.add(getHintById(1, brand, context));
		hints.add(getHintById(2, brand, context));
		return hints;
	}

	private static Hint hint(int id, String text, BrandTO brand, Context context, int cost, int imageViewId, int drawableOff) {
		return new Hint(id, text, isUsed(id, brand, context), brand.getBrandPosition(), cost, imageViewId, drawableOff);
	}

	private static boolean isUsed(int id, BrandTO brand, Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("isUsedHint" + id + "Brand" + brand.getBrandPosition(), false);
	}
}
