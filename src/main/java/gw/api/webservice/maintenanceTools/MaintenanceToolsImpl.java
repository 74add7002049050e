/*
 * Serves maintenance web-service operations: running, stopping, scheduling and inspecting batch
 * processes; reading and changing work queue configuration and status; waiting on and purging
 * failed work items; starting and stopping startable plugins; and converting a contact to another
 * subtype. Batch process names are resolved first as BatchProcessType codes and then through a
 * name map that the constructor fills once from the subclass hook and the base hook. The work
 * itself is handed to the batch process manager, distributed worker manager, startable service and
 * permission cache obtained from PLDependencies. This class checks names, ids, arguments and
 * permissions around those calls and copies results into web-service value objects.
 */
package gw.api.webservice.maintenanceTools;

import com.elnovio.commons.system.database.MaxSQLFunction;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.commons.util.Relop;
import com.elnovio.pl.domain.workqueue.impl.InstrumentedWorkExecutorInternal;
import com.elnovio.pl.domain.workqueue.impl.InstrumentedWorkerTaskInternal;
import com.elnovio.pl.system.database.DBSupport;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.Restriction;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.AlreadyRunningException;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.transaction.SystemServiceTransaction;
import com.elnovio.pl.system.webservices.XMLBadIdentifierException;
import com.elnovio.pl.system.workqueue.DistributedWorkerManager;
import com.elnovio.pl.system.workqueue.WorkQueue;

import gw.api.contact.ContactSubtypeConvertUtil;
import gw.api.database.DBDateRange;
import gw.api.database.IQueryResult;
import gw.api.database.QueryRow;
import gw.api.server.AvailabilityLevel;
import gw.api.startable.StartablePluginState;
import gw.api.system.server.Runlevel;
import gw.api.tools.ProcessID;
import gw.api.util.DateUtil;
import gw.api.webservice.exception.PermissionException;
import gw.api.webservice.exception.SOAPServerException;
import gw.entity.IEntityType;
import gw.lang.PublishInGosu;
import gw.lang.reflect.TypeSystem;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.batchprocessing.typekey.BatchProcessTypeUsage;
import gw.pl.community.entity.User;
import gw.pl.contact.entity.Contact;
import gw.pl.persistence.core.Bean;
import gw.pl.persistence.core.Key;
import gw.pl.security.typekey.SystemPermissionType;
import gw.pl.util.ArgCheck;
import gw.pl.util.GWRunnable;
import gw.pl.workqueue.entity.InstrumentedWorkExecutor;
import gw.pl.workqueue.entity.InstrumentedWorkerTask;
import gw.pl.workqueue.entity.StandardWorkItem;
import gw.pl.workqueue.entity.WorkItem;
import gw.pl.workqueue.typekey.WorkItemStatusType;
import gw.util.CiHashMap;
import gw.xml.ws.WebServiceException;
import gw.xml.ws.WsiAuthenticationException;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Subclasses must implement initializeBatchProcessMap and register their extra batch process names
 * there through addBatchProcess, because registration is accepted only while the constructor runs.
 */
@PublishInGosu
public abstract class MaintenanceToolsImpl implements MaintenanceToolsBase
{
  
  public static final String API_NAME = "maintenance";
  
  /**
   * Lookup map for names registered through addBatchProcess, consulted by getBatchProcessByName
   * only after a type-key code lookup fails; it is assigned once in the constructor and not
   * changed afterwards.
   */
  private Map<String, BatchProcessType> _batchProcessMap = null;
  /**
   * Staging map that is non-null only during construction; addBatchProcess writes into it, so any
   * registration attempted after the constructor finishes is silently dropped.
   */
  private Map<String, BatchProcessType> _initBatchProcessMap = null;

  /**
   * Upper bound on how many of the latest worker task records are fetched, per queue in
   * getWorkQueueStatus and per executor in createWQueueExecutorDetails.
   */
  private static final int MAX_WORKITEMS = 25;

  public MaintenanceToolsImpl()
  {
    // The staging map must exist before the hooks run, since addBatchProcess ignores calls while
    // it is null. The subclass hook runs before the base hook, so if both register the same name
    // the base entry replaces the subclass one. The hooks run from this constructor, so subclass
    // instance fields are not yet initialized when initializeBatchProcessMap executes.
    _initBatchProcessMap = new CiHashMap<String, BatchProcessType>();
    initializeBatchProcessMap();
    initializeBaseBatchProcessMap();
    // Copies the staged entries into the lookup map, then clears the staging map so that later
    // addBatchProcess calls become no-ops.
    _batchProcessMap = new CiHashMap<String, BatchProcessType>(_initBatchProcessMap);
    _initBatchProcessMap = null;
  }

  /**
   * Initiailizes the _batchProcessMap value.
   */
  protected abstract void initializeBatchProcessMap();

  /**
   * Initializes the _batchProcessMap value for base classes only.
   */
  protected void initializeBaseBatchProcessMap()
  {
    // Registers an extra name for the activity escalation process, so it can be looked up through
    // the name map.
    addBatchProcess("activityescalation", BatchProcessType.TC_ACTIVITYESC.get());
  }

  /**
   * Add a batch process name with the type specified.
   * 
   * @param name the name to add.
   * @param type the type to add.
   */
  protected void addBatchProcess(String name, BatchProcessType type)
  {
    // Outside the constructor the staging map is null, and the call does nothing and reports
    // nothing.
    if (_initBatchProcessMap != null)
      _initBatchProcessMap.put(name, type);
  }

  @Override
  public Set<String> getValidBatchProcessNames()
  {
    // A TreeSet keeps the result sorted and removes duplicates, so a name that is both a
    // registered name and a runnable type code appears once. The set is rebuilt on every call.
    Set<String> validNames = new TreeSet<String>();
    for (String key: _batchProcessMap.keySet())
    {
      validNames.add(key.toLowerCase());
    }

    // Adds the lowercased code of each type key that carries the UI-runnable or API-runnable
    // category; type keys with neither category are left out of the list.
    for (BatchProcessType type: BatchProcessType.TYPE.get().getTypeKeys(false))
    {
      if (type.hasCategory(BatchProcessTypeUsage.TC_UIRUNNABLE.get()) ||
              type.hasCategory(BatchProcessTypeUsage.TC_APIRUNNABLE.get()))
      {
        validNames.add(type.getCode().toLowerCase());
      }

    }

    return validNames;
  }

  @Override
  public boolean isBatchProcessNameValid(String processName) throws PermissionException
  {
    // try the short name and the full name.
    Set<String> validNames = getValidBatchProcessNames();
    // The input is lowercased to match the lowercased set, so "ActivityEscalation" matches the
    // base name "activityescalation". A null processName throws NullPointerException here.
    return validNames.contains(processName.toLowerCase());
  }

  @Override
  public ProcessID startBatchProcess(String processName)
  {
    // Starts the process with no arguments.
    return startBatchProcess(processName, null);
  }

  public ProcessID startBatchProcess(String processName, Object[] args)
  {
    BatchProcessType type = getBatchProcessByName(processName);
    // Unknown names fail before the manager is called, with a message that lists every valid name.
    if(type == null) throw createIllegalBatchProcessNameException(processName);
    try
    {
      return PLDependencies.getBatchProcessManager().startBatchProcess(type, args);
    }
    catch (AlreadyRunningException e)
    {
      // The checked AlreadyRunningException is wrapped so callers see an unchecked failure, with
      // the original exception kept as the cause.
      throw new RuntimeException(e);
    }
  }

  @Override
  public boolean requestTerminationOfBatchProcess(String processName)
  {
    BatchProcessType type = getBatchProcessByName(processName);
    if(type == null) throw createIllegalBatchProcessNameException(processName);
    return PLDependencies.getBatchProcessManager().requestTermination(type);
  }

  @Override
  public boolean requestTerminationOfBatchProcess(ProcessID pid)
  {
    // Rejects a null, negative or unknown id before the termination request reaches the manager.
    checkExistsOrThrow(pid);
    return PLDependencies.getBatchProcessManager().requestTermination(pid);
  }

  @Override
  public ProcessStatus batchProcessStatusByName(String processName)
  {
    BatchProcessType type = getBatchProcessByName(processName);
    if(type == null) throw createIllegalBatchProcessNameException(processName);
    return PLDependencies.getBatchProcessManager().batchProcessStatus(type);
  }

  @Override
  public ProcessStatus batchProcessStatusByID(ProcessID pid)
  {
    checkExistsOrThrow(pid);
    return PLDependencies.getBatchProcessManager().batchProcessStatus(pid);
  }

  @Override
  public WorkQueueConfig getWorkQueueConfig(String queueName)
  {
    DistributedWorkerManager dwm = PLDependencies.getDistributedWorkerManager();
    // Validates the queue name before the current platform configuration is read.
    dwm.getOrThrowIfInvalidQueueName(queueName);
    WorkQueueConfig config = null;
    com.elnovio.pl.system.workqueue.config.WorkQueueConfig currentConfig = dwm.getCurrentConfig(queueName);

    // Copies four fields from the platform's configuration class into the web-service
    // WorkQueueConfig. The two classes share a simple name, so the platform one is written fully
    // qualified.
    config = new WorkQueueConfig();
    config.setMaxPollInterval(currentConfig.getMaxPollInterval());
    config.setBatchSize(currentConfig.getBatchSize());
    config.setInstances(currentConfig.getInstances());
    config.setThrottleInterval(currentConfig.getThrottleInterval());
    return config;
  }
  

  @Override
  public void setWorkQueueConfig(String queueName, WorkQueueConfig config) throws IllegalArgumentException
  {
    // Only null is rejected here; the config is then passed to setAndStartCurrentConfig, which
    // both applies it and starts the queue with it.
    if (config == null)
      throw new IllegalArgumentException("Parameter 'config' cannot be null");

    PLDependencies.getDistributedWorkerManager().setAndStartCurrentConfig(queueName, config);
  }

  @Override
  public String[] getWorkQueueNames()
  {
    Set<String> queueNames = PLDependencies.getDistributedWorkerManager().getQueueNames();
    // The array is sized to the set, and its order follows the set's iteration order.
    return queueNames.toArray(new String[queueNames.size()]);
  }

  @Override
  public void stopWorkQueueWorkers(String queueName)
          throws SOAPServerException, PermissionException
  {
    WorkQueue workQueue = PLDependencies.getDistributedWorkerManager().getWorkQueue(queueName);
    // An unknown queue name fails with IllegalArgumentException before stopQueue is called.
    if (workQueue == null)
    	throw new IllegalArgumentException("Queue name '"+queueName+"' not found");
    try
    {
      PLDependencies.getDistributedWorkerManager().stopQueue(workQueue);
    }
    catch (InterruptedException ignore)
    {
      // An interrupt while stopping the queue is reported as IllegalStateException instead of the
      // checked InterruptedException.
      throw new IllegalStateException("Queue name '"+queueName+"' is interrupted");
    }

  }

  @Override
  public void startWorkQueueWorkers(String queueName)
          throws SOAPServerException, PermissionException
  {
    WorkQueue workQueue = PLDependencies.getDistributedWorkerManager().getWorkQueue(queueName);
    // Same name check as stopWorkQueueWorkers; startQueue needs no interrupt handling.
    if (workQueue == null)
    	throw new IllegalArgumentException("Queue name '"+queueName+"' not found");
    PLDependencies.getDistributedWorkerManager().startQueue(workQueue);
  }

  @Override
  public void notifyQueueWorkers(String queueName)
  {
    PLDependencies.getDistributedWorkerManager().notifyExecutorUntrusted(queueName);
  }

  @Override
  public WorkQueueStatus getWorkQueueStatus(String queueName)
  {
    // throw if invalid queue name
    WorkQueue workQueue = PLDependencies.getDistributedWorkerManager().getOrThrowIfInvalidQueueName(queueName);

    // Task details cover at most MAX_WORKITEMS of the latest tasks for this queue type, and
    // finished tasks can be among them.
    InstrumentedWorkerTask[] tasks = InstrumentedWorkerTaskInternal.Finder.findLatestTasks(workQueue.getQueueType(), MAX_WORKITEMS);
    WQTaskDetails[] detailsArray = new WQTaskDetails[tasks.length];
    for (int i = 0; i < tasks.length; i++)
    {
      detailsArray[i] = createWQTaskDetails(tasks[i]);
    }
    WorkQueueStatus status = new WorkQueueStatus();
    status.setQueueName(workQueue.getQueueName());
    // find the all the instances that are currently running for this queue.
    status.setNumActiveWorkers(InstrumentedWorkerTaskInternal.Finder.findRunningTasksForQueue(workQueue).length);
    status.setDetailsArray(detailsArray);

    Map<WorkItemStatusType, Integer> counts = PLDependencies.getDistributedWorkerManager().getWorkItemStatusCounts(queueName);
    // Active work items are available plus checked out; for example, 3 available and 2 checked out
    // report 5 active. Failed items are counted separately and are not included.
    status.setNumActiveWorkItems(counts.get(WorkItemStatusType.TC_AVAILABLE.get()) + counts.get(WorkItemStatusType.TC_CHECKEDOUT.get()));
    status.setNumAvailableWorkItems(counts.get(WorkItemStatusType.TC_AVAILABLE.get()));
    status.setNumCheckedoutWorkItems(counts.get(WorkItemStatusType.TC_CHECKEDOUT.get()));
    status.setNumFailedWorkItems(counts.get(WorkItemStatusType.TC_FAILED.get()));
    return status;
  }


  private WQTaskDetails createWQTaskDetails(InstrumentedWorkerTask task)
  {
    WQTaskDetails details = new WQTaskDetails();
    // A task with no end time is reported as still running.
    details.setActive(task.getEndTime() == null);
    details.setStartTime(task.getStartTime());
    details.setEndTime(task.getEndTime());
    details.setInstanceId(task.getInstanceNumber());
    details.setItemsCheckedOut(task.getWorkitemsCheckedOut());
    details.setItemsProcessed(task.getWorkitemsProcessed());
    details.setItemsFailed(task.getWorkitemsFailed());
    details.setExceptions(task.getExceptions());
    details.setItemsSkipped(task.getWorkitemsSkipped());
    details.setOrphansAdopted(task.getOrphansAdopted());
    details.setConsecutiveExceptions(task.getConsecutiveExceptions());
    InstrumentedWorkExecutor executor = task.getInstrumentedWorkExecutor();
    // When the task has no executor, the hostname stays unset.
    if (executor != null)  // 'executor' may be null
    {
      details.setHostname(executor.getAppServerName());
    }
    return details;
  }

  @Override
  public WQueueStatus getWQueueStatus(String queueName)
  {
    WorkQueue workQueue = PLDependencies.getDistributedWorkerManager().getOrThrowIfInvalidQueueName(queueName);

    // Only executors the finder reports as running are listed, and numActiveExecutors is the
    // length of that same array.
    InstrumentedWorkExecutor[] executors = InstrumentedWorkExecutorInternal.Finder.findRunningExecutorsForQueue(workQueue);
    WQueueExecutorDetails[] executorDetails = new WQueueExecutorDetails[executors.length];
    for (int i = 0; i < executors.length; i++)
    {
      executorDetails[i] = createWQueueExecutorDetails(executors[i]);
    }
    WQueueStatus status = new WQueueStatus();
    status.setQueueName(workQueue.getQueueName());
    status.setNumActiveExecutors(executors.length);
    status.setNumActiveWorkItems(PLDependencies.getDistributedWorkerManager().getNumberActiveWorkItems(queueName));
    status.setExecutors(executorDetails);

    return status;
  }

  @Override
  public int getNumActiveWorkItems(String queueName)
  {
    return PLDependencies.getDistributedWorkerManager().getNumberActiveWorkItems(queueName);
  }

  @Override
  public boolean waitOnActiveWorkItems(String queueName, int maxWaitSecs, long sleepMillis) 
  {
    // Arguments are checked before any polling: positive wait and sleep values, a non-null name
    // and a known queue.
    ArgCheck.greaterThan(maxWaitSecs, 0, "maxWaitSecst");
    ArgCheck.greaterThan(sleepMillis, 0.0, "sleepMillis");
    ArgCheck.nonNull(queueName, "queueName");
    PLDependencies.getDistributedWorkerManager().getOrThrowIfInvalidQueueName(queueName);
    
    long maxWaitMillis = maxWaitSecs * 1000;
    // The elapsed time is the sum of sleep intervals, not wall-clock time. For example,
    // maxWaitSecs 2 and sleepMillis 500 poll at elapsed 0, 500, 1000 and 1500 and return false
    // after the fourth sleep if items are still active.
    for (long elapsed = 0; elapsed < maxWaitMillis; elapsed += sleepMillis)
    {
      int count = PLDependencies.getDistributedWorkerManager().getNumberActiveWorkItems(queueName);
      if (count == 0)
        return true;
      try
      {
        // An interrupt ends only the current sleep; polling continues with the next interval.
        Thread.sleep(sleepMillis);
      }
      catch (InterruptedException ignore)
      { }
    }
    return false;
  }
  
  @Override
  public Date getLastRunDateForBatchProcess(String processName)
  {
    // Only type-key codes are accepted here, so names registered through addBatchProcess are not
    // resolved and an unknown name fails the non-null check.
    BatchProcessType type = BatchProcessType.getTypeKey(processName);
    ArgCheck.nonNull(type, "processName");
    QueryImpl q = new QueryImpl(ProcessHistory.TYPE.get());
    TableObject table = q.getPrimaryTableObject();
    // Restricts history rows to this process type and to runs that have a completion date, then
    // selects the MAX of that date as a single column.
    table.getRestriction().compareEquals(ProcessHistory.PROCESSTYPE_PROP.get(), type, true);
    table.getRestriction().compare(ProcessHistory.COMPLETEDATE_PROP.get(), Relop.NE_RELOP, null, false );
    
    QueryColumnBeanPath max = new QueryColumnBeanPath(new MaxSQLFunction(ProcessHistory.COMPLETEDATE_PROP.get()), ProcessHistory.COMPLETEDATE_PROP.get());
    IQueryResult<? extends Bean, QueryRow> maxProcessor = q.select(max);
    // The result has exactly one row, and its first column holds the latest completion date.
    return (Date)maxProcessor.getOnlyResult().getColumn(0);
  }

  @Override
  public Iterator<WorkItem> findFailedWorkItems(String queueName, Date earlierThan) throws IllegalArgumentException
  {
    ArgCheck.nonNull(queueName, "queueName");
    
    WorkQueue queue = PLDependencies.getDistributedWorkerManager().getOrThrowIfInvalidQueueName(queueName);
    IEntityType type = queue.getWorkItemType();

    QueryImpl q = new QueryImpl(type);
    // For StandardWorkItem the rows are also limited to this queue's type; other work item types
    // are queried without a queue filter.
    if (type == StandardWorkItem.TYPE.get())
      q.getPrimaryTableObject().getRestriction().compareEquals(StandardWorkItem.QUEUETYPE_PROP.get(), queue.getQueueType(), true );

    Restriction restr = q.getPrimaryTableObject().getRestriction();
    // Keeps only failed items whose last update time falls in a range with no lower bound and
    // earlierThan as the upper bound.
    restr.compareEquals(WorkItem.STATUS_DYNPROP.get(type), WorkItemStatusType.TC_FAILED.get(), false);
    restr.compareRange(WorkItem.LASTUPDATETIME_DYNPROP.get(type), new DBDateRange(null, earlierThan, false), true);

    return q.getProcessor().iterator();
  }

  @Override
  public int purgeFailedWorkItems(final String queueName, Date earlierThan) throws IllegalArgumentException
  {
    // earlierThan is turned into a whole number of days before the query is built; for example, a
    // date ten days back gives daysOld 10.
    final int daysOld = DateUtil.daysSince(earlierThan);
    // A one-element array lets the anonymous transaction body hand back the deleted row count,
    // because the inner class can only capture final locals.
    final int[] rtn = new int[1];

    ArgCheck.nonNull(queueName, "queueName");
    final WorkQueue queue = PLDependencies.getDistributedWorkerManager().getOrThrowIfInvalidQueueName(queueName);
    final IEntityType type = queue.getWorkItemType();
    ArgCheck.nonNull(type, "type");
    
    try
    {
      ServerDependencies.getTransactionManager().execute(new SystemServiceTransaction (new GWRunnable ()
      {
        @Override
        public void run() throws Exception
        {
          // Builds a raw SQL DELETE on the root table of the queue's work item type. Status is
          // compared against the failed type key's database id, and the row's age in days,
          // computed by the database dialect against the current date, must be strictly greater
          // than daysOld. With daysOld 10, an item 10 days old is kept and one 11 days old is
          // deleted.
          StringBuilder sb = new StringBuilder();
          Database db = DatabaseDependencies.getDatabase();
          DBSupport dbSupport = db.getDBSupport();
          sb.append("FROM ");
          sb.append(TableMetadata.getTableName(type.getRootType()));
          sb.append(" WHERE ");
          sb.append(TableMetadata.getColumnName(WorkItem.STATUS_DYNPROP.get(type)));
          sb.append("=").append(DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID (WorkItemStatusType.TC_FAILED.get()));
          sb.append(" AND ");
          String ageInDaysSQLStr = dbSupport.getDiffInDaysSQL(
                  TableMetadata.getColumnName(WorkItem.LASTUPDATETIME_DYNPROP.get(type)),
                  dbSupport.getTimestampExpressionSQL(DateUtil.currentDate()));
          sb.append(ageInDaysSQLStr);
          sb.append(">");
          sb.append(daysOld);
          // For StandardWorkItem the delete is further limited to rows of this queue's type key
          // id.
          if (type == StandardWorkItem.TYPE.get())
          {          sb.append(" AND ");
            sb.append(TableMetadata.getColumnName(StandardWorkItem.QUEUETYPE_PROP.get()));
            sb.append("=").append(DatabaseDependencies.getTypeKeyIDResolver().getTypeKeyID(queue.getQueueType()));
          }
          // The update count from the DELETE is stored for the caller after the transaction
          // completes.
          rtn[0]= db.update("DELETE "+sb.toString());
        }
      }));
    }
    catch (TransactionException e)
    {
      // A failed transaction is reported as IllegalArgumentException, with the queue name in the
      // message and the original exception kept as the cause.
      throw new IllegalArgumentException("Could not purge work items for "+queueName, e);
    }
    return rtn[0];
  }

  // convert an 'InstrumentedWorkExecutor' to a  WQueueExecutorDetails
  private WQueueExecutorDetails createWQueueExecutorDetails(InstrumentedWorkExecutor executor)
  {
    WQueueExecutorDetails details = new WQueueExecutorDetails();
    // An executor with no end time is reported as active, and its task list holds at most
    // MAX_WORKITEMS of its latest tasks.
    details.setActive(executor.getEndTime() == null);
    details.setStartTime(executor.getStartTime());
    details.setEndTime(executor.getEndTime());
    details.setHostname(executor.getAppServerName());
    details.setMaxNumOfWorkers(executor.getMaxNumberOfWorkers());
    InstrumentedWorkerTask[] tasks = InstrumentedWorkerTaskInternal.Finder.findLatestTasks(executor, MAX_WORKITEMS);
    WQTaskDetails[] taskDetails = new WQTaskDetails[tasks.length];
    for (int i = 0; i < tasks.length; i++)
    {
      taskDetails[i] = createWQTaskDetails(tasks[i]);
    }
    details.setTasks(taskDetails);
    return details;
  }

  private IllegalArgumentException createIllegalBatchProcessNameException(String processName)
  {
    // Builds the exception without throwing it; callers throw the result so the compiler sees
    // their method exit. The message embeds the full sorted set of valid names.
    return new IllegalArgumentException("No batch process exists with name " +
        processName + ".  The valid batch process names are " + getValidBatchProcessNames());
  }

  /**
   * Returns the BatchProcessType associated with processName or null if it
   * doesn't exist.
   * 
   * @param processName the process name.
   * 
   * @return the BatchProcessType associated with processName or null if it
   * doesn't exist.
   */
  protected BatchProcessType getBatchProcessByName(String processName)
  {
    BatchProcessType rtn = BatchProcessType.getTypeKey(processName);
    // A type-key code takes precedence over a registered name of the same spelling; null is
    // returned when neither source knows the name.
    return (rtn != null) ? rtn : _batchProcessMap.get(processName);
  }

  void checkExistsOrThrow(ProcessID pid)
  {
    // A null id gets IllegalArgumentException. A negative id skips the manager lookup and fails
    // the same way as an unknown id, with XMLBadIdentifierException.
    if (pid == null)
    {
      throw new IllegalArgumentException("Cannot pass in null for process id argument");
    }
    if (pid.getPid() < 0 || !PLDependencies.getBatchProcessManager().processExists(pid))
    {
      throw new XMLBadIdentifierException("No batch process with id " + pid.getPid() + " exists.");
    }
  }
  
  @Override
  public boolean isPluginStarted(String pluginName) throws PermissionException
  {
    // Permission is checked against the permission cache before the plugin name is validated. Any
    // state other than Started, including one not recognized, returns false.
    checkPermission(SystemPermissionType.TC_TOOLSPLUGINVIEW.get());
    checkPluginName(pluginName);
    StartablePluginState  state =  PLDependencies.getStartableService().getPluginState(pluginName);
    return state == StartablePluginState.Started;
  }
  
  @Override
  public void startPlugin(String pluginName) throws PermissionException
  {
    // Asserts the same plugin-view permission as isPluginStarted, but through the current user's
    // custom permission check instead of the permission cache.
    InternalMethods.asUserInternal(User.util.getCurrentUser()).assertCustomPermission(null, SystemPermissionType.TC_TOOLSPLUGINVIEW.get());
    checkPluginName(pluginName);
    PLDependencies.getStartableService().startPlugin(pluginName);
  }

  @Override
  public void stopPlugin(String pluginName) throws PermissionException
  {
    InternalMethods.asUserInternal(User.util.getCurrentUser()).assertCustomPermission(null, SystemPermissionType.TC_TOOLSPLUGINVIEW.get());
    checkPluginName(pluginName);
    PLDependencies.getStartableService().stopPlugin(pluginName);
  }
  
  @Override
  public void changeSubtype(String publicID, String targetSubtype) throws PermissionException {
    // The server must be at exactly the maintenance runlevel, and the caller must hold the
    // change-contact-subtype permission, before any query runs.
    if(!Runlevel.getCurrent().equals(AvailabilityLevel.MAINTENANCE.getRunlevel()))
      throw new WebServiceException(PLDisplayKeys.Java_Error_SubtypeChange_InsufficientRunLevel.localize(AvailabilityLevel.MAINTENANCE, AvailabilityLevel.getAvailabilityLevel(Runlevel.getCurrent())));
    if(!InternalMethods.asUserInternal(User.util.getCurrentUser()).hasCustomPermission(null, SystemPermissionType.TC_CHANGECONTACTSUBTYPE.get())){
      throw new WsiAuthenticationException(PLDisplayKeys.Java_Error_Permission_ChangeSubtype.localize());
    }
    Query q = new QueryImpl(Contact.TYPE.get());
    q.getPrimaryTableObject().getRestriction().compareEquals(Contact.PUBLICID_PROP.get(), publicID,true);

    try {
      // The target type is resolved and the contact fetched before either is validated. The target
      // must be a strict subtype of Contact, so naming Contact itself is rejected. A missing
      // public id is reported only after the type check passes.
      IEntityType targetType = (IEntityType) TypeSystem.getByRelativeName(targetSubtype);
      Contact result = (Contact) q.getProcessor().getOnlyResult();
      if(!Contact.TYPE.get().isAssignableFrom(targetType) || targetType.equals(Contact.TYPE.get())) {
        throw new IllegalArgumentException(PLDisplayKeys.Java_Error_SubtypeChange_InvalidSubtype.localize(targetSubtype));
      }
      if(result == null) {
        throw new IllegalArgumentException(PLDisplayKeys.Java_Error_SubtypeChange_ContactNotFound.localize(publicID));
      }
      ContactSubtypeConvertUtil.convertContact(result, targetType);
    } catch (ClassNotFoundException e) {
      // A subtype name the type system cannot resolve is reported as an invalid entity type.
      throw new IllegalArgumentException(PLDisplayKeys.Java_Error_SubtypeChange_InvalidEntityType.localize(targetSubtype));
    }
  }

  @Override
  public String changeSchedule(String processName, String cronStr)
  {
    // Uses the same name resolution and unknown-name error as the start and status operations,
    // then passes the cron string to the manager unchanged.
    BatchProcessType type = getBatchProcessByName(processName);
    if(type == null) throw createIllegalBatchProcessNameException(processName);
    return PLDependencies.getBatchProcessManager().startSchedule(type, cronStr);
  }

  @Override
  public String getSchedule(String processName)
  {
    BatchProcessType type = getBatchProcessByName(processName);
    if(type == null) throw createIllegalBatchProcessNameException(processName);
    return PLDependencies.getBatchProcessManager().getSchedule(type);
  }

  private void checkPermission(SystemPermissionType str) throws PermissionException {
    // With no current user, permission stays false and PermissionException is thrown.
    boolean permission = false;
    final User user = User.util.getCurrentUser();
    if(user != null) {
      final Key userId = user.getID();
      permission = PLDependencies.getPermissionCache().hasPermission(userId, str);
    }
    if(!permission) {
      throw new PermissionException();
    }
  }

  private void checkPluginName(String pluginName)
  {
    // A name the startable service does not recognize is rejected with an IllegalArgumentException
    // that has no message, before any plugin state is read or changed.
    if(!PLDependencies.getStartableService().isStartablePlugin(pluginName))
      throw new IllegalArgumentException();
  }

}
