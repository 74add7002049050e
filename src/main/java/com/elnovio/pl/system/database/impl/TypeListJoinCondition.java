/*
 * Describes a join from a table object to the typelist table for one typekey property. It produces
 * the join's alias, the "table alias" FROM text and the ON condition, and reports whether the join
 * is outer. The typelist table name is resolved once, in the constructor, from the property's
 * feature type.
 */
package com.elnovio.pl.system.database.impl;

import com.elnovio.commons.entity.Keyable;
import com.elnovio.commons.entity.type2.ITypekeyPropInfoInternal;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.schema.SchemaConstants;

import gw.entity.ITypekeyPropertyInfo;

public class TypeListJoinCondition
{
  private ITypekeyPropertyInfo _typeKeyData;
  private TableObjectImpl _to;
  private String _tableName;
  private int _aliasNumber;

  public TypeListJoinCondition(TableObjectImpl to, ITypekeyPropertyInfo data, int aliasNumber) {
    _aliasNumber = aliasNumber;
    _typeKeyData = data;
    _to = to;
    _tableName = SchemaConstants.getConstants().getTypeListTableName(_typeKeyData.getFeatureType());
  }
  
  public ITypekeyPropertyInfo getTypeKeyData() {
     return _typeKeyData;
  }
  
  public void setTypeKeyData( ITypekeyPropInfoInternal data )
  {
    _typeKeyData = data;
  }

  public TableObject getTable() {
    return _to;
  }

  public int getAliasNumber() {
    return _aliasNumber;
  }

  /**
   * The join is outer when the typekey column allows null, so rows with no typekey value are kept.
   */
  public boolean isOuterJoin() {
    DBColumnMetadata columnMetadata = DatabaseDependencies.getTableMetadataFactory().getColumn(_typeKeyData);
    return columnMetadata.isNullOK();
  }

  /**
   * Writes "<alias>.<ID>=" and then the typekey column, qualified through the owning table's alias
   * store.
   */
  public void appendJoinCondition(StringBuffer sb) {
    DBColumnMetadata column = DatabaseDependencies.getTableMetadataFactory().getColumn(_typeKeyData);
    sb.append(getAlias())
      .append('.')
      .append(Keyable.ID_DYNPROP)
      .append('=');
    column.appendFullyQualifiedColumn(_to.getTableAliasStore(), sb);
  }

  /**
   * The alias is the owning table's alias plus "tl" plus the alias number. For example, table
   * alias "qRoots0" and number 1 give "qRoots0tl1".
   */
  public String getAlias() {
    return _to.getAlias()+"tl"+_aliasNumber;
  }

  /**
   * Returns the typelist table name, a space, and the join alias, ready for a FROM clause.
   */
  public String getTableAlias() {
    return _tableName + (" " + getAlias());
  }
}
