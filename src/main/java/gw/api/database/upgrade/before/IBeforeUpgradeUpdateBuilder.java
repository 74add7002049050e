/*
 * Update builder that is itself a queryable, joinable restriction, so conditions and joins attach
 * to it directly. set, increment and incrementDate record assignments for a target column given as
 * an object or a name. Those methods and the with- option setters return the builder for chaining,
 * and execute runs the update and returns an int.
 */
package gw.api.database.upgrade.before;

import gw.api.profiler.ProfilerTag;
import gw.lang.PublishInGosu;

import java.util.Set;

@PublishInGosu
public interface IBeforeUpgradeUpdateBuilder extends IBeforeUpgradeQueryableTable {

  /**
   * Profiler tag constant held by the interface, shared by every user, for profiling update
   * execution.
   */
  public static final ProfilerTag UPDATE_PROFILER_TAG = new ProfilerTag( "BeforeUpgradeExecuteUpdate" );


  public IBeforeUpgradeUpdateBuilder set( IBeforeUpgradeColumn targetColumn, Object value );
  public IBeforeUpgradeUpdateBuilder set( String targetColName, Object value );

  /**
   * These set overloads pass a source table alongside the value, like the three-argument mapColumn
   * on the insert-select builder.
   */
  public IBeforeUpgradeUpdateBuilder set( IBeforeUpgradeColumn targetColumn, IBeforeUpgradeQueryableTable sourceTable, Object value );
  public IBeforeUpgradeUpdateBuilder set( String targetColName, IBeforeUpgradeQueryableTable sourceTable, Object value );

  /**
   * increment and incrementDate both take an int amount and a target column as an object or a
   * name.
   */
  public IBeforeUpgradeUpdateBuilder increment( IBeforeUpgradeColumn targetColumn, int iValue );
  public IBeforeUpgradeUpdateBuilder increment( String targetColName, int iValue );

  public IBeforeUpgradeUpdateBuilder incrementDate( IBeforeUpgradeColumn targetColumn, int iValue );
  public IBeforeUpgradeUpdateBuilder incrementDate( String targetColName, int iValue );

  public Set<String> getMappedTargetColumns();

  public IBeforeUpgradeUpdateBuilder withDescription( String desc );
  public IBeforeUpgradeJoinableRestriction getRestriction();
  public IBeforeUpgradeQueryableTable getQueryableTable();
  public IBeforeUpgradeUpdateBuilder withLogSQL( boolean logSQL );
  public IBeforeUpgradeUpdateBuilder withUseBindVariables( boolean useBindVariables );
  public IBeforeUpgradeUpdateBuilder withUseMergeHintOnOracle( boolean useMergeHintOnOracle );
  public IBeforeUpgradeUpdateBuilder withOrderedHintOnOracle( boolean useOrderedHint );
  /**
   * Unlike the other option setters, this one takes a queryable table rather than a boolean.
   */
  public IBeforeUpgradeUpdateBuilder withUseNlHintOnOracle(IBeforeUpgradeQueryableTable queryableTable );
  public IBeforeUpgradeUpdateBuilder withParallelDml( boolean useParallelDml );
  public int execute();
}
