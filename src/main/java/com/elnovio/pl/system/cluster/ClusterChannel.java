package com.elnovio.pl.system.cluster;

import com.elnovio.pl.system.dependency.Startable;

import java.io.Serializable;
import java.util.List;

/**
 * Common interface for sending/receiving messages over a cluster.  Prior to sending or receiving
 * messages, register a message handler with the registerMessageHandler method.  When the cluster channel
 * receives a message, it calls the handler.  Implementations of this interface must transmit the
 * method arguments by value (they cannot simply transmit pointers or references).
 */
public interface ClusterChannel extends Startable {
   /**
    * Class to return when no response is received from the called member.
    */
   class NoResponse implements Serializable {
      /**
       * Shared instance returned by call when the target member does not answer; callers compare
       * the result's type against NoResponse.
       */
      public static final NoResponse NO_RESPONSE = new NoResponse();
   }

   /**
    * Registers a message handler for a particular class.  Messages of this class
    * are passed to the handler.
    */
   void registerMessageHandler(Class messageClass, ClusterMessageHandler handler);

   /**
    * Listeners, unlike handlers, are registered separately and removed with
    * unregisterMessageListener.
    */
   void registerMessageListener(Class messageClass, ClusterMessageListener listener);

   /**
    * Unregisters a message handler. Subsequently-sent messages are not processed by this handler.
    */
   void unregisterMessageHandler(ClusterMessageHandler handler);

   void unregisterMessageListener(ClusterMessageListener listener);

   /**
    * Broadcasts a message to the entire cluster.
    */
   void send(Serializable dataToSend)   throws ChannelNotConnectedException;

   /**
    * Broadcasts a message to the entire cluster; a faster variant of send.
    */
   void sendFast(Serializable dataToSend) throws ChannelNotConnectedException;
   /**
    * Sends a message to a specific member of the cluster and returns its response.
    */
   Object call(Serializable dataToSend, ClusterMember memberToRecvMessage) throws ChannelNotConnectedException;

   /**
    * Sends a message to a specific member of the cluster, with a specified timeout.
    */
   Object call(Serializable dataToSend, ClusterMember memberToRecvMessage, int timeoutMillis) throws ChannelNotConnectedException ;

   /**
    * Returns whether the member list was refreshed; throws if the channel is not connected.
    */
   boolean refreshClusterMembers() throws ChannelNotConnectedException;

   /**
    *  Returns list of all cluster members
    */
   List<ClusterMember> getMembers() throws ChannelNotConnectedException;

   /**
    *  Returns the local cluster member for this JVM
    */
   ClusterMember getMember();

   long getStaleClusterMemberDataTimeout();
}
