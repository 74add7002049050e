package com.elnovio.pl.system.database.config;

/**
 * An upgrade version trigger configuration.
 */
public class VersionTriggerSettings {

  /**
   * The case-sensitive name of the version trigger.  This name shall match exactly the fully qualified class name
   * of the version trigger.
   */
  private final String _name;
  
  /**
   * Indicates if record counters should be captured for this trigger version.
   */
  private final boolean _recordCounters;
  
  /**
   * Indicates if extended query stats should be captured for this trigger version.
   */
  private final boolean _extendedQueryTracingEnabled;
  
  /**
   * Indicates if query optimizer traces should be captured for this trigger version.
   */
  private final boolean _queryOptimizerTracingEnabled;

  /**
   * Indicates whether the USE_MERGE SQL hint is applied when refreshing column data via the
   * {@link com.elnovio.pl.system.database.upgrade.data.UpdateJoinCopyAction}.
   */
  private final boolean _updateJoinUseMergeHint;

  /**
   * Indicates whether the ORDERED SQL hint is applied when refreshing column data via the
   * {@link com.elnovio.pl.system.database.upgrade.data.UpdateJoinCopyAction}.
   */
  private final boolean _updateJoinOrderedHint;

  /**
   * Indicates whether the USE_NL SQL hint is applied when refreshing column data via the
   * {@link com.elnovio.pl.system.database.upgrade.data.UpdateJoinCopyAction}.
   */
  private final boolean _updateJoinUseNlHint;

  /**
   * Determines whether parallel DML needs to be enabled for the session during a version or phase run.
   * If unspecified (i.e. the value is {@code null}), nothing needs to be done and the same value left unchanged for the
   * session.  Otherwise, a {@code false} value requires disabling of parallel DML for the session. 
   */
  private final Boolean _parallelDml;

  /**
   * Determines whether parallel query needs to be enabled for the session.
   * {@code true} - PQ will be enabled,
   * {@code false} - PQ should be disabled,
   * {@code null} - not specified.
   */
  private final Boolean _parallelQuery;

  public VersionTriggerSettings(
      String name, boolean recordCounters, boolean extendedQueryTracingEnabled,
      boolean queryOptimizerTracingEnabled, boolean updateJoinUseMergeHint, boolean updateJoinOrderedHint,
      boolean updateJoinUseNlHint, Boolean parallelDml, Boolean parallelQuery) {
    // The name is kept as given; lookups by action class name depend on it matching exactly.
    _name = name;
    _recordCounters = recordCounters;
    _extendedQueryTracingEnabled = extendedQueryTracingEnabled;
    _queryOptimizerTracingEnabled = queryOptimizerTracingEnabled;
    _updateJoinUseMergeHint = updateJoinUseMergeHint;
    _updateJoinOrderedHint = updateJoinOrderedHint;
    _updateJoinUseNlHint = updateJoinUseNlHint;
    // Null means "leave the session setting unchanged"; false means "turn parallel DML off for the
    // session".
    _parallelDml = parallelDml;
    // Null means "not specified"; true turns parallel query on and false turns it off.
    _parallelQuery = parallelQuery;
  }

  public String getName() {
    return _name;
  }

  public boolean isRecordCounters() {
    return _recordCounters;
  }

  public boolean isExtendedQueryTracingEnabled() {
    return _extendedQueryTracingEnabled;
  }

  public boolean isQueryOptimizerTracingEnabled() {
    return _queryOptimizerTracingEnabled;
  }

  public boolean isUpdateJoinUseMergeHint() {
    return _updateJoinUseMergeHint;
  }

  public boolean isUpdateJoinOrderedHint() {
    return _updateJoinOrderedHint;
  }

  public boolean isUpdateJoinUseNlHint() {
    return _updateJoinUseNlHint;
  }

  /**
   * Returns Boolean so that null can carry "not specified"; unboxing it without a null check
   * throws NullPointerException.
   */
  public Boolean isParallelDml() {
    return _parallelDml;
  }

  public Boolean isParallelQuery() {
    return _parallelQuery;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("Name: ").append(getName()).append(", ");
    sb.append("Record counters: ").append(Boolean.toString(isRecordCounters())).append(", ");
    sb.append("Extended query tracing enabled: ").append(Boolean.toString(isExtendedQueryTracingEnabled())).append(", ");
    sb.append("Query optimizer tracing enabled: ").append(Boolean.toString(isQueryOptimizerTracingEnabled())).append(", ");
    sb.append("Update join USE_MERGE hint: ").append(isUpdateJoinUseMergeHint()).append(", ");
    sb.append("Update join ORDERED hint: ").append(isUpdateJoinOrderedHint()).append(", ");
    sb.append("Update join USE_NL hint: ").append(isUpdateJoinUseNlHint()).append(", ");
    // The cast to Object makes both branches of the conditional the same type, so a null value
    // prints as "not specified" and is never unboxed.
    sb.append("Parallel DML: ").append(isParallelDml() == null ? "not specified" : (Object) isParallelDml()).append(", ");
    sb.append("Parallel Query: ").append(isParallelQuery() == null ? "not specified" : (Object) isParallelQuery());
    return sb.toString();
  }
}
