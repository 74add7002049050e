/*
 * Declares the operations of the maintenance web-service API: starting, stopping and querying
 * batch processes and their schedules, reading and tuning work queues and their workers, handling
 * failed work items, controlling plugins and changing an entity's subtype. As an interface it
 * holds no state; implementations supply the behaviour.
 */
package gw.api.webservice.maintenanceTools;

import gw.api.tools.ProcessID;
import gw.api.webservice.exception.PermissionException;
import gw.api.webservice.exception.SOAPServerException;
import gw.lang.DoNotPublish;
import gw.lang.PublishInGosu;
import gw.pl.workqueue.entity.WorkItem;

import java.util.Date;
import java.util.Iterator;
import java.util.Set;

@PublishInGosu
public abstract interface MaintenanceToolsBase
{
  /**
   * Compile-time constant, so code that reads it gets the value inlined.
   */
  public static final String API_NAME = "maintenance";

  public abstract Set<String> getValidBatchProcessNames();

  /**
   * This check, the worker stop and start pair, the three plugin operations and changeSubtype are
   * the only operations here that declare PermissionException.
   */
  public abstract boolean isBatchProcessNameValid(String processName)
      throws PermissionException;

  public abstract ProcessID startBatchProcess(String processName);

  public abstract boolean requestTerminationOfBatchProcess(String processName);

  // A SOAP operation is known by its name and number of parameters: the overload by name is the one published
  @DoNotPublish
  public abstract boolean requestTerminationOfBatchProcess(ProcessID processID);

  public abstract ProcessStatus batchProcessStatusByName(String processName);

  /**
   * Status can be looked up either by process name or by the ProcessID that startBatchProcess
   * returns.
   */
  public abstract ProcessStatus batchProcessStatusByID(ProcessID processID);

  public abstract WorkQueueConfig getWorkQueueConfig(String queueName);

  /**
   * Counterpart of getWorkQueueConfig, taking the same queue name and WorkQueueConfig type.
   */
  public abstract void setWorkQueueConfig(String queueName, WorkQueueConfig config);

  public abstract String[] getWorkQueueNames();

  public abstract void stopWorkQueueWorkers(String queueName)
      throws SOAPServerException, PermissionException;

  public abstract void startWorkQueueWorkers(String queueName)
      throws SOAPServerException, PermissionException;

  public abstract void notifyQueueWorkers(String queueName);

  public abstract WQueueStatus getWQueueStatus(String queueName);

  public abstract WorkQueueStatus getWorkQueueStatus(String queueName);

  public abstract int getNumActiveWorkItems(String queueName);

  public abstract boolean waitOnActiveWorkItems(String queueName, int interval, long timeout);

  public abstract Date getLastRunDateForBatchProcess(String processName);

  /**
   * Failed work items are chosen by queue name and an olderThan date. The same arguments serve
   * purgeFailedWorkItems, which returns an int.
   */
  public abstract Iterator<WorkItem> findFailedWorkItems(String queueName, Date olderThan);

  public abstract int purgeFailedWorkItems(String queueName, Date olderThan);

  public abstract boolean isPluginStarted(String pluginName)
      throws PermissionException;

  public abstract void startPlugin(String pluginName)
      throws PermissionException;

  public abstract void stopPlugin(String pluginName)
      throws PermissionException;

  public abstract void changeSubtype(String publicID, String subtype)
      throws PermissionException;

  /**
   * Both schedule operations identify the batch process by name and pass the schedule as a String.
   */
  public abstract String changeSchedule(String processName, String schedule);

  public abstract String getSchedule(String processName);

}
