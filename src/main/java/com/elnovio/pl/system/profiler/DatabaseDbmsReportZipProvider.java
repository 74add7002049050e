/*
 * Serves a stored DbmsReport as a zip download named "report-<short name>.zip". The report id is
 * parsed from the short name at construction. The DbmsReport row is queried by that id only when a
 * content, size or name method first needs it, and is then kept in _report. The static helpers
 * build and parse these names so that they round-trip: a short name always ends with "-<id>"
 * before the suffix.
 */
package com.elnovio.pl.system.profiler;

import com.elnovio.commons.entity.Keyable;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.impl.QueryImpl;

import gw.api.profiler.DbmsReportZipProvider;
import gw.api.util.StringUtil;
import gw.pl.persistence.core.Key;
import gw.pl.profiler.entity.DbmsReport;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public class DatabaseDbmsReportZipProvider implements DbmsReportZipProvider {
  public static final String REPORT_PREFIX = "report-";
  public static final String REPORT_SUFFIX = ".zip";

  /**
   * Returned by getZipFileContents when no report row matches the id.
   */
  private static final ByteArrayInputStream EMPTY_BYTE_ARRAY_INPUT_STREAM = new ByteArrayInputStream(new byte[0]);

  private final long _reportId;
  private DbmsReport _report;

  public DatabaseDbmsReportZipProvider(String reportShortName) {
    int lastIndexOfDash = reportShortName.lastIndexOf('-');
    int lastIndexOfDot = reportShortName.lastIndexOf('.');
    // Takes the text between the last '-' and the last '.'; for example, "report-abc-42.zip"
    // yields 42.
    _reportId = Long.parseLong(reportShortName.substring(lastIndexOfDash + 1, lastIndexOfDot));
    _report = null;
  }

  private void retrieveDbmsCounterReport() {
    // The query runs only while _report is null, so a found report is fetched once, but a missing
    // one is queried again on each call.
    if (_report == null) {
      Query q = new QueryImpl<DbmsReport>(DbmsReport.TYPE.get());
      // Matches the ID property against a Key built from the DbmsReport type and the parsed id.
      q.getPrimaryTableObject().getRestriction().compareEquals(Keyable.ID_DYNPROP.get(DbmsReport.TYPE.get()), new Key(DbmsReport.TYPE.get(), _reportId), true);
      _report = (DbmsReport) q.getProcessor().getOnlyResult();
    }
  }

  @Override
  public InputStream getZipFileContents() throws IOException {
    retrieveDbmsCounterReport();
    if (_report == null) {
      return EMPTY_BYTE_ARRAY_INPUT_STREAM;
    }
    return _report.getZippedReport().toInputStream();
  }

  @Override
  public long getSize() {
    retrieveDbmsCounterReport();
    return _report.getZippedReport().length();
  }

  public long getReportId() {
    return _reportId;
  }

  @Override
  public String getName() {
    retrieveDbmsCounterReport();
    return constructZipFileNameFromReport(_report);
  }

  public static String constructZipFileNameFromReport(DbmsReport report) {
    // The short name is the capture date in yyyyMMdd-HH:mm:ss, a dash, then the id. The date
    // itself contains a dash, which is why the parsers split on the last dash rather than the
    // first.
    return constructZipFileNameFromReportShortName(StringUtil.formatDate(report.getCaptureDate(), "yyyyMMdd-HH:mm:ss") + "-" + report.getID().getValue());
  }

  public static long getReportIdFromReportShortName(String reportShortName) {
    int lastIndexOfDash = reportShortName.lastIndexOf('-');
    int lastIndexOfDot = reportShortName.lastIndexOf('.');
    // Same parse as the constructor, available without building a provider.
    return Long.parseLong(reportShortName.substring(lastIndexOfDash + 1, lastIndexOfDot));
  }

  public static String constructZipFileNameFromReportShortName(String reportShortName) {
    return REPORT_PREFIX + reportShortName + REPORT_SUFFIX;
  }
}
