/*
 * Internal table view for before-upgrade queries: supplies the alias used in generated SQL,
 * resolves column references by name or column, and exposes the underlying table.
 */
package com.elnovio.pl.system.database.upgrade;

import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyColumn;

interface IQueryableTable extends IBeforeUpgradeQueryableTable
{
  String getTableAlias();

  IBeforeUpgradeColumnRefInternal getColumnRef(final String columnName);

  IBeforeUpgradeColumnRefInternal getColumnRef(final IBeforeUpgradeReadOnlyColumn column);
  
  BeforeUpgradeTableInternalImplDoNotUse getTable();
}
