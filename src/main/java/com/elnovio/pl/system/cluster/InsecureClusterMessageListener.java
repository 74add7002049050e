/*
 * Marker subtype of ClusterMessageListener that adds no methods of its own.
 */
package com.elnovio.pl.system.cluster;

public interface InsecureClusterMessageListener extends ClusterMessageListener
{
}
