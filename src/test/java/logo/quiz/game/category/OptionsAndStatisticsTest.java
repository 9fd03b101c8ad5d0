/*
 * Checks the options screen and the statistics screen against real play on the guess screen. Sound
 * and vibration switches are stored in preferences and the guess screen follows them; a
 * MediaPlayer create listener counts sounds. Reset clears progress and per-brand records but keeps
 * hints, settings and an after-reset marker. Statistics are computed from the solved flags, tries,
 * perfect guesses, levels and used-hint flags that a short session leaves behind.
 */
package logo.quiz.game.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OptionsAndStatisticsTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);

	private static String text(StatisticsActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void soundAndVibrateSwitchedOffAreHeededByTheGuessScreen() {
		LogosQuizActivity menu = Robolectric.buildActivity(LogosQuizActivity.class).setup().get();
		menu.findViewById(R.id.optionsBtn).performClick();
		assertEquals(OptionsActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

		OptionsActivity options = Robolectric.buildActivity(OptionsActivity.class).setup().get();
		ImageButton sound = options.findViewById(R.id.soundMute);
		assertEquals(R.drawable.options_sound_on, shadowOf(sound.getDrawable()).getCreatedFromResId());
		// Each button toggles its setting, so one click turns sound off and the other turns
		// vibration off, and both pictures change.
		sound.performClick();
		options.findViewById(R.id.vibrate).performClick();
		assertFalse(settings.getBoolean("SOUND", true));
		assertFalse(settings.getBoolean("VIBRATE", true));
		assertEquals(R.drawable.options_sound_off, shadowOf(sound.getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.options_vibrate_off, shadowOf(((ImageButton) options.findViewById(R.id.vibrate)).getDrawable()).getCreatedFromResId());

		final List<MediaPlayer> sounds = new ArrayList<MediaPlayer>();
		// Records every MediaPlayer created, so played sounds can be counted.
		ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
			public void onCreate(MediaPlayer player, ShadowMediaPlayer shadow) {
				sounds.add(player);
			}
		});
		// With both off, a correct guess neither vibrates nor creates a player.
		LogosFormActivityTest.guess(LogosFormActivityTest.openLogo(1, 0), "facebook");
		assertFalse(shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
		assertTrue(sounds.isEmpty());

		// Clicking again turns both back on, so the next correct guess vibrates and plays one
		// sound.
		sound.performClick();
		options.findViewById(R.id.vibrate).performClick();
		LogosFormActivityTest.guess(LogosFormActivityTest.openLogo(1, 1), "google");
		assertTrue(shadowOf((Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
		assertEquals(1, sounds.size());
	}

	@Test
	public void resetClearsProgressButKeepsHintsAndSettings() {
		// First start grants the starting hints; then one wrong and two right guesses leave
		// progress to clear.
		Robolectric.buildActivity(LogosQuizActivity.class).setup();
		LogosFormActivityTest.guess(LogosFormActivityTest.openLogo(1, 0), "twitter");
		LogosFormActivityTest.guess(LogosFormActivityTest.openLogo(1, 0), "facebook");
		LogosFormActivityTest.guess(LogosFormActivityTest.openLogo(1, 1), "google");
		settings.edit().putBoolean("isUsedHint1Brand5", true).putBoolean("SOUND", false).putInt("allHints", 5).commit();

		OptionsActivity options = Robolectric.buildActivity(OptionsActivity.class).setup().get();
		options.findViewById(R.id.resetApp).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();

		assertFalse(settings.getString("COMPLETE_LOGOS", "").contains("1"));
		// Reset keeps one zero flag for every one of the 44 logos.
		assertEquals(44, settings.getString("COMPLETE_LOGOS", "").split(",").length);
		assertFalse(ScoreUtil.getBrands(options, 1)[0].isComplete());
		assertEquals(0, ScoreUtil.getCompletedPoints(options));
		// Per-brand perfect-guess markers, used-hint flags, try count and perfect-guess count are
		// all removed.
		assertFalse(settings.contains("perfectGuessBrand0"));
		assertFalse(settings.contains("isUsedHint1Brand5"));
		assertFalse(settings.contains("guessTries"));
		assertFalse(settings.contains("perfectGuess"));
		assertTrue(settings.getBoolean("afterResetApp", false));
		// The hint balance and the sound setting survive the reset.
		assertEquals(5, settings.getInt("allHints", 0));
		assertFalse(settings.getBoolean("SOUND", true));
	}

	@Test
	public void statisticsCountGuessesTriesPerfectGuessesLevelsAndHints() {
		LogosQuizActivity menu = Robolectric.buildActivity(LogosQuizActivity.class).setup().get();
		// Twitter fails, Facebook is solved on the second try and Google on the first.
		LogosFormActivityTest.guess(LogosFormActivityTest.openLogo(1, 0), "twitter");
		LogosFormActivityTest.guess(LogosFormActivityTest.openLogo(1, 0), "facebook");
		LogosFormActivityTest.guess(LogosFormActivityTest.openLogo(1, 1), "google");
		settings.edit().putBoolean("isUsedHint1Brand5", true).putBoolean("isUsedHint2Brand5", false).commit();

		menu.findViewById(R.id.statsBtn).performClick();
		assertEquals(StatisticsActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
		StatisticsActivity stats = Robolectric.buildActivity(StatisticsActivity.class).setup().get();
		// Two of 44 logos solved, worth 1 point each.
		assertEquals("2/44", text(stats, R.id.statsGuessedLogos));
		assertEquals("2", text(stats, R.id.statsScore));
		// Three tries in total, and only Google was a first-try guess.
		assertEquals("3", text(stats, R.id.statsGuessTries));
		assertEquals("1", text(stats, R.id.statsPerfectGuessCount));
		// Level 1's two logos are both solved; every level counts as unlocked.
		assertEquals("1/22", text(stats, R.id.statsLevelsCompleted));
		assertEquals("22/22", text(stats, R.id.statsLevelsUnlocked));
		assertEquals("3", text(stats, R.id.statsAllHints));
		// Only flags set to true count as used, so the false flag is not counted.
		assertEquals("1", text(stats, R.id.statsUsedHints));
	}
}
