package com.elnovio.pl.system.batchprocessing;

import com.elnovio.pl.system.cluster.AcceptsForwardedCalls;
import com.elnovio.pl.system.cluster.ForwardingProxyBase;
import com.elnovio.pl.system.dependency.ImInUrData;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.AlreadyRunningException;

import gw.api.tools.ProcessID;
import gw.api.webservice.maintenanceTools.ProcessStatus;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.processes.BatchProcess;

import java.lang.reflect.Method;
import java.util.Date;

import org.quartz.CronScheduleBuilder;
import org.quartz.TriggerBuilder;

/**
 * Proxy implementation of {@link com.elnovio.pl.system.batchprocessing.BatchProcessManager}
 * <p/>
 * <b>NOTE:</b> A <code>BatchProcessManagerProxy</code> is expected to be called by an unrestricted caller. It "pushes"
 * all external callers to the Batch Server machine if the caller is not already on the batch server.
 */
public class BatchProcessManagerProxy extends ForwardingProxyBase implements BatchProcessManager, ImInUrData {

  /**
   * All calls that reach this line on the batch server are delegated here; the proxy only decides
   * where the call runs.
   */
  private BatchProcessManager _manager;

  BatchProcessManagerProxy(BatchProcessManager batchProcessManager) {
    _manager = batchProcessManager;
  }

  /**
   * Registers the proxy, not the implementation, as the process-wide manager, so every caller goes
   * through the batch-server check.
   */
  public static void init() {
    PLDependencies.setBatchProcessManager(
        new BatchProcessManagerProxy(new BatchProcessManagerImpl())
    );
  }

  /**
   * Start a batch process on the Batch Server.
   * <p/>
   * Note: since the caller is expected to be unrestricted, this call by default will be forwarded to the Batch Server machine
   *
   * @param type The BatchProcessType to run or stop<p>
   * @param args Batch process-specific args.
   * @throws AlreadyRunningException Thrown when this request is to start a batch process that is already running
   */
  public ProcessID startBatchProcess(BatchProcessType type, Object[] args) throws AlreadyRunningException {
    // Delegates to the String overload, which is the one marked to accept forwarded calls, so only
    // that signature travels to the batch server.
    return startBatchProcess(type.getCode(), args);
  }

  /**
   * Never forwarded: off the batch server this throws rather than routing the call.
   */
  public void startScheduledBatchProcess(BatchProcessType type, Object[] args) throws AlreadyRunningException {
    if (isBatchServer()) {
      _manager.startScheduledBatchProcess(type, args);
    } else {
      // Scheduled batch processes always run on the Batch Server machine
      // so starting a scheduled one from any another service machine is likely
      // a configuration mistake.

      throw new UnsupportedOperationException("Cannot start a scheduled batch process on a non-batch server");
    }
  }

  /**
   * The method name and parameter classes passed to forwardCallWrapExceptions must match this
   * signature exactly, since the receiver looks the method up by name and types on
   * BatchProcessManager.
   */
  @AcceptsForwardedCalls
  public ProcessID startBatchProcess(String batchProcessID, Object[] args) throws AlreadyRunningException {
    if (isBatchServer()) {
      return _manager.startBatchProcess(batchProcessID, args);
    } else {
      // The forwarded result is cast back from Object; the cast must match the declared return
      // type or a ClassCastException follows.
      return (ProcessID) forwardCallWrapExceptions(
          "startBatchProcess",
          new Class[]{String.class, Object[].class},
          new Object[]{batchProcessID, args});
    }
  }

  /**
   * Not forwarded and not marked to accept forwarded calls: a BatchProcess instance is only
   * started where it already lives, on the batch server.
   */
  public ProcessID startBatchProcess(BatchProcess batchProcess) throws AlreadyRunningException {
    if (isBatchServer()) {
      return _manager.startBatchProcess(batchProcess);
    } else {
      // These types of batch processes are run based on data already on the batch server
      // so this kind of call has to be run on the batch server.

      throw new UnsupportedOperationException("Cannot start a staging table batch process on a non-batch server");
    }
  }

  public boolean requestTermination(BatchProcessType type) {
    return requestTermination(type.getCode());
  }

  @AcceptsForwardedCalls
  public boolean requestTermination(String batchProcessName) {
    if (isBatchServer()) {
      return _manager.requestTermination(batchProcessName);
    } else {
      // Unboxing the forwarded Boolean; a null result here would throw a NullPointerException.
      return (Boolean) forwardCallWrapExceptions(
          "requestTermination", new Class[]{String.class}, new Object[]{batchProcessName});
    }
  }

  @AcceptsForwardedCalls
  public boolean requestTermination(ProcessID processID) {
    if (isBatchServer()) {
      return _manager.requestTermination(processID);
    } else {
      return (Boolean) forwardCallWrapExceptions(
          "requestTermination", new Class[]{ProcessID.class}, new Object[]{processID});
    }
  }

  /**
   * Returns the status of the batch process.
   * <p/>
   * Note: since the caller is expected to be unrestricted, this call by default will be forwarded to the Batch Server machine
   *
   * @param type The BatchProcessType of interest
   *
   * @return The status of the requested process
   */
  public ProcessStatus batchProcessStatus(BatchProcessType type) {
    return batchProcessStatus(type.getCode());
  }

  @AcceptsForwardedCalls
  public ProcessStatus batchProcessStatus(String batchProcessName) {
    ProcessStatus status;

    if (isBatchServer()) {
      status = _manager.batchProcessStatus(batchProcessName);
    } else {
      status = (ProcessStatus) forwardCallWrapExceptions(
          "batchProcessStatus", new Class[]{String.class}, new Object[]{batchProcessName});
    }

    return status;
  }

  public String batchProcessSchedule(BatchProcessType type) {
    return batchProcessSchedule(type.getCode());
  }

  @AcceptsForwardedCalls
  public String batchProcessSchedule(String batchProcessName) {
    String props;

    if (isBatchServer()) {
      props = _manager.batchProcessSchedule(batchProcessName);
    } else {
      props = (String) forwardCallWrapExceptions(
          "batchProcessSchedule", new Class[]{String.class}, new Object[]{batchProcessName});
    }

    return props;
  }

  public String startSchedule(BatchProcessType type, String scheduleInfo) {
    return startSchedule(type.getCode(), scheduleInfo);
  }

  public String getSchedule(BatchProcessType type) {
    return getSchedule(type.getCode());
  }

  @AcceptsForwardedCalls
  public String startSchedule(String batchProcessName, String scheduleInfo) {
    String props;

    if (isBatchServer()) {
      props = _manager.startSchedule(batchProcessName, scheduleInfo);
    } else {

      //validate schedule before forwarding
      if (scheduleInfo != null) {
        // Building a trigger parses the cron expression locally, so a malformed schedule fails on
        // this machine before any remote call. A null schedule skips the check and is forwarded as
        // is.
        TriggerBuilder.newTrigger().withSchedule(CronScheduleBuilder.cronSchedule(scheduleInfo)).build();
      }

      props = (String) forwardCallWrapExceptions("startSchedule", new Class[]{String.class, String.class}, new Object[]{batchProcessName, scheduleInfo});
    }

    return props;
  }

  @AcceptsForwardedCalls
  public String getSchedule(String batchProcessName) {
    String props;

    if (isBatchServer()) {
      props = _manager.getSchedule(batchProcessName);
    } else {
      props = (String) forwardCallWrapExceptions("getSchedule", new Class[]{String.class}, new Object[]{batchProcessName});
    }

    return props;
  }

  public String startSchedule(BatchProcessType type) {
    return startSchedule(type.getCode());
  }

  @AcceptsForwardedCalls
  public String startSchedule(String batchProcessName) {
    String props;

    if (isBatchServer()) {
      props = _manager.startSchedule(batchProcessName);
    } else {
      props = (String) forwardCallWrapExceptions(
          "startSchedule", new Class[]{String.class}, new Object[]{batchProcessName});
    }

    return props;
  }

  public String stopSchedule(BatchProcessType type) {
    return stopSchedule(type.getCode());
  }

  @AcceptsForwardedCalls
  public String stopSchedule(String batchProcessName) {
    String props;

    if (isBatchServer()) {
      props = _manager.stopSchedule(batchProcessName);
    } else {
      props = (String) forwardCallWrapExceptions(
          "stopSchedule", new Class[]{String.class}, new Object[]{batchProcessName});
    }

    return props;
  }

  public Date batchProcessStarted(BatchProcessType type) {
    return batchProcessStarted(type.getCode());
  }

  @AcceptsForwardedCalls
  public Date batchProcessStarted(String batchProcessName) {
    Date date;

    if (isBatchServer()) {
      date = _manager.batchProcessStarted(batchProcessName);
    } else {
      date = (Date) forwardCallWrapExceptions(
          "batchProcessStarted", new Class[]{String.class}, new Object[]{batchProcessName});
    }

    return date;
  }

  public Boolean batchProcessLastRunWasOk(BatchProcessType type) {
    return batchProcessLastRunWasOk(type.getCode());
  }

  @AcceptsForwardedCalls
  public Boolean batchProcessLastRunWasOk(String batchProcessName) {
    Boolean ok;

    if (isBatchServer()) {
      ok = _manager.batchProcessLastRunWasOk(batchProcessName);
    } else {
      ok = (Boolean) forwardCallWrapExceptions(
          "batchProcessLastRunWasOk", new Class[]{String.class}, new Object[]{batchProcessName});
    }

    return ok;
  }

  @AcceptsForwardedCalls
  public ProcessStatus batchProcessStatus(ProcessID processID) {
    if (isBatchServer()) {
      return _manager.batchProcessStatus(processID);
    } else {
      return (ProcessStatus) forwardCallWrapExceptions(
          "batchProcessStatus", new Class[]{ProcessID.class}, new Object[]{processID});
    }
  }

  @AcceptsForwardedCalls
  public void terminateAllProcesses() {
    if (isBatchServer()) {
      _manager.terminateAllProcesses();
    } else {
      // Null parameter types and arguments select the no-argument overload on the receiving side.
      forwardCallWrapExceptions("terminateAllProcesses", null, null);
    }
  }

  @AcceptsForwardedCalls
  public void terminateAllProcesses(long waitTimeoutMillis) {
    if (isBatchServer()) {
      _manager.terminateAllProcesses(waitTimeoutMillis);
    } else {
      // Long.TYPE, not Long.class, so the lookup finds the primitive long overload; the argument
      // is autoboxed for transport.
      forwardCallWrapExceptions("terminateAllProcesses",
          new Class[]{Long.TYPE},
          new Object[]{waitTimeoutMillis});
    }
  }

  @AcceptsForwardedCalls
  public boolean processExists(ProcessID processID) {
    if (isBatchServer()) {
      return _manager.processExists(processID);
    } else {
      return (Boolean) forwardCallWrapExceptions(
          "processExists", new Class[]{ProcessID.class}, new Object[]{processID});
    }
  }

  public Date getNextRun(BatchProcessType type) {
    return getNextRun(type.getCode());
  }

  @AcceptsForwardedCalls
  public Date getNextRun(String batchProcessName) {
    if (isBatchServer()) {
      return _manager.getNextRun(batchProcessName);
    } else {
      return (Date) forwardCallWrapExceptions("getNextRun",
          new Class[]{String.class},
          new Object[]{batchProcessName});
    }
  }

  public BatchProcessManager getWrappedManager() {
    return _manager;
  }

  /**
   * Unlike terminateAllProcesses, this never forwards and always acts on the manager in this JVM.
   */
  public void terminateAllProcessesLocally() {
    _manager.terminateAllProcesses();
  }

  @Override
  protected Class getImplementingClass() {
    return BatchProcessManager.class;
  }

  /**
   * Lookup of forwarded calls is limited to public methods of the BatchProcessManager interface,
   * so only interface signatures can be forwarded.
   */
  @Override
  protected Method getMethodFromName(String methodName, Class[] args) throws NoSuchMethodException {
    return BatchProcessManager.class.getMethod(methodName, args);
  }

  /**
   * start and stop are lifecycle calls applied to the local manager on every machine, not
   * forwarded.
   */
  public void start() throws Exception {
    _manager.start();
  }

  public void stop() throws Exception {
    _manager.stop();
  }
}
