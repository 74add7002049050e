/*
 * Picks the cluster channel at startup and stores it in ServerDependencies. With clustering off,
 * the disabled-clustering channel is used and the JGroups flag is never read.
 */
package com.elnovio.pl.system.cluster;

import com.elnovio.pl.system.cluster.impl.ClusterChannelImpl;
import com.elnovio.pl.system.cluster.impl.ClusteringDisabledClusterChannelImpl;
import com.elnovio.pl.system.cluster.jgroups.JGroupsClusterChannelImpl;
import com.elnovio.pl.system.dependency.ServerDependencies;

import gw.api.system.PLConfigParameters;

public class ClusterChannelConfigurator {
   public static void init() {
		if (PLConfigParameters.ClusteringEnabled.getValue().booleanValue()) {
			// The JGroupsClusterChannel flag only matters when clustering is on. It chooses
			// between the JGroups channel and the default channel.
			if (PLConfigParameters.JGroupsClusterChannel.getValue().booleanValue()) {
				ServerDependencies.setClusterChannel(new JGroupsClusterChannelImpl());
			} else {
				ServerDependencies.setClusterChannel(new ClusterChannelImpl());
			}
		} else {
			ServerDependencies.setClusterChannel(new ClusteringDisabledClusterChannelImpl());
		}
   }
}
