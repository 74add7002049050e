package gw.api.database;

import gw.lang.PublishInGosu;

/**
 * Provides a Microsoft SQL Server merge join hint.
 */
@Deprecated
@PublishInGosu
public class SQLServerMergeJoinHint extends SQLServerJoinHintBase {

  /**
   * Emits MERGE inside the join.
   */
  public SQLServerMergeJoinHint() {
    super( JoinHintType.MERGE );
  }
}
