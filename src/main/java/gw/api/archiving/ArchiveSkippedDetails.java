package gw.api.archiving;

import gw.api.database.Query;
import gw.pl.extract.entity.RootInfo;

/**
 * The roots skipped by archiving, grouped by the reason they were skipped.
 */
public class ArchiveSkippedDetails extends ArchiveDetails {

  public ArchiveSkippedDetails(ArchiveCountSummary summary) {
    // Groups by ExcludeReason, as the rules details do; only the category query differs.
    super(summary.getSkippedCount(), "ExcludeReason");
  }

  @Override
  protected Query<RootInfo> newCategoryQuery() {
    return ArchiveQueries.skipped();
  }

  @Override
  public String getLabel() {
    return "Reason";
  }
}
