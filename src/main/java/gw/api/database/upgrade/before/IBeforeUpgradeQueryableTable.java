/*
 * Extends joinable restrictions with lookups turning a column name or column object into an
 * IBeforeUpgradeColumnRef.
 */
package gw.api.database.upgrade.before;

import gw.lang.PublishInGosu;

@PublishInGosu
public interface IBeforeUpgradeQueryableTable extends IBeforeUpgradeJoinableRestriction {

  public IBeforeUpgradeColumnRef getColumnRef( String colName );
  public IBeforeUpgradeColumnRef getColumnRef( IBeforeUpgradeReadOnlyColumn column );

}
