package gw.api.database;

import gw.lang.PublishInGosu;

/**
 * Provides a Microsoft SQL Server remote join hint.
 */
@Deprecated
@PublishInGosu
public class SQLServerRemoteJoinHint extends SQLServerJoinHintBase {
  /**
   * Emits REMOTE inside the join.
   */
  public SQLServerRemoteJoinHint() {
    super( JoinHintType.REMOTE );
  }
}
