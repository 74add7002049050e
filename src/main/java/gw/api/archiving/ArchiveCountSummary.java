package gw.api.archiving;

/**
 * How many domain graph roots are archived, skipped, excluded by the archiving rules and excluded
 * because archiving them failed. The counts are read when the summary is made.
 */
public class ArchiveCountSummary {
  private final int _archivedCount;
  private final int _skippedCount;
  private final int _excludedBecauseOfRulesCount;
  private final int _excludedBecauseOfFailureCount;

  /**
   * Each count runs its own query, so the four are not read at one instant. A root that changes
   * state between two queries may be counted in both categories or in neither.
   */
  public ArchiveCountSummary() {
    _archivedCount = ArchiveQueries.count(ArchiveQueries.archived());
    _skippedCount = ArchiveQueries.count(ArchiveQueries.skipped());
    _excludedBecauseOfRulesCount = ArchiveQueries.count(ArchiveQueries.excludedBecauseOfRules());
    _excludedBecauseOfFailureCount = ArchiveQueries.count(ArchiveQueries.excludedBecauseOfFailure());
  }

  public int getArchivedCount() {
    return _archivedCount;
  }

  public int getSkippedCount() {
    return _skippedCount;
  }

  public int getExcludedBecauseOfRulesCount() {
    return _excludedBecauseOfRulesCount;
  }

  public int getExcludedBecauseOfFailureCount() {
    return _excludedBecauseOfFailureCount;
  }
}
