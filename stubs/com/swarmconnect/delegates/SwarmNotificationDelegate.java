package com.swarmconnect.delegates;

import com.swarmconnect.SwarmNotification;

/**
 * Stand-in for Swarm (see com.swarmconnect.Swarm): handed the service's notifications.
 */
public interface SwarmNotificationDelegate {

	boolean gotNotification(SwarmNotification notification);
}
