package com.swarmconnect;

/**
 * Stand-in for Swarm (see Swarm): the user signed in.
 */
public class SwarmActiveUser {
}
