/*
 * Wraps one web service operation call in profiling. The call name service#operation selects a
 * stored profiler configuration, which is fetched once and cached. When that configuration enables
 * profiling, maybeEnterProfiling opens a SOAP entry-point frame, and maybeExitProfiling closes it
 * and hands the stack to a background task that zips it into a SoapCallHistory record. When
 * profiling is disabled, only an entry point detail is set and then unset. Both calls belong on
 * the same instance, in that order, because the start date and cached configuration live on it.
 */
package gw.api.profiler;

import com.elnovio.commons.profiler.ProfilerBackground;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.profiler.ProfilerConfiguration;
import com.elnovio.pl.system.server.InitTab;

import gw.lang.Blob;
import gw.pl.logging.LoggerCategory;
import gw.pl.persistence.core.Bundle;
import gw.pl.profiler.entity.ProfilerConfig;
import gw.pl.profiler.entity.SoapCallHistory;
import gw.pl.util.ArgCheck;
import gw.util.StreamUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class WebServiceProfiler {

  public static final String SEPARATOR = "#";

  private final String _serviceName;
  private final String _operationName;
  private final String _callName;
  private Date _startDate;
  private ProfilerConfig _profilerConfig;

  public WebServiceProfiler(String serviceName, String operationName) {
    _serviceName = serviceName;
    _operationName = operationName;
    _callName = createCallName(serviceName, operationName);
  }

  /*
   * Determine whether to profile or not.
   */
  public boolean isProfilingEnabled() {
    // Any failure while loading the configuration, errors included, is logged and treated as
    // disabled, so profiling problems do not stop the service call.
    try {
      return getOrCreateProfilerConfig().isProfilerEnabled();
    } catch (Throwable t) {
      LoggerCategory.PROFILER.error(PLDisplayKeys.Java_Profiler_GeneralError.localize(t.getMessage()), t);
    }
    return false;
  }

  private ProfilerConfig getOrCreateProfilerConfig() {
    if (_profilerConfig == null) {
      // Fetched once per instance, using the service profiler config type and the call name, and
      // reused by every later check.
      _profilerConfig = ProfilerConfiguration.getProfilerConfigOrCreateAllOffProfilerConfig(
          gw.pl.profiler.typekey.ProfilerConfig.TC_WSPROFILERCONFIG.get(), _callName);
    }
    return _profilerConfig;
  }

  public void maybeEnterProfiling() {
    if (isProfilingEnabled()) {
      _startDate = PLDependencies.getSystemClock().getDateTime();
      // isProfilingEnabled has just set _profilerConfig, so its flags can be read directly. They
      // choose the clock resolution, stack and query tracing, and the DBMS counter settings.
      ProfilerFrame entryPointFrame = com.elnovio.commons.profiler.Profiler.enterProfiling(ProfilerTag.SOAP_TAG,
          _callName, _profilerConfig.isHiResClock(), _profilerConfig.isStackTraceTracking(),
          _profilerConfig.isQueryOptimizerTracing(), _profilerConfig.isExtendedQueryTracing(),
          _profilerConfig.getDbmsCounterThresholdMs(), _profilerConfig.isDiffDbmsCounters());
      entryPointFrame.setPropertyValue("SoapServiceName", _serviceName);
      entryPointFrame.setPropertyValue("SoapOperationName", _operationName);
    }
    else {
      com.elnovio.commons.profiler.Profiler.setEntryPointDetail(_callName);
    }
  }

  public void maybeExitProfiling() {
    // When the configuration was loaded on entry, the cached value makes this branch match the one
    // taken in maybeEnterProfiling.
    if (isProfilingEnabled()) {
      ProfilerStack stack = com.elnovio.commons.profiler.Profiler.exitProfiling();
      // A null stack from exitProfiling means there is nothing to save.
      if (stack != null) {
        saveProfilerStack(stack);
      }
    } else {
      com.elnovio.commons.profiler.Profiler.unsetEntryPointDetail();
    }
  }

  public void saveProfilerStack(final ProfilerStack stack) {
    // The database write runs on the profiler background executor so the service thread does not
    // wait for it. It reads the _startDate set on entry.
    ProfilerBackground.getExecutor().execute(new Runnable() {
      public void run() {
        Bundle bundle = new EntityBundleImpl();
        SoapCallHistory soapCallHistory = SoapCallHistory.TYPE.newInstance(bundle);
        soapCallHistory.setServerName(PLDependencies.getEnvironment().getServerId());
        soapCallHistory.setServiceName(_serviceName);
        soapCallHistory.setOperationName(_operationName);
        soapCallHistory.setStartDate(_startDate);
        soapCallHistory.setCompleteDate(PLDependencies.getSystemClock().getDateTime());
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The stack is written as a single zip entry named "stack", which getProfilerStack reads
        // back as the first entry.
        ZipOutputStream out = new ZipOutputStream(baos);
        try {
          ZipEntry zipEntry = new ZipEntry("stack");
          out.putNextEntry(zipEntry);
          PrintWriter writer = new PrintWriter(StreamUtil.getOutputStreamWriter(out));
          try {
            InternalMethods.asProfilerStackInternal(stack).write(writer);
          }
          finally {
            // The writer is flushed before the zip stream is closed, so buffered text reaches the
            // entry before the archive is finished.
            writer.flush();
            out.close();
            writer.close();
          }
        } catch (IOException e) {
          // On the background thread, an I/O failure becomes an unchecked exception and the record
          // is not committed.
          throw new RuntimeException(e);
        }
        assert baos.size() > 0;
        soapCallHistory.setProfilerData(new Blob(baos.toByteArray()));
        bundle.commit();
      }
    });
  }

  public static ProfilerStack getProfilerStack(SoapCallHistory soapCallHistory) {
    try {
      ZipInputStream zis = new ZipInputStream(soapCallHistory.getProfilerData().toInputStream());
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

  /**
   * Joins the two names with the separator, so "Claims" and "getClaim" give "Claims#getClaim".
   * Blank names are rejected except while tests are running.
   */
  public static String createCallName(String serviceName, String operationName) {
    if (!InitTab.isRunningTests()) {
      ArgCheck.nonBlank(serviceName, "serviceName");
      ArgCheck.nonBlank(operationName, "operationName");
    }
    return serviceName + SEPARATOR + operationName;
  }

  public static String getEntryPointName(String serviceName, String opName) {
    return createCallName(serviceName, opName);
  }
}
