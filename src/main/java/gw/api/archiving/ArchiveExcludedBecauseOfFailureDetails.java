/*
 * Lists the roots whose archiving failed, one line per ArchiveFailure value, and uses the
 * failure's own text as each line's description.
 */
package gw.api.archiving;

import gw.api.database.Query;
import gw.pl.archiving.entity.ArchiveFailure;
import gw.pl.extract.entity.RootInfo;

/**
 * The roots excluded because archiving them failed, grouped by the failure.
 */
public class ArchiveExcludedBecauseOfFailureDetails extends ArchiveDetails {

  public ArchiveExcludedBecauseOfFailureDetails(ArchiveCountSummary summary) {
    super(summary.getExcludedBecauseOfFailureCount(), "ArchiveFailure");
  }

  @Override
  protected Query<RootInfo> newCategoryQuery() {
    return ArchiveQueries.excludedBecauseOfFailure();
  }

  @Override
  protected String describe(Object reason) {
    // Any reason that is not an ArchiveFailure, null included, falls back to the base description,
    // which gives an empty string for null.
    return reason instanceof ArchiveFailure ? ((ArchiveFailure) reason).getArchiveFailure() : super.describe(reason);
  }

  @Override
  public String getLabel() {
    return "Failure";
  }
}
