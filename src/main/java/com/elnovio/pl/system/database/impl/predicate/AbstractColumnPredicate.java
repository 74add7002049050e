package com.elnovio.pl.system.database.impl.predicate;

import com.elnovio.pl.system.database.impl.DBColumnData;

import gw.pl.persistence.core.effdate.entity.EffDatedBranch;
import gw.pl.persistence.core.entity.Retireable;

import java.util.HashSet;
import java.util.Set;

/**
 * Base class for <tt>Predicate</tt>'s which can be resolved into an entity's
 * table object.
 *
 */
public abstract class AbstractColumnPredicate extends Predicate {
  /**
   * Package-private so other classes in this package can read the column directly.
   */
  DBColumnData _column;

  /**
   * Predicate on strings can either be inlined within the query string,
   * or can be passed in as prepared parameters.
   */
  private boolean _isPreparedParameter;

  /**
   * Set the column and whether the value given to the predicate is a prepared parameter
   * @param column The column on which the predicate is based
   * @param isPreparedParameter true - treat value as a prepared parameter; character based
   * columns are always treated as prepared parameters
   */
  protected AbstractColumnPredicate(DBColumnData column, boolean isPreparedParameter) {
    // The character-based check needs the column's property; a column without one keeps whatever
    // flag the caller passed.
    _column = column;
    boolean isCharacterColumn = false;
    if (column.getProperty() != null) {
      isCharacterColumn = column.getDataType().asPersistentDataType().isCharacterBased();
    }

    // Character-based columns are always forced to be prepared parameters, whatever the caller
    // asked for.
    _isPreparedParameter = isCharacterColumn || isPreparedParameter;
  }
  /**
   * Is this predicate restricting on the retired column
   * @return true the predicate is restricting on the retired column; otherwise false
   */
  public boolean restrictsOnRetiredField() {
    // Non-editable columns return false before the property is touched. Editable ones compare
    // names ignoring case against the retired property of the owning type.
    return _column.isEditable() && _column.getPropertyName().equalsIgnoreCase(Retireable.RETIRED_DYNPROP.get(_column.getProperty().getOwnersType()).getName());
  }
  /**
   * Is this predicate restricting on the temporary branch column
   * @return true the predicate is restricting on the temporary branch column; otherwise false
   */
  public boolean restrictsOnTemporaryBranchField() {
    return _column.isEditable() && _column.getPropertyName().equalsIgnoreCase(EffDatedBranch.TEMPORARY_BRANCH_DYNPROP.get(_column.getProperty().getOwnersType()).getName());
  }

  public DBColumnData getColumn() {
    return _column;
  }

  /**
   * Returns the exposed name of the table of this predicate's column.
   *
   * @return a set holding the name that can be used to refer to the table
   *         which participates in this predicate.
   */
  public Set<String> getExposedTableNamesFromThisQueryBlock() {
    // A new set is built on each call, so a caller may change it without touching this predicate.
    Set<String> set = new HashSet<String>();
    set.add(_column.getExposedTableName());
    return set;
  }

  /**
   * Equality depends only on the column. Subclasses call this first and then compare their own
   * fields.
   */
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AbstractColumnPredicate)) return false;

    final AbstractColumnPredicate abstractColumnPredicate = (AbstractColumnPredicate) o;

    if (!_column.equals(abstractColumnPredicate._column)) return false;

    return true;
  }

  public int hashCode() {
    return _column.hashCode();
  }

  public boolean isPreparedParameter() {
    return _isPreparedParameter;
  }
}
