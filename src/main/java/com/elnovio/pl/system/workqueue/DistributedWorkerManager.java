/*
 * Runs this server's work-queue workers and keeps them in step with the rest of the cluster.
 * start() creates one polling timer and one thread pool that all queues share, then builds a
 * WorkQueueExecutor for each configured queue whose instance count is above zero. The
 * queue-to-executor map is the state the other methods read. Start, stop and notify requests act
 * locally first and, when clustering is enabled, are sent as WorkQueueMessages that receive()
 * replays on peers through the local* methods. The polling timer's presence is the started flag,
 * so queue start and stop calls made before start() or after stop() do nothing.
 */
package com.elnovio.pl.system.workqueue;

import com.google.common.base.Stopwatch;
import com.google.common.util.concurrent.Service.State;
import com.elnovio.commons.system.database.CountSQLFunction;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.cluster.ChannelNotConnectedException;
import com.elnovio.pl.system.cluster.ClusterChannel;
import com.elnovio.pl.system.cluster.ClusterMember;
import com.elnovio.pl.system.cluster.ClusterMessageListener;
import com.elnovio.pl.system.database.DBQueryProcessor;
import com.elnovio.pl.system.dependency.ImInUrData;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.dependency.Startable;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.profiler.ProfilerConfiguration;
import com.elnovio.pl.system.server.InitTab;
import com.elnovio.pl.system.workqueue.config.WorkQueueConfig;
import com.elnovio.pl.system.workqueue.config.WorkQueueConfigBuilder;

import gw.api.database.IQueryResult;
import gw.api.database.Query;
import gw.api.database.QueryRow;
import gw.api.system.PLConfigParameters;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.profiler.entity.ProfilerConfig;
import gw.pl.workqueue.entity.InstrumentedWorkExecutor;
import gw.pl.workqueue.entity.WorkItem;
import gw.pl.workqueue.typekey.WorkItemStatusType;
import gw.processes.BatchProcess;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.slf4j.Logger;

/**
 * Registered in start() as the cluster listener for WorkQueueMessage, so peers' start, stop and
 * notify requests reach receive().
 */
@SuppressWarnings("UnusedDeclaration")
public class DistributedWorkerManager implements ClusterMessageListener, Startable, ImInUrData {
  /**
   * Used by the thread factory below to build thread names such as WQTP-1-thread-3.
   */
  public static final String WORK_QUEUE_THREAD_NAME_PREFIX = "WQTP-";
  private static final Logger LOGGER = PLLoggerCategory.WORK_QUEUE;
  /**
   * Milliseconds, so 30 seconds. In stop() it is one budget shared by all stop futures; in
   * waitUntilStopped it applies to a single executor.
   */
  private static final long STOP_TIMEOUT = 30 * 1000;
  /**
   * Concurrent map. Entries are put by startCurrentConfig, removed there when a queue has zero
   * instances, and cleared in stop(). localStopQueue leaves its entry in place, so
   * waitUntilStopped can still find the stopping executor.
   */
  private final Map<WorkQueue, WorkQueueExecutor> _executorsByWorkQueue = new ConcurrentHashMap<WorkQueue, WorkQueueExecutor>();
  /**
   * Null means not started. stop() swaps it back to null, which turns a second stop() into a
   * no-op.
   */
  private final AtomicReference<PollingTimer<WorkQueue>> _pollingTimer = new AtomicReference<PollingTimer<WorkQueue>>(null);
  /**
   * One pool runs the workers of every queue. It is handed to each WorkQueueExecutor when that
   * executor is built.
   */
  private final AtomicReference<ThreadPoolExecutor> _executionService = new AtomicReference<ThreadPoolExecutor>(null);
  private final DistributedWorkerConfig _config;

  /**
   * Registers the new manager with PLDependencies so that other code can find it there.
   */
  public static DistributedWorkerManager init() {
    DistributedWorkerManager manager = new DistributedWorkerManager();
    PLDependencies.setDistributedWorkerManager(manager);
    return manager;
  }

  public DistributedWorkerManager() {
    _config = DistributedWorkerConfig.INSTANCE;
  }

  /**
   * Allow batch processes to know whether they are going to be executed in a DWM queue or whether they are off cluster processes.
   * If a queue with name matching the batchProcessTypeCode is found, a correspondingly configured writer that can be used in a WorkQueue is returned.
   * Null is returned if there is no queue for the batch process type code.
   */
  public BatchProcess getBatchProcessWriterIfWorkQueue(BatchProcessType potentialQueueType, Object... args) {
    // Queues are looked up by the batch process type code, so a type only gets a writer when a
    // queue name equals its code.
    WorkQueue workQueue = _config.getWorkQueue(potentialQueueType.getCode());

    if (workQueue == null) {
      return null;
    } else {
      return workQueue.createBatchProcess(args);
    }
  }

  public WorkQueue getWorkQueue(String queueName) {
    return _config.getWorkQueue(queueName);
  }
  
  /**
   * Uses normal polling and builds executors for every configured queue.
   */
  public void start() throws Exception {
    startFromConfig(PollingTimer.PollingStrategy.NORMAL_POLLING);
  }

  /**
   * Creates the timer and the pool but no executors. Queues then need startQueue or
   * setAndStartCurrentConfig to get workers.
   */
  public void startEmpty(PollingTimer.PollingStrategy pollingStrategy) {
    start(false, pollingStrategy);
  }

  public void startFromConfig(PollingTimer.PollingStrategy pollingStrategy) {
    start(true, pollingStrategy);
  }

  /**
   * If the polling timer is already set, the manager is running and this call returns without
   * doing anything.
   */
  private void start(boolean initExecutorsFromConfig, PollingTimer.PollingStrategy pollingStrategy) {
    if (_pollingTimer.get() != null) {
      //The DWM has already been started.
      return;
    }

    PLLoggerCategory.CONFIG.info("Starting DistributedWorkerManager ...");

    // Clears worker records for this server id before any executor of this server starts.
    new WorkerCleanupHelper().cleanUpWorkerInfo(PLDependencies.getEnvironment().getServerId());

    ClusterChannel clusterChannel = ServerDependencies.getClusterChannel();

    // Without a cluster channel no peer messages arrive, but local start, stop and notify still
    // work.
    if (clusterChannel != null) {
      clusterChannel.registerMessageListener(WorkQueueMessage.class, this);
    }

    //create the polling timer; the timer will schedule a init or re-init task for an
    // executor to notify it to look for work by pulling it in from the DB
    _pollingTimer.set(createPollingTimer(pollingStrategy));

    //create the executor service in which all the workers for all the queues run
    _executionService.set(createExecutor());

    // Must come after the timer and pool are set: startCurrentConfig returns early unless
    // isStarted() is true, and it passes the pool to each executor.
    if (initExecutorsFromConfig) {
      for (WorkQueue workQueue : _config.getWorkQueues()) {
        String queueName = workQueue.getQueueName();
        WorkQueueConfig config = _config.getWorkerConfig(queueName);
        startCurrentConfig(workQueue, config);
      }
    }

    PLLoggerCategory.CONFIG.info("Finished DistributedWorkerManager.");
  }

  /**
   * The anonymous timer wakes only the local executor on each tick for a queue. Ticks are never
   * broadcast, since each server runs its own timers.
   */
  protected PollingTimer<WorkQueue> createPollingTimer(PollingTimer.PollingStrategy pollingStrategy) {
    return new PollingTimer<WorkQueue>(pollingStrategy) {
      protected void notifyByKey(WorkQueue key) {
        LOGGER.trace("Notifying executor of '" + key.getQueueName() + "' queue by timer");
        localNotifyExecutor(key);
      }
    };
  }

  /**
   * A SynchronousQueue holds no tasks, so each task goes straight to a thread. For example, with
   * min 2 and max 5, up to five tasks run at once and a sixth is rejected by AbortPolicy while all
   * five are busy. Threads beyond two end after being idle for the keep-alive seconds.
   */
  protected ThreadPoolExecutor createExecutor() {
    int minSize = PLConfigParameters.WorkQueueThreadPoolMinSize.getValue();
    int maxSize = PLConfigParameters.WorkQueueThreadPoolMaxSize.getValue();
    int timeout = PLConfigParameters.WorkQueueThreadsKeepAliveTime.getValue();

    PLLoggerCategory.CONFIG.info("DistributedWorkerManager thread pool configuration: " +
        "minPoolSize=" + minSize + ", maxPoolSize=" + maxSize + ", keepAliveTimeout=" + timeout + " (seconds)");

    // Rejects settings such as min 10 with max 4 before any pool is built.
    if (minSize > maxSize) {
      throw new RuntimeException(PLConfigParameters.WorkQueueThreadPoolMaxSize.getName() +
          " parameter value (" + maxSize + ") must be greater or equeal to " + PLConfigParameters.WorkQueueThreadPoolMinSize +
          " parameter value (" + minSize + ")");
    }

    ThreadPoolExecutor min = new ThreadPoolExecutor(
        minSize,
        maxSize,
        timeout, TimeUnit.SECONDS,
        new SynchronousQueue<Runnable>(),
        new ThreadPoolExecutor.AbortPolicy());

    // Set before the pool is returned, so every thread it later creates uses the WQTP naming and
    // daemon settings.
    min.setThreadFactory(new WorkQueueThreadPoolThreadFactory());

    return min;
  }

  /**
   * Builds a DistributedWorkerControllerImpl from a new worker created by the queue, the
   * executor's id value, the config and the instance number. Being protected, it can be
   * overridden.
   */
  protected DistributedWorkerController createWorkerController(WorkQueue workQueue,
                                                               WorkQueueConfig currentConfig,
                                                               InstrumentedWorkExecutor instrumentedWorkExecutor,
                                                               int instanceNumber) {
    return new DistributedWorkerControllerImpl(workQueue,
        workQueue.createWorker(),
        instrumentedWorkExecutor.getID().getValue(),
        currentConfig,
        instanceNumber);
  }

  /**
   * Restarts the queue with the config already stored for it.
   */
  protected void localStartQueue(WorkQueue workQueue) {
    startCurrentConfig(workQueue, _config.getWorkerConfig(workQueue.getQueueName()));
  }

  /**
   * Type 7 is the start case in receive(), so peers run localStartQueue for the same queue name.
   */
  public void startQueue(WorkQueue workQueue) {
    localStartQueue(workQueue);
    if (isClusteringEnabled()) {
      sendMessageToCluster(workQueue.getQueueName(), 7);
    }
  }

  /**
   * Unregisters from the cluster channel before anything else, so peer messages no longer reach
   * this manager while it shuts down.
   */
  public void stop() throws Exception {
    PLLoggerCategory.CONFIG.info("Stopping DistributedWorkerManager ...");
    ClusterChannel clusterChannel = ServerDependencies.getClusterChannel();
    if (clusterChannel != null) {
      clusterChannel.unregisterMessageListener(this);
    }

    //there has to be at least 1 timer in a normally running DWM, the polling timer.
    //if no timer exists, then the DWM has already been stopped.
    PollingTimer<WorkQueue> pollingTimer = _pollingTimer.getAndSet(null);
    // A null timer means stop() already ran, and the pool was handled then.
    if (pollingTimer == null) {
      //The DWM has already been stopped.
      return;
    }

    try {
      // Copies the executors before the map is cleared, so they can still be stopped while
      // localNotifyExecutor finds none of them to wake.
      WorkQueueExecutor[] runningExecutors = _executorsByWorkQueue.values().toArray(new WorkQueueExecutor[]{});

      _executorsByWorkQueue.clear();

      List<Future<State>> stopResults = new ArrayList<Future<State>>();
      // Every stop is requested before any wait, so the timer and all executors wind down at the
      // same time.
      stopResults.add(pollingTimer.stop());

      for (WorkQueueExecutor executor : runningExecutors) {
        Future<State> stop = executor.stop();

        stopResults.add(stop);
      }

      // The boolean result is ignored: a timeout still leads to the success log. Interruption or a
      // failed stop is caught and logged below.
      waitTillAllStop(stopResults, STOP_TIMEOUT);

      PLLoggerCategory.CONFIG.info("DistributedWorkerManager stopped.");
    } catch (Exception e) {
      //exceptions are logged and not propagated to the caller
      LOGGER.error("DWM: Got exception while stopping", e);
    } finally {
      // Runs even when waiting threw. shutdown() lets running tasks finish and refuses new ones.
      ExecutorService executorService = _executionService.getAndSet(null);
      executorService.shutdown();
    }
  }

  /**
   * Wait until the workqueue failed to stop or the queue executor is stopped
   */
  public boolean waitUntilStopped(WorkQueue workQueue) {
    // Acts only on an executor that is already stopping or stopped. It calls stop() to get a
    // future and waits up to 30 seconds. It returns false when there is no executor, the executor
    // is still running, the wait times out, or any exception occurs.
    WorkQueueExecutor workQueueExecutor = _executorsByWorkQueue.get(workQueue);
    if (workQueueExecutor != null && (workQueueExecutor.isStopping() || workQueueExecutor.isStopped())) {
      try {
        Future<State> stop = workQueueExecutor.stop();
        stop.get(STOP_TIMEOUT, TimeUnit.MILLISECONDS);
        return true;
      } catch (Exception e) {
        return false;
      }
    }
    return false;
  }

  /**
   * Type 6 is the stop case in receive(), so peers stop their own executor for this queue.
   */
  public void stopQueue(WorkQueue workQueue) throws InterruptedException {
    localStopQueue(workQueue);
    if (isClusteringEnabled()) {
      sendMessageToCluster(workQueue.getQueueName(), 6);
    }
  }

  protected void localStopQueue(WorkQueue workQueue) {
    // Same monitor as startCurrentConfig, which calls this method while it already holds the lock.
    // Java monitors are reentrant, so this does not deadlock.
    synchronized (workQueue) {
      if (!isStarted())
        return;

      // Unregisters the MBean and removes the poll timer before stopping, so no tick wakes an
      // executor that is shutting down.
      ServerDependencies.getManagementAgent().unregisterBean(workQueue.getMBean());

      _pollingTimer.get().removeTimer(workQueue);

      WorkQueueExecutor workQueueExecutor = _executorsByWorkQueue.get(workQueue);

      if (workQueueExecutor != null) {
        LOGGER.trace("DWM: Stop work queue executor for queue " + workQueue + " with " + workQueueExecutor.getNumberOfCurrentWorkers() + " tasks currently running");
        workQueueExecutor.stop();
      }

    }
  }

  /**
   * Throws IllegalArgumentException for an unknown name. Returns 0 when this server has no
   * executor, for example when the queue has zero instances or the manager is not started.
   */
  public int getActiveWorkersCount(String queueName) {
    WorkQueue workQueue = getOrThrowIfInvalidQueueName(queueName);

    WorkQueueExecutor workQueueExecutor = _executorsByWorkQueue.get(workQueue);

    if (workQueueExecutor != null) {
      return workQueueExecutor.getNumberOfCurrentWorkers();
    } else {
      return 0;
    }
  }

  public final Set<String> getQueueNames() {
    return _config.getQueueNames();
  }

  /**
   * Gives back an array sized from the collection, in that collection's iteration order.
   */
  public WorkQueue[] getConfiguredQueues() {
    Collection<WorkQueue> workQueues = _config.getWorkQueues();
    return workQueues.toArray(new WorkQueue[workQueues.size()]);
  }

  /**
   * Stores the config first, so later restarts through localStartQueue reuse it.
   */
  public void setAndStartCurrentConfig(String queueName, WorkQueueConfig config) {
    WorkQueue workQueue = setCurrentConfig(queueName, config);
    startCurrentConfig(workQueue, config);
  }

  /**
   * For use by the web service API
   */
  public void setAndStartCurrentConfig(String queueName, gw.api.webservice.maintenanceTools.WorkQueueConfig wsConfig) {
    // Checked first so that an unknown name throws before any config is built.
    getOrThrowIfInvalidQueueName(queueName);

    WorkQueueConfig currentConfig = getCurrentConfig(queueName);

    // Starts from the current config and overrides only batch size, instances, max poll interval
    // and throttle interval. Every other setting is kept.
    WorkQueueConfig config = new WorkQueueConfigBuilder(currentConfig)
        .withBatchSize(wsConfig.getBatchSize())
        .withInstances(wsConfig.getInstances())
        .withMaxPollInterval(wsConfig.getMaxPollInterval())
        .withThrottleInterval(wsConfig.getThrottleInterval())
        .build();

    setAndStartCurrentConfig(queueName, config);
  }

  /**
   * Only stores the config. The running executor keeps its old settings until the queue is
   * restarted.
   */
  public WorkQueue setCurrentConfig(String queueName, WorkQueueConfig config) {
    WorkQueue workQueue = getOrThrowIfInvalidQueueName(queueName);

    _config.setWorkerConfig(queueName, config);
    return workQueue;
  }

  /**
   * Stops any old executor, waits up to 30 seconds for it, then builds a new one. The whole
   * sequence runs under the queue's lock, so start and stop of the same queue do not interleave.
   */
  private void startCurrentConfig(WorkQueue workQueue, WorkQueueConfig config) {
    synchronized (workQueue) {
      if (!isStarted())
        return;

      localStopQueue(workQueue);

      // The result is ignored, so the new executor replaces the old one in the map even if the old
      // one has not yet finished stopping.
      waitUntilStopped(workQueue);

      String queueName = workQueue.getQueueName();

      // A missing config throws only under tests. Otherwise nothing starts, and any old, stopped
      // executor stays in the map.
      if (config == null) {
        if (InitTab.isRunningTests()) {
          //only throw exc in test mode.
          throw new IllegalStateException("The queue " + queueName + " is not configured. Please use "
              + "PLDependencies.getDistributedWorkerManager().setAndStartCurrentConfig().");
        }
      } else {
        // Zero or negative instances mean this server does not run the queue: the map entry is
        // removed, and no timer or MBean is registered.
        if (config.getInstances() <= 0) {
          LOGGER.trace("DWM: Did not start distributed executor for queue: " + queueName + "; not configured for this server.");
          _executorsByWorkQueue.remove(workQueue);
        } else {
          LOGGER.info("DWM: Starting executor (" + config.getInstances() + " workers at maximum) for work queue: " + queueName);
          // Each queue has its own profiler entry point. An all-off profiler config is used when
          // none exists.
          ProfilerConfig profilerConfig = ProfilerConfiguration.getProfilerConfigOrCreateAllOffProfilerConfig(gw.pl.profiler.typekey.ProfilerConfig.TC_WQPROFILERCONFIG.get(), WorkQueueProfiler.getEntryPointName(queueName));
          // Every executor shares the one pool and gets this manager as a collaborator.
          WorkQueueExecutor executor = new WorkQueueExecutor(_executionService.get(), workQueue, config, this, profilerConfig);
          _executorsByWorkQueue.put(workQueue, executor);

          // With a poll interval of zero or less no timer is created, so the queue is woken only
          // by notifications.
          long maxPollInterval = config.getMaxPollInterval();
          if (maxPollInterval > 0) {
            _pollingTimer.get().createTimer(workQueue, maxPollInterval);
          }
          ServerDependencies.getManagementAgent().registerBean(workQueue.getMBean());
        }
      }
    }
  }

  public WorkQueueConfig getCurrentConfig(String queueName) {
    return _config.getWorkerConfig(queueName);
  }

  /**
   * Differs from notifyExecutor(String), which only logs a warning for an unknown name: this one
   * throws IllegalArgumentException.
   */
  public void notifyExecutorUntrusted(String queueName) {
    getOrThrowIfInvalidQueueName(queueName);
    notifyExecutor(queueName);
  }

  public void notifyExecutor(BatchProcessType queueType) {
    notifyExecutor(queueType.getCode());
  }

  /**
   * Asks the local executor for this queue, and the other cluster members, to check for work.
   */
  public void notifyExecutor(String queueName) {
    // Type 8 is passed here only for the log text. An unknown queue is skipped with a warning.
    if (!isValidQueueName(queueName, 8)) {
      return;
    }

    WorkQueue workQueue = _config.getWorkQueue(queueName);

    localNotifyExecutor(workQueue);

    // The local wake-up comes first, so a failed broadcast still leaves this server notified.
    if (isClusteringEnabled()) {
      sendMessageToCluster(queueName, 8);
    }
  }

  protected boolean isClusteringEnabled() {
    return PLConfigParameters.ClusteringEnabled.getValue();
  }

  /**
   * Adds a worker to the executor. If this server has no executor for the queue, the call does
   * nothing.
   */
  protected void localNotifyExecutor(WorkQueue workQueue) {
    WorkQueueExecutor workQueueExecutor = _executorsByWorkQueue.get(workQueue);

    if (workQueueExecutor != null) {
      LOGGER.trace("DWM: Notifying local executor for queue " + workQueue.getQueueName());
      workQueueExecutor.addWorker();
    }
  }

  /**
   * A ChannelNotConnectedException is logged, not thrown, so callers' local actions stay in
   * effect.
   */
  protected void sendMessageToCluster(String queueName, int type) {
    if (LOGGER.isTraceEnabled()) {
      LOGGER.trace("DWM: Sending message " + WorkQueueMessage.typeToName(type) + " for queue " + queueName);
    }

    WorkQueueMessage message = new WorkQueueMessage(queueName, type);
    try {
      LOGGER.info("DWM: Sending message: " + queueName + ", " + WorkQueueMessage.typeToName(type));
      ServerDependencies.getClusterChannel().send(message);
    } catch (ChannelNotConnectedException e) {
      LOGGER.error("DWM: Failed to " + WorkQueueMessage.typeToName(type) + " distributed executor " + queueName + ".", e);
    }
  }

  /**
   * Returns false with a warning, and no exception, when the name has no configured queue.
   */
  private boolean isValidQueueName(String queueName, int type) {
    if (LOGGER.isTraceEnabled()) {
      LOGGER.trace("DWM: " + WorkQueueMessage.typeToName(type) + " for queue " + queueName);
    }

    if (_config.getWorkQueue(queueName) == null) {
      LOGGER.warn("DWM: Queue " + queueName + " not found; ignoring " + WorkQueueMessage.typeToName(type) + ".");
      return false;
    }
    return true;
  }

  public WorkQueue getOrThrowIfInvalidQueueName(String queueName) {
    WorkQueue workQueue = _config.getWorkQueue(queueName);

    if (workQueue == null) {
      throw new IllegalArgumentException("Unknown queue " + queueName);
    }

    return workQueue;
  }

  /**
   * Both keys exist because getWorkItemStatusCounts gives every status type an entry. For example,
   * 3 available items and no checked-out rows give 3 + 0 = 3.
   */
  public int getNumberActiveWorkItems(String queueName) {
    Map<WorkItemStatusType, Integer> map = getWorkItemStatusCounts(queueName);

    return map.get(WorkItemStatusType.TC_AVAILABLE.get()) + map.get(WorkItemStatusType.TC_CHECKEDOUT.get());
  }

  /**
   * Throws IllegalArgumentException for an unknown queue. Otherwise it queries that queue's work
   * item type.
   */
  public Map<WorkItemStatusType, Integer> getWorkItemStatusCounts(String queueName) {
    WorkQueue queue = getOrThrowIfInvalidQueueName(queueName);

    Query query = queue.createQuery(queue.getWorkItemType());


    DBQueryProcessor processor = (DBQueryProcessor) query.select();
    // Selects the status and a count over the status column. Each row's first column is read as
    // the status and its second as the count.
    IQueryResult result = processor.select(
        new QueryColumnBeanPath(WorkItem.STATUS_DYNPROP.get(queue.getWorkItemType())),
        new QueryColumnBeanPath(new CountSQLFunction(WorkItem.STATUS_DYNPROP.get(queue.getWorkItemType())), "count")
    );

    Map<WorkItemStatusType, Integer> map = new HashMap<WorkItemStatusType, Integer>();

    Iterator itr = result.iterator(0);

    while (itr.hasNext()) {
      QueryRow row = (QueryRow) itr.next();
      WorkItemStatusType status = (WorkItemStatusType) row.getColumn(0);
      Integer count = (Integer) row.getColumn(1);
      map.put(status, count);
    }


    // Status types with no rows get 0, so callers can unbox any status type's entry without a null
    // check.
    for (WorkItemStatusType type : WorkItemStatusType.TYPE.get().getTypeKeys(true)) {
      if (!map.containsKey(type)) {
        map.put(type, 0);
      }
    }
    return map;
  }


  @Override
  public void receive(Object object, ClusterMember source) {
    // Messages from this server are skipped because the sender already acted locally before
    // broadcasting.
    if (source.equals(ServerDependencies.getClusterChannel().getMember())) {
      return; //ignore self
    }

    // The cast relies on the listener being registered only for WorkQueueMessage.
    WorkQueueMessage message = (WorkQueueMessage) object;

    LOGGER.trace("DWM: Received WorkQueueMessage to "+WorkQueueMessage.typeToName(message.getMessageType())+" local executor for queue " + message.getWorkQueueName() + " from source " + source);

    // A queue unknown on this server is dropped with a warning, so peers with differing configs do
    // not fail here.
    if (!isValidQueueName(message.getWorkQueueName(), message.getMessageType())) {
      return;
    }

    // Only local* methods run here, so a received message is never sent on again and cannot bounce
    // between members.
    switch (message.getMessageType()) {
      case 8: // notify
        localNotifyExecutor(_config.getWorkQueue(message.getWorkQueueName()));
        break;
      case 7: // start
        localStartQueue(_config.getWorkQueue(message.getWorkQueueName()));
        break;
      case 6: // stop
        localStopQueue(_config.getWorkQueue(message.getWorkQueueName()));
        break;
      default:
        LOGGER.warn("DWM: Received message that don't know what to do with " + message);
    }
  }


  /**
   * Returns null when no queue matches the type code, or when this server has no executor for that
   * queue.
   */
  public WorkQueueExecutor getExecutor(BatchProcessType batchProcessType) {
    WorkQueue workQueue = _config.getWorkQueue(batchProcessType.getCode());

    if (workQueue == null) {
      return null;
    } else {
      return getExecutor(workQueue);
    }
  }
  
  public WorkQueueExecutor getExecutor(WorkQueue workQueue) {
    return _executorsByWorkQueue.get(workQueue);
  }

  /**
   * True from start() until stop() clears the timer.
   */
  public boolean isStarted() {
    return _pollingTimer.get() != null;
  }

  /**
   * This and the next two getters return 0 while no pool exists, that is before start() or after
   * stop().
   */
  public int getThreadPoolSize() {
    ThreadPoolExecutor tp = _executionService.get();
    if(tp == null)
      return 0;
    return tp.getPoolSize();
  }

  public int getThreadPoolMaximumSize() {
    ThreadPoolExecutor tp = _executionService.get();
    if(tp == null)
      return 0;
    return tp.getMaximumPoolSize();
  }

  public int getActiveThreadsCount() {
    ThreadPoolExecutor tp = _executionService.get();
    if(tp == null)
      return 0;
    return tp.getActiveCount();
  }

  /**
   * Returns <code>true</code> once all {@code stopResults} have completed. Otherwise, returns {@code false} if
   * the {@code timeout} given (in milliseconds) has elapsed.
   */
  private boolean waitTillAllStop(List<Future<State>> stopResults, long timeout) throws InterruptedException, ExecutionException {
    // Measures elapsed time across the loop, so the later futures get only what is left of the
    // budget. Example: with 30000 ms and a first stop taking 25000 ms, the second gets 5000 ms.
    // Once the budget is spent, only futures already done pass, and the first unfinished one
    // returns false. An ExecutionException from a failed stop is passed on to the caller.
    Stopwatch stopwatch = new Stopwatch();
    stopwatch.start();

    for (Future<State> stopResult : stopResults) {
      long remaining = timeout - stopwatch.elapsedMillis();

      if (remaining <= 0) {
        if (stopResult.isDone()) {
          //Timeout elapsed; only stops that have already completed are accepted.
          continue;
        } else {
          return false;
        }
      }

      try {
        stopResult.get(remaining, TimeUnit.MILLISECONDS);
      } catch (TimeoutException ex) {
        return false;
      }
    }

    return true;
  }
  
  /**
   * Each factory takes the next number from a static counter, so a pool created after a restart
   * gets a new prefix, such as WQTP-2-thread-1 after WQTP-1-thread-1.
   */
  private static class WorkQueueThreadPoolThreadFactory implements ThreadFactory {
    private static final AtomicLong poolNumber = new AtomicLong(1);
    private final ThreadGroup group;
    private final AtomicLong threadNumber = new AtomicLong(1);
    private final String namePrefix;

    WorkQueueThreadPoolThreadFactory() {
      // Uses the security manager's thread group when one is installed, and the creating thread's
      // group otherwise.
      SecurityManager s = System.getSecurityManager();
      group = (s != null) ? s.getThreadGroup() :
                            Thread.currentThread().getThreadGroup();
      namePrefix = WORK_QUEUE_THREAD_NAME_PREFIX +
        poolNumber.getAndIncrement() +
        "-thread-";
    }

    public Thread newThread(Runnable r) {
      Thread t = new Thread(group, r,
          namePrefix + threadNumber.getAndIncrement());
      // Daemon threads do not keep the JVM alive. The priority is reset because new threads
      // inherit the creating thread's priority.
      t.setDaemon(true);
      if (t.getPriority() != Thread.NORM_PRIORITY)
        t.setPriority(Thread.NORM_PRIORITY);
      return t;
    }
  }
}
