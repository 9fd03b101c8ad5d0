package com.swarmconnect;

/**
 * Stand-in for Swarm's leaderboard (a sign-in and leaderboard service, not rebuilt here).
 */
public class SwarmLeaderboard {
}
