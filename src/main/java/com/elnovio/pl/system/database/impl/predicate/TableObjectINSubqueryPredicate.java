/*
 * Holds an IN or NOT IN subquery that ties a column of the outer table object to a column of an
 * inner table object, always as a prepared parameter. The in flag and the convert flag are
 * exclusive, and an assertion checks this. Equality and hash cover the column, the inner table,
 * the inner column and both flags, but not the outer table object.
 */
package com.elnovio.pl.system.database.impl.predicate;

import com.elnovio.pl.system.database.impl.DBColumnData;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.impl.TableObjectImpl;

public class TableObjectINSubqueryPredicate extends AbstractColumnPredicate implements SubqueryPredicate {
  private TableObjectImpl _outerTO;
  private TableObjectImpl _innerTO;
  private DBColumnData _innerColumn;
  private boolean _in;
  private boolean _convertToNotIn;

  public TableObjectINSubqueryPredicate(TableObjectImpl outerTO, DBColumnData column, DBColumnData innerColumn, TableObjectImpl innerTO,
                                        boolean in, boolean convertToNotIn) {
    // Passing true makes every such predicate a prepared parameter, whatever the column type.
    super(column, true);
    _outerTO = outerTO;
    _innerColumn = innerColumn;
    _innerTO = innerTO;
    _in = in;
    _convertToNotIn = convertToNotIn;

    // Converting to NOT IN is allowed only when in is false; with assertions enabled, in=true
    // together with convertToNotIn=true fails here.
    assert !_convertToNotIn || !_in;
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TableObjectINSubqueryPredicate)) return false;
    if (!super.equals(o)) return false;

    final TableObjectINSubqueryPredicate tableObjectINSubqueryPredicate = (TableObjectINSubqueryPredicate) o;

    if (_in != tableObjectINSubqueryPredicate._in) return false;
    if (_convertToNotIn != tableObjectINSubqueryPredicate._convertToNotIn) return false;
    if (!_innerColumn.equals(tableObjectINSubqueryPredicate._innerColumn)) return false;
    if (!_innerTO.equals(tableObjectINSubqueryPredicate._innerTO)) return false;

    return true;
  }

  /**
   * Uses the same fields as equals: column, inner table, inner column, in flag and convert flag.
   */
  public int hashCode() {
    int result = super.hashCode();
    result = 29 * result + _innerTO.hashCode();
    result = 29 * result + _innerColumn.hashCode();
    result = 29 * result + (_in ? 1 : 0);
    result = 29 * result + (_convertToNotIn ? 1 : 0);
    return result;
  }

  public boolean isConvertToNotIn() {
    return _convertToNotIn;
  }

  public TableObjectImpl getOuterTO() {
    return _outerTO;
  }

  public TableObjectImpl getInnerTO() {
    return _innerTO;
  }

  public DBColumnData getInnerColumn() {
    return _innerColumn;
  }

  public boolean isIn() {
    return _in;
  }

  public Predicate deepClone(QueryImpl parentQuery) {
    final TableObjectINSubqueryPredicate predicate = (TableObjectINSubqueryPredicate) super.deepClone(parentQuery);
    // The shallow clone keeps the same outer table object and columns; only the inner table object
    // is deep-cloned for the new parent query.
    predicate._innerTO = this._innerTO.deepClone(parentQuery);
    return predicate;
  }
}
