package gw.api.archiving;

import gw.api.database.Query;
import gw.pl.extract.entity.RootInfo;

/**
 * The roots the archiving rules excluded, grouped by the reason given.
 */
public class ArchiveExcludedBecauseOfRulesDetails extends ArchiveDetails {

  public ArchiveExcludedBecauseOfRulesDetails(ArchiveCountSummary summary) {
    // Groups by ExcludeReason, as the skipped details do; only the category query tells the two
    // apart.
    super(summary.getExcludedBecauseOfRulesCount(), "ExcludeReason");
  }

  @Override
  protected Query<RootInfo> newCategoryQuery() {
    return ArchiveQueries.excludedBecauseOfRules();
  }

  @Override
  public String getLabel() {
    return "Reason";
  }
}
