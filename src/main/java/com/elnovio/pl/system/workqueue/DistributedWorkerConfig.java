/*
 * Loads the work queue configuration file and keeps, for each queue it lists, the queue object and
 * its effective settings in two insertion-ordered synchronized maps. The queue map is keyed by
 * queue name and the settings map by queue type code. `init` registers the single instance with
 * `PLDependencies`. Each `start` clears both maps and rebuilds them. For each queue class named in
 * the file, `start` creates the queue through the type system, keeps the worker definitions that
 * apply to this environment, picks the one meant for this server, and stores a config built from
 * the queue and worker nodes. `toXml` turns the stored state back into configuration nodes.
 */
package com.elnovio.pl.system.workqueue;

import com.elnovio.pl.config.PLConfigResourceKeys;
import com.elnovio.pl.domain.archiving.ArchiveWorkQueue;
import com.elnovio.pl.system.database.workitemset.WorkItemSetWorkQueue;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.Startable;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.Version;
import com.elnovio.pl.system.service.GWEnvironment;
import com.elnovio.pl.system.workqueue.config.WorkQueueConfig;
import com.elnovio.pl.system.workqueue.config.WorkQueueConfigBuilder;
import com.elnovio.pl.system.workqueue.config.WorkQueueConfigFile;
import com.elnovio.pl.system.workqueue.config.WorkQueueConfigXmlNode;
import com.elnovio.pl.system.workqueue.config.WorkerConfigXmlNode;

import gw.api.system.PLConfigParameters;
import gw.entity.IEntityType;
import gw.lang.reflect.IType;
import gw.lang.reflect.TypeSystem;
import gw.pl.workqueue.entity.StandardWorkItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;

/**
 * This class provides a centralized repository for different aspects of WorkQueues.
 * The work queue configuration file is read by this class and the accompanying WorkQueueConfigFile
 * helper class.
 */
public final class DistributedWorkerConfig implements Startable {
  private static final Logger log = PLLoggerCategory.WORK_QUEUE;
  /**
   * The instance is created eagerly when the class loads, and the private constructor allows no
   * other instance.
   */
  protected static final DistributedWorkerConfig INSTANCE = new DistributedWorkerConfig();

  public static void init() {
    PLDependencies.setDistributedWorkerConfig(INSTANCE);
  }

  /**
   * Holds queues keyed by `getQueueName()` in the order the file lists them.
   */
  private final Map<String, WorkQueue> _queues = Collections.synchronizedMap(new LinkedHashMap<String, WorkQueue>());

  /**
   * Holds settings keyed by the queue type code, not the queue name.
   */
  private final Map<String, WorkQueueConfig> _configs = Collections.synchronizedMap(new LinkedHashMap<String, WorkQueueConfig>());

  private DistributedWorkerConfig() {
  }

  /**
   * Returns the live key view, so it changes when `start` clears or refills the map.
   */
  protected Set<String> getQueueNames() {
    return _configs.keySet();
  }

  public Collection<WorkQueue> getWorkQueues() {
    return _queues.values();
  }

  protected WorkQueue instantiateWorkQueue(String workQueueClass)
      throws ClassNotFoundException, IllegalAccessException, InstantiationException {

    try {

      // Resolves the class by its full name in the type system and calls its no-argument
      // constructor.
      IType iType = TypeSystem.getByFullName(workQueueClass);

      return (WorkQueue) iType.getTypeInfo().getConstructor().getConstructor().newInstance();

    } catch (Throwable t) {
      // Every failure, including a missing type or a constructor that throws, reaches the caller
      // as a RuntimeException that names the class.
      throw new RuntimeException("On WorkQueue " + workQueueClass, t);
    }
  }

  public WorkQueueConfig getWorkerConfig(String workQueue) {
    return _configs.get(workQueue);
  }

  protected void setWorkerConfig(String workQueue, WorkQueueConfig config) {
    // Null is refused so that a null from `getWorkerConfig` can only mean that no entry exists.
    if (config == null) {
      throw new IllegalArgumentException("WorkQueueConfig must be not null");
    }
    _configs.put(workQueue, config);
  }

  protected WorkQueue getWorkQueue(String queueName) {
    return _queues.get(queueName);
  }

  public void start() throws Exception {
    final Set<IEntityType> workItemTypes = new HashSet<IEntityType>();

    // Clearing first makes a repeated `start` replace the earlier state rather than merge with it.
    _queues.clear();
    _configs.clear();

    File configFile = PLConfigResourceKeys.WORK_QUEUE_CONFIG_FILE.getFile();
    PLLoggerCategory.CONFIG.info("DistributedWorkerConfig parsing of " + configFile);

    // If the file is missing, both maps stay empty and no error is raised.
    if (configFile.exists() == true) {

      WorkQueueConfigFile cfile = WorkQueueConfigFile.load(configFile);

      List<WorkQueueConfigXmlNode> workQueueXmlNodes = cfile.getWorkQueues();
      for (WorkQueueConfigXmlNode workQueueXmlNode : workQueueXmlNodes) {

        WorkQueue workQueue = instantiateWorkQueue(workQueueXmlNode.getWorkQueueClass());
        _queues.put(workQueue.getQueueName(), workQueue);

        // A disabled archive only causes a warning, and the queue is still registered.
        if ((workQueue instanceof ArchiveWorkQueue) && PLDependencies.getArchiveOverlord().isArchivingEnabled() == false) {
          PLLoggerCategory.ARCHIVING.warn("Work queue " + workQueue.getClass() + " is defined but archiving is not enabled.");
        }

        IEntityType workItemType = workQueue.getWorkItemType();
        // `HashSet.add` returns false on a repeat, so a second queue with the same custom work
        // item type throws. Queues using `StandardWorkItem`, or any queue when the app code is
        // "px", skip this check. For example, two queues that both use `StandardWorkItem` pass.
        if (!Version.getAppCode().equals("px") && !StandardWorkItem.TYPE.get().equals(workItemType) && !workItemTypes.add(workItemType)) {
          throw new IllegalArgumentException("Two work queues cannot use the same work item type at runtime: " + workItemType.getDisplayName());
        }

        String queueName = workQueue.getQueueName();

        if (log.isTraceEnabled()) {
          log.trace("DWM: deciding whether to start distributed worker(s) for queue: " + queueName);
        }
        List<WorkerConfigXmlNode> workerConfigs = getWorkersForEnv(queueName, workQueueXmlNode);
        WorkerConfigXmlNode workerXmlNode = getMatchingWorkerConfig(workerConfigs, queueName);
        // A config is stored even when no worker matches this server. In that case it has zero
        // instances.
        setWorkerConfig(workQueue.getQueueType().getCode(), buildWorkQueueConfig(workQueueXmlNode, workerXmlNode));
        if (workerXmlNode == null) {
          log.trace("DWM: Did not start distributed worker(s) for queue: " + queueName + "; not configured for this server.");
        }

        // Recovery runs only after the queue and its config are registered.
        if (workQueue instanceof WorkItemSetWorkQueue) {
          ((WorkItemSetWorkQueue) workQueue).recoverFromRestart();
        }
      }
    }
  }

  /**
   * Returns the worker if the current server should run the worker, otherwise returns null.
   * All workers with matching server names or workers with no server name and the server being the batch server
   * will be evaluated and matched.
   * If multiple workers match, a warning will be logged, and the first qualifying worker is returned.
   */
  WorkerConfigXmlNode getMatchingWorkerConfig(List<WorkerConfigXmlNode> workerConfigs, String queueName) {
    GWEnvironment env = PLDependencies.getEnvironment();
    return getMatchingWorkerConfig(workerConfigs, queueName, env.isBatchServer(), env.getServerId());
  }

  /**
   * A worker with no server matches only on a batch server, and a named worker matches when its
   * name equals the server id, ignoring case. For example, with workers [no server, "app1"] on
   * batch server "APP1", both match, so the warning is logged and the no-server worker is
   * returned. On non-batch server "app2", the method returns null.
   */
  WorkerConfigXmlNode getMatchingWorkerConfig(List<WorkerConfigXmlNode> workers, String queueName, boolean isOnBatchServer, String serverId) {
    WorkerConfigXmlNode match = null;
    for (WorkerConfigXmlNode worker : workers) {
      boolean found = false;
      if (worker.getServer() == null) {
        if (isOnBatchServer) {
          found = true;
        }
      } else if (worker.getServer().equalsIgnoreCase(serverId)) {
        found = true;
      }
      if (!found) {
        continue;
      }
      // A later match never replaces the first one.
      if (match == null) {
        match = worker;
      } else {
        log.warn("Found multiple matching distributed worker definitions in config.xml for queue: " + queueName
            + " for server: " + serverId + ".  Using first match.");
      }
    }
    return match;
  }

  private WorkQueueConfig buildWorkQueueConfig(WorkQueueConfigXmlNode workQueueXmlNode, WorkerConfigXmlNode workerXmlNode) {
    WorkQueueConfigBuilder builder = new WorkQueueConfigBuilder();

    // With no worker, only the instance count is set. Batch size, poll interval and throttle
    // interval keep the builder's defaults.
    if (workerXmlNode == null) {
      builder.withInstances(0);
    } else {
      builder.withInstances(workerXmlNode.getInstances())
          .withBatchSize(workerXmlNode.getBatchSize())
          .withMaxPollInterval(workerXmlNode.getMaxPollInterval())
          .withThrottleInterval(workerXmlNode.getThrottleInterval());
    }

    // Queue-level settings always come from the queue node. The retry limit falls back to the
    // `WorkItemRetryLimit` parameter when the node gives none.
    return builder.withProgressInterval(workQueueXmlNode.getProgressInterval())
        .withLogRetryableCDCEsAtDebugLevel(workQueueXmlNode.getLogRetryableCDCEsAtDebugLevel())
        .withRetryInterval(workQueueXmlNode.getRetryInterval())
        .withRetryLimit(workQueueXmlNode.getRetryLimit() != null ? workQueueXmlNode.getRetryLimit() : PLConfigParameters.WorkItemRetryLimit.getValue())
        .build();
  }

  /**
   * returns all workers defined in the workQueueConfig which are configured to run in the current environment
   * (using default values if there are none)
   */
  List<WorkerConfigXmlNode> getWorkersForEnv(String workQueueName, WorkQueueConfigXmlNode workQueueConfig) {
    return getWorkerConfigsForEnv(workQueueName, workQueueConfig, PLDependencies.getEnvironment().getEnv());
  }

  /**
   * Reads the configured workers and keep only those that should be enabled for a given environment.
   */
  List<WorkerConfigXmlNode> getWorkerConfigsForEnv(final String workQueueName, WorkQueueConfigXmlNode workQueueConfig, final String env) {
    List<WorkerConfigXmlNode> retVal = new ArrayList<WorkerConfigXmlNode>();
    List<WorkerConfigXmlNode> workerConfigs = workQueueConfig.getWorkers();
    for (WorkerConfigXmlNode workerConfig : workerConfigs) {
      // A worker with no env applies to every environment. Otherwise its env must equal the
      // current one, ignoring case.
      if (workerConfig.getEnv() != null && !workerConfig.getEnv().equalsIgnoreCase(env)) {
        continue;
      }
      retVal.add(workerConfig);
    }
    if (retVal.size() == 0) {
      // Fall back to a default worker definition.
      log.warn("Failed to find any worker definition in config.xml for queue: "
          + workQueueName + " and environment " + env + ".  Using default settings (one worker on batch server).");
      // A worker node built with its no-argument constructor is added, so callers always get a
      // non-empty list.
      retVal.add(new WorkerConfigXmlNode());
    }
    return retVal;
  }

  /**
   * Stopping keeps both maps as they are until the next `start`.
   */
  public void stop() throws Exception { /*do nothing */ }

  public WorkQueueConfigXmlNode toXml(String name) {
    WorkQueue workQueue = getWorkQueue(name);
    // Both the queue map and the settings map are looked up with the same `name`, and a missing
    // entry in either returns null.
    if (workQueue == null) {
      return null;
    }
    WorkQueueConfig workerConfig = getWorkerConfig(name);
    if (workerConfig == null) {
      return null;
    }
    WorkQueueConfigXmlNode workQueueXml = new WorkQueueConfigXmlNode();
    // The class is written by its type-system name, the same form `instantiateWorkQueue` resolves.
    workQueueXml.setAttributeValue(WorkQueueConfigXmlNode.WORK_QUEUE_CLASS, TypeSystem.get(workQueue.getClass()).getName());
    workQueueXml.setAttributeValue(WorkQueueConfigXmlNode.PROGRESS_INTERVAL, workerConfig.getProgressInterval() + "");
    workQueueXml.setAttributeValue(WorkQueueConfigXmlNode.LOG_RETRYABLE_CDCES_AT_DEBUG_LEVEL, workerConfig.isLogRetryableCDCEsAtDebugLevel() + "");
    workQueueXml.setAttributeValue(WorkQueueConfigXmlNode.RETRY_LIMIT, workerConfig.getRetryLimit() + "");
    workQueueXml.setAttributeValue(WorkQueueConfigXmlNode.RETRY_INTERVAL, workerConfig.getRetryInterval() + "");

    // Only one worker node is written. It holds the effective settings stored for this server, not
    // every worker the file defined.
    WorkerConfigXmlNode workerXml = new WorkerConfigXmlNode();
    workerXml.setAttributeValue(WorkerConfigXmlNode.INSTANCES, Integer.toString(workerConfig.getInstances()));
    workerXml.setAttributeValue(WorkerConfigXmlNode.BATCH_SIZE, Integer.toString(workerConfig.getBatchSize()));
    workerXml.setAttributeValue(WorkerConfigXmlNode.MAX_POLL_INTERVAL, Long.toString(workerConfig.getMaxPollInterval()));
    workerXml.setAttributeValue(WorkerConfigXmlNode.THROTTLE_INTERVAL, Long.toString(workerConfig.getThrottleInterval()));
    workQueueXml.addWorker(workerXml);
    return workQueueXml;
  }
}
