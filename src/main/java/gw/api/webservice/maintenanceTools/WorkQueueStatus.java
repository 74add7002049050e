/*
 * Reports a work queue's state to remote callers: its name, per-task details, the number of active
 * workers, and counts of work items that are active, available, checked out and failed. Every
 * value is stored as set and none is derived from another, so the counts and the details array
 * agree only as far as the code filling them keeps them in step.
 */
package gw.api.webservice.maintenanceTools;

import gw.lang.PublishInGosu;
import gw.pl.util.webservices.GWRemotable;

import java.io.Serializable;

@PublishInGosu
public final class WorkQueueStatus implements GWRemotable, Serializable {
  public WQTaskDetails[] getDetailsArray() {
    // Returns the stored array itself; null until setDetailsArray is called.
    return _detailsArray;
  }

  public void setDetailsArray(WQTaskDetails[] detailsArray) {
    _detailsArray = detailsArray;
  }

  public int getNumActiveWorkers() {
    return _numActiveWorkers;
  }

  public void setNumActiveWorkers(int numActiveWorkers) {
    _numActiveWorkers = numActiveWorkers;
  }

  /**
   * Reads the same field as getNumActiveWorkItems, so both getters always return the value last
   * passed to setNumActiveWorkItems.
   */
  public int getNumActiveWorkerItems() {
    return _numActiveWorkItems;
  }

  /**
   * The only setter for _numActiveWorkItems, serving both getNumActiveWorkerItems and
   * getNumActiveWorkItems.
   */
  public void setNumActiveWorkItems(int numActiveWorkItems) {
    _numActiveWorkItems = numActiveWorkItems;
  }

  public int getNumActiveWorkItems() {
    return _numActiveWorkItems;
  }

  public int getNumAvailableWorkItems() {
    return _numAvailableWorkItems;
  }

  public void setNumAvailableWorkItems(int numAvailableWorkItems) {
    _numAvailableWorkItems = numAvailableWorkItems;
  }

  public int getNumCheckedoutWorkItems() {
    return _numCheckedoutWorkItems;
  }

  public void setNumCheckedoutWorkItems(int numCheckedoutWorkItems) {
    _numCheckedoutWorkItems = numCheckedoutWorkItems;
  }

  public int getNumFailedWorkItems() {
    return _numFailedWorkItems;
  }

  public void setNumFailedWorkItems(int numFailedWorkItems) {
    _numFailedWorkItems = numFailedWorkItems;
  }

  public String getQueueName() {
    return _queueName;
  }

  public void setQueueName(String queueName) {
    _queueName = queueName;
  }

  private String _queueName;
  private WQTaskDetails[] _detailsArray;

  private int _numActiveWorkers;
  private int _numActiveWorkItems;
  private int _numAvailableWorkItems;
  private int _numCheckedoutWorkItems;
  private int _numFailedWorkItems;
}
