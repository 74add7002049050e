/*
 * Gives callers the cluster channel through a replaceable lookup.
 */
package com.elnovio.pl.system.cluster;

public interface ClusterChannelGetter {
   ClusterChannel getClusterChannel();
}
