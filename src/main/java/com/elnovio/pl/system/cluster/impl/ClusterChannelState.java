package com.elnovio.pl.system.cluster.impl;

import com.elnovio.pl.system.cluster.ChannelNotConnectedException;

/**
 * A thread safe object for synchronizing state changes to the {@link gw.plugin.cluster.ClusterChannel} on behalf of
 * multi-threaded operations. Interrupts while waiting are ignored.
 */
public class ClusterChannelState {
  /**
   * All state reads and transitions hold this object's monitor. Each transition calls notifyAll so
   * that threads blocked in waitTillStarts re-check the state.
   */
  enum State {STARTING, RUNNING, STOPPING, STOPPED}

  /**
   * Starts as STOPPED, so until starting() and started() run, waitTillStarts returns false and
   * checkRunning throws.
   */
  private State _state = State.STOPPED;
  private long _startTime = 0;

  public ClusterChannelState() {
  }

  public synchronized void starting() {
    _state = State.STARTING;
    notifyAll();
  }

  public synchronized void started() {
    _state = State.RUNNING;
    // Recorded with nanoTime so that getRunningTime is not affected by wall clock changes.
    _startTime = System.nanoTime();
    notifyAll();
  }

  public synchronized void stopping() {
    _state = State.STOPPING;
    notifyAll();
  }

  public synchronized void stopped() {
    _state = State.STOPPED;
    notifyAll();
  }

  public synchronized boolean isRunning() {
    return _state == State.RUNNING;
  }

  public synchronized boolean isStopped() {
    return _state == State.STOPPED;
  }

  /**
   * Wait until the channel's pending startup state passes
   * @return true iff the state has effected a transition to the RUNNING state
   */
  public synchronized boolean waitTillStarts() {
    try {
      // Only STARTING blocks; from STOPPED or STOPPING the call returns false at once.
      while (_state == State.STARTING) {
        wait();
      }
    } catch (InterruptedException e) {
      // uninterruptible
    }
    return _state == State.RUNNING;
  }

  public synchronized boolean isStoppedOrStopping() {
    return _state == State.STOPPING || _state == State.STOPPED;
  }

  /**
   * Throws a {@link ChannelNotConnectedException} if the channel is not connected to the cluster. This is a quicker
   * and easier to use call than {@link #waitTillStarts()} when it is acceptable to fail immediately when the channel is starting.
   * @throws ChannelNotConnectedException
   */
  public synchronized void checkRunning() throws ChannelNotConnectedException {
    if (_state != State.RUNNING) {
      throw new ChannelNotConnectedException();
    }
  }

  /**
   * Returns the number of milliseconds for which the channel has been running.
   * @return the number of milliseconds for which the channel has been running, or 0 if it is not currently running.
   */
  public synchronized long getRunningTime() {
    if (_state != State.RUNNING) {
      return 0;
    }
    // Converts nanoseconds to milliseconds: 2,500,000,000 ns elapsed gives 2500.
    return (System.nanoTime() - _startTime) / 1000000L;
  }
}
