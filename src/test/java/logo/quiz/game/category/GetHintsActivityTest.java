/*
 * Checks that Tapjoy points turn into hints on the get-hints screen and are then spent. The Tapjoy
 * connection is reset through reflection and a system property so each case starts with a chosen
 * balance. A toast announces the conversion once, including when several conversions or checks
 * happen in a row.
 */
package logo.quiz.game.category;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.tapjoy.TapjoyConnect;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

import logo.quiz.commons.DeviceUtilCommons;
import logo.quiz.commons.GetHintsActivityCommons;

@RunWith(RobolectricTestRunner.class)
public class GetHintsActivityTest {

	private final Context context = RuntimeEnvironment.getApplication();
	private final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);

	/**
	 * A new Tapjoy connection whose balance starts at the given points, as a fresh run would have.
	 */
	static void tapjoyPoints(String points) throws Exception {
		// A null balance removes the property, so a new connection starts with no points.
		if (points == null) {
			System.clearProperty("tapjoy.points");
		} else {
			System.setProperty("tapjoy.points", points);
		}
		// Clears the static singleton field so the next connection is built fresh and reads the
		// property set above.
		Field instance = TapjoyConnect.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
	}

	/**
	 * Runs after every case so a balance cannot carry over into later cases.
	 */
	@After
	public void noPoints() throws Exception {
		tapjoyPoints(null);
	}

	@Test
	public void tapjoyPointsBecomeHintsOnceWithOneToast() throws Exception {
		tapjoyPoints("4");
		settings.edit().putInt("allHints", 3).commit();
		ActivityController<GetHintsActivity> controller = Robolectric.buildActivity(GetHintsActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idle();
		TextView hintsCount = controller.get().findViewById(R.id.hintsCount);
		// The 3 stored hints plus 4 points make 7.
		assertEquals("You have 7 hints", hintsCount.getText().toString());
		assertEquals("You got 4 free hints!", ShadowToast.getTextOfLatestToast());

		// Pausing and resuming runs the check again, but the points are already spent, so the
		// count stays 7 and no second toast appears.
		controller.pause().resume();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(7, settings.getInt("allHints", 0));
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void noPointsChangeNothing() throws Exception {
		tapjoyPoints(null);
		settings.edit().putInt("allHints", 1).commit();
		GetHintsActivity activity = Robolectric.buildActivity(GetHintsActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		// One hint is shown in the singular.
		assertEquals("You have 1 hint", ((TextView) activity.findViewById(R.id.hintsCount)).getText().toString());
		assertEquals(0, ShadowToast.shownToastCount());
	}

	@Test
	public void conversionWithoutHandlerLeavesMessageShownOnce() throws Exception {
		tapjoyPoints("2");
		// The first call turns 2 points into 2 hints and the second finds none left, so the total
		// stays 2.
		GetHintsActivityCommons.tapjoyPointToHints(context, "id", "secret");
		GetHintsActivityCommons.tapjoyPointToHints(context, "id", "secret");
		assertEquals(2, settings.getInt("allHints", 0));
		// The conversion message waits until checkInfo shows it, and only the first call shows it.
		DeviceUtilCommons.checkInfo(context);
		DeviceUtilCommons.checkInfo(context);
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals("You got 2 free hints!", ShadowToast.getTextOfLatestToast());
	}
}
