/*
 * Tracks at most one pending DBMS-counter capture per profiler stack in a shared static map. A
 * start records the frame, start time and threshold, plus a baseline counter snapshot when diffing
 * is requested. Once the threshold has elapsed, a stop asks the database for instrumentation pages
 * covering the interval and saves them as a new DbmsReport in its own bundle. It then appends the
 * report's file name to the frame's "_DbmsCounters" property and drops the map entry. A stop
 * before the threshold leaves the entry in place.
 */
package com.elnovio.pl.system.profiler;

import com.elnovio.commons.profiler.CaptureTimeProfilerStack;
import com.elnovio.commons.profiler.Profiler;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSCounters;

import gw.api.profiler.ProfilerFrame;
import gw.api.util.DateUtil;
import gw.lang.Blob;
import gw.pl.persistence.core.Bundle;
import gw.pl.profiler.entity.DbmsReport;

import java.util.Date;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class DbmsCounterCapture {
  /**
   * ConcurrentHashMap lets threads add and remove entries without external locking.
   */
  private static final Map<CaptureTimeProfilerStack, DbmsCounterCapture.DbmsCounterCaptureInfo> _thread = new ConcurrentHashMap<CaptureTimeProfilerStack, DbmsCounterCapture.DbmsCounterCaptureInfo>();

  public static void startCaptureIfNotAlreadyStarted(ProfilerFrame frame, int thresholdMs, boolean diffDbmsCounters) {
    CaptureTimeProfilerStack parentStack = com.elnovio.commons.profiler.Profiler.getParentStackForCurrentThread();
    DbmsCounterCaptureInfo dccInfo = _thread.get(parentStack);
    // An existing capture for this stack is kept, so a repeated start does not reset its start
    // time or baseline.
    if (dccInfo == null) {
      DBMSCounters initialCounters = null;
      if (diffDbmsCounters) {
        // Without diffing, the baseline stays null and is passed as null to
        // getInstrumentationPagesCore.
        initialCounters = DbmsCounterCaptureInfo.captureCounters();
      }
      dccInfo = new DbmsCounterCaptureInfo(frame, initialCounters, System.currentTimeMillis(), thresholdMs, diffDbmsCounters);
      _thread.put(parentStack, dccInfo);
    }
  }

  public static void possiblyStopCaptureIfAlreadyStarted() {
    CaptureTimeProfilerStack parentStack = com.elnovio.commons.profiler.Profiler.getStackForCurrentThread();
    DbmsCounterCaptureInfo dccInfo = _thread.get(parentStack);
    if (dccInfo != null) {
      // Example: a capture started at 1000 ms with a 500 ms threshold gives 1500; a stop at 1400
      // does nothing, while a stop at 1500 or later saves the report.
      long minSnapshotTime = dccInfo.getStartTime() + dccInfo.getThresholdMs();
      if (System.currentTimeMillis() >= minSnapshotTime) {
        dccInfo.captureDiffAndSave();
        // Removed only after saving, so an early stop leaves the capture pending for a later stop.
        _thread.remove(parentStack);
      }
    }
  }

  private static class DbmsCounterCaptureInfo {
    ProfilerFrame _frame;
    long _startTime;
    private final int _thresholdMs;
    private final boolean _diffDbmsCounters;
    DBMSCounters _initialCounters;

    public DbmsCounterCaptureInfo(ProfilerFrame frame, DBMSCounters initialCounters, long startTime, int thresholdMs, boolean diffDbmsCounters) {
      _frame = frame;
      _initialCounters = initialCounters;
      _startTime = startTime;
      _thresholdMs = thresholdMs;
      _diffDbmsCounters = diffDbmsCounters;
    }

    public long getStartTime() {
      return _startTime;
    }

    public int getThresholdMs() {
      return _thresholdMs;
    }

    public boolean isDiffDbmsCounters() {
      return _diffDbmsCounters;
    }

    public DBMSCounters getInitialCounters() {
      return _initialCounters;
    }

    public static DBMSCounters captureCounters() {
      return DatabaseDependencies.getDatabase().getDBCatalogSupport().getDBMSCounters(true);
    }

    public void captureDiffAndSave() {
      long endTime = System.currentTimeMillis();
      byte[] zipBytes = getInstrumentationPages(_startTime, _initialCounters, endTime);
      // Null bytes mean no report is saved and the frame is left unchanged.
      if (zipBytes != null) {
        Blob instrumentationBlob = new Blob(zipBytes);
        // A fresh bundle committed here persists the report independently of any caller's bundle.
        Bundle bundle = new EntityBundleImpl();
        DbmsReport report = DbmsReport.TYPE.newInstance(bundle);
        report.setCaptureDate(DateUtil.currentDate());
        report.setZippedReport(instrumentationBlob);
        bundle.commit();
        String reportShortNames = "";
        // Add the reports as a property on the frame
        if (_frame.hasProperty("_DbmsCounters")) {
          // Earlier names are kept and joined with commas, so after two reports the property reads
          // "report-a.zip,report-b.zip".
          reportShortNames = _frame.getPropertyValue("_DbmsCounters") + ",";
        }
        // The name is built after commit and includes the report's ID.
        reportShortNames = reportShortNames + DatabaseDbmsReportZipProvider.constructZipFileNameFromReport(report);
        // The report is committed even if the frame has since closed; only the property update is
        // skipped.
        if (!_frame.isClosed()) {
          _frame.setPropertyValue("_DbmsCounters", reportShortNames);
        }
      }
    }

    private byte[] getInstrumentationPages(long startTime, DBMSCounters initialCounters, long endTime) {
      return DatabaseDependencies.getDatabase().getDBCatalogSupport().getInstrumentationPagesCore(new Date(startTime), new Date(endTime), initialCounters);
    }
  }
}
