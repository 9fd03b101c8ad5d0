package com.swarmconnect;

/**
 * Stand-in for Swarm (see Swarm): a notification from the service.
 */
public class SwarmNotification {
}
