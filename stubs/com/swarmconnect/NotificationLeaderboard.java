package com.swarmconnect;

/**
 * Stand-in for Swarm (see Swarm): a notification about a leaderboard.
 */
public class NotificationLeaderboard extends SwarmNotification {
}
