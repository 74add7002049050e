/*
 * Wraps one before-upgrade column together with the table it is queried through, so that it can
 * serve as either side of a condition and as a column reference. SQL rendering puts the table's
 * alias before the column name when the table has one. Equality compares only the lowercased
 * column name and the alias.
 */
package com.elnovio.pl.system.database.upgrade;

import com.elnovio.pl.system.database.query.ADTValuePair;

import gw.api.database.upgrade.before.IBeforeUpgradeColumn;
import gw.api.database.upgrade.before.IBeforeUpgradeQueryableTable;
import gw.datatype.JdbcType;

import java.util.List;

/**
 * A single-column "queryable" term bound to a table, usable as either side of a
 * condition and as an IBeforeUpgradeColumnRef.
 */
final class ColumnQueryableTerm 
  implements IQueryableTermLHS, IQueryableTermRHS, IBeforeUpgradeColumnRefInternal
{
  private final BeforeUpgradeColumnImpl _column;
  private final IQueryableTable _table;
  private final String _lowerCaseColumnName;
  
  ColumnQueryableTerm(BeforeUpgradeColumnImpl column, IQueryableTable table)
  {
    assert column != null;
    assert table != null;
    _column = column;
    _table = table;
    // Cached once for equals and hashCode, so 'Amount' and 'AMOUNT' under the same alias compare
    // equal.
    _lowerCaseColumnName = getDisplayName().toLowerCase();
  }


  public String getDisplayName() { return _column.getName(); }

  public void appendSQLString(StringBuilder sqlString) {
    // The null check covers runs with assertions disabled. Example: alias t1 and column Name give
    // t1.Name, and a null alias gives just Name.
    final String alias = (_table == null) ? null : _table.getTableAlias();
    if (alias == null) {
      sqlString.append(_column.getName());
    } else {
      sqlString.append(alias).append(".").append(_column.getName());
    }
  }

  /**
   * A column reference carries no bind values, so valuePairs and useBindVariables are ignored.
   */
  public void appendSQLString(StringBuilder sqlString, List<ADTValuePair> valuePairs, boolean useBindVariables) {
    this.appendSQLString(sqlString);
  }

  public JdbcType getJdbcType() { return _column.getTypeRepresentationInDatabase().getJdbcType(); }


  // IBeforeUpgradeColumnRef

  public IBeforeUpgradeQueryableTable getTable() {
    return _table;
  }

  public IBeforeUpgradeColumn getColumn() {
    return _column;
  }

  public String getColumnName() {
    return _column.getName();
  }
  
  public BeforeUpgradePersistentTypeRepresentation getTypeRepresentationInDatabase() {
    return _column.getTypeRepresentationInDatabase();
  }

  // Object

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    final ColumnQueryableTerm that = (ColumnQueryableTerm) obj;
    if (!this._lowerCaseColumnName.equals(that._lowerCaseColumnName)) { return false; }
    // The table objects themselves are not compared, so two distinct tables with the same alias
    // and column name count as equal.
    final String thisTableAlias = this._table.getTableAlias();
    final String thatTableAlias = that._table.getTableAlias();
    if (thisTableAlias != null ? !thisTableAlias.equals(thatTableAlias) : thatTableAlias != null) { return false; }
    return true;
  }

  @Override
  public int hashCode() {
    int result;
    result = _lowerCaseColumnName.hashCode();
    final String thisTableAlias = this._table.getTableAlias();
    // Uses the same lowercased name and alias as equals, so equal terms always hash alike.
    result = 31 * result + (thisTableAlias != null ? thisTableAlias.hashCode() : 0);
    return result;
  }
}
