/*
 * Reads the channel from ServerDependencies on every call instead of caching it.
 */
package com.elnovio.pl.system.cluster;

import com.elnovio.pl.system.dependency.ServerDependencies;

public class ClusterChannelGetterImpl implements ClusterChannelGetter {
   public ClusterChannel getClusterChannel() {
      return ServerDependencies.getClusterChannel();
   }
}
