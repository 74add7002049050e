/*
 * Holds a serializable snapshot of nine messaging destination settings, copied from a
 * DestinationConfig when constructed. After that the values are plain fields: setters change only
 * this copy, and later changes to the source config are not seen.
 */
package gw.api.messaging;

import com.elnovio.pl.system.integration.messaging.config.DestinationConfig;

import gw.pl.util.webservices.GWRemotable;

import java.io.Serializable;

// Remotable copy of the settings from a DestinationConfig
public final class ExternalDestinationConfig implements Serializable, GWRemotable {
  /**
   * These are the retry settings; the initial interval is the only long-valued setting.
   */
  private int retryBackoffMultiplier;
  private long initialRetryInterval;
  private int maxRetries;

  private int pollInterval;
  private int numSenderThreads;
  private int chunkSize;
  private int shutdownTimeout;

  /**
   * Both flags are copied independently from the source config's two separate getters.
   */
  private boolean singleThreadOnNonSafeOrderedMessages;
  private boolean multiThreadNonSafeOrderedMessages;
  
  /**
   * Reads each getter once; a null config throws NullPointerException on the first call.
   */
  public ExternalDestinationConfig(DestinationConfig config) {
    this.retryBackoffMultiplier = config.getRetryBackoffMultiplier();
    this.initialRetryInterval = config.getInitialRetryInterval();
    this.maxRetries = config.getMaxRetries();
    this.pollInterval = config.getPollInterval();
    this.numSenderThreads = config.getNumSenderThreads();
    this.chunkSize = config.getChunkSize();
    this.shutdownTimeout = config.getShutdownTimeout();
    this.singleThreadOnNonSafeOrderedMessages = config.isSingleThreadOnNonSafeOrderedMessages();
    this.multiThreadNonSafeOrderedMessages = config.isMultiThreadNonSafeOrderedMessages();

  }

  public int getRetryBackoffMultiplier() {
    return retryBackoffMultiplier;
  }

  public long getInitialRetryInterval() {
    return initialRetryInterval;
  }

  public int getMaxRetries() {
    return maxRetries;
  }

  public int getPollInterval() {
    return pollInterval;
  }

  public int getNumSenderThreads() {
    return numSenderThreads;
  }

  public int getChunkSize() {
    return chunkSize;
  }

  public int getShutdownTimeout() {
    return shutdownTimeout;
  }

  public boolean isSingleThreadOnNonSafeOrderedMessages() {
    return singleThreadOnNonSafeOrderedMessages;
  }

  public boolean isMultiThreadNonSafeOrderedMessages() {
    return multiThreadNonSafeOrderedMessages;
  }

  /**
   * Setters store values without range checks, so zero or negative values are kept as given.
   */
  public void setRetryBackoffMultiplier(int value) {
    this.retryBackoffMultiplier = value;
  }

  public void setInitialRetryInterval(long value) {
    this.initialRetryInterval = value;
  }

  public void setMaxRetries(int value) {
    this.maxRetries = value;
  }

  public void setPollInterval(int value) {
    this.pollInterval = value;
  }

  public void setNumSenderThreads(int value) {
    this.numSenderThreads = value;
  }

  public void setChunkSize(int value) {
    this.chunkSize = value;
  }

  public void setShutdownTimeout(int value) {
    this.shutdownTimeout = value;
  }

  public void setSingleThreadOnNonSafeOrderedMessages(boolean value) {
    this.singleThreadOnNonSafeOrderedMessages = value;
  }

  public void setMultiThreadNonSafeOrderedMessages(boolean value) {
    this.multiThreadNonSafeOrderedMessages = value;
  }

}
