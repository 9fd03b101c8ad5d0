/*
 * Follows the high-score button from the main menu into HighScoreActivity and checks how that
 * screen uses its services. It should fetch and cache the leaderboard, register a Swarm
 * notification delegate for its lifetime, and open a Flurry session on each start and close it on
 * each stop. The Swarm delegate list is read through reflection so its size can be compared before
 * and after.
 */
package logo.quiz.game.category;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import com.swarmconnect.Swarm;

@RunWith(RobolectricTestRunner.class)
public class HighScoreActivityTest {

	@Test
	public void highScoreFetchesStoresAndShowsTheHighScoreLeaderboardInAFlurrySession() throws Exception {
		LogosQuizActivity menu = Robolectric.buildActivity(LogosQuizActivity.class).setup().get();
		menu.findViewById(R.id.my_swarm_button).performClick();
		assertEquals(HighScoreActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

		// Reads the private static delegate list so registrations can be counted.
		Field field = Swarm.class.getDeclaredField("notificationDelegates");
		field.setAccessible(true);
		List<?> delegates = (List<?>) field.get(null);
		int delegatesBefore = delegates.size();
		// Clears the cached leaderboard so the assertion below proves the screen fetched it.
		Constants.leaderboard = null;
		ActivityController<HighScoreActivity> controller = Robolectric.buildActivity(HighScoreActivity.class).setup();
		// Creating the screen adds exactly one delegate.
		assertEquals(delegatesBefore + 1, delegates.size());
		assertEquals(1629, Constants.leaderboard.id);
		assertEquals("showLeaderboard 1629", ShadowLog.getLogsForTag("SwarmLeaderboard").get(0).msg);
		assertEquals("onStartSession HighScoreActivity", ShadowLog.getLogsForTag("FlurryAgent").get(0).msg);
		// Stopping ends the Flurry session; restarting opens a new one, which is logged third.
		controller.pause().stop();
		assertEquals("onEndSession HighScoreActivity", ShadowLog.getLogsForTag("FlurryAgent").get(1).msg);
		controller.restart().resume();
		assertEquals("onStartSession HighScoreActivity", ShadowLog.getLogsForTag("FlurryAgent").get(2).msg);
		controller.pause().stop().destroy();
		// Destroying the screen removes its delegate again.
		assertEquals(delegatesBefore, delegates.size());
	}
}
