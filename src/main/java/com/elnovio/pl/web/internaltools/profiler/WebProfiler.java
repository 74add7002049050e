/*
 * Wraps a unit of work in profiler entry and exit calls and collects the resulting stacks for
 * analysis. Static fields hold the default settings written by setDefaultProfiler;
 * getDefaultProfiler builds a new enabled instance from them, or returns the shared disabled NULL
 * instance. profilingBlock enters profiling, or only sets an entry-point detail when disabled,
 * runs the block, and in a finally clause performs the matching exit and saves any captured stack,
 * so the exit happens even if the block throws. Saved stacks feed a lazily built
 * ProfilerAnalysisData that every analysis getter delegates to, and each save clears it so the
 * next getter rebuilds it.
 */
package com.elnovio.pl.web.internaltools.profiler;

import com.elnovio.commons.profiler.Profiler;
import com.elnovio.commons.profiler.ProfilerDataSourceInternal;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.profiler.DatabaseDbmsReportZipProvider;
import com.elnovio.pl.system.profiler.ProfilerAnalysisData;
import com.elnovio.pl.web.navigation.Location;
import com.elnovio.pl.web.navigation.wizard.Wizard;

import gw.api.profiler.DbmsReportZipProvider;
import gw.api.profiler.GloballyAggregatedQuerySummary;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerFrameGroupSource;
import gw.api.profiler.ProfilerStack;
import gw.api.profiler.ProfilerStackGroup;
import gw.api.profiler.ProfilerTag;
import gw.api.profiler.StackQuerySummary;
import gw.lang.Blob;
import gw.pl.util.StringUtil;
import gw.util.concurrent.LockingLazyVar;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class WebProfiler implements ProfilerDataSourceInternal {

  /**
   * Shared disabled instance with an immutable empty stack list. isWebProfilerEnabled compares
   * against it by identity. Its clock is null, but that clock is never read because the name is
   * non-null.
   */
  public static final WebProfiler NULL = new WebProfiler("(profiler disabled)", false, false, false, false, false, 0, false, null);

  /**
   * Default settings written by setDefaultProfiler and read by getDefaultProfiler.
   */
  private static volatile boolean profilerEnabled;
  private static String name;
  private static boolean hiResTime;
  private static boolean stackTraceEnabled;
  private static boolean queryOptimizerTracingEnabled;
  private static boolean extendedQueryTracingEnabled;
  private static int dbmsCounterThresholdMs;
  private static boolean diffDbmsCounters;

  private final String _name;
  private final boolean _profilerEnabled;
  private final boolean _hiResTime;
  private final boolean _stackTraceEnabled;
  private final boolean _queryOptimizerTracingEnabled;
  private final boolean _extendedQueryTracingEnabled;
  private final int _dbmsCounterThresholdMs;
  private final boolean _diffDbmsCounters;

  /** List of {@link ProfilerStack}s of just the request server data. */
  private final List<ProfilerStack> _profilerStacks;

  public static WebProfiler getDefaultProfiler() {
    if (profilerEnabled) {
      return new WebProfiler(name, hiResTime, stackTraceEnabled, queryOptimizerTracingEnabled, extendedQueryTracingEnabled, dbmsCounterThresholdMs, diffDbmsCounters);
    } else {
      return NULL;
    }
  }

  /**
   * When profilerEnabled is false, only the flag changes and the other settings keep their old
   * values; they stay unused until a later call enables profiling again and overwrites them all.
   */
  public static void setDefaultProfiler(String name, boolean profilerEnabled, boolean hiResTime, boolean stackTraceEnabled, boolean queryOptimizerTracingEnabled, boolean extendedQueryTracingEnabled, int dbmsCounterThresholdMs, boolean diffDbmsCounters) {
    WebProfiler.profilerEnabled = profilerEnabled;
    if (profilerEnabled) {
      WebProfiler.name = name;
      WebProfiler.hiResTime = hiResTime;
      WebProfiler.stackTraceEnabled = stackTraceEnabled;
      WebProfiler.queryOptimizerTracingEnabled = queryOptimizerTracingEnabled;
      WebProfiler.extendedQueryTracingEnabled = extendedQueryTracingEnabled;
      WebProfiler.dbmsCounterThresholdMs = dbmsCounterThresholdMs;
      WebProfiler.diffDbmsCounters = diffDbmsCounters;
    }
  }

  /**
   * @return true if profiling has ever been enabled on this session. Does <b>NOT</b> indicate that profiling is running, but
   * instead that it can be used if need be.
   */
  public static boolean isWebProfilerEnabled() {
    // True whenever the session holds any instance other than NULL, including one built by
    // getDefaultProfiler.
    return PLDependencies.getWebController().getSession().getWebProfiler() != NULL;
  }

  /**
   * Built on the first get from the stacks saved so far; saveProfilerStack clears it so the next
   * get rebuilds it with the newer stacks.
   */
  private final LockingLazyVar<ProfilerAnalysisData> _profilerAnalysisData = new LockingLazyVar<ProfilerAnalysisData>() {
    @Override
    protected ProfilerAnalysisData init() {
      ProfilerAnalysisData profilerAnalysisData =  new ProfilerAnalysisData();
      profilerAnalysisData.addProfilerStacks(_profilerStacks);
      return profilerAnalysisData;
    }
  };

  /**
   * Always creates an enabled profiler; the clock only supplies the time for a default name when
   * name is null.
   */
  public WebProfiler(String name, boolean hiResTime, boolean stackTraceEnabled, boolean queryOptimizerTracingEnabled, boolean extendedQueryTracingEnabled, int dbmsCounterThresholdMs, boolean diffDbmsCounters) {
    this(name, true, hiResTime, stackTraceEnabled, queryOptimizerTracingEnabled, extendedQueryTracingEnabled, dbmsCounterThresholdMs, diffDbmsCounters, new Clock() {
      public Date getCurrentTime() {
        return PLDependencies.getSystemClock().getDateTime();
      }
    });
  }

  WebProfiler(String name, boolean profilerEnabled, boolean hiResTime, boolean stackTraceEnabled, boolean queryOptimizerTracingEnabled, boolean extendedQueryTracingEnabled, int dbmsCounterThresholdMs, boolean diffDbmsCounters, Clock clock) {
    // A null name becomes a timestamp in the form year/month/day hour:minute:second, followed by "
    // web profiler session".
    if (name == null) {
      Date now = clock.getCurrentTime();
      name = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(now) + " web profiler session";
    }
    _name = name;
    _profilerEnabled = profilerEnabled;
    _hiResTime = hiResTime;
    _stackTraceEnabled = stackTraceEnabled;
    _queryOptimizerTracingEnabled = queryOptimizerTracingEnabled;
    _extendedQueryTracingEnabled = extendedQueryTracingEnabled;
    _dbmsCounterThresholdMs = dbmsCounterThresholdMs;
    _diffDbmsCounters = diffDbmsCounters;
    // Disabled instances get an immutable empty list; profilingBlock never adds to it, because
    // exitProfiling saves a stack only when profiling is enabled.
    if (profilerEnabled) {
      _profilerStacks = new ArrayList<ProfilerStack>();
    } else {
      _profilerStacks = Collections.emptyList();
    }
  }

  public String getName() {
    return _name;
  }

  /**
   * @return true if profiler is enabled; false if profiling is disabled
   */
  public boolean isProfilerEnabled() {
    return _profilerEnabled;
  }

  /**
   * @return true if high resolution timing is enabled in profiler
   */
  public boolean isHiResTime() {
    return _hiResTime;
  }

  /**
   * @return true if stack trace is enabled in profiler
   */
  public boolean isStackTraceEnabled() {
    return _stackTraceEnabled;
  }

  /**
   * @return true if query optimizer tracing is enabled in profiler
   */
  public boolean isQueryOptimizerTracingEnabled() {
    return _queryOptimizerTracingEnabled;
  }

  /**
   * @return true if the requests are to be profiled with additional tracing: bind variables and log mark
   */
  public boolean isExtendedQueryTracingEnabled() {
    return _extendedQueryTracingEnabled;
  }

  /**
   * @return true if DBMS counters are to be captured
   */
  public boolean isDbmsCounterCapture() {
    // Capture is on only for a positive threshold, so 0 or any negative value turns it off.
    return _dbmsCounterThresholdMs > 0;
  }

  /**
   * @return slow query threshold in ms
   */
  public int getDbmsCounterThresholdMs() {
    return _dbmsCounterThresholdMs;
  }

  /**
   * @return true to compute delta of snapshots
   */
  public boolean isDiffDbmsCounters() {
    return _diffDbmsCounters;
  }

  /**
   * @return List of ProfilerStacks of just the server data
   */
  public List<ProfilerStack> getProfilerStacksList() {
    // Returns the live list itself, not a copy.
    return _profilerStacks;
  }

  public void saveProfilerStack(ProfilerStack stack) {
    // Clearing first makes the next analysis getter rebuild from the list that includes this
    // stack.
    _profilerAnalysisData.clear();
    _profilerStacks.add(stack);
  }

  public void profilingBlock(ProfilingBlock profilingBlock) throws IOException {
    // Read once, so entry and exit follow the same branch for this block.
    boolean profilingEnabledForBlock = isProfilerEnabled();
    ProfilerFrame requestFrame = enterProfiling(profilingEnabledForBlock, locationId(profilingBlock));
    try {
      profilingBlock.run();
    } finally {
      // The location id is recomputed at exit, so it can differ from the entry id: a wizard at
      // step "s1" gives "W/s1" on entry, but "W/s2" here if the block moved it to step "s2".
      exitProfiling(profilingEnabledForBlock, requestFrame, locationId(profilingBlock));
    }
  }

  private ProfilerAnalysisData getProfilerAnalysisData() {
    // Builds the analysis on the first call after construction or after a save; later calls reuse
    // it.
    return _profilerAnalysisData.get();    
  }

  public ProfilerStack[] getProfilerStacks() {
    return getProfilerAnalysisData().getProfilerStacks();
  }

  public ProfilerStackGroup[] getStacksGroupedByName() {
    return getProfilerAnalysisData().getStacksGroupedByName();
  }

  public StackQuerySummary[] getStackQuerySummaries() {
    return getProfilerAnalysisData().getStackQuerySummaries();
  }

  public GloballyAggregatedQuerySummary[] getAggregatedQuerySummaries() {
    return getProfilerAnalysisData().getAggregatedQuerySummaries();
  }

  public GloballyAggregatedQuerySummary[] getStackQuerySummariesNear(String sql) {
    return getProfilerAnalysisData().getStackQuerySummariesNear(sql);
  }

  public ProfilerFrameGroupSource getProfilerFrameGroupSource() {
    return getProfilerAnalysisData().getProfilerFrameGroupSource();
  }

  public ProfilerFrameGroupSource getProfilerFrameGroupSource(ProfilerStack stack) {
    return getProfilerAnalysisData().getProfilerFrameGroupSource(stack);
  }

  /**
   * Enters profiling if profilingEnabled.
   * @param fromLocationId the id of the location being profiled
   * @return The topmost profiler frame if profilingEnabled, null otherwise
   */
  private ProfilerFrame enterProfiling(boolean profilingEnabled, String fromLocationId) {
    ProfilerFrame requestFrame = null;
    if (profilingEnabled) {
      // Starts a request-level frame with this instance's settings and records the entry location
      // on it as FromLocation.
      requestFrame = Profiler.enterProfiling(ProfilerTag.REQUEST_TAG, fromLocationId, _hiResTime, _stackTraceEnabled, _queryOptimizerTracingEnabled, _extendedQueryTracingEnabled, _dbmsCounterThresholdMs, _diffDbmsCounters);
      requestFrame.setPropertyValue("FromLocation", fromLocationId);
    } else {
      // While disabled, only the location is recorded as entry-point detail; exitProfiling unsets
      // it on the same branch.
      Profiler.setEntryPointDetail(fromLocationId);
    }
    return requestFrame;
  }

  private String locationId(ProfilingBlock profilingBlock) {
    Location location;
    if (profilingBlock instanceof RemoteProfilingBlock) {
      // Remote blocks are identified only by their id string, because their getTopLocation throws.
      return StringUtil.asStringOrNullString(((RemoteProfilingBlock)profilingBlock).getTopLocationId());
    }
    location = profilingBlock.getTopLocation();
    if ( location == null ) {
      // A block without a location is labeled with this fixed text rather than null.
      return "(no location)";
    }
    if (location instanceof Wizard) {
      // For a wizard, the current step id is appended: location "W" at step "s1" yields "W/s1".
      return location.getId() + "/" + ((Wizard)location).getCurrentStepId();
    } else {
      return location.getId();
    }
  }

  /**
   * Exits profiling if profilingEnabled.
   * @param requestFrame The topmost profiler frame, from enterProfiling(). Can be null, if none was created.
   */
  private void exitProfiling(boolean profilingEnabled, ProfilerFrame requestFrame, String toLocationId) {
    if (profilingEnabled) {
      // If no frame was created, there is no stack to save, so only the entry-point detail is
      // unset.
      if (requestFrame != null) {
        // Save profiling data
        if (!StringUtils.isEmpty(toLocationId)) {
          requestFrame.setPropertyValue("ToLocation", toLocationId);
        }
        ProfilerStack stack = Profiler.exitProfiling();
        // A null result from exitProfiling means nothing is saved and the cached analysis is left
        // as is.
        if (stack != null) {
          saveProfilerStack(stack);
        }
      } else {
        Profiler.unsetEntryPointDetail();
      }
    } else {
      // Undo the entry point detail set by enterProfiling while disabled.
      Profiler.unsetEntryPointDetail();
    }
  }

  /**
   * Not supported; always throws.
   */
  public Blob getProfilerData() {
    throw new IllegalStateException("Should not be called");
  }

  /**
   * Not supported; always throws.
   */
  public void setProfilerData(Blob value) {
    throw new IllegalStateException("Should not be called");
  }

  public DbmsReportZipProvider getDbmsCounterZipProvider(String reportId) {
    // Creates a new provider for the given report id on each call.
    return new DatabaseDbmsReportZipProvider(reportId);
  }
}
