package com.elnovio.pl.system.integration.messaging.dispatch;

import com.elnovio.pl.system.integration.messaging.config.DestinationConfig;

import gw.pl.logging.LoggerCategory;
import gw.pl.util.GWRunnable;

/**
 * Sends one message, retrying with backoff until it succeeds, the writer shuts down or suspends,
 * or the retries run out.
 */
public class MessageSenderRunnable implements GWRunnable {
    private MessageWriter messageWriter;

  //Track if this thread is waiting for a retry
  private boolean _awaitingRetry = false;
  //Track the retry count for this thread
  private int _retryCount = 0;
  //Track the current retry interval for this thread
  private long _retryInterval;

  private Long messageId = null;

  public MessageSenderRunnable(MessageWriter messageWriter, long messageId) {
    this.messageWriter = messageWriter;
    this.messageId = messageId;
  }

  @Override
  public void run() throws Exception {
    assert messageId != null;
    // Suspended or shut-down writers skip the send; the message remains for a later pass.
    if (messageWriter.isShutdown() || messageWriter.isSuspended()) {
      return;
    }
    LoggerCategory.MESSAGING.debug("MW.MessageSenderRunnable.run (dest {}): Entering run() for messageId {}", messageWriter.getDestinationID(), messageId);

    send(messageId);

    LoggerCategory.MESSAGING.debug("MW.MessageSenderRunnable.run (dest {}): Exiting run() for messageId {}", messageWriter.getDestinationID(), messageId);
  }

  private void send(final long messageId) {
    // loop, resending message over and over until success.
    while (!messageWriter.isShutdown() && !messageWriter.isSuspended()) {
      if (trySendMessage(messageId)) {
        break; // break out on success.
      }
    }
    // Also runs when the loop exits through shutdown or suspension, so the writer's retry flag
    // never stays set.
    resetRetryStatus();
  }

  private boolean trySendMessage(final long messageId) {
    boolean messageSent = false;
    try {
      messageWriter.sendNextMessage(messageId);
      resetRetryStatus();
      messageSent = true;
    } catch (final Throwable e) {
      //Log the error
      LoggerCategory.MESSAGING.error("Exception in MessageSenderRunnable", e);
      //Set retry status of this thread.
      setRetryStatus();
      //If we are waiting for a retry, then wait here
      //NOTE: if we are not retrying, then the destination is suspended
      if (_awaitingRetry) {
        // When the retry limit is exceeded, _awaitingRetry is false and the whole destination is
        // suspended rather than looping.
        waitForRetry();
      } else {
        messageWriter.suspendDestination();
      }
    }
    return messageSent;
  }

  /**
   * Sets the retry status of this thread based on the messageWriter destination settings.
   *
   */
  private void setRetryStatus() {
    //Get the info on the queue's settings
    final DestinationConfig destConfig = messageWriter.getDestinationConfig();
    LoggerCategory.MESSAGING.trace("MW.SenderThread.setRetryStatus: Start");

    //Increment the retry count for this thread
    _retryCount++;
    LoggerCategory.MESSAGING.trace("MW.SenderThread,setRetryStatus: retry count is now: " + _retryCount);

    //If we have retried too many times, stop retrying
    if (_retryCount > destConfig.getMaxRetries()) {
      LoggerCategory.MESSAGING.warn("MessageWriter retries exceeded: suspending in error status.");
      _awaitingRetry = false;

      messageWriter.finishRetry();
    } else {
      //Set this thread to retry
      _awaitingRetry = true;

      //If the retry count is greater than 1, then increase the retry interval
      if (_retryCount > 1) {
        //Since retry count is greater than 1, multiply the _retryInterval by
        //the multiplier from the config info
        _retryInterval *= (long) destConfig.getRetryBackoffMultiplier();
      } else {
        //Since the retry count is 1 (first time retrying this message), initialize
        //the retry interval to the initial retry interval, also set the messageWriter retry flag
        _retryInterval = destConfig.getInitialRetryInterval();

        // Only the first failure signals startRetry, pairing with one finishRetry on reset or when
        // the limit is exceeded.
        messageWriter.startRetry();
      }
      LoggerCategory.MESSAGING.trace("MW.SenderThread.setRetryStatus: retrying message send in " + _retryInterval + " millis.");
    }
  }

  /**
   * Waits the current thread until the thread's retry interval has expired.
   * The wait is delegated to the messageWriter.
   *
   */
  private void waitForRetry() {
    LoggerCategory.MESSAGING.trace("MW.SenderThread.waitForRetry: Entering synch for retry wait.");

    // A zero or negative interval retries immediately without waiting.
    if (_retryInterval > 0) {
      LoggerCategory.MESSAGING.trace("MW.SenderThread.waitForRetry: Beginning retry wait.");

      messageWriter.waitForRetry(_retryInterval);
    }

    LoggerCategory.MESSAGING.trace("MW.SenderThread.waitForRetry: Exiting synch for retry wait.");
  }

  /**
   * Resets the retry status of this sender thread, telling the messageWriter
   * that the retry has finished if one was in progress.
   *
   */
  private void resetRetryStatus() {
    LoggerCategory.MESSAGING.trace("MW.SenderThread.resetRetryStatus: Resetting retry status.");

    // Calling finishRetry only when a retry is active avoids an unmatched finish after a normal
    // send.
    if (_awaitingRetry) {
      messageWriter.finishRetry();
    }

    _awaitingRetry = false;
    _retryCount = 0;
  }
}
