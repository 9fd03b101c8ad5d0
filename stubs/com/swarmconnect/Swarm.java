package com.swarmconnect;

import android.app.Activity;

import com.swarmconnect.delegates.SwarmLoginListener;
import com.swarmconnect.delegates.SwarmNotificationDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Swarm (a sign-in and leaderboard service, not rebuilt here): init signs a guest in
 * at once.
 */
public class Swarm {

	private static final List<SwarmNotificationDelegate> notificationDelegates = new ArrayList<SwarmNotificationDelegate>();

	public static void init(Activity activity, int appId, String appKey, SwarmLoginListener loginListener) {
		loginListener.loginStarted();
		loginListener.userLoggedIn(new SwarmActiveUser());
	}

	public static void addNotificationDelegate(SwarmNotificationDelegate delegate) {
		notificationDelegates.add(delegate);
	}

	public static void removeNotificationDelegate(SwarmNotificationDelegate delegate) {
		notificationDelegates.remove(delegate);
	}
}
