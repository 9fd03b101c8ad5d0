/*
 * Drives the guess screen the way a player does: open a logo from the level grid, type a guess,
 * buy hints, share, and read more about a solved brand. Each case checks the preferences the
 * screen writes, including solved flags, hint balance, used-hint flags, try counts and
 * perfect-guess counts. It also checks the intents and dialogs the screen produces. The openLogo
 * and guess helpers are shared with other classes in the package so they can reach a solved state
 * the same way.
 */
package logo.quiz.game.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.ads.AdView;
import com.veldazo.mobile.tools.animations.Flip3dAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import logo.quiz.commons.AdserwerCommons;
import logo.quiz.commons.LevelUtil;

@RunWith(RobolectricTestRunner.class)
public class LogosFormActivityTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);

	/**
	 * The guess screen as the grid starts it, for the logo at that position of the level.
	 */
	static LogosFormActivity openLogo(int level, int position) {
		// The grid reads the active level, so it must be set before the grid is built.
		LevelUtil.setActiveLevel(level);
		LogosListActivity list = Robolectric.buildActivity(LogosListActivity.class).setup().get();
		((GridView) list.findViewById(R.id.logosGridView)).performItemClick(null, position, position);
		// Reuses the exact intent the grid sent, so the form gets the same extras as in the app.
		Intent intent = shadowOf(list).getNextStartedActivity();
		return Robolectric.buildActivity(LogosFormActivity.class, intent).setup().get();
	}

	static void guess(LogosFormActivity form, String answer) {
		((EditText) form.findViewById(R.id.editTextLogo)).setText(answer);
		// Calls the check-button handler directly; the handler does not need a view.
		form.ckeck(null);
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private static void confirm(int button) {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void wrongAlmostEmptyAndRightAnswersThenNextAndClose() {
		LogosFormActivity form = openLogo(1, 0);
		// A wrong guess stores -1 as this brand's perfect-guess marker.
		guess(form, "twitter");
		assertEquals("Wrong answer", ShadowToast.getTextOfLatestToast());
		assertEquals(-1, settings.getInt("perfectGuessBrand0", 0));
		// One missing letter counts as almost good.
		guess(form, "facebok");
		assertEquals("Almost good. Try again!", ShadowToast.getTextOfLatestToast());
		// An empty guess is wrong and leaves the input visible.
		guess(form, "");
		assertEquals("Wrong answer", ShadowToast.getTextOfLatestToast());
		assertEquals(View.VISIBLE, form.findViewById(R.id.editLogo).getVisibility());

		// Case and a trailing space are ignored, so this guess solves the logo and switches to the
		// win view.
		guess(form, "FaceBook ");
		assertEquals(View.VISIBLE, form.findViewById(R.id.editWinLogo).getVisibility());
		assertEquals("Facebook", text(form, R.id.completeLogoName));
		assertEquals("Points: +1", text(form, R.id.scoreId));
		assertTrue(settings.getString("COMPLETE_LOGOS", "").startsWith("1,0,0"));
		// After earlier wrong tries the marker ends at 2 rather than 1, and the overall
		// perfect-guess count stays 0.
		assertEquals(2, settings.getInt("perfectGuessBrand0", 0));
		assertEquals(0, settings.getInt("perfectGuess", 0));
		// All four submissions count as tries, including the empty one.
		assertEquals(4, settings.getInt("guessTries", 0));

		// Next opens position 1 of the same level and finishes the current screen.
		form.findViewById(R.id.nextButtonId).performClick();
		Intent next = shadowOf(form).getNextStartedActivity();
		assertEquals(1, next.getIntExtra("position", -1));
		assertEquals("Google", next.getStringArrayExtra("brandNames")[0]);
		assertTrue(form.isFinishing());

		LogosFormActivity last = Robolectric.buildActivity(LogosFormActivity.class, next).setup().get();
		// Level 1 has two logos, so the last one shows no next button.
		assertEquals(View.GONE, last.findViewById(R.id.nextButtonId).getVisibility());
		last.findViewById(R.id.closeButtonId).performClick();
		assertEquals(LogosListActivity.class.getName(), shadowOf(last).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void perfectGuessAndABonusHintEveryThirdSolve() {
		// Two logos are already solved, so solving Facebook is the third solve and earns one bonus
		// hint.
		settings.edit().putString("COMPLETE_LOGOS", "0,0,1,1").putInt("allHints", 3).commit();
		LogosFormActivity facebook = openLogo(1, 0);
		guess(facebook, "facebook");
		assertEquals(1, settings.getInt("perfectGuessBrand0", 0));
		assertEquals(1, settings.getInt("perfectGuess", 0));
		assertEquals(4, settings.getInt("allHints", 0));
		assertEquals("You get new hint!", ShadowToast.getTextOfLatestToast());

		// The fourth solve earns no bonus, and this first-try guess raises the perfect-guess count
		// to 2.
		guess(openLogo(1, 1), "google");
		assertEquals(4, settings.getInt("allHints", 0));
		assertEquals(2, settings.getInt("perfectGuess", 0));
	}

	@Test
	public void eachPaidHintIsChargedOnceThenShownFree() {
		settings.edit().putInt("allHints", 10).commit();
		LogosFormActivity form = openLogo(1, 0);
		int[] hintViews = { R.id.hintsClueSentense1, R.id.hintsClueSentense2, R.id.hintsOnlyUsedLetters, R.id.hintsSomeLettersInOrder, R.id.hintsFullAnswer };
		int[] offPictures = { R.drawable.hint_clue1_off, R.drawable.hint_clue2_off, R.drawable.hint_used_letters_off, R.drawable.hint_ordered_letters_off, R.drawable.hint_full_answer_off };
		// Costs of 1, 1, 1, 1 and 3 take 10 hints down to 9, 8, 7, 6 and 3.
		int[] hintsLeft = { 9, 8, 7, 6, 3 };
		for (int i = 0; i < hintViews.length; i++) {
			form.findViewById(hintViews[i]).performClick();
			confirm(DialogInterface.BUTTON_POSITIVE);
			assertEquals(hintsLeft[i], settings.getInt("allHints", 0));
			assertEquals(offPictures[i], shadowOf(((ImageView) form.findViewById(hintViews[i])).getDrawable()).getCreatedFromResId());
		}
		// Buying the full answer writes it into the input.
		assertEquals("Facebook", ((EditText) form.findViewById(R.id.editTextLogo)).getText().toString());

		// A hint bought earlier opens without a new confirm dialog and without a charge.
		Dialog lastDialog = ShadowDialog.getLatestDialog();
		form.findViewById(R.id.hintsClueSentense1).performClick();
		assertEquals(lastDialog, ShadowDialog.getLatestDialog());
		assertEquals(3, settings.getInt("allHints", 0));
		assertEquals("A social network that began in a university dormitory.", text(form, R.id.hint_clue_body));
		form.findViewById(R.id.hintsSomeLettersInOrder).performClick();
		assertEquals("Letters in order", text(form, R.id.hint_header));
		assertTrue(((LinearLayout) form.findViewById(R.id.hint_clue_body_plates)).getChildCount() > 0);
	}

	@Test
	public void tooFewHintsLeadToGetHintsAndASolvedLogoShowsHintsFree() {
		// Two hints are fewer than the full answer's cost of 3, so a warning appears, and
		// confirming it leads to the get-hints screen.
		settings.edit().putInt("allHints", 2).commit();
		LogosFormActivity form = openLogo(1, 0);
		form.findViewById(R.id.hintsFullAnswer).performClick();
		assertEquals("Running out of hints", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		confirm(DialogInterface.BUTTON_POSITIVE);
		assertEquals(GetHintsActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

		// Once the logo is solved, hints show at no cost even with a balance of 0.
		settings.edit().putInt("allHints", 0).commit();
		guess(form, "facebook");
		form.findViewById(R.id.hintsClueSentense2).performClick();
		assertEquals("Its users press a thumbs-up button to like a post.", text(form, R.id.hint_clue_body));
		assertEquals(0, settings.getInt("allHints", 0));
	}

	@Test
	public void hintDialogNumbersHintsChargesOneAndDisablesShowHintAtZero() {
		// clue 1 already bought on the guess screen
		settings.edit().putInt("allHints", 1).putBoolean("isUsedHint1Brand0", true).commit();
		LogosFormActivity form = openLogo(1, 0);
		form.hint(null);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("You have 1 hint", ((TextView) dialog.findViewById(R.id.hintsCount)).getText().toString());
		ViewGroup hintLayout = dialog.findViewById(R.id.hintLayout);
		// The hint already bought is listed first with its number.
		assertEquals("Hint 1. A social network that began in a university dormitory.", ((TextView) hintLayout.getChildAt(1)).getText().toString());
		Button showHint = dialog.findViewById(R.id.hintButton);
		// The next hint offered is numbered 2 and is the category hint, id 6.
		assertEquals("Show Hint 2", showHint.getText().toString());
		assertEquals(1, ((ViewGroup) dialog.findViewById(R.id.tapjoyOffers)).getChildCount());

		// Showing it charges one hint and marks hint 6 used; at 0 hints the button is disabled.
		showHint.performClick();
		assertEquals("Hint 2. Category: web & mobile", ((TextView) hintLayout.getChildAt(2)).getText().toString());
		assertEquals(0, settings.getInt("allHints", 0));
		assertTrue(settings.getBoolean("isUsedHint6Brand0", false));
		assertEquals("You have 0 hints", ((TextView) dialog.findViewById(R.id.hintsCount)).getText().toString());
		assertFalse(showHint.isEnabled());

		// Asking on Facebook from the dialog opens a chooser that wraps a send intent.
		dialog.findViewById(R.id.askOnFbButton).performClick();
		Intent share = shadowOf(form).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, share.getAction());
		assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
	}

	@Test
	public void askFriendsOpensFacebookAndTwitterWithEncodedLinks() {
		LogosFormActivity form = openLogo(1, 0);
		form.findViewById(R.id.hintsFbTwitter).performClick();
		assertEquals("Ask Your Friends", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		// The neutral button opens the Facebook feed dialog; the logo link is URL-encoded once.
		confirm(DialogInterface.BUTTON_NEUTRAL);
		String facebook = shadowOf(form).getNextStartedActivity().getData().toString();
		assertTrue(facebook.startsWith("https://m.facebook.com/dialog/feed?app_id=YOUR_FACEBOOK_APP_ID&link=http%3A%2F%2Fquiz-site.example%2Findex.php%3Flogo%3D"));
		assertTrue(facebook.contains("caption=Enjoy+Brands+by+Category+Quiz+game%21"));

		form.hintFbTwitter(null);
		// The positive button opens Twitter; the link sits inside return_to, so it is encoded
		// twice and % appears as %25.
		confirm(DialogInterface.BUTTON_POSITIVE);
		String twitter = shadowOf(form).getNextStartedActivity().getData().toString();
		assertTrue(twitter.startsWith("https://twitter.com/intent/session?return_to="));
		assertTrue(twitter.contains("http%253A%252F%252Fquiz-site.example%252Findex.php%253Flogo%253D"));
	}

	@Test
	public void readMoreNeedsANetworkThenShowsWikipediaAndAds() {
		LogosFormActivity form = openLogo(1, 0);
		guess(form, "facebook");
		assertEquals(View.VISIBLE, form.findViewById(R.id.readMoreButton).getVisibility());
		ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Without an active network, read-more only shows a toast and opens no dialog.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		form.findViewById(R.id.readMoreButton).performClick();
		assertEquals("You have to be online!", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowDialog.getLatestDialog());

		shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		// With a connected network the dialog loads the brand's Wikipedia page and a flipping
		// banner ad.
		form.findViewById(R.id.readMoreButton).performClick();
		Dialog readMore = ShadowDialog.getLatestDialog();
		assertTrue(readMore.isShowing());
		WebView web = readMore.findViewById(R.id.webBrandInfoReadMore);
		assertEquals("https://en.wikipedia.org/wiki/Facebook", shadowOf(web).getLastLoadedUrl());
		View banner = ((ViewGroup) readMore.findViewById(R.id.adContainer)).getChildAt(0);
		assertTrue(banner instanceof AdView);
		assertTrue(banner.getAnimation() instanceof Flip3dAnimation);
		View houseAd = ((ViewGroup) form.findViewById(R.id.adContainer)).getChildAt(0);
		assertTrue(houseAd.getAnimation() instanceof Flip3dAnimation);
		AdserwerCommons adserwer = new AdserwerCommons(form);
		// Clicking the house ad opens it and removes it from the not-yet-clicked list, which makes
		// that list one shorter than all ads.
		houseAd.performClick();
		assertEquals(Intent.ACTION_VIEW, shadowOf(form).getNextStartedActivity().getAction());
		assertEquals(adserwer.getAllAds().size() - 1, adserwer.getNoClickedAds().size());
	}
}
