/*
 * Callback that processes a message from a cluster member and returns a reply.
 */
package com.elnovio.pl.system.cluster;

public interface ClusterMessageHandler
{
  Object handle(Object message, ClusterMember sender);
}
