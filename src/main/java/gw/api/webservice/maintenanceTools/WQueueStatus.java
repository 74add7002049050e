/*
 * Summarizes a work queue across its executors for remote status reporting: the queue name, one
 * WQueueExecutorDetails per executor, and counts of active executors and active work items. The
 * counts are stored as given and are not derived from the executor array, so the two can disagree
 * if set inconsistently.
 */
package gw.api.webservice.maintenanceTools;

import gw.lang.PublishInGosu;
import gw.pl.util.webservices.GWRemotable;

import java.io.Serializable;

@PublishInGosu
public final class WQueueStatus implements GWRemotable, Serializable {

  public WQueueExecutorDetails[] getExecutors() {
    return _executors;
  }

  public void setExecutors(WQueueExecutorDetails[] executorDetails) {
    // Keeps the caller's array reference rather than a copy.
    _executors = executorDetails;
  }

  public int getNumActiveExecutors() {
    return _numActiveExecutors;
  }

  public void setNumActiveExecutors(int numActiveExecutors) {
    _numActiveExecutors = numActiveExecutors;
  }

  public int getNumActiveWorkItems() {
    return _numActiveWorkItems;
  }

  public void setNumActiveWorkItems(int numActiveWorkItems) {
    _numActiveWorkItems = numActiveWorkItems;
  }

  public String getQueueName() {
    return _queueName;
  }

  public void setQueueName(String queueName) {
    _queueName = queueName;
  }

  private String _queueName;
  private WQueueExecutorDetails[] _executors;

  private int _numActiveExecutors;
  private int _numActiveWorkItems;
}
