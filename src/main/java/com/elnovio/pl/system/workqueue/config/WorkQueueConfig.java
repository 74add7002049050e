/*
 * Holds the settings for one work queue as final values, so a built config cannot be changed.
 * Instances come from WorkQueueConfigBuilder because the constructor is package-private. Getters
 * return fields as stored, except getMaxAttempts, which derives a count from the retry limit.
 */
package com.elnovio.pl.system.workqueue.config;

public class WorkQueueConfig {
  private final int _instances;
  private final long _throttleInterval;
  private final long _retryInterval;
  private final int _retryLimit;
  private final int _batchSize;
  private final long _maxPollInterval;
  private final long _progressInterval;
  private final boolean _logRetryableCDCEsAtDebugLevel;

  /**
   * Parameter order differs from field order. WorkQueueConfigBuilder.build passes its arguments in
   * exactly this order, so both must change together.
   */
  WorkQueueConfig( int instances, int batchSize, long maxPollInterval, long throttleInterval, long progressInterval,
                   boolean logRetryableCDCEsAtDebugLevel, long retryInterval, int retryLimit ) {
    _instances = instances;
    _throttleInterval = throttleInterval;
    _batchSize = batchSize;
    _maxPollInterval = maxPollInterval;
    _progressInterval = progressInterval;
    _logRetryableCDCEsAtDebugLevel = logRetryableCDCEsAtDebugLevel;
    _retryInterval = retryInterval;
    _retryLimit = retryLimit;
  }

  public long getProgressInterval() {
    return _progressInterval;
  }

  public boolean isLogRetryableCDCEsAtDebugLevel() {
    return _logRetryableCDCEsAtDebugLevel;
  }

  public int getInstances() {
    return _instances;
  }

  public long getThrottleInterval() {
    return _throttleInterval;
  }

  public int getBatchSize() {
    return _batchSize;
  }

  public long getMaxPollInterval() {
    return _maxPollInterval;
  }

  public long getRetryInterval() {
    return _retryInterval;
  }

  public int getRetryLimit() {
    return _retryLimit;
  }

  /**
   * Counts the first attempt plus each retry: a retry limit of 3 gives 4 attempts.
   */
  public int getMaxAttempts() {
    return _retryLimit + 1;
  }
}
