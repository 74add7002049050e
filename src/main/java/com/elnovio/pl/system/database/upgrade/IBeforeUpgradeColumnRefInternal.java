/*
 * Column reference usable on either side of a query term, exposing its owning table, column and
 * column name for SQL generation.
 */
package com.elnovio.pl.system.database.upgrade;

import gw.api.database.upgrade.before.IBeforeUpgradeColumnRef;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.api.database.upgrade.before.IBeforeUpgradeReadOnlyColumn;

interface IBeforeUpgradeColumnRefInternal extends IBeforeUpgradeColumnRef, IQueryableTermLHS, IQueryableTermRHS
{
  IBeforeUpgradeQueryableTable getTable();

  IBeforeUpgradeReadOnlyColumn getColumn();
  
  String getColumnName();
}
