/*
 * Checks the main menu: the points and hints it shows, the three starting hints granted only on
 * first start, and the screen tracking logged on start and stop. It also checks that looking up an
 * unknown screen class by name fails with an exception that names it.
 */
package logo.quiz.game.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import logo.quiz.commons.ClassNotFoundRuntimeException;
import logo.quiz.commons.DeviceUtilCommons;

@RunWith(RobolectricTestRunner.class)
public class LogosQuizActivityTest {

	private final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

	private static String text(LogosQuizActivity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void mainMenuShowsPointsOfSolvedLogosAndHints() {
		// facebook (1 point) and rolex (2 points) solved
		settings.edit().putString("COMPLETE_LOGOS", "1,0,1").commit();
		LogosQuizActivity activity = Robolectric.buildActivity(LogosQuizActivity.class).setup().get();
		assertEquals("Points: 3", text(activity, R.id.points));
		// A first start grants 3 hints.
		assertEquals("Hints: 3", text(activity, R.id.hintsCount));
	}

	@Test
	public void startHintsAreGrantedOnlyOnTheFirstStart() {
		Robolectric.buildActivity(LogosQuizActivity.class).setup();
		assertEquals(3, settings.getInt("allHints", 0));
		// After the first start the balance is not refilled, so 0 stays 0 on the next start.
		settings.edit().putInt("allHints", 0).commit();
		LogosQuizActivity again = Robolectric.buildActivity(LogosQuizActivity.class).setup().get();
		assertEquals("Hints: 0", text(again, R.id.hintsCount));
	}

	@Test
	public void screenIsTrackedFromStartToStop() {
		ActivityController<LogosQuizActivity> controller = Robolectric.buildActivity(LogosQuizActivity.class).setup();
		// Tracking logs one entry on start and one on stop.
		assertEquals("activityStart LogosQuizActivity", ShadowLog.getLogsForTag("EasyTracker").get(0).msg);
		controller.pause().stop();
		assertEquals("activityStop LogosQuizActivity", ShadowLog.getLogsForTag("EasyTracker").get(1).msg);
	}

	@Test
	public void unknownScreenNameFailsWithClassNotFound() {
		try {
			DeviceUtilCommons.getClassByName(RuntimeEnvironment.getApplication(), "FreeHintsActivity");
			// Reached only if the lookup did not throw.
			throw new AssertionError("no exception");
		} catch (ClassNotFoundRuntimeException e) {
			// The message carries the missing name.
			assertTrue(e.getMessage().contains("FreeHintsActivity"));
		}
	}
}
