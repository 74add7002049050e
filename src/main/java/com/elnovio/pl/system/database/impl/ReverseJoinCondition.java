/*
 * Joins a parent table column, by default the parent's ID, to a column of the child table. It
 * writes "thisColumn=otherColumn" as the SQL join condition. It also matches beans in memory by
 * comparing their raw field values.
 */
package com.elnovio.pl.system.database.impl;

import com.elnovio.commons.entity.Keyable;
import com.elnovio.pl.system.database.TableObjectColumn;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;

/**
 * Represents a join relationship from a parent table column to a child (the table at the bottom of the foreign key
 * arrow).
 */
public class ReverseJoinCondition extends JoinCondition
{
  private TableObjectColumn _thisTableColumn;
  private TableObjectColumn _otherTableColumn;

  public ReverseJoinCondition( TableObjectImpl tableObject, TableObjectImpl childTableObject,
                               IEntityPropertyInfo columnInThisTable, IEntityPropertyInfo columnInOtherTable,
                               boolean isOuter )
  {
    // The child-side property is handed to the superclass, and the concrete columns are then
    // resolved against each table object.
    super( tableObject, childTableObject, columnInOtherTable, isOuter );

    _otherTableColumn = childTableObject.getColumn( columnInOtherTable );
    _thisTableColumn = tableObject.getColumn( columnInThisTable );
  }

  /**
   * Joins the ID column of the parent table to the given column of the child table.
   */
  public ReverseJoinCondition( TableObjectImpl tableObject, TableObjectImpl childTableObject,
                               IEntityPropertyInfo keyFieldData, boolean isOuter )
  {
    // Uses the ID property of the parent table's primary object type as the parent-side column.
    this( tableObject, childTableObject,
          Keyable.ID_DYNPROP.get( tableObject.getPrimaryObjectType() ), keyFieldData, isOuter );
  }

  @Override
  public String getJoinType()
  {
    // An outer join gives "LEFT OUTER " followed by any join hints, then "JOIN".
    return (isOuter() ? "LEFT OUTER" : "INNER") + " " + getJoinHintsIfAny() + "JOIN";
  }

  @Override
  public void appendJoinCondition( StringBuffer sb )
  {
    _thisTableColumn.appendColumnSQL( true, sb );
    sb.append( '=' );
    _otherTableColumn.appendColumnSQL( true, sb );
  }

  @Override
  public Object getKey( Bean fromBean )
  {
    return InternalMethods.asBeanInternal( fromBean ).getRawFieldValue( getParentProperty() );
  }

  @Override
  public Object getChildKey( Bean fromBean )
  {
    return InternalMethods.asBeanInternal( fromBean ).getRawFieldValue( getChildProperty() );
  }

  @Override
  public boolean childBeanMatches( Bean bean, Bean childBean )
  {
    // Calls equals on the parent's key, so a null parent key throws NullPointerException.
    return getKey( bean ).equals( getChildKey( childBean ) );
  }

  @Override
  public boolean childBeanMatchesValue( Bean childBean, Object value )
  {
    // value must be non-null, because equals is called on it.
    return value.equals( getChildKey( childBean ) );
  }

  @Override
  public boolean equals( Object o )
  {
    if ( this == o )
    {
      return true;
    }
    if ( o == null || getClass() != o.getClass() )
    {
      return false;
    }
    if ( !super.equals( o ) )
    {
      return false;
    }

    ReverseJoinCondition that = (ReverseJoinCondition) o;

    // Beyond the superclass fields, both concrete columns must be equal.
    return _otherTableColumn.equals( that._otherTableColumn ) &&
      _thisTableColumn.equals( that._thisTableColumn );
  }

  @Override
  public int hashCode()
  {
    int result = super.hashCode();
    // Hashes the same two columns that equals compares, keeping the two methods consistent.
    result = 29 * result + _thisTableColumn.hashCode();
    result = 29 * result + _otherTableColumn.hashCode();
    return result;
  }

  @Override
  public String toString()
  {
    return "(" + super.toString() + ",outer=" + isOuter() + ")";
  }

  @Override
  protected IEntityPropertyInfo getParentProperty()
  {
    return _thisTableColumn.getProperty();
  }

  @Override
  protected IEntityPropertyInfo getChildProperty()
  {
    return getKeyPropertyInfo();
  }

}
