package gw.api.database.optimizer.oracle;

import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.support.OracleSupport;

import gw.lang.PublishInGosu;

@Deprecated
@PublishInGosu
public class OracleQueryRewriteIntegrity extends OracleQueryOptimizer {

  /**
   * Public value for callers; the class uses whatever string its constructor gets.
   */
  public static final String DEFAULT_OPTION = "enforced";
  public static final String STALE_OPTION = "stale_tolerated";

  protected String _staleness;

  /**
   * @param staleness the value to set the query_rewrite_integrity value to
   */
  public OracleQueryRewriteIntegrity(String staleness) {
     // The value is put into the alter statement unquoted, so it must be a valid bare word.
     super("query_rewrite_integrity", staleness);
     _staleness = staleness;
  }
  
  /**
   * Records the current value to restore after the query and reports whether
   * it differs from the requested value.
   */
  @Override
  protected boolean shouldAlterSession() {
    // Saved first so the session's earlier value is the one restored.
    _afterQueryValue = ((OracleSupport)DatabaseDependencies.getDatabase().getDBSupport()).getQueryRewritIntegrity();
    // Case-sensitive comparison; a value differing only in case still causes an alter.
    return !_afterQueryValue.equals(_staleness);
  }

}
