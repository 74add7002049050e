/*
 * Builds the archiving figures of one datamodel version: a version string, the number of archived
 * roots with their earliest and latest archive dates, and the two exclusion counts. Each figure
 * comes from an ArchiveQueries query narrowed by restrictToVersion to roots whose
 * ArchiveSchemaInfo is the given info. All the work happens in the constructor, so each object is
 * a snapshot taken when it is made.
 */
package gw.api.archiving;

import gw.api.database.Query;
import gw.api.database.Relop;
import gw.pl.archiving.entity.UpgradeDatamodelInfo;
import gw.pl.extract.entity.RootInfo;

import java.util.Date;

/**
 * The archiving counts of the roots archived with one datamodel version: how many were archived
 * or excluded, and the dates of the earliest and latest archiving.
 */
public class ArchiveCountSummaryByDatamodelVersion {
  private final String _versionString;
  private final int _archivedCount;
  private final int _excludedBecauseOfRulesCount;
  private final int _excludedBecauseOfFailureCount;
  private Date _earliestDate;
  private Date _latestDate;

  public ArchiveCountSummaryByDatamodelVersion(UpgradeDatamodelInfo info) {
    // Joins the five version parts with dots, platform first; for example platform 9.0,
    // application 3.2 and extensions 14 give "9.0.3.2.14".
    _versionString = info.getPlatformMajorVers() + "." + info.getPlatformMinorVers() + "."
        + info.getApplicationMajorVers() + "." + info.getApplicationMinorVers() + "." + info.getExtensionsVers();
    Query<RootInfo> archived = ArchiveQueries.archived();
    restrictToVersion(archived, info);
    // The archived roots are iterated rather than counted with ArchiveQueries.count, because the
    // same pass also finds the date range.
    int count = 0;
    for (RootInfo rootInfo : archived.select()) {
      count++;
      Date date = rootInfo.getArchiveDate();
      // A root without an archive date is still counted but leaves the range unchanged; when no
      // root has a date, both dates stay null.
      if (date != null) {
        if (_earliestDate == null || date.before(_earliestDate)) {
          _earliestDate = date;
        }
        if (_latestDate == null || date.after(_latestDate)) {
          _latestDate = date;
        }
      }
    }
    _archivedCount = count;
    Query<RootInfo> rules = ArchiveQueries.excludedBecauseOfRules();
    restrictToVersion(rules, info);
    _excludedBecauseOfRulesCount = ArchiveQueries.count(rules);
    Query<RootInfo> failure = ArchiveQueries.excludedBecauseOfFailure();
    restrictToVersion(failure, info);
    _excludedBecauseOfFailureCount = ArchiveQueries.count(failure);
  }

  private static void restrictToVersion(Query<RootInfo> query, UpgradeDatamodelInfo info) {
    query.compare(ArchiveQueries.property("ArchiveSchemaInfo"), Relop.Equals, info);
  }

  public String getVersionString() {
    return _versionString;
  }

  public Date getEarliestDate() {
    return _earliestDate;
  }

  public Date getLatestDate() {
    return _latestDate;
  }

  public int getArchivedCount() {
    return _archivedCount;
  }

  public int getExcludedBecauseOfRulesCount() {
    return _excludedBecauseOfRulesCount;
  }

  public int getExcludedBecauseOfFailureCount() {
    return _excludedBecauseOfFailureCount;
  }
}
