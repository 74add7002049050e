package gw.api.archiving;

import com.elnovio.pl.domain.batchprocessing.impl.ProcessHistoryInternal;
import com.elnovio.pl.system.dependency.PLDependencies;

import gw.pl.batchprocessing.entity.ProcessHistory;

import java.util.Date;

/**
 * The start date and process ID of the latest run of the archiving batch process, both null when
 * it never ran.
 */
public class ArchiveCountSummarySinceLastRun {
  private final Date _lastRunDate;
  private final String _processId;

  public ArchiveCountSummarySinceLastRun() {
    // Asks for at most one run, the latest. A null or empty array means the process never ran, and
    // both values stay null.
    ProcessHistory[] runs = ProcessHistoryInternal.Finder.findLatestRuns(
        PLDependencies.getDomainGraphSupport().getBatchProcessType(), 1);
    ProcessHistory last = runs == null || runs.length == 0 ? null : runs[0];
    _lastRunDate = last == null ? null : last.getStartDate();
    // The ID is kept as text.
    _processId = last == null ? null : String.valueOf(last.getID());
  }

  public Date getLastRunDate() {
    return _lastRunDate;
  }

  public String getProcessId() {
    return _processId;
  }
}
