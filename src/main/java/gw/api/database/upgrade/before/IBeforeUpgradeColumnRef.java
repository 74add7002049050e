package gw.api.database.upgrade.before;

import gw.lang.PublishInGosu;

/**
 * Column that writes its own SQL into a caller-owned builder, without returning a string.
 */
@PublishInGosu
public interface IBeforeUpgradeColumnRef {

  /**
   * Appends the SQL representation of the column to the given SQL string
   *
   * @param sql the string to append to
   */
  public void appendSQLString(StringBuilder sql);

}
