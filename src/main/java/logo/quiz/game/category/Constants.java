/*
 * Supplies the shared commons code with this app's service keys and ids through the
 * ConstantsProvider getters. Each getter returns one of the static constants or an instance field.
 * getTapjoyKeys instead builds a new TapjoyKeys on each call from the three Tapjoy constants. The
 * leaderboard is the one piece of mutable state. Because it is static, a value set through one
 * Constants instance is visible through every other, including the fresh instances that several
 * activities create on each getConstants call.
 */
package logo.quiz.game.category;

import com.swarmconnect.SwarmLeaderboard;

import logo.quiz.commons.ConstantsProvider;
import logo.quiz.commons.TapjoyKeys;

public class Constants implements ConstantsProvider {

	public static final String CHARTBOOST_APP_ID = "YOUR_CHARTBOOST_APP_ID";
	public static final String CHARTBOOST_APP_SIGNATURE = "YOUR_CHARTBOOST_APP_SIGNATURE";
	public static final String FLURRY_KEY = "YOUR_FLURRY_KEY";
	/**
	 * Static and mutable, with no initial value, so it is null until setLeaderboard is first
	 * called on any instance.
	 */
	public static SwarmLeaderboard leaderboard;
	public static final int SWARMCONNECT_HIGH_SCORE_ID = 1629;
	public static final int SWARMCONNECT_APP_ID = 0;
	public static final String SWARMCONNECT_APP_KEY = "YOUR_SWARMCONNECT_APP_KEY";
	public static final String ADMOB_PUB_ID = "YOUR_ADMOB_PUB_ID";

	public static final String TAP_JOY_APP_ID = "YOUR_TAPJOY_APP_ID";
	public static final String TAP_JOY_APP_SECRET = "YOUR_TAPJOY_APP_SECRET";
	public static final String TAP_JOY_APP_CURRENCY_ID = "";
	/**
	 * Unlike the other keys these are instance fields, but every instance starts with the same
	 * value and no setter changes them.
	 */
	private String inAppPublicKey = "YOUR_IN_APP_PUBLIC_KEY";
	private String facebookProfileId = "YOUR_FACEBOOK_PROFILE_ID";

	@Override
	public String getAdmobRemoveAdId() {
		// Both remove-ad getters return the same Adserwer id, so the AdMob and generic remove-ad
		// paths use one id.
		return Adserwer.REMOVE_AD_ID;
	}

	@Override
	public String getRemoveAdId() {
		return Adserwer.REMOVE_AD_ID;
	}

	@Override
	public String getInAppPublicKey() {
		return inAppPublicKey;
	}

	@Override
	public String getFacebookProfileId() {
		return facebookProfileId;
	}

	@Override
	public TapjoyKeys getTapjoyKeys() {
		// Creates a new TapjoyKeys object on every call rather than caching one.
		return new TapjoyKeys(TAP_JOY_APP_ID, TAP_JOY_APP_SECRET,
				TAP_JOY_APP_CURRENCY_ID);
	}

	@Override
	public String getAdmobPubId() {
		return ADMOB_PUB_ID;
	}

	@Override
	public String getSwarmconnectAppKey() {
		return SWARMCONNECT_APP_KEY;
	}

	@Override
	public int getSwarmconnectAppId() {
		return SWARMCONNECT_APP_ID;
	}

	@Override
	public int getSwarmconnectHighScoreId() {
		return SWARMCONNECT_HIGH_SCORE_ID;
	}

	@Override
	public String getFlurryKey() {
		return FLURRY_KEY;
	}

	@Override
	public String getChartboostAppId() {
		return CHARTBOOST_APP_ID;
	}

	@Override
	public String getChartboostAppSignature() {
		return CHARTBOOST_APP_SIGNATURE;
	}

	@Override
	public String getTapJoyAppId() {
		return TAP_JOY_APP_ID;
	}

	@Override
	public String getTapJoyAppSecret() {
		return TAP_JOY_APP_SECRET;
	}

	@Override
	public String getTapJoyAppCurrencyId() {
		return TAP_JOY_APP_CURRENCY_ID;
	}

	@Override
	public SwarmLeaderboard getLeaderboard() {
		return leaderboard;
	}

	@Override
	public void setLeaderboard(SwarmLeaderboard leaderboard) {
		// Writes the static field rather than per-instance state, which is what lets a separately
		// constructed Constants return this leaderboard later.
		Constants.leaderboard = leaderboard;
	}
}
