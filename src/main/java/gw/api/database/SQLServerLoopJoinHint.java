package gw.api.database;

import gw.lang.PublishInGosu;

/**
 * Provides a Microsoft SQL Server loop join hint.
 */
@Deprecated
@PublishInGosu
public class SQLServerLoopJoinHint extends SQLServerJoinHintBase {

  /**
   * Emits LOOP inside the join.
   */
  public SQLServerLoopJoinHint() {
    super( JoinHintType.LOOP );
  }
}
