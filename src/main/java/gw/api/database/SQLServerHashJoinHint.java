package gw.api.database;

import gw.lang.PublishInGosu;

/**
 * Provides a Microsoft SQL Server hash join hint.
 */
@Deprecated
@PublishInGosu
public class SQLServerHashJoinHint extends SQLServerJoinHintBase {

  /**
   * Emits HASH inside the join.
   */
  public SQLServerHashJoinHint() {
    super( JoinHintType.HASH );
  }
}
