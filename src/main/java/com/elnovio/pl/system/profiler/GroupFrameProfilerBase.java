/*
 * Base for profilers that aggregate frames into one ProfilerFrameGroup per tag. A subclass loads
 * or sets a ProfilerConfig, calls maybeEnterProfiling at an entry point and maybeExitProfiling at
 * its end. On exit, the finished stack is grouped and written as text on the profiler background
 * executor, and that text is stored as a blob on the given data source inside a new bundle. Groups
 * can also be rebuilt from a reader.
 */
package com.elnovio.pl.system.profiler;

import com.elnovio.commons.profiler.ProfilerBackground;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerDataSource;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerFrameGroup;
import gw.api.profiler.ProfilerStack;
import gw.api.profiler.ProfilerStackAnalysis;
import gw.api.profiler.ProfilerTag;
import gw.lang.Blob;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.entity.KeyableBean;
import gw.pl.profiler.entity.ProfilerConfig;
import gw.util.StreamUtil;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class GroupFrameProfilerBase {
  private ProfilerConfig _profilerConfig;
  /**
   * One group per tag; filled by the reading constructor or by groupFrames, and emitted by write.
   */
  private final Map<ProfilerTag, ProfilerFrameGroup> _framesByTag = new HashMap<ProfilerTag, ProfilerFrameGroup>();

  protected GroupFrameProfilerBase() {
  }

  protected GroupFrameProfilerBase(BufferedReader reader) throws IOException {
    // If two groups carry the same tag, the later one replaces the earlier.
    List<ProfilerFrameGroup> profilerFrameGroups = ProfilerFrameGroup.read(reader);
    for (ProfilerFrameGroup pfg : profilerFrameGroups) {
      _framesByTag.put(pfg.getProfilerTag(), pfg);
    }
  }

  protected final void loadProfilerConfig(gw.pl.profiler.typekey.ProfilerConfig configSubtype, String entryPointName) {
    // The config is only stored here; maybeEnterProfiling reads it on every call.
    _profilerConfig = ProfilerConfiguration.getProfilerConfigOrCreateAllOffProfilerConfig(configSubtype, entryPointName);
  }

  protected final void setProfilerConfig(gw.pl.profiler.entity.ProfilerConfig config) {
    _profilerConfig = config;
  }

  protected final gw.pl.profiler.entity.ProfilerConfig getProfilerConfig() {
    return _profilerConfig;
  }

  /**
   * Invoke this to start a profile.  A matching call to maybeExitProfiling is required for all enters.
   *
   * @param profilerTag the tag of the profiled entry point
   * @param entryPointDetail detail recorded for the entry point
   * @return the entered frame, or null if profiling is not enabled
   */
  protected final ProfilerFrame maybeEnterProfiling(ProfilerTag profilerTag, String entryPointDetail) {
    // A null config, or an enabled flag that is not Boolean.TRUE (null included), skips profiling.
    if (_profilerConfig != null && _profilerConfig.isProfilerEnabled() == Boolean.TRUE) {
      // The clock, tracing options, DBMS counter threshold and diff flag all come straight from
      // the config.
      return Profiler.enterProfiling(profilerTag, entryPointDetail, _profilerConfig.isHiResClock(),
          _profilerConfig.isStackTraceTracking(), _profilerConfig.isQueryOptimizerTracing(),
          _profilerConfig.isExtendedQueryTracing(), _profilerConfig.getDbmsCounterThresholdMs(), _profilerConfig.isDiffDbmsCounters());
    } else {
      // still need to set the entry point detail so it can be logged
      com.elnovio.commons.profiler.Profiler.setEntryPointDetail(entryPointDetail);
      // Null tells the caller no frame was entered; maybeExitProfiling decides from thread state,
      // not from this value.
      return null;
    }
  }

  public final void groupFrames(ProfilerStack stack) {
    // Each child frame goes into its tag's group, with the group created the first time its tag is
    // seen; CONT keeps the walk going.
    ProfilerStackAnalysis.visitChildren(stack, new ProfilerStackAnalysis.ProfilerFrameVisitor() {
      @Override
      public ProfilerStackAnalysis.VisitState visit(ProfilerFrame frame) {
        ProfilerFrameGroup pfg = _framesByTag.get(frame.getTag());
        if (pfg == null) {
          pfg = new ProfilerFrameGroup(frame.getTag());
          _framesByTag.put(frame.getTag(), pfg);
        }

        pfg.addFrame(frame, true);

        return ProfilerStackAnalysis.VisitState.CONT;
      }
    });
  }

  public final void maybeExitProfiling(Bundle bundle, ProfilerDataSource instrumentation) {
    // With profiling on, the stack is exited and handed to a background task. Otherwise the data
    // source just joins the caller's bundle, and the entry-point detail set in maybeEnterProfiling
    // is cleared.
    if (Profiler.isProfilerEnabledForThisThread()) {
      final ProfilerStack stack = Profiler.exitProfiling();
      if (stack != null) {
        // Grouping, serializing and committing run off the calling thread, so the caller does not
        // wait for them.
        ProfilerBackground.getExecutor().execute(new Runnable() {
          @Override
          public void run() {
            groupFrames(stack);

            // The task's own bundle shadows the caller's parameter and is committed by the task.
            Bundle bundle = new EntityBundleImpl();

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            PrintWriter writer = new PrintWriter(StreamUtil.getOutputStreamWriter(baos));
            // Closing in finally flushes the writer into baos even if write throws.
            try {
              write(writer);
            } finally {
              writer.close();
            }
            assert baos.size() > 0;

            // The data source is added to the new bundle, and the bean returned by add is the one
            // whose profiler data is set before commit.
            ProfilerDataSource localInstrumentation = (ProfilerDataSource) bundle.add((KeyableBean) instrumentation);
            InternalMethods.asProfilerDataSourceInternal(localInstrumentation).setProfilerData(new Blob(baos.toByteArray()));
            bundle.commit();
          }
        });
      }
    } else {
      // Without profiling, the data source still joins the caller's bundle, but no profiler data
      // is set on it.
      bundle.add((KeyableBean) instrumentation);
      com.elnovio.commons.profiler.Profiler.unsetEntryPointDetail();
    }
  }

  public final void write(PrintWriter writer) {
    // Groups are written in HashMap iteration order, which is unspecified.
    for (ProfilerFrameGroup pfg : _framesByTag.values()) {
      pfg.write(writer);
    }
  }

  public ProfilerFrameGroup getFrame(ProfilerTag tag) {
    return _framesByTag.get(tag);
  }

  public int getNumTags() {
    return _framesByTag.size();
  }
}
