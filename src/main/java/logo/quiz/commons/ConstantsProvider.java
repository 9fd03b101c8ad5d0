/*
 * Declares one source of per-app identifiers and keys for ad, analytics, leaderboard, offer and
 * in-app purchase services, so shared code can read them through a single interface. It also pairs
 * a setter with a getter for a leaderboard object.
 */
package logo.quiz.commons;

import com.swarmconnect.SwarmLeaderboard;

public interface ConstantsProvider {
	String getChartboostAppId();

	String getChartboostAppSignature();

	String getFlurryKey();

	String getAdmobPubId();

	String getAdmobRemoveAdId();

	int getSwarmconnectAppId();

	String getSwarmconnectAppKey();

	int getSwarmconnectHighScoreId();

	void setLeaderboard(SwarmLeaderboard leaderboard);

	SwarmLeaderboard getLeaderboard();

	String getTapJoyAppId();

	String getTapJoyAppSecret();

	String getTapJoyAppCurrencyId();

	String getInAppPublicKey();

	String getRemoveAdId();

	TapjoyKeys getTapjoyKeys();

	String getFacebookProfileId();
}
