/*
 * A thin static facade that forwards profiler operations to the commons Profiler class, plus
 * helpers for running a block with or without profiling. maybeProfileBlock wraps a block. It
 * enters profiling or only sets the entry point detail, runs the block, and in a finally clause
 * exits profiling or unsets the detail. Any resulting stack goes to an optional holder.
 * ProfilerStart is a chainable builder that stores the options once and passes them to
 * enterProfiling or maybeProfileBlock.
 */
package gw.api.profiler;

import gw.lang.PublishInGosu;
import gw.pl.util.GWRunnable;

@PublishInGosu
public class Profiler {

  /**
   * Private so that the class cannot be instantiated.
   */
  private Profiler() {}

  public static boolean isProfilerEnabledForThisThread() {
    return com.elnovio.commons.profiler.Profiler.isProfilerEnabledForThisThread();
  }

  public static void pop(ProfilerFrame profilerFrame) {
    com.elnovio.commons.profiler.Profiler.pop(profilerFrame);
  }

  public static ProfilerFrame peek() {
    return com.elnovio.commons.profiler.Profiler.peek();
  }

  public static ProfilerFrame push(ProfilerTag tag) {
    return com.elnovio.commons.profiler.Profiler.push(tag);
  }

  /**
   * Passes every parameter through unchanged; it pairs with exitProfiling, which returns the
   * collected stack.
   */
  public static ProfilerFrame enterProfiling(ProfilerTag entryPoint, String entryPointDetail,
                                             boolean hiResTime, boolean allowStackTraceTracking, boolean queryOptimizerTracing,
                                             boolean extendedQueryTracing, int dbmsCounterThresholdMs,
                                             boolean diffDbmsCounters) {
    return com.elnovio.commons.profiler.Profiler.enterProfiling(entryPoint, entryPointDetail, hiResTime,
        allowStackTraceTracking, queryOptimizerTracing, extendedQueryTracing, dbmsCounterThresholdMs, diffDbmsCounters);
  }

  public static ProfilerStack exitProfiling() {
    return com.elnovio.commons.profiler.Profiler.exitProfiling();
  }

  /**
   * The block runs even when profiling is off, with the entry point detail set around it; an
   * exception from the block propagates after the finally step has run.
   */
  public static void maybeProfileBlock(boolean profile, ProfilerTag entryPointTag, String entryPointDetail,
                                 boolean hiResTime, boolean stackTraceTracking, boolean queryOptimizerTracing,
                                 boolean extendedQueryTracing, int dbmsCounterThresholdMs, boolean diffDbmsCounters,
                                 ProfilerStackHolder profilerStackHolder, GWRunnable block) throws Exception {
    try {
      if (profile) {
        Profiler.enterProfiling(entryPointTag, entryPointDetail, hiResTime, stackTraceTracking, queryOptimizerTracing,
            extendedQueryTracing, dbmsCounterThresholdMs, diffDbmsCounters);
      } else {
        com.elnovio.commons.profiler.Profiler.setEntryPointDetail(entryPointDetail);
      }

      block.run();
    } finally {
      // With profiling on, profiling is exited here even when the holder is null; otherwise the
      // else branch unsets the detail.
      if (profile) {
        ProfilerStack profilerStack = Profiler.exitProfiling();
        // A stack is stored only when both the stack and the holder are present, so a null holder
        // discards the result.
        if (profilerStack != null && profilerStackHolder != null) {
          profilerStackHolder.setProfilerStack(profilerStack);
        }
      } else {
        com.elnovio.commons.profiler.Profiler.unsetEntryPointDetail();
      }
    }
  }

  public static GWRunnable createPotentiallyProfiledRunnable(ProfilerTag entryPointTag, String entryPointDetail, GWRunnable block) {
    return com.elnovio.commons.profiler.Profiler.createPotentiallyProfiledRunnable(entryPointTag, entryPointDetail, block);
  }

  /**
   * Flag options default to false and the threshold to 0, while the profile flag and entry point
   * are fixed at construction. Each with method sets one option and returns this, for example new
   * ProfilerStart(true, tag,
   * detail).withHiResTime().withDbmsCounterThresholdMs(100).profileBlock(holder, block).
   */
  public static class ProfilerStart {
    private final boolean _toProfile;
    private final ProfilerTag _entryPoint;
    private final String _entryPointDetail;
    private boolean _hiResTime;
    private boolean _allowStackTraceTracking;
    private boolean _queryOptimizerTracing;
    private boolean _extendedQueryTracing;
    private int _dbmsCounterThresholdMs;
    private boolean _diffDbmsCounters;

    public ProfilerStart(boolean toProfile, ProfilerTag entryPoint, String entryPointDetail) {
      _toProfile = toProfile;
      _entryPoint = entryPoint;
      _entryPointDetail = entryPointDetail;
      this._hiResTime = false;
      this._allowStackTraceTracking = false;
      this._queryOptimizerTracing = false;
      this._extendedQueryTracing = false;
      this._dbmsCounterThresholdMs = 0;
      this._diffDbmsCounters = false;
    }

    /**
     * Does nothing when the builder was built with toProfile false; unlike profileBlock, it only
     * enters profiling and leaves exiting to the caller.
     */
    public void enterProfiling() {
      if (_toProfile) {
        Profiler.enterProfiling(_entryPoint, _entryPointDetail, _hiResTime,
            _allowStackTraceTracking, _queryOptimizerTracing, _extendedQueryTracing,
            _dbmsCounterThresholdMs, _diffDbmsCounters);
      }
    }

    /**
     * Reads the stored options at call time, so any with methods must be called before this.
     */
    public void profileBlock(ProfilerStackHolder stackHolder, GWRunnable block) throws Exception {
      maybeProfileBlock(_toProfile, _entryPoint, _entryPointDetail, _hiResTime,
          _allowStackTraceTracking, _queryOptimizerTracing, _extendedQueryTracing,
          _dbmsCounterThresholdMs, _diffDbmsCounters, stackHolder, block);
    }

    public ProfilerStart withHiResTime() {
      _hiResTime = true;
      return this;
    }

    public ProfilerStart withStackTraceTracking() {
      _allowStackTraceTracking = true;
      return this;
    }

    public ProfilerStart withQueryOptimizerTracing() {
      _queryOptimizerTracing = true;
      return this;
    }

    public ProfilerStart withExtendedQueryTracing() {
      _extendedQueryTracing = true;
      return this;
    }

    public ProfilerStart withDbmsCounterThresholdMs(int dbmsCounterThresholdMs) {
      _dbmsCounterThresholdMs = dbmsCounterThresholdMs;
      return this;
    }

    public ProfilerStart withDiffDbmsCounters(boolean diffDbmsCounters) {
      _diffDbmsCounters = diffDbmsCounters;
      return this;
    }
  }
}
