/*
 * Implements ClusterChannel for a node with clustering turned off. Start, stop and every register
 * or unregister call return without storing anything, so no handler or listener is ever invoked.
 * Member refresh reports success and getMember returns null. Every send, call, member listing and
 * stale-data timeout query throws UnsupportedOperationException, so any messaging through this
 * channel fails at once instead of quietly dropping the message.
 */
package com.elnovio.pl.system.cluster.impl;

import com.elnovio.pl.system.cluster.ChannelNotConnectedException;
import com.elnovio.pl.system.cluster.ClusterChannel;
import com.elnovio.pl.system.cluster.ClusterMember;
import com.elnovio.pl.system.cluster.ClusterMessageHandler;
import com.elnovio.pl.system.cluster.ClusterMessageListener;

import java.io.Serializable;
import java.util.List;

/**
 * An implementation of ClusterChannel used when clustering is disabled; registration calls are ignored
 * and messaging calls are unsupported
 */
public class ClusteringDisabledClusterChannelImpl implements ClusterChannel  {

  @Override
  public void start() throws Exception {
  }

  @Override
  public void stop() throws Exception {
  }


  @Override
  public void registerMessageHandler( final Class messageClass, final ClusterMessageHandler cmh ) {
    return;
  }


  @Override
  public void registerMessageListener( final Class messageClass, final ClusterMessageListener cml ) {
    return;
  }


  @Override
  public void unregisterMessageHandler( final ClusterMessageHandler cmh ) {
    return;
  }


  @Override
  public void unregisterMessageListener( final ClusterMessageListener cml ) {
    return;
  }


  @Override
  public boolean refreshClusterMembers() throws ChannelNotConnectedException {
    // Returns true without contacting anything, and never throws the declared
    // ChannelNotConnectedException.
    return true;
  }


  @Override
  public void send( final Serializable msg ) throws ChannelNotConnectedException {
    throw new UnsupportedOperationException( "Clustering is disabled" );
  }


  @Override
  public void sendFast( final Serializable msg ) throws ChannelNotConnectedException {
    throw new UnsupportedOperationException( "Clustering is disabled" );
  }


  @Override
  public Object call( final Serializable msg,  final ClusterMember clusterMember ) throws ChannelNotConnectedException {
    throw new UnsupportedOperationException( "Clustering is disabled" );
  }


  @Override
  public Object call( final Serializable msg, final ClusterMember member, final int timeout ) throws ChannelNotConnectedException {
    throw new UnsupportedOperationException( "Clustering is disabled" );    
  }


  @Override
  public List<ClusterMember> getMembers() throws ChannelNotConnectedException {
    throw new UnsupportedOperationException( "Clustering is disabled" );
  }


  @Override
  public ClusterMember getMember() {
    // Returns null rather than throwing as getMembers does, so callers of this method must cope
    // with a null local member.
    return null;
  }


  @Override
  public long getStaleClusterMemberDataTimeout() {
    // Throws even though the signature declares no exception, so any caller that reads the timeout
    // fails while this channel is in use.
    throw new UnsupportedOperationException( "Clustering is disabled" );    
  }
}
