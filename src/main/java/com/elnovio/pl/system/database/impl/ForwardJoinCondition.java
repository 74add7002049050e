/*
 * Joins a parent table to a child table when a foreign-key column on the parent points at the
 * child's ID. It produces the join keyword and the ON condition text, and it matches beans in
 * memory by comparing the parent's raw foreign-key value with the child's ID. The constructor
 * registers both columns with their table objects and caches the foreign key's column metadata.
 * That metadata is then used for the join type, the SQL condition, equality and the hash code.
 */
package com.elnovio.pl.system.database.impl;

import com.elnovio.commons.entity.Keyable;
import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.entity.IEntityPropertyInfo;
import gw.pl.persistence.core.Bean;

public class ForwardJoinCondition
  extends JoinCondition
{
  /**
   * Metadata of the parent's foreign-key column; its nullability decides whether a requested outer
   * join is kept.
   */
  private DBColumnMetadata _dbColumnMetadata;

  public ForwardJoinCondition( TableObjectImpl tableObject, TableObjectImpl childTableObject,
                               IEntityPropertyInfo fkColumn, boolean isOuter )
  {
    super(tableObject, childTableObject, fkColumn, isOuter );

    // The returned columns are discarded; these calls are made for their effect on the child and
    // parent table objects.
    childTableObject.getColumn( InternalMethods.asIEntityTypeInternal( childTableObject.getPrimaryObjectType() ).getIDProperty() );
    tableObject.getColumn(fkColumn);

    // get column metadata object
    _dbColumnMetadata = DatabaseDependencies.getTableMetadataFactory().getColumn(fkColumn);
  }

  public String getJoinType()
  {
    // An outer join is produced only when it is requested and the foreign-key column allows null.
    // For example, isOuter true on a non-nullable column still gives INNER, then any join hints,
    // then JOIN.
    return (isOuter() && _dbColumnMetadata.isNullOK()? "LEFT OUTER" : "INNER") + " " + getJoinHintsIfAny() + "JOIN";
  }

  public void appendJoinCondition(StringBuffer sb)
  {
    // child ID column = parent foreign key column
    DBColumnMetadata column = DatabaseDependencies.getTableMetadataFactory().getColumn( getChildProperty() );
    // Each side is qualified with its own table's alias store: the child ID uses the child alias
    // and the foreign key uses the parent alias.
    column.appendFullyQualifiedColumn( _childTableObject.getTableAliasStore(), sb );
    sb.append( '=' );
    _dbColumnMetadata.appendFullyQualifiedColumn( _tableObject.getTableAliasStore(), sb );
  }

  public Object getKey( Bean fromBean )
  {
    // Reads the link property's raw field value through the internal bean view, so the result is
    // the stored key that is compared with the child's ID.
    IEntityPropInfoInternal linkProperty = (IEntityPropInfoInternal) getKeyPropertyInfo();

    assert linkProperty.isColumnInDb() :
                  "Property " + linkProperty + " is not a column in the database";

    return InternalMethods.asBeanInternal(fromBean).getRawFieldValue(linkProperty);
  }

  public Object getChildKey( Bean fromBean )
  {
    return fromBean.getFieldValue( InternalMethods.asIEntityTypeInternal(fromBean.getIntrinsicType()).getIDProperty() );
  }

  public boolean childBeanMatches( Bean bean, Bean childBean )
  {
    Object key = getKey( bean );
    // A null foreign key matches no child, so a parent without a link never pairs with any child
    // bean.
    if ( key != null )
    {
      return key.equals( getChildKey( childBean ) );
    }
    else
    {
      return false;
    }
  }

  public boolean childBeanMatchesValue( Bean childBean, Object value )
  {
    // Unlike childBeanMatches, there is no null check here, so value must be non-null.
    return value.equals( getChildKey(childBean) );
  }

  // Returns the property that is in the parent table
  protected IEntityPropertyInfo getParentProperty()
  {
    return getKeyPropertyInfo();
  }

  // Returns the property that is in the child table
  protected IEntityPropertyInfo getChildProperty()
  {
    return Keyable.ID_DYNPROP.get( _childTableObject.getPrimaryObjectType() );
  }

  /* (non-Javadoc)
  * @see java.lang.Object#equals(java.lang.Object)
  */
  public boolean equals( Object o )
  {
    if ( this == o ) return true;
    if ( o == null || getClass() != o.getClass() ) return false;
    if ( !super.equals( o ) ) return false;

    final ForwardJoinCondition that = (ForwardJoinCondition) o;

    // On top of the inherited fields, equality needs the same foreign-key column metadata;
    // hashCode mixes in the same field so the two stay consistent.
    return _dbColumnMetadata.equals(that._dbColumnMetadata);
  }

  /* (non-Javadoc)
  * @see java.lang.Object#hashCode()
  */
  public int hashCode()
  {
    int result = super.hashCode();
    result = 29 * result + _dbColumnMetadata.hashCode();
    return result;
  }

  /* (non-Javadoc)
  * @see java.lang.Object#toString()
  */
  public String toString()
  {
    return "(" + super.toString() + ",outer=" + isOuter() + ")";
  }
}
