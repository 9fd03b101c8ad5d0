/*
 * On create, the screen opens a Tapjoy session with the app's keys and adds an offer-wall button.
 * On each resume it shows the stored hint count and asks Tapjoy for the current balance. A
 * positive balance is spent in full. Only after Tapjoy confirms the spend is the same number added
 * to the "allHints" preference, along with a message. The handler then redraws the count and shows
 * that message. Subclasses supply the keys and the score helper.
 */
package logo.quiz.commons;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyNotifier;
import com.tapjoy.TapjoySpendPointsNotifier;

/**
 * Screen where the user earns hints through Tapjoy's offers. Tapjoy points are turned into hints,
 * one point for one hint.
 */
public abstract class GetHintsActivityCommons extends LogoQuizAbstractActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState, R.layout.get_hints);
		TapjoyKeys tapjoyKeys = getConstants().getTapjoyKeys();
		TapjoyConnect.requestTapjoyConnect(getApplicationContext(), tapjoyKeys.getAppId(), tapjoyKeys.getSecret());
		((ViewGroup) findViewById(R.id.freeHintsContainer)).addView(getTapjoyOfferButton(this, tapjoyKeys));
	}

	@Override
	public void onResume() {
		super.onResume();
		showHintsCount();
		TapjoyKeys tapjoyKeys = getConstants().getTapjoyKeys();
		// The Handler is created here on the main thread, so handleMessage runs on that thread and
		// may update views even if Tapjoy answers on another thread.
		tapjoyPointToHints(getApplicationContext(), tapjoyKeys.getAppId(), tapjoyKeys.getSecret(), new Handler() {
			@Override
			public void handleMessage(Message msg) {
				showHintsCount();
				DeviceUtilCommons.checkInfo(getApplicationContext());
			}
		});
	}

	private void showHintsCount() {
		// Singular only for exactly one: 1 gives "You have 1 hint", while 0 gives "You have 0
		// hints".
		int allHintsCount = getScoreUtilProvider().getAvailibleHintsCount(this);
		((TextView) findViewById(R.id.hintsCount)).setText("You have " + allHintsCount + " hint" + ((allHintsCount == 1) ? "" : "s"));
	}

	/**
	 * This form passes no handler, for callers that only need the hints stored and no screen
	 * refreshed.
	 */
	public static void tapjoyPointToHints(Context context, String appId, String secret) {
		tapjoyPointToHints(context, appId, secret, null);
	}

	/**
	 * Spends the whole Tapjoy balance and, once the spend is confirmed, adds as many hints and
	 * leaves a message for DeviceUtilCommons.checkInfo. The handler, if any, then gets a message.
	 */
	public static void tapjoyPointToHints(final Context context, String appId, String secret, final Handler handler) {
		connect(context, appId, secret).getTapPoints(new TapjoyNotifier() {
			public void getUpdatePoints(String currencyName, final int pointTotal) {
				// When the balance is zero or less, nothing is spent or stored and the handler
				// gets no message.
				if (pointTotal > 0) {
					TapjoyConnect.getTapjoyConnectInstance().spendTapPoints(pointTotal, new TapjoySpendPointsNotifier() {
						public void getSpendPointsResponse(String currencyName, int newPointTotal) {
							SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
							// This adds pointTotal, the balance read before the spend, not
							// newPointTotal. For example, 5 points on top of 3 stored hints leaves
							// allHints at 8 with the message "You got 5 free hints!".
							settings.edit().putInt("allHints", settings.getInt("allHints", 0) + pointTotal)
									.putString(DeviceUtilCommons.INFO, "You got " + pointTotal + " free hints!").commit();
							if (handler != null) {
								handler.sendEmptyMessage(0);
							}
						}

						// When the spend fails, no hints or message are stored and the handler is
						// not called.
						public void getSpendPointsResponseFailed(String error) {
						}
					});
				}
			}

			public void getUpdatePointsFailed(String error) {
			}
		});
	}

	/**
	 * A button that opens Tapjoy's offer wall.
	 */
	public static Button getTapjoyOfferButton(final Activity activity, final TapjoyKeys tapjoyKeys) {
		Button button = (Button) activity.getLayoutInflater().inflate(R.layout.tapjoy_offers_button, null);
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				connect(activity.getApplicationContext(), tapjoyKeys.getAppId(), tapjoyKeys.getSecret()).showOffers();
			}
		});
		return button;
	}

	/**
	 * A connection is requested with the given keys before the shared instance is taken, so
	 * callers of the static helpers need not request one first.
	 */
	private static TapjoyConnect connect(Context context, String appId, String secret) {
		TapjoyConnect.requestTapjoyConnect(context, appId, secret);
		return TapjoyConnect.getTapjoyConnectInstance();
	}

	@Override
	protected abstract ConstantsProvider getConstants();

	protected abstract ScoreUtilProvider getScoreUtilProvider();
}
