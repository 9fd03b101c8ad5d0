package logo.quiz.commons;

/**
 * Compares the user's answer with a brand's accepted names.
 */
public class StringUtils {

	/**
	 * True when the answer is one of the names, case ignored; an empty answer never is.
	 */
	public static boolean isLogoNameCorrect(String answer, String[] names) {
		if (answer.length() == 0) {
			return false;
		}
		for (String name : names) {
			if (name.equalsIgnoreCase(answer)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * True when the answer differs from one of the names by one letter added, missing or changed.
	 */
	public static boolean isAlmostGood(String answer, String[] names) {
		for (String name : names) {
			if (isOneEditAway(answer.toLowerCase(), name.toLowerCase())) {
				return true;
			}
		}
		return false;
	}

	private static boolean isOneEditAway(String a, String b) {
		if (a.length() < b.length()) {
			return isOneEditAway(b, a);
		}
		if (a.length() - b.length() > 1) {
			return false;
		}
		int i = 0;
		while (i < b.length() && a.charAt(i) == b.charAt(i)) {
			i++;
		}
		if (i == a.length()) {
			return false;
		}
		// Past the first difference: the rest is equal after one letter changed, or one removed.
		int skip = (a.length() == b.length()) ? i + 1 : i;
		return a.substring(i + 1).equals(b.substring(skip));
	}

	public static String removeWhiteSpaces(String text) {
		return text.replaceAll("\\s", "");
	}
}
