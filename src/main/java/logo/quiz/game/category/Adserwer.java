/*
 * Extends the shared ad-server base class with this app's remove-ad id, which Constants returns
 * from both remove-ad getters.
 */
package logo.quiz.game.category;

import logo.quiz.commons.AdserwerCommons;

public class Adserwer extends AdserwerCommons {

	public static final String REMOVE_AD_ID = "ad8";
}
