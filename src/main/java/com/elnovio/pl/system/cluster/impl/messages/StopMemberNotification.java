package com.elnovio.pl.system.cluster.impl.messages;

import java.io.Serializable;

/**
 * Cluster message telling the receiving node to stop its cluster membership.
 * Carries no data.
 */
public class StopMemberNotification implements Serializable {
}
