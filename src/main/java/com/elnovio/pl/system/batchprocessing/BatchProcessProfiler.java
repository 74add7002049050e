/*
 * Runs a batch process block under the profiler when the BPPROFILERCONFIG entry for its type
 * enables it, then schedules a background task that zips the captured stack into a single "stack"
 * entry and stores it on the ProcessHistory whose id is the process pid. getProfilerStack reverses
 * this by reading the first zip entry back into a ProfilerStack. The profiling options come only
 * from the config; when the config is null each flag falls back to off and the threshold to zero.
 */
package com.elnovio.pl.system.batchprocessing;

import com.elnovio.commons.profiler.ProfilerBackground;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.profiler.ProfilerConfiguration;

import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerStack;
import gw.api.profiler.ProfilerStackHolder;
import gw.api.profiler.ProfilerTag;
import gw.api.tools.ProcessID;
import gw.lang.Blob;
import gw.pl.batchprocessing.entity.ProcessHistory;
import gw.pl.batchprocessing.typekey.BatchProcessType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.profiler.entity.ProfilerConfig;
import gw.pl.util.GWRunnable;
import gw.util.StreamUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Utility class to collect ProfilerStack at the end of a batch process invocation. The ProfilerStack is zipped
 * and stored in the ProcessHistory entity.
 *
 * Profiling can be enabled/disabled by selecting/deselecting the {@link gw.pl.profiler.typekey.ProfilerConfig#TC_BPPROFILERCONFIG
 * BPPROFILERCONFIG} ProfilerConfig.
 */
public class BatchProcessProfiler {

  public static final BatchProcessProfiler INSTANCE = new BatchProcessProfiler();

  private BatchProcessProfiler() {
  }

  /**
   * The type code serves both as the config lookup key and as the profiler entry name.
   */
  public static String getEntryPointName(BatchProcessType batchProcessType) {
    return batchProcessType.getCode();
  }

  public void maybeProfileBlock(final ProcessID processId, final BatchProcessType batchProcessType, GWRunnable profilingBlock) throws Exception {

    ProfilerConfig profilerConfig =
        ProfilerConfiguration.getProfilerConfigOrCreateAllOffProfilerConfig(gw.pl.profiler.typekey.ProfilerConfig.TC_BPPROFILERCONFIG.get(), getEntryPointName(batchProcessType));

    // Filled by Profiler.maybeProfileBlock and read later by the background task, so the same
    // holder crosses threads.
    final ProfilerStackHolder stackHolder = new ProfilerStackHolder();
    try {

      // Profiling is on only when isProfilerEnabled returns the Boolean.TRUE instance; a null flag
      // counts as disabled.
      Profiler.maybeProfileBlock(
          profilerConfig != null && profilerConfig.isProfilerEnabled() == Boolean.TRUE,
          ProfilerTag.BATCH_PROCESS, batchProcessType.getCode(),
          profilerConfig != null ? profilerConfig.isHiResClock() : false,
          profilerConfig != null ? profilerConfig.isStackTraceTracking() : false,
          profilerConfig != null ? profilerConfig.isQueryOptimizerTracing() : false,
          profilerConfig != null ? profilerConfig.isExtendedQueryTracing() : false,
          profilerConfig != null ? profilerConfig.getDbmsCounterThresholdMs() : 0,
          profilerConfig != null ? profilerConfig.isDiffDbmsCounters() : false,
          stackHolder,
          profilingBlock);

    } finally {
      // Instead of blocking the current thread to write profiler stack, we use a background executor
      // to perform this operation.
      ProfilerBackground.getExecutor().execute(new Runnable() {
        @Override
        public void run() {
          ProfilerStack profilerStack = stackHolder.getProfilerStack();
          // With no captured stack, nothing is loaded or committed.
          if (profilerStack != null) {
              Bundle bundle = new EntityBundleImpl();
              // The history row is found by using the process pid as its key id, so it must
              // already exist under that id.
              ProcessHistory history = (ProcessHistory) bundle.loadBean(new Key(ProcessHistory.TYPE.get(), processId.getPid()));
              ByteArrayOutputStream baos = new ByteArrayOutputStream();
              // A zip archive holding one "stack" entry is built in memory.
              ZipOutputStream out = new ZipOutputStream(baos);
              try {
                ZipEntry zipEntry = new ZipEntry("stack");
                out.putNextEntry(zipEntry);
                PrintWriter writer = new PrintWriter(StreamUtil.getOutputStreamWriter(out));
                try {
                  InternalMethods.asProfilerStackInternal(profilerStack).write(writer);
                } finally {
                  // The writer is flushed before the zip stream is closed, so buffered text
                  // reaches the entry before the archive is finished.
                  writer.flush();
                  out.close();
                  writer.close();
                }
              } catch (IOException e) {
                throw new RuntimeException(e);
              }

              assert baos.size() > 0;
              history.setProfilerData(new Blob(baos.toByteArray()));

              // A separate bundle commits the blob, apart from whatever transaction the batch work
              // used.
              bundle.commit();
            }
          }
        });
    }
  }

  public static ProfilerStack getProfilerStack(ProcessHistory processHistory) {
    try {
      ZipInputStream zis = new ZipInputStream(processHistory.getProfilerData().toInputStream());
      // The stream is placed on the first entry, which is the "stack" entry written by
      // maybeProfileBlock.
      zis.getNextEntry();
      try {
        return com.elnovio.commons.profiler.Profiler.readProfilerStack(zis);
      } finally {
        zis.closeEntry();
        zis.close();
      }
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }
}
