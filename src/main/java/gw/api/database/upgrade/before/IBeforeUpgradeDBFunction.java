package gw.api.database.upgrade.before;

import gw.lang.PublishInGosu;

/**
 * Opaque function expression; getDisplayName is its readable SQL form.
 */
@PublishInGosu
public interface IBeforeUpgradeDBFunction {

  /**
   * Returns a string representation of the SQL beginning at the current DB
   * function
   *
   * @return a string representation of the SQL at this point
   */
  public String getDisplayName();

}
