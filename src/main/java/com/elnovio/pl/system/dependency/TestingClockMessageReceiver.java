package com.elnovio.pl.system.dependency;

/**
 * A class that will take some action across the cluster when it receives a message about a clock change.
 */
public abstract class TestingClockMessageReceiver<M extends TestingClockMessage> {

  /**
   * Called for messages that came from other cluster members.
   */
  public abstract void receive(M message);

}
