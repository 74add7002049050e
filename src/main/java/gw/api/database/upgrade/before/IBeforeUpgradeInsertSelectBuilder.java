/*
 * Declares a builder for an insert-from-select statement. Configuration and column-mapping methods
 * return the builder itself, so calls chain. Source, grouping and having conditions are reached
 * through the restriction objects that getSourceRestriction and having return. execute() runs the
 * statement and returns an int.
 */
package gw.api.database.upgrade.before;

import gw.api.profiler.ProfilerTag;
import gw.lang.PublishInGosu;

import java.util.Set;

@PublishInGosu
public interface IBeforeUpgradeInsertSelectBuilder {

  /**
   * Profiler tag constant held by the interface, one instance shared by every user, for profiling
   * insert-select execution.
   */
  public static final ProfilerTag INSERT_SELECT_PROFILER_TAG = new ProfilerTag( "BeforeUpgradeExecuteInsertSelect" );


  public IBeforeUpgradeInsertSelectBuilder withInsertHint( boolean insertHint );
  public IBeforeUpgradeInsertSelectBuilder withParallelDml( boolean useParallel );
  public IBeforeUpgradeInsertSelectBuilder withDistinct( boolean indexJoins );
  public IBeforeUpgradeInsertSelectBuilder mapColumn( IBeforeUpgradeColumn targetColumn, Object value );
  public IBeforeUpgradeInsertSelectBuilder mapColumn( String targetColName, Object value );
  public IBeforeUpgradeInsertSelectBuilder mapColumn( IBeforeUpgradeColumn targetColumn, IBeforeUpgradeQueryableTable sourceTable, Object value );
  public IBeforeUpgradeInsertSelectBuilder mapColumn( String targetColName, IBeforeUpgradeQueryableTable sourceTable, Object value );
  public Set<String> getMappedTargetColumns();
  /**
   * Both overloads take the columns to skip as untyped varargs; the second adds a leading flag
   * named for case-insensitive column-name matching.
   */
  public IBeforeUpgradeInsertSelectBuilder mapAllUnmappedColumns( Object... columnsToIgnore );
  public IBeforeUpgradeInsertSelectBuilder mapAllUnmappedColumns( boolean assignBasedOnCaseInsensitiveColName, Object... columnsToIgnore);
  public IBeforeUpgradeInsertSelectBuilder withDescription( String desc );
  public IBeforeUpgradeRestriction getSourceRestriction();
  public IBeforeUpgradeQueryableTable getSourceQueryableTable();
  public IBeforeUpgradeTable getTargetTable();
  public IBeforeUpgradeInsertSelectBuilder withLogSQL(boolean logSQL);
  public IBeforeUpgradeInsertSelectBuilder withSkipDefaultBehavior(boolean bSkip);
  public IBeforeUpgradeInsertSelectBuilder groupBy( Object... objects );
  public IBeforeUpgradeRestriction having();
  public int execute();

}
