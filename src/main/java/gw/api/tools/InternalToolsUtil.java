/*
 * Developer-only runtime tools for a server: reloading PCFs, UI templates, the workflow engine and
 * display names, clearing caches, cluster reconnect and batch-server promotion, reflective
 * JProfiler control, and running a batch process with a bounded wait. Most reload and cache
 * actions store a localized outcome in the shared static LAST_RESULT and also return it. Several
 * actions first call verifyInternalToolActionAllowed, which throws outside dev server mode.
 * reloadPCFs runs its steps in a fixed order: languages, type system, locale caches, PCF service
 * inside a system transaction, navigator caches, then reloadUI. External reload requests set a
 * flag under RELOAD_SYNC, and wasPCFServiceReloadedExternally later reads and clears it.
 */
package gw.api.tools;

import com.elnovio.commons.metadata.i18n.CountryConfigFactory;
import com.elnovio.commons.metadata.i18n.config.GWLocale;
import com.elnovio.commons.util.CollectionUtil;
import com.elnovio.pl.system.batchprocessing.BatchProcessManager;
import com.elnovio.pl.system.cluster.ClusterChannel;
import com.elnovio.pl.system.cluster.jgroups.JGroupsClusterChannelImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.entity.displayName.DisplayNamesLoaderImpl;
import com.elnovio.pl.system.exception.AlreadyRunningException;
import com.elnovio.pl.system.exception.InsufficientPermissionException;
import com.elnovio.pl.system.gosu.util.TemplateRenderer;
import com.elnovio.pl.system.integration.plugins.PluginDef;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.startableplugin.StartablePluginCallbackHandlerImpl;
import com.elnovio.pl.system.transaction.SystemServiceTransaction;
import com.elnovio.pl.system.util.StudioCommunicationClient;
import com.elnovio.pl.web.controller.UserDisplayableException;
import com.elnovio.pl.web.navigation.Destination;
import com.elnovio.pl.web.navigation.FrameId;
import com.elnovio.pl.web.navigation.FrameType;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.Navigator;
import com.elnovio.pl.web.widget.WebMessage;

import gw.api.startable.IStartablePlugin;
import gw.config.CommonServices;
import gw.lang.reflect.TypeSystem;
import gw.lang.reflect.gs.ReloadResults;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.util.GWRunnable;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;

public class InternalToolsUtil {

  private static final Logger LOGGER = PLLoggerCategory.UI;
  private static final String SUCCESS_TEXT = "RELOAD UI SUCCEEDED";
  /**
   * Upper bound on runBatchProcess polling; with its 500 ms sleeps this allows about 20 status
   * checks before giving up.
   */
  private static final int MAX_WAIT_TIME_MS = 10000; // 10 seconds

  /**
   * Static and shared by all callers, so it holds whichever action wrote last; reloadPCFs ends by
   * calling reloadUI, which overwrites it.
   */
  protected static String LAST_RESULT;
  /**
   * Set inside RELOAD_SYNC by reloadPCFServiceFromExternalSource and cleared by
   * wasPCFServiceReloadedExternally, so each external reload is reported once.
   */
  private static boolean _wasPCFServiceReloadedExternally;
  private static final Object RELOAD_SYNC = new Object();

  public static String getLastResult() {
    return LAST_RESULT;
  }

  public static void flushGlobalCaches() {
    PLDependencies.getGlobalCache().flushCaches();
  }

  public static String reconnectToCluster() {
    String result;
    try {
      final ClusterChannel clusterChannel = ServerDependencies.getClusterChannel();
      // Only the JGroups implementation is actually reconnected; other channel types do nothing
      // here but still get the "reconnected" message.
      if (clusterChannel instanceof JGroupsClusterChannelImpl) {
        ((JGroupsClusterChannelImpl) clusterChannel).disconnectAndReconnect();
      }
      result = PLDisplayKeys.Java_InternalTools_InfoPages_Cluster_Reconnected.localize();
    } catch (Exception e) {
      result = PLDisplayKeys.Java_InternalTools_InfoPages_Cluster_Reconnection_Exception.localize(e.toString());
    }
    return result;
  }

  public static String promoteToBatchServer() {
    String result;
    try {
      // A false return selects the failure message; an exception selects a third message that
      // includes the exception text.
      if (ServerDependencies.getClusterBatchServerHelper().promoteToBatchServer()) {
        result = PLDisplayKeys.Java_InternalTools_InfoPages_Cluster_PromotedToBatch_Success.localize();
      } else {
        result = PLDisplayKeys.Java_InternalTools_InfoPages_Cluster_PromotedToBatch_Failure.localize();
      }
    } catch (Exception e) {
      result = PLDisplayKeys.Java_InternalTools_InfoPages_Cluster_PromotedToBatch_Exception.localize(e.toString());
    }
    return result;
  }


  public static String reloadPCFs() {
    // Throws before anything is reloaded if the server is not in dev mode.
    verifyInternalToolActionAllowed(PLDisplayKeys.Java_InternalTools_InfoPages_ReloadingPcfs.localize());
    boolean bSuccess;
    try {
      LOGGER.debug("RELOADING UI CONFIGURATION:");
      LOGGER.debug("Reload display keys...");
      PLDependencies.getLanguages().reload();
      LOGGER.debug("Reload page service...");
      // One-element array so the anonymous runnable can pass its result out; it stays null if the
      // runnable never assigns it.
      final ReloadResults[] results = new ReloadResults[1];

      // The type system is refreshed and the country and locale caches are cleared before the PCF
      // service reload starts.
      TypeSystem.refresh(true);
      CountryConfigFactory.clear();
      GWLocale.clear();

      // Runs the PCF reload synchronously inside a system service transaction; exceptions thrown
      // from here fall through to the Throwable catch below.
      ServerDependencies.getTransactionManager().executeInJoinedThread(
          new SystemServiceTransaction(new GWRunnable() {
            @Override
            public void run() throws Exception {
              results[0] = InternalToolsUtil.reloadPCFsAndGosuClasses();
            }
          }), null
      );
      Navigator navigator = PLDependencies.getNavigator();
      // Navigator caches are cleared only when a navigator is available.
      if (navigator != null) {
        navigator.getAutoSaveCache().clearAll();
        navigator.clearTabBarCache();
      }
			PLLoggerCategory.SERVER_RUNLEVEL.info("PCFs reloaded.");
			// A missing result gets the same message as the NOT_ATTEMPTED status.
			if(results[0]==null) {
          LAST_RESULT = PLDisplayKeys.Java_InternalTools_InfoPages_PcfReloadingNotAttempted.localize();
      }
      else if(results[0].getStatus() != ReloadResults.ReloadStatus.SUCCESS) {
        // Maps each failure status to its own message; the three error statuses also list the
        // affected class names, sorted and newline-joined. An unexpected status throws, and the
        // catch below turns that into LAST_RESULT.
        switch (results[0].getStatus()) {
          case NOT_ATTEMPTED:
            LAST_RESULT = PLDisplayKeys.Java_InternalTools_InfoPages_PcfReloadingNotAttempted.localize();
            break;
          case PARSE_FAILURE:
            LAST_RESULT = PLDisplayKeys.Java_InternalTools_InfoPages_PcfReloadingParseFailure.localize(results[0].getErrorMessage());
            break;
          case REDEFINE_REJECTED:
            LAST_RESULT = PLDisplayKeys.Java_InternalTools_InfoPages_PcfReloadingRedefineRejected.localize(results[0].getErrorMessage(), concatClassNames(results[0].getClassNames()));
            break;
          case REDEFINE_ERROR:
            LAST_RESULT = PLDisplayKeys.Java_InternalTools_InfoPages_PcfReloadingRedefineError.localize(results[0].getErrorMessage(), concatClassNames(results[0].getClassNames()));
            break;
          case OTHER_ERROR:
            LAST_RESULT = PLDisplayKeys.Java_InternalTools_InfoPages_PcfReloadingOtherError.localize(results[0].getErrorMessage(), concatClassNames(results[0].getClassNames()));
            break;
          default:
            throw new IllegalArgumentException(PLDisplayKeys.Java_InternalTools_InfoPages_PcfReloadingUnexpected.localize(results[0].getStatus()));
        }
      }
      else {
        LAST_RESULT = SUCCESS_TEXT;
      }
    } catch (Throwable t) {
      // Catches Throwable, so Errors and the unexpected-status exception also become a status
      // message instead of escaping.
      LOGGER.error("Error during reload UI", t);
      LAST_RESULT = PLDisplayKeys.Java_InternalTools_InfoPages_PcfReloadingStatus.localize(t.getClass(), t.getLocalizedMessage());
    }

    // the UI is reloaded even if the PCF reload failed; reloadUI() overwrites LAST_RESULT

    bSuccess = LAST_RESULT == SUCCESS_TEXT;
    // Saved because reloadUI replaces LAST_RESULT. The reference comparison above holds because
    // the success branch assigns the SUCCESS_TEXT constant itself.
    String pcfResult = LAST_RESULT;
    reloadUI();

    // For example, a parse failure returns the parse-failure text even if the UI reload succeeds;
    // a successful PCF reload returns SUCCESS_TEXT even if the UI reload fails, and only
    // LAST_RESULT then shows the UI outcome.
    return bSuccess ? SUCCESS_TEXT : pcfResult;
  }

  private static String concatClassNames(List<String> classNames) {
    // Sorts the caller's list in place, so ["B", "A"] is reordered and joined as "A\nB".
    Collections.sort(classNames);
    return CollectionUtil.join(classNames, "\n");
  }

  /**
   * Never throws an Exception: a failure becomes an OTHER_ERROR result with no class names, which
   * reloadPCFs reports through its switch.
   */
  private static ReloadResults reloadPCFsAndGosuClasses() {
    try {
      CommonServices.getFileSystem().clearAllCaches();
      PLDependencies.getPCFService().reload();
      return new ReloadResults(ReloadResults.ReloadStatus.SUCCESS, Collections.<String>emptyList(), "");
    } catch (Exception e) {
      e.printStackTrace();
      // The status is OTHER_ERROR here, and callers receive the exception text through
      // getErrorMessage.
      return new ReloadResults(ReloadResults.ReloadStatus.OTHER_ERROR, Collections.<String>emptyList(), e.getLocalizedMessage());
    }

  }

  /**
   * Restarts each named startable plugin in argument order; unknown names are skipped, and a
   * failure on one plugin is swallowed so the rest are still tried.
   */
  private static void restartStartablePlugin(String... restartStartablePlugin) {
    for (String name : restartStartablePlugin) {
      try {
        PluginDef def = PLDependencies.getPluginConfig().getPluginDef(name);
        if (def != null) {
          IStartablePlugin internalPlugin = (IStartablePlugin) def.getInternalPlugin();
          internalPlugin.start(new StartablePluginCallbackHandlerImpl(def), true);
        }
      } catch (Exception e) {
        // ignore and continue with the next plugin
      }
    }
  }

  public static void editCurrentLocationInStudio() {
    verifyInternalToolActionAllowed(PLDisplayKeys.Java_InternalTools_InfoPages_Editing.localize());
    Location location = PLDependencies.getWebController().getNavigator().getTopLocation();
    // Asks Studio to open the Gosu class behind the page currently on top of the navigator.
    StudioCommunicationClient.instance().askStudioToEditType(location.getLocationConfig().getGosuClassName());
  }

  public static void reloadPCFsAndCurrentLocation() {
    verifyInternalToolActionAllowed(PLDisplayKeys.Java_InternalTools_InfoPages_ReloadingPcfs.localize());
    // A second gate: besides dev mode, internal tools must also be enabled.
    if (!InternalTools.isEnabled()) {
      throw new InsufficientPermissionException(PLDisplayKeys.Java_InternalTools_InfoPages_PcfReloadingAction.localize());
    }
    // The destination is captured before the reload. The main frame is then cleared and reopened
    // on a copy, and any non-success text is attached as a message to the new top location.
    Destination dest = PLDependencies.getNavigator().getFrame(FrameId.MAIN).getBaseLocation().getDestination();
    String result = reloadPCFs();
    PLDependencies.getNavigator().getFrame(FrameId.MAIN).clear();
    PLDependencies.getNavigator().go(FrameType.MAIN, dest.copy());
    if (!SUCCESS_TEXT.equals(result)) {
      PLDependencies.getNavigator().getTopLocation().getWebMessageContext().addMessage(new WebMessage(null, new UserDisplayableException(result)));
    }
  }

  public static void reloadCurrentLocation() {
    Navigator navigator = PLDependencies.getNavigator();
    Location location = navigator.getFrame(FrameId.MAIN).getBaseLocation();
    // Does nothing when the main frame has no base location.
    if (location != null) {
      navigator.go(FrameType.MAIN, location.getDestination().copy());
    }
  }


  /**
   * kick off workflow engine reload
   */
  public static String reloadWorkflowEngine() {
    try {
      // On successful verification the result is the success text, a newline, and the scheduler
      // message; a null message from startSchedule is replaced by a default "scheduler started"
      // text.
      PLDependencies.getWorkflowEngine().reload(true);
      if (PLDependencies.getWorkflowEngine().verificationSucceeded()) {
        LAST_RESULT = PLDisplayKeys.Java_ReloadWorkflowEngine_Succeeded.localize();
        String msg = PLDependencies.getBatchProcessManager().startSchedule(BatchProcessType.TC_WORKFLOW.get());
        if (msg == null) {
          msg = PLDisplayKeys.Java_Scheduler_Started.localize(BatchProcessType.TC_WORKFLOW.get());
        }
        LAST_RESULT = LAST_RESULT + "\n" + msg;
      } else {
        LAST_RESULT = PLDisplayKeys.Java_ReloadWorkflowEngine_Failed.localize();
      }
    } catch (Exception e) {
      PLLoggerCategory.SERVER_WORKFLOW.error("", e);
      // The result is the exception class and its message, joined by " - ".
      LAST_RESULT = e.getClass() + " - " + e.getLocalizedMessage();
    }
    return LAST_RESULT;
  }

  public static String reloadDisplayNames() {
    try {
      DisplayNamesLoaderImpl.init();
      LAST_RESULT = PLDisplayKeys.Java_InternalTools_InfoPages_DisplayNameReloadSuccess.localize();
    } catch (Exception e) {
      LAST_RESULT = e.getClass() + " - " + e.getLocalizedMessage();
    }
    return LAST_RESULT;
  }

  public static String reloadUI() {
    verifyInternalToolActionAllowed(PLDisplayKeys.Java_InternalTools_InfoPages_Reloading.localize());
    try {
      // Any Throwable, not just an Exception, is logged and reported as a failure message.
      PLDependencies.getWebTemplateRenderer().reload();
      LAST_RESULT = PLDisplayKeys.Java_InternalTools_InfoPages_ReloadUISuccess.localize();
    } catch (Throwable t) {
      PLLoggerCategory.UI.error("Error during reload UI", t);
      LAST_RESULT = PLDisplayKeys.Java_InternalTools_InfoPages_ReloadUIFailure.localize(t.getClass(), t.getLocalizedMessage());
    }
    return LAST_RESULT;
  }

  public static String clearGosuTemplateCache() {
    // Sets LAST_RESULT unconditionally after clearing; an exception from clearCache propagates and
    // leaves it unchanged.
    TemplateRenderer.instance().clearCache();

    LAST_RESULT = PLDisplayKeys.Java_InternalTools_InfoPages_GosuCacheCleared.localize();
    return LAST_RESULT;
  }

  public static void resetGlobalCacheStatistics() {
    PLDependencies.getGlobalCache().resetCacheStatistics();
  }

  public static boolean isJProfilerAvailable() {
    try {
      // Availability is judged only by whether the agent controller class can be loaded.
      Class.forName("com.jprofiler.agent.Controller");
      return true;
    } catch (ClassNotFoundException e) {
      return false;
    }
  }

  /**
   * Reflectively drives the JProfiler controller's static methods. The message is chosen before
   * the call, and reflection failures replace it with an unknown-error text. An unrecognized
   * action invokes nothing and reports it as an unknown command.
   */
  public static String doJProfilerAction(String action) {
    String message;
    Class jprofilerClazz = null;
    try {
      jprofilerClazz = Class.forName("com.jprofiler.agent.Controller");
    } catch (ClassNotFoundException e) {
      // Returns early when the class is absent, so the branch below always sees a loaded class.
      return PLDisplayKeys.Java_InternalTools_JProfiler_JProfilerNotLoadedClassNotFound.localize(e.getLocalizedMessage());
    }
    if (null != jprofilerClazz) {
      try {
        if ("startmemory".equals(action)) {
          message = PLDisplayKeys.Java_InternalTools_JProfiler_AllocationProfilingReStarted.localize();
          Method method = jprofilerClazz.getMethod("startAllocRecording", boolean.class);
          method.invoke(null, Boolean.TRUE);
        }
        else if ("startcpu".equals(action)) {
          message = PLDisplayKeys.Java_InternalTools_JProfiler_CPUProfilingReStarted.localize();
          Method method = jprofilerClazz.getMethod("startCPURecording", boolean.class);
          method.invoke(null, Boolean.TRUE);
        }
        else if ("startthread".equals(action)) {
          message = PLDisplayKeys.Java_InternalTools_JProfiler_ThreadProfilingReStarted.localize();
          Method method = jprofilerClazz.getMethod("startThreadProfiling");
          method.invoke(null);
        }
        else if ("stopAndRestartCPUAndThread".equals(action)) {
          message = PLDisplayKeys.Java_InternalTools_JProfiler_StoppedAndRestartedThreadAndCPUProfiling.localize();
          // All three recordings are stopped first, then thread profiling and CPU recording are
          // started again.
          stopAll(jprofilerClazz);
          Method method = jprofilerClazz.getMethod("startThreadProfiling");
          method.invoke(null);
          method = jprofilerClazz.getMethod("startCPURecording", boolean.class);
          method.invoke(null, Boolean.TRUE);
        }
        else if ("stop".equals(action)) {
          message = PLDisplayKeys.Java_InternalTools_JProfiler_ProfilerStopped.localize();
          stopAll(jprofilerClazz);
        }
        else if ("dump".equals(action)) {
          String dumpLocation = dumpProfiler(jprofilerClazz);
          message = PLDisplayKeys.Java_InternalTools_JProfiler_ProfilerSnapshotDumpedTo.localize(dumpLocation);
        }
        else {
          message = PLDisplayKeys.Java_InternalTools_JProfiler_UnknownCommand.localize(action);
        }
      } catch (NoSuchMethodException e) {
        message = PLDisplayKeys.Java_InternalTools_JProfiler_UnknownError.localize(e.getLocalizedMessage());
      } catch (IllegalAccessException e) {
        message = PLDisplayKeys.Java_InternalTools_JProfiler_UnknownError.localize(e.getLocalizedMessage());
      } catch (InvocationTargetException e) {
        message = PLDisplayKeys.Java_InternalTools_JProfiler_UnknownError.localize(e.getLocalizedMessage());
      }
    }
    else {
      message = PLDisplayKeys.Java_InternalTools_JProfiler_JProfilerNotLoadedNull.localize();
    }
    return message;
  }

  private static void stopAll(Class jprofilerClazz) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
    // Stops allocation, CPU and thread recording in that order; if one lookup or call fails, the
    // later ones are not attempted.
    Method method = jprofilerClazz.getMethod("stopAllocRecording");
    method.invoke(null);
    method = jprofilerClazz.getMethod("stopCPURecording");
    method.invoke(null);
    method = jprofilerClazz.getMethod("stopThreadProfiling");
    method.invoke(null);
  }

  private static String dumpProfiler(Class jprofilerClazz) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
    final File profilerFile;
    // The system property gives the target directory; when it is empty, the snapshot goes to the
    // working directory.
    String profilerFileString = System.getProperty("JMeterSnapshotLocation", "");
    Date date = java.util.Calendar.getInstance().getTime();
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss");
    String hostName = PLDependencies.getEnvironment().getServerId().replaceAll("\\.", "_");
    // For example, a server id "a.b" gives "a_b_" followed by the yyyy_MM_dd_HH_mm_ss timestamp
    // and ".jps".
    String profilerFileName = hostName + '_' + formatter.format(date) + ".jps";
    if (profilerFileString.length() == 0) {
      profilerFile = (new File(profilerFileName)).getAbsoluteFile();
    }
    else {
      profilerFile = (new File(profilerFileString + '/' + profilerFileName)).getAbsoluteFile();
    }
    final Method method = jprofilerClazz.getMethod("saveSnapshot", File.class);
    method.invoke(null, profilerFile);
    return profilerFile.getPath();
  }


  public static void runBatchProcess(final BatchProcessType batchProcessType, final InternalToolsStatus status) {
    try {
      final BatchProcessManager batchProcessManager = PLDependencies.getBatchProcessManager();
      // Polls about every 500 ms for up to MAX_WAIT_TIME_MS. Only a success value of TRUE ends the
      // wait early; null or false keeps polling, and a timeout reports the process as still
      // running.
      final ProcessID processID = batchProcessManager.startBatchProcess(batchProcessType, null);
      long startTime = PLDependencies.getSystemClock().currentTimeMillis();
      while (PLDependencies.getSystemClock().currentTimeMillis() < startTime + MAX_WAIT_TIME_MS) {
        if (Boolean.TRUE.equals(batchProcessManager.batchProcessStatus(processID).getSuccess())) {
          status.setStatus(batchProcessType + " process succeeded");
          return;
        }
        try {
          Thread.sleep(500);
        } catch (InterruptedException e) {
          // ignore
        }
      }
      status.setStatus("Running " + batchProcessType + " process");
    } catch (AlreadyRunningException are) {
      // If the process type is already running, no new process is started and only this status is
      // set.
      status.setStatus(batchProcessType + " process already running");
    }
  }

  // Returns whether the PCF service was reloaded from an external source since the last call, and clears the flag.
  public static boolean wasPCFServiceReloadedExternally() {
    // The flag is cleared inside the lock, so each external reload returns true once.
    if (_wasPCFServiceReloadedExternally) {
      synchronized (RELOAD_SYNC) {
        _wasPCFServiceReloadedExternally = false;
      }
      return true;
    }
    return false;
  }

  public static void reloadPCFServiceFromExternalSource() {
    verifyInternalToolActionAllowed(PLDisplayKeys.Java_InternalTools_InfoPages_ReloadingPcfs.localize());
    // The flag is set and the reload run while the lock is held, so concurrent external reloads
    // run one after another.
    synchronized (RELOAD_SYNC) {
      _wasPCFServiceReloadedExternally = true;
      reloadPCFs();
    }
  }

  public static void verifyInternalToolActionAllowed(String action) {
    // Only dev server mode may run these actions; the action text becomes the message of the
    // thrown exception.
    if (!PLDependencies.getServerMode().isDev()) {
      throw new UserDisplayableException(action);
    }
  }

}
