/*
 * Read-only table view by name, with two existence checks, column lookup, and query() starting an
 * IBeforeUpgradeSelectBuilder.
 */
package gw.api.database.upgrade.before;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface IBeforeUpgradeReadOnlyTable {

  public String getName();
  public boolean exists();
  public boolean existsInDatamodel();
  public IBeforeUpgradeSelectBuilder query();
  public IBeforeUpgradeReadOnlyColumn getColumn( String sColumn );
}
