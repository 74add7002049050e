/*
 * Describes one executor of a work queue for remote status reporting: its host, start and end
 * times, whether it is active, its worker limit and the task details it holds. Fields are plain
 * storage with no validation; the int and boolean fields start as 0 and false, the rest as null.
 */
package gw.api.webservice.maintenanceTools;

import gw.lang.PublishInGosu;
import gw.pl.util.webservices.GWRemotable;

import java.io.Serializable;

@PublishInGosu
public final class WQueueExecutorDetails implements GWRemotable, Serializable {

  public boolean isActive() {
    return _active;
  }

  public void setActive(boolean active) {
    _active = active;
  }

  public java.util.Date getEndTime() {
    return _endTime;
  }

  public void setEndTime(java.util.Date endTime) {
    _endTime = endTime;
  }

  public String getHostname() {
    return _hostname;
  }

  public void setHostname(String hostname) {
    _hostname = hostname;
  }

  public java.util.Date getStartTime() {
    return _startTime;
  }

  public void setStartTime(java.util.Date startTime) {
    _startTime = startTime;
  }

  public int getMaxNumOfWorkers() {
    return _maxNumOfWorkers;
  }

  public void setMaxNumOfWorkers(int maxNumOfWorkers) {
    _maxNumOfWorkers = maxNumOfWorkers;
  }

  public WQTaskDetails[] getTasks() {
    // Returns the stored array itself, not a copy, so callers share it with this object.
    return tasks;
  }

  public void setTasks(WQTaskDetails[] tasks) {
    this.tasks = tasks;
  }

  private WQTaskDetails[] tasks;
  private java.util.Date _startTime;
  private String _hostname;
  private java.util.Date _endTime;
  private boolean _active;
  private int _maxNumOfWorkers;

}
