/*
 * Profiles one run of a startable plugin and saves the result. The constructor loads the plugin's
 * profiler config, or an all-off one, and maybeEnterProfiling and maybeExitProfiling must be
 * called as a pair around the run. Both branch on the same enabled flag: when enabled they open
 * and close a profiler entry point, otherwise they only set and unset an entry-point detail. On
 * exit the captured stack is zipped as a single entry named "stack" into a new
 * StartablePluginHistory on the ProfilerBackground executor. getProfilerStack reads that entry
 * back.
 */
package com.elnovio.pl.system.startableplugin;

import com.elnovio.commons.profiler.Profiler;
import com.elnovio.commons.profiler.ProfilerBackground;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.integration.plugins.PluginDef;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.profiler.ProfilerConfiguration;

import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerStack;
import gw.api.profiler.ProfilerTag;
import gw.api.startable.IStartablePlugin;
import gw.lang.Blob;
import gw.pl.persistence.core.Bundle;
import gw.pl.profiler.entity.ProfilerConfig;
import gw.pl.profiler.entity.StartablePluginHistory;
import gw.util.StreamUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class StartablePluginProfiler {
  private final String _pluginName;
  private final ProfilerConfig _profilerConfig;
  /**
   * Set only in the enabled branch of maybeEnterProfiling and read later by the background save
   * task.
   */
  private Date _startDate;

  StartablePluginProfiler(PluginDef pluginDef) {
    _pluginName = getEntryPointName(pluginDef);
    // The config is looked up under the TC_SPPROFILERCONFIG type and this plugin's name.
    _profilerConfig = ProfilerConfiguration.getProfilerConfigOrCreateAllOffProfilerConfig(gw.pl.profiler.typekey.ProfilerConfig.TC_SPPROFILERCONFIG.get(), _pluginName);
  }

  public static String getEntryPointName(PluginDef pluginDef) {
    // The assert runs only when assertions are enabled; the name returned is just the definition's
    // name.
    assert pluginDef.getInternalPlugin() instanceof IStartablePlugin;
    return pluginDef.getName();
  }

  public boolean isProfilingEnabled() {
    // Both enter and exit consult this flag, so they pair up only while it keeps the same value
    // between the two calls.
    return _profilerConfig.isProfilerEnabled();
  }

  public void maybeEnterProfiling() {
    if (isProfilingEnabled()) {
      _startDate = PLDependencies.getSystemClock().getDateTime();
      ProfilerFrame entryPointFrame = Profiler.enterProfiling(ProfilerTag.STARTABLE_PLUGIN, _pluginName,
              _profilerConfig.isHiResClock(),
              _profilerConfig.isStackTraceTracking(),
              _profilerConfig.isQueryOptimizerTracing(),
              _profilerConfig.isExtendedQueryTracing(),
              _profilerConfig.getDbmsCounterThresholdMs(),
              _profilerConfig.isDiffDbmsCounters());
      entryPointFrame.setPropertyValue("StartablePlugin name", _pluginName);
    } else {
      // When disabled, only a detail label is set, and maybeExitProfiling undoes it with
      // unsetEntryPointDetail.
      Profiler.setEntryPointDetail(_pluginName);
    }
  }

  public void maybeExitProfiling() {
    if (isProfilingEnabled()) {
        ProfilerStack stack = Profiler.exitProfiling();
        // A null stack means nothing is saved and no history row is created.
        if (stack != null) {
            saveProfilerStack(stack);
        }
    } else {
        Profiler.unsetEntryPointDetail();
    }
  }

  private void saveProfilerStack(final ProfilerStack stack) {
    // Saving runs on the background executor, so the plugin's thread does not wait; the task
    // commits its own new bundle.
    ProfilerBackground.getExecutor().execute(new Runnable() {
      public void run() {
        Bundle bundle = new EntityBundleImpl();
        StartablePluginHistory startablePluginHistory = StartablePluginHistory.TYPE.newInstance(bundle);
        startablePluginHistory.setPluginName(_pluginName);
        startablePluginHistory.setStartDate(_startDate);
        // Taken when the task runs, so the recorded duration includes any time the task waited in
        // the executor queue.
        startablePluginHistory.setCompleteDate(PLDependencies.getSystemClock().getDateTime());

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ZipOutputStream out = new ZipOutputStream(baos);

        try {
          ZipEntry zipEntry = new ZipEntry("stack");
          out.putNextEntry(zipEntry);
          PrintWriter writer = new PrintWriter(StreamUtil.getOutputStreamWriter(out));

          try {
            // The stack is written as characters through the PrintWriter into the zip entry.
            InternalMethods.asProfilerStackInternal(stack).write(writer);
          } finally {
            // The flush must come before out.close() so buffered characters reach the entry before
            // the zip is finished into baos.
            writer.flush();
            out.close();
            writer.close();
          }
        } catch (IOException e) {
          // On failure the history bundle is never committed.
          throw new RuntimeException(e);
        }

        assert baos.size() > 0;
        startablePluginHistory.setProfilerData(new Blob(baos.toByteArray()));
        bundle.commit();
      }
    });
  }

  public static ProfilerStack getProfilerStack(StartablePluginHistory startablePluginHistory) {
    try {
      ZipInputStream zis = new ZipInputStream(startablePluginHistory.getProfilerData().toInputStream());
      // The returned entry is ignored; the first entry's contents are read as the stack.
      zis.getNextEntry();

      try {
        return Profiler.readProfilerStack(zis);
      } finally {
        zis.closeEntry();
        zis.close();
      }
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }
}
