/*
 * Holds tuning settings for a work queue as a remotable bean: instance count, batch size, and
 * throttle and maximum poll intervals in milliseconds. A new instance has 1 instance, batch size
 * 10, no throttle delay and a 60000 ms poll interval; setters accept any value without checks.
 */
package gw.api.webservice.maintenanceTools;

import gw.lang.PublishInGosu;
import gw.pl.util.webservices.GWRemotable;

@PublishInGosu
public final class WorkQueueConfig implements GWRemotable {
  public WorkQueueConfig() {
  }

  public int getInstances() {
    return _instances;
  }

  public void setInstances(int instances) {
    _instances = instances;
  }

  public long getThrottleInterval() {
    return _throttleInterval;
  }

  public void setThrottleInterval(long throttleInterval) {
    // The value is taken as milliseconds, matching the field's unit.
    _throttleInterval = throttleInterval;
  }

  public int getBatchSize() {
    return _batchSize;
  }

  public void setBatchSize(int batchSize) {
    _batchSize = batchSize;
  }

  public long getMaxPollInterval() {
    return _maxPollInterval;
  }

  public void setMaxPollInterval(long maxPollInterval) {
    _maxPollInterval = maxPollInterval;
  }

  private int _instances = 1;
  private long _throttleInterval = 0L; //milliseconds
  private int _batchSize = 10;
  private long _maxPollInterval = 60000L; //milliseconds (60 seconds)
}
