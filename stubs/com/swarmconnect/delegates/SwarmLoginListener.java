package com.swarmconnect.delegates;

import com.swarmconnect.SwarmActiveUser;

/**
 * Stand-in for Swarm (see com.swarmconnect.Swarm): told how signing in goes.
 */
public interface SwarmLoginListener {

	void loginStarted();

	void userLoggedIn(SwarmActiveUser user);

	void loginCanceled();

	void userLoggedOut();
}
