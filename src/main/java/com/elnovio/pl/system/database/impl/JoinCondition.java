/*
 * Describes one join from a parent table object to a child table object over a key property, with
 * a flag for outer joins. Subclasses supply the join type and the SQL text appended to a buffer.
 * They also say how keys are read from beans and how a child bean or value is matched against a
 * parent. The base class holds the four values set in the constructor and defines equality and
 * hashing over all of them. Two conditions built from the same tables, key property and outer flag
 * therefore compare equal and hash alike.
 */
package com.elnovio.pl.system.database.impl;

import com.elnovio.pl.system.database.query.impl.QueryHintUtil;

import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;

import java.io.Serializable;

public abstract class JoinCondition implements Serializable {

  protected TableObjectImpl _childTableObject;
  /**
   * Holds the parent side of the join, as passed to the constructor as fromImpl.
   */
  TableObjectImpl _tableObject;  // cannot be private as accessed in subclass
  private boolean _outer;
  private IEntityPropertyInfo _keyProperty;

  public JoinCondition(TableObjectImpl fromImpl, TableObjectImpl toImpl, IEntityPropertyInfo keyProperty, boolean outer) {
    _tableObject = fromImpl;
    _childTableObject = toImpl;
    _keyProperty = keyProperty;
    _outer = outer;
  }

  public TableObjectImpl getChildTableObject() {
    return _childTableObject;
  }

  public IEntityPropertyInfo getKeyPropertyInfo() {
    return _keyProperty;
  }

  public abstract String getJoinType();

  public abstract void appendJoinCondition(StringBuffer buf);

  public abstract Object getKey(Bean bean);

  public abstract Object getChildKey(Bean bean);

  public abstract boolean childBeanMatches(Bean parent, Bean child);

  public abstract boolean childBeanMatchesValue(Bean parent, Object value);

  protected String getJoinHintsIfAny() {
    // Any hints on the child table object are written with the in-join operator. The result is an
    // empty string when nothing is appended, so callers can concatenate it without checking.
    StringBuilder hintStr = new StringBuilder();
    QueryHintUtil.applyHint(_childTableObject.getHints(), QueryHintUtil.IN_JOIN_HINT_OPERATOR, hintStr);
    return hintStr.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof JoinCondition)) return false;

    JoinCondition joinCondition = (JoinCondition) o;

    // Equality covers the outer flag, the child table object, the key property and the parent
    // table object, which are the same four values hashCode mixes.
    if (_outer != joinCondition._outer) return false;
    if (_childTableObject != null ? !_childTableObject.equals(joinCondition._childTableObject) : joinCondition._childTableObject != null)
      return false;
    if (!_keyProperty.equals(joinCondition._keyProperty)) return false;
    if (_tableObject != null ? !_tableObject.equals(joinCondition._tableObject) : joinCondition._tableObject != null)
      return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Null table objects count as zero, matching the null handling in equals, so equal conditions
    // always produce the same hash.
    int result = _childTableObject != null ? _childTableObject.hashCode() : 0;
    result = 29 * result + (_tableObject != null ? _tableObject.hashCode() : 0);
    result = 29 * result + (_outer ? 1 : 0);
    result = 29 * result + _keyProperty.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "fd=" + _keyProperty + ",toImpl=" + _childTableObject;
  }

  public boolean isOuter() {
    return _outer;
  }

  protected abstract IEntityPropertyInfo getParentProperty();

  protected abstract IEntityPropertyInfo getChildProperty();
}
