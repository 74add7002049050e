/*
 * Static entry points that switch profiling on or off, together with its tracing options, for one
 * profiled scope at a time: batch processes, work queues, message destinations, web service
 * operations, startable plugins and future web sessions. Each scoped method turns its input into
 * an entry point name. It passes that name, with the scope's ProfilerConfig typekey, to
 * setEnableProfiler. That method loads or creates the stored configuration for the pair and
 * commits it in a fresh bundle only when a setting differs. Web sessions are the exception: they
 * go straight to WebProfiler without touching any stored configuration.
 */
package gw.api.profiler;

import com.elnovio.pl.system.batchprocessing.BatchProcessProfiler;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.integration.messaging.dispatch.MessageDestinationProfiler;
import com.elnovio.pl.system.profiler.ProfilerConfiguration;
import com.elnovio.pl.system.workqueue.WorkQueueProfiler;
import com.elnovio.pl.web.internaltools.profiler.WebProfiler;

import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bundle;
import gw.pl.profiler.typekey.ProfilerConfig;
import gw.pl.util.StaticInt;

/**
 * Class for several static API methods related to the Profiler.
 */
public class ProfilerAPI {

  /**
   * Enables or disables the profiler for the BatchProcess and the WorkQueue of the given type.
   */
  public static void setEnableProfilerForBatchProcessAndWorkQueue(boolean enable,
      BatchProcessType type, boolean hiResTime, boolean enableStackTracing,
      boolean enableQueryOptimizerTracing,
      boolean enableExtendedQueryTracing, int dbmsCounterThresholdMs,
      boolean diffDbmsCounters) {
    // Two separate calls, each with its own bundle and commit, so the batch process setting can
    // already be saved if the work queue step then fails.
    setEnableProfilerForBatchProcess(enable, type, hiResTime,
        enableStackTracing, enableQueryOptimizerTracing,
        enableExtendedQueryTracing, dbmsCounterThresholdMs,
        diffDbmsCounters);
    setEnableProfilerForWorkQueue(enable, type, hiResTime,
        enableStackTracing, enableQueryOptimizerTracing,
        enableExtendedQueryTracing, dbmsCounterThresholdMs,
        diffDbmsCounters);
  }

  /**
   * Keys the setting by the BatchProcessProfiler entry point name for type, under the batch
   * process scope; the other scoped setters follow the same pattern with their own name source and
   * typekey.
   */
  public static void setEnableProfilerForBatchProcess(boolean enable,
      BatchProcessType type, boolean hiResTime,
      boolean enableStackTracing, boolean enableQueryOptimizerTracing,
      boolean enableExtendedQueryTracing, int dbmsCounterThresholdMs,
      boolean diffDbmsCounters) {
    String entryPointName = BatchProcessProfiler.getEntryPointName(type);
    setEnableProfiler(enable, ProfilerConfig.TC_BPPROFILERCONFIG.get(), entryPointName,
        hiResTime, enableStackTracing, enableQueryOptimizerTracing,
        enableExtendedQueryTracing, dbmsCounterThresholdMs,
        diffDbmsCounters);
  }

  public static void setEnableProfilerForWorkQueue(boolean enable,
      BatchProcessType type, boolean hiResTime, boolean enableStackTracing,
      boolean enableQueryOptimizerTracing, boolean enableExtendedQueryTracing,
      int dbmsCounterThresholdMs, boolean diffDbmsCounters) {
    // The work queue entry point is named from the type's code, whereas the batch process entry
    // point is named from the type itself.
    String entryPointName = WorkQueueProfiler.getEntryPointName(type
        .getCode());
    setEnableProfiler(enable, ProfilerConfig.TC_WQPROFILERCONFIG.get(), entryPointName,
        hiResTime, enableStackTracing, enableQueryOptimizerTracing,
        enableExtendedQueryTracing, dbmsCounterThresholdMs,
        diffDbmsCounters);
  }

  /**
   * Overload keyed by destination name; the int overload keys by destination ID, and both resolve
   * through MessageDestinationProfiler into the same message destination scope.
   */
  public static void setEnableProfilerForMessageDestination(boolean enable,
      String destinationName, boolean hiResTime, boolean enableStackTracing,
      boolean enableQueryOptimizerTracing, boolean enableExtendedQueryTracing,
      int dbmsCounterThresholdMs, boolean diffDbmsCounters) {
    String entryPointName = MessageDestinationProfiler
        .getEntryPointName(destinationName);
    setEnableProfiler(enable, ProfilerConfig.TC_MDPROFILERCONFIG.get(), entryPointName,
        hiResTime, enableStackTracing, enableQueryOptimizerTracing,
        enableExtendedQueryTracing, dbmsCounterThresholdMs,
        diffDbmsCounters);
  }

  public static void setEnableProfilerForMessageDestination(boolean enable,
      int destinationID, boolean hiResTime, boolean enableStackTracing,
      boolean enableQueryOptimizerTracing, boolean enableExtendedQueryTracing,
      int dbmsCounterThresholdMs, boolean diffDbmsCounters) {
    String entryPointName = MessageDestinationProfiler
        .getEntryPointName(destinationID);
    setEnableProfiler(enable, ProfilerConfig.TC_MDPROFILERCONFIG.get(), entryPointName,
        hiResTime, enableStackTracing, enableQueryOptimizerTracing,
        enableExtendedQueryTracing, dbmsCounterThresholdMs,
        diffDbmsCounters);
  }

  public static void setEnableProfilerForWebService(boolean enable,
      String serviceName, String operationName, boolean hiResTime,
      boolean enableStackTracing, boolean enableQueryOptimizerTracing,
      boolean enableExtendedQueryTracing, int dbmsCounterThresholdMs,
      boolean diffDbmsCounters) {
    // The entry point name is built from both the service name and the operation name.
    String entryPointName = WebServiceProfiler.createCallName(
        serviceName, operationName);
    setEnableProfiler(enable, ProfilerConfig.TC_WSPROFILERCONFIG.get(), entryPointName,
        hiResTime, enableStackTracing, enableQueryOptimizerTracing,
        enableExtendedQueryTracing, dbmsCounterThresholdMs,
        diffDbmsCounters);
  }

  public static void setEnableProfilerForStartablePlugin(boolean enable,
      String pluginName, boolean hiResTime, boolean enableStackTracing,
      boolean enableQueryOptimizerTracing, boolean enableExtendedQueryTracing,
      int dbmsCounterThresholdMs, boolean diffDbmsCounters) {
    // The plugin name is used unchanged as the entry point name.
    setEnableProfiler(enable, ProfilerConfig.TC_SPPROFILERCONFIG.get(), pluginName,
        hiResTime, enableStackTracing, enableQueryOptimizerTracing,
        enableExtendedQueryTracing, dbmsCounterThresholdMs,
        diffDbmsCounters);
  }

  /**
   * Enables or disables the profiler for web sessions that are created in the future.
   */
  public static void setEnableProfilerForSubsequentWebSessions(String name, boolean enable,
      boolean hiResTime, boolean enableStackTracing, boolean enableQueryOptimizerTracing,
      boolean enableExtendedQueryTracing, int dbmsCounterThresholdMs,
      boolean diffDbmsCounters) {
    // Unlike the other setters, this one writes no ProfilerConfig row and takes name as a plain
    // argument.
    WebProfiler.setDefaultProfiler(name, enable, hiResTime, enableStackTracing,
        enableQueryOptimizerTracing, enableExtendedQueryTracing,
        dbmsCounterThresholdMs, diffDbmsCounters);
  }

  /**
   * Enables or disables the profiler for the given scope and entry point name.
   * The configuration is only committed if a setting actually changes.
   */
  private static void setEnableProfiler(boolean enable, ProfilerConfig type, String entryPointName,
      boolean hiResTime, boolean enableStackTracing,
      boolean enableQueryOptimizerTracing, boolean enableExtendedQueryTracing,
      int dbmsCounterThresholdMs, boolean diffDbmsCounters) {
    // A new bundle for each call, so each change commits on its own, apart from any bundle the
    // caller holds.
    final Bundle bundle = new EntityBundleImpl();
    // When no config exists for this scope and name, the lookup supplies one with the profiler and
    // all its options off.
    gw.pl.profiler.entity.ProfilerConfig profilerConfig = ProfilerConfiguration.getProfilerConfigOrCreateAllOffProfilerConfig(type,
        entryPointName);
    // Keep the instance that add returns: the setters below and the commit act on the instance
    // that belongs to this bundle.
    profilerConfig = bundle.add(profilerConfig);
    // Compares all seven settings. If every one already matches, nothing is set and the bundle is
    // dropped without a commit; for example, re-enabling with identical flags and threshold writes
    // nothing.
    if (enable != profilerConfig.isProfilerEnabled()
        || hiResTime != profilerConfig.isHiResClock()
        || enableStackTracing != profilerConfig.isStackTraceTracking()
        || enableQueryOptimizerTracing != profilerConfig.isQueryOptimizerTracing()
        || enableExtendedQueryTracing != profilerConfig.isExtendedQueryTracing()
        || dbmsCounterThresholdMs != profilerConfig.getDbmsCounterThresholdMs()
        || diffDbmsCounters != profilerConfig.isDiffDbmsCounters()) {
      // All seven values are written together, not only the ones that differ, so the stored row
      // ends up matching the arguments exactly.
      profilerConfig.setProfilerEnabled(enable);
      profilerConfig.setHiResClock(hiResTime);
      profilerConfig.setStackTraceTracking(enableStackTracing);
      profilerConfig.setQueryOptimizerTracing(enableQueryOptimizerTracing);
      profilerConfig.setExtendedQueryTracing(enableExtendedQueryTracing);
      profilerConfig.setDbmsCounterThresholdMs(StaticInt.get(dbmsCounterThresholdMs));
      profilerConfig.setDiffDbmsCounters(diffDbmsCounters);
      // The only commit; without it the changes stay in the discarded bundle.
      bundle.commit();
    }
  }

}
