package com.swarmconnect;

import android.util.Log;

/**
 * Stand-in for Swarm's leaderboard (a sign-in and leaderboard service, not rebuilt here): a
 * leaderboard is known by its id alone, and showing it only logs.
 */
public class SwarmLeaderboard {

	public final int id;

	private SwarmLeaderboard(int id) {
		this.id = id;
	}

	public interface GotLeaderboardCB {
		void gotLeaderboard(SwarmLeaderboard leaderboard);
	}

	public static void getLeaderboardById(int id, GotLeaderboardCB callback) {
		callback.gotLeaderboard(new SwarmLeaderboard(id));
	}

	public void showLeaderboard() {
		Log.i("SwarmLeaderboard", "showLeaderboard " + id);
	}
}
