/*
 * Represents an existence subquery that links a column of the outer query to a column of an inner
 * table object, with a flag for conversion to NOT IN. It extends Predicate directly rather than
 * the column base, so it reports no retired or temporary-branch restriction and exposes no table
 * names. Equality and hash use only the inner table object and the flag, and deepClone gives the
 * copy its own inner table object.
 */
package com.elnovio.pl.system.database.impl.predicate;

import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.impl.TableObjectImpl;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IQueryColumn;

import java.util.HashSet;
import java.util.Set;

/**
 * This is a subquery predicate between a column of 'this' table object and a
 * column in an inner table object.
 */
public class TableObjectExistsSubqueryPredicate extends Predicate implements SubqueryPredicate {
  private TableObjectImpl _innerTO;
  private boolean _convertToNotIn;
  private IQueryColumn _ourColumn;
  private IQueryColumn _innerTOColumn;

  public TableObjectExistsSubqueryPredicate(IQueryColumn ourColumn,  TableObjectImpl innerTO, IQueryColumn innerTOColumn, boolean convertToNotIn) {
    _innerTO = innerTO;
    _convertToNotIn = convertToNotIn;
    _ourColumn = ourColumn;
    _innerTOColumn = innerTOColumn;
  }

  @Override
  public boolean restrictsOnRetiredField() {
    return false;
  }

  @Override
  public boolean restrictsOnTemporaryBranchField() {
    return false;
  }

  /**
   * Returns a fresh empty set on each call, so callers can add to it without touching other
   * results.
   */
  public Set<String> getExposedTableNamesFromThisQueryBlock() {
    return new HashSet<String>();
  }

  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TableObjectExistsSubqueryPredicate)) return false;

    final TableObjectExistsSubqueryPredicate tableObjectExistsSubqueryPredicate = (TableObjectExistsSubqueryPredicate) o;

    if (_convertToNotIn != tableObjectExistsSubqueryPredicate._convertToNotIn) return false;
    if (!_innerTO.equals(tableObjectExistsSubqueryPredicate._innerTO)) return false;

    return true;
  }

  public int hashCode() {
    int result = _innerTO.hashCode();
    result = 29 * result + (_convertToNotIn ? 1 : 0);
    return result;
  }

  public boolean isConvertToNotIn() {
    return _convertToNotIn;
  }

  public TableObjectImpl getInnerTO() {
    return _innerTO;
  }

  public IEntityPropertyInfo getOurColumn() {
    // Returns null when the stored column is not an entity property, which includes the case where
    // it is null.
    return _ourColumn instanceof IEntityPropertyInfo ? (IEntityPropertyInfo) _ourColumn : null;
  }

  public IEntityPropertyInfo getInnerTOColumn() {
    return _innerTOColumn instanceof IEntityPropertyInfo ? (IEntityPropertyInfo) _innerTOColumn : null;
  }

  public Predicate deepClone(QueryImpl parentQuery) {
    final TableObjectExistsSubqueryPredicate thisPred = (TableObjectExistsSubqueryPredicate) super.deepClone(parentQuery);
    thisPred._convertToNotIn = this._convertToNotIn;
    // The base clone shares every field; only the inner table object is re-created against the
    // given parent query.
    thisPred._innerTO = _innerTO.deepClone(parentQuery);
    thisPred._ourColumn = this._ourColumn;
    thisPred._innerTOColumn = this._innerTOColumn;

    return thisPred;
  }
}
