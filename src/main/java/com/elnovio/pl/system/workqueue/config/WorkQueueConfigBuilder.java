/*
 * Collects work queue settings through chained with* setters and turns them into an immutable
 * WorkQueueConfig with build. A builder starts either from defaults or from an existing config, so
 * only the values that differ need setting. Each setter returns the same builder. build can be
 * called more than once to produce separate configs from the current state. No value is checked,
 * so zero or negative numbers pass straight through.
 */
package com.elnovio.pl.system.workqueue.config;

public class WorkQueueConfigBuilder {
  private int _instances;
  private long _throttleInterval;
  private int _batchSize;
  private long _maxPollInterval;
  private long _retryInterval;
  private int _retryLimit;
  private boolean _logRetryableCDCEsAtDebugLevel;
  private long _progressInterval;

  /**
   * Defaults are one instance, batches of 10, a 60000 maximum poll interval, no throttle or retry
   * wait, a retry limit of 3 and a 600000 progress interval. The instance, batch, poll and
   * throttle values match the attribute defaults in WorkerConfigXmlNode.
   */
  public WorkQueueConfigBuilder() {
    _instances = 1;
    _throttleInterval = 0L;
    _batchSize = 10;
    _maxPollInterval = 60000L;
    _retryInterval = 0L;
    _retryLimit = 3;
    _logRetryableCDCEsAtDebugLevel = false;
    _progressInterval = 600_000;
  }

  /**
   * Copies all eight values, so a builder made from a built config reproduces it exactly until a
   * setter is called.
   */
  public WorkQueueConfigBuilder(WorkQueueConfig config) {
    _instances = config.getInstances();
    _throttleInterval = config.getThrottleInterval();
    _batchSize = config.getBatchSize();
    _maxPollInterval = config.getMaxPollInterval();
    _logRetryableCDCEsAtDebugLevel = config.isLogRetryableCDCEsAtDebugLevel();
    _progressInterval = config.getProgressInterval();
    _retryLimit = config.getRetryLimit();
    _retryInterval = config.getRetryInterval();
  }

  public WorkQueueConfigBuilder withInstances(int instances) {
    _instances = instances;
    return this;
  }

  public WorkQueueConfigBuilder withBatchSize(int batchSize) {
    _batchSize = batchSize;
    return this;
  }

  public WorkQueueConfigBuilder withThrottleInterval(long throttleInterval) {
    _throttleInterval = throttleInterval;
    return this;
  }

  public WorkQueueConfigBuilder withProgressInterval(long progressInterval) {
    _progressInterval = progressInterval;
    return this;
  }

  public WorkQueueConfigBuilder withMaxPollInterval(long maxPollInterval) {
    _maxPollInterval = maxPollInterval;
    return this;
  }

  public WorkQueueConfigBuilder withLogRetryableCDCEsAtDebugLevel(boolean logRetryableCDCEsAtDebugLevel) {
    _logRetryableCDCEsAtDebugLevel = logRetryableCDCEsAtDebugLevel;
    return this;
  }

  public WorkQueueConfigBuilder withRetryInterval(long retryInterval) {
    _retryInterval = retryInterval;
    return this;
  }

  public WorkQueueConfigBuilder withRetryLimit(int retryLimit) {
    _retryLimit = retryLimit;
    return this;
  }

  public WorkQueueConfig build() {
    return new WorkQueueConfig(_instances, _batchSize, _maxPollInterval, _throttleInterval, _progressInterval,
        _logRetryableCDCEsAtDebugLevel, _retryInterval, _retryLimit);
  }
}
