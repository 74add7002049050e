/*
 * Static helpers for profiler pages. Capability checks either test the platform or ask the current
 * database's support object. A frame's or a frame group's properties-and-counters map can be
 * rendered as text, and DBMS counter report zips can be looked up and downloaded. Each frame and
 * frame-group overload only fetches its data and delegates to a shared private method, so both
 * views produce identical output. Report lookup reads the "_DbmsCounters" property as
 * comma-separated short names and asks the data source's internal view for one zip provider per
 * name.
 */
package gw.api.profiler;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.web.util.WebFileUtil;

import gw.pl.util.PlatformUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public abstract class ProfilerPageHelper {
  /**
   * The abstract modifier and the package-private constructor stop outside code from creating
   * instances; every member shown is static.
   */
  ProfilerPageHelper() {}

  /**
   * Reported as available only when the platform is Windows; nothing else is checked.
   */
  public static boolean isHiResolutionClockAvailable() {
    return PlatformUtil.isWindows();
  }

  public static boolean isQueryOptimizerTracingAvailable() {
    return DatabaseDependencies.getDatabase().getDBSupport().supportsQueryOptimizerTracing();
  }

  public static boolean isExtendedQueryTracingAvailable() {
    return DatabaseDependencies.getDatabase().getDBSupport().supportsExtendedQueryTracing();

  }

  public static boolean isDbmsCounterSnapshotAvailable() {
    return DatabaseDependencies.getDatabase().getDBSupport().supportsDbmsCounterSnapshot();
  }

  public static String getPropertiesAndCountersExcludingTracesString(ProfilerFrame frame) {
    Map<String, Object> propertiesAndCounters = frame.getPropertiesAndCounters();
    return getPropertiesAndCountersExcludingTracesString(propertiesAndCounters);
  }

  public static String getPropertiesAndCountersExcludingTracesString(ProfilerFrameGroup profilerFrameGroup) {
    Map<String, Object> propertiesAndCounters = profilerFrameGroup.getPropertiesAndCounters();
    return getPropertiesAndCountersExcludingTracesString(propertiesAndCounters);
  }

  /**
   * Writes one entry per line as key=value, with no trailing newline; an entry whose value equals
   * the empty string is written as the bare key, so {a=1, b=""} becomes "a=1\nb". Lines follow the
   * map's iteration order, and values must be non-null because equals is called on each one.
   */
  private static String getPropertiesAndCountersExcludingTracesString(Map<String, Object> propertiesAndCounters) {
    StringBuilder stringBuilder = new StringBuilder();
    boolean first = true;
    for (Map.Entry<String, Object> stringObjectEntry : propertiesAndCounters.entrySet()) {
      // The flag puts the newline only between entries, never before the first.
      if (first) {
        first = false;
      } else {
        stringBuilder.append("\n");
      }
      stringBuilder.append(stringObjectEntry.getKey());
      if (!stringObjectEntry.getValue().equals("")) {
        stringBuilder.append("=").append(stringObjectEntry.getValue());
      }
    }
    return stringBuilder.toString();
  }

  /**
   * Streams the report to the web client as a zip attachment under the report's own name; the size
   * is narrowed to int for the copy call.
   */
  public static void downloadReport(DbmsReportZipProvider report) throws IOException {
    WebFileUtil.copyStreamToClient("application/x-zip-compressed", report.getName(),
        report.getZipFileContents(), (int) report.getSize());
  }

  public static List<DbmsReportZipProvider> getDbmsReports(ProfilerFrame frame, ProfilerDataSource profilerDataSource) {
    String counters = frame.getPropertyValue("_DbmsCounters");
    return getDbmsReports(counters, profilerDataSource);
  }

  public static List<DbmsReportZipProvider> getDbmsReports(ProfilerFrameGroup profilerFrameGroup, ProfilerDataSource profilerDataSource) {
    String counters = profilerFrameGroup.getPropertyValue("_DbmsCounters");
    return getDbmsReports(counters, profilerDataSource);
  }

  /**
   * A null property means no counters were recorded, and the method returns an immutable empty
   * list. Otherwise each comma token yields one provider, in token order: "r1,r2" gives two
   * providers. StringTokenizer skips empty tokens such as the one in "r1,,r2", and a repeated name
   * yields repeated providers.
   */
  private static List<DbmsReportZipProvider> getDbmsReports(String counters, ProfilerDataSource profilerDataSource) {
    if (counters == null) {
      return Collections.<DbmsReportZipProvider>emptyList();
    }
    List<DbmsReportZipProvider> reports = new ArrayList<DbmsReportZipProvider>();
    StringTokenizer tokenizer = new StringTokenizer(counters, ",");
    while (tokenizer.hasMoreTokens()) {
      String reportShortName = tokenizer.nextToken();
      reports.add(InternalMethods.asProfilerDataSourceInternal(profilerDataSource).getDbmsCounterZipProvider(reportShortName));
    }
    return reports;
  }

  /**
   * A null name returns null instead of asking the data source.
   */
  public static DbmsReportZipProvider getDbmsReport(String reportShortName, ProfilerDataSource profilerDataSource) {
    if (reportShortName == null) {
      return null;
    }
    return InternalMethods.asProfilerDataSourceInternal(profilerDataSource).getDbmsCounterZipProvider(reportShortName);
  }


}
