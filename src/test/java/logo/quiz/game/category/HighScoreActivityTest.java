package logo.quiz.game.category;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HighScoreActivityTest {

	@Test
	public void highScoreFetchesStoresAndShowsTheHighScoreLeaderboardInAFlurrySession() {
		LogosQuizActivity menu = Robolectric.buildActivity(LogosQuizActivity.class).setup().get();
		menu.findViewById(R.id.my_swarm_button).performClick();
		assertEquals(HighScoreActivity.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());

		Constants.leaderboard = null;
		ActivityController<HighScoreActivity> controller = Robolectric.buildActivity(HighScoreActivity.class).setup();
		assertEquals(1629, Constants.leaderboard.id);
		assertEquals("showLeaderboard 1629", ShadowLog.getLogsForTag("SwarmLeaderboard").get(0).msg);
		assertEquals("onStartSession HighScoreActivity", ShadowLog.getLogsForTag("FlurryAgent").get(0).msg);
		controller.pause().stop();
		assertEquals("onEndSession HighScoreActivity", ShadowLog.getLogsForTag("FlurryAgent").get(1).msg);
	}
}
