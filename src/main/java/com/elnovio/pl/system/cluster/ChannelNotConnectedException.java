package com.elnovio.pl.system.cluster;

/**
 * Thrown when an operation needs the cluster channel but the channel is not connected.
 */
public class ChannelNotConnectedException extends Exception {

  /**
   * Both constructors carry the same message, so callers tell this case apart by its type alone.
   */
  public ChannelNotConnectedException() {
    super("The cluster channel is not connected");
  }

  public ChannelNotConnectedException(Throwable cause) {
    super("The cluster channel is not connected", cause);
  }
}
