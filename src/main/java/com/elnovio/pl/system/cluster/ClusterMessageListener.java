/*
 * Callback that takes a message and the member that sent it, returning nothing.
 */
package com.elnovio.pl.system.cluster;

public interface ClusterMessageListener
{
  void receive(Object message, ClusterMember from);
}
