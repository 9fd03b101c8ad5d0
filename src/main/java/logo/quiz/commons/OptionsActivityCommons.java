/*
 * Shows sound and vibration switches whose images follow the "SOUND" and "VIBRATE" preferences,
 * both on while unset. A tap flips the stored flag and redraws both images. Reset asks for
 * confirmation first. It then removes the progress keys from the default preferences, marks that a
 * reset happened and has the score helper set up the logos again.
 */
package logo.quiz.commons;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageButton;

/**
 * Options: sound and vibration on or off, and a reset of the game's progress.
 */
public abstract class OptionsActivityCommons extends LogoQuizAbstractActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.options);
		showSwitches();
	}

	private void showSwitches() {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		((ImageButton) findViewById(R.id.soundMute)).setImageResource(settings.getBoolean("SOUND", true) ? R.drawable.options_sound_on : R.drawable.options_sound_off);
		((ImageButton) findViewById(R.id.vibrate)).setImageResource(settings.getBoolean("VIBRATE", true) ? R.drawable.options_vibrate_on : R.drawable.options_vibrate_off);
	}

	private void toggle(String key) {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		// The default true matches showSwitches, so the first tap on an unset key stores false and
		// turns the switch off.
		settings.edit().putBoolean(key, !settings.getBoolean(key, true)).commit();
		// The images are redrawn from the stored values rather than flipped directly, so picture
		// and preference stay in step.
		showSwitches();
	}

	public void soundMute(View view) {
		toggle("SOUND");
	}

	public void vibrate(View view) {
		toggle("VIBRATE");
	}

	public void resetApp(View view) {
		new AlertDialog.Builder(this)
				.setTitle("Reset progress")
				.setMessage("All solved logos, used hints and statistics will be cleared.")
				.setNegativeButton(android.R.string.cancel, null)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					// This runs only on OK. Cancel has no listener, so it just closes the dialog.
					public void onClick(DialogInterface dialog, int whichButton) {
						clearProgress();
					}
				})
				.show();
	}

	/**
	 * Clears solved logos, answer states, used hints and statistics; hints left and settings stay.
	 */
	private void clearProgress() {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = settings.edit();
		// Per-brand keys are matched by prefix because their names end with a brand position.
		// "allHints" and the switch keys match neither prefix, so they survive.
		for (String key : settings.getAll().keySet()) {
			if (key.startsWith("perfectGuessBrand") || key.startsWith("isUsedHint")) {
				editor.remove(key);
			}
		}
		// initLogos below writes the flags again, all "0".
		editor.remove("COMPLETE_LOGOS").remove("guessTries").remove("perfectGuess");
		editor.putBoolean("afterResetApp", true);
		editor.commit();
		// This runs after commit, so initLogos sees the emptied preferences.
		getScoreUtilProvider().initLogos(this);
	}

	@Override
	protected abstract ConstantsProvider getConstants();

	protected abstract ScoreUtilProvider getScoreUtilProvider();
}
