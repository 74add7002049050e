/*
 * Binds an entity property to the TableObject it is queried through and renders it as SQL or as a
 * query path. Column metadata is fetched from the table metadata factory on each call. The table
 * object's alias store supplies the qualifier used in SQL, in getExposedTableName and in equality.
 * Two instances are equal when both property and table alias match, so one property joined under
 * two aliases stays distinct. getAliasColumn swaps in an AliasOnlyDBColumn for inline-view tables.
 */
package com.elnovio.pl.system.database.impl;

import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.TableObjectColumn;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.internal.InternalMethods;

import gw.datatype.IDataType;
import gw.entity.IEntityPropertyInfo;
import gw.entity.ITypeList;
import gw.pl.persistence.core.entity.KeyableBean;

public class DBColumnData implements TableObjectColumn
{
  private IEntityPropertyInfo _property;
  private TableObject _tableObject;

  protected DBColumnData()
  {

  }

  public DBColumnData( TableObject tableObject )
  {
    this(null, tableObject);
  }

  public DBColumnData( IEntityPropertyInfo property, TableObject tableObject )
  {
    _property = property;
    _tableObject = tableObject;
  }
  
  /**
   * Turns a filter value into the form stored in the column. A KeyableBean becomes its ID, and a
   * String for a typekey property becomes the matching typekey from the property's type list.
   * Anything else passes through unchanged.
   */
  public Object convertValue( Object value )
  {
    if ( value instanceof KeyableBean )
    {
      return ((KeyableBean)value).getID();
    }
    else if ( getProperty() != null && InternalMethods.asIQueryablePropertyInfoInternal(getProperty()).isTypekey() && value instanceof String)
    {
      ITypeList typeList = (ITypeList) getProperty().getFeatureType();
      return typeList.getTypeKey((String)value);
    }

    return value;
  }

  public boolean isAggregate()
  {
    return false;
  }

  public boolean isEditable()
  {
    // A column with no property is never editable; otherwise editability follows the owning entity
    // type.
    return getProperty() != null && InternalMethods.asIEntityTypeInternal(getProperty().getOwnersType()).isEditable();
  }

  public boolean isNullable()
  {
    return DatabaseDependencies.getTableMetadataFactory().getColumn(getProperty()).isNullOK();
  }

  public IDataType getDataType()
  {
    return DBColumnMetadata.getColumn(getProperty()).getDataType();
  }

  public void appendColumnSQL(boolean useAlias, StringBuffer sb) {
    appendSQLForColumn( _property, useAlias, sb );
  }

  protected void appendSQLForColumn(IEntityPropertyInfo property, boolean includeAlias, StringBuffer sb)
  {
    DBColumnMetadata column = DatabaseDependencies.getTableMetadataFactory().getColumn(property);
    if (column == null) {
      throw new IllegalArgumentException("Cannot find database column for property " + property);
    }
    // With the alias, the column is qualified through this table object's alias store. Without it,
    // an EmptyTableAliasStore built from the physical table name is used instead.
    column.appendFullyQualifiedColumn(includeAlias ? _tableObject.getTableAliasStore() : new EmptyTableAliasStore(column.getTable().getTableName()), sb);
  }

  public String getColumnAliasForSelectJoin() {
    return DatabaseDependencies.getTableMetadataFactory().getColumn(getProperty()).getColumnName();
  }
  
  public TableObject getTableObject()
  {
    return _tableObject;
  }

  public String getExposedTableName()
  {
    return _tableObject.getTableAliasStore().getAlias();
  }

  public String getPropertyName()
  {
    IEntityPropertyInfo property = getProperty();
    return property == null
           ? null
           : property.getName();
  }


  public String getColumnName()
  {
    // Gives alias.COLUMN; for example, alias t1 and column Name give t1.Name.
    return getExposedTableName() + "." + DatabaseDependencies.getTableMetadataFactory().getColumn(getProperty()).getColumnName();
  }

  public IEntityPropertyInfo getProperty()
  {
    return _property;
  }

  public QueryColumnBeanPath makeQueryPath()
  {
    return new QueryColumnBeanPath( _property, _tableObject);
  }

  public boolean equals(Object o)
  {
    if (this == o)
    {
      return true;
    }
    if ((o instanceof DBColumnData) == false)
    {
      return false;
    }

    final DBColumnData dbColumnData = (DBColumnData) o;

    if (_property != null ? !_property.equals(dbColumnData._property) : dbColumnData._property != null)
    {
      return false;
    }
    // The alias check is null-safe on both sides: a null alias equals only another null alias.
    return _tableObject.getTableAliasStore().getAlias() != null
           ? _tableObject.getTableAliasStore().getAlias().equals(((DBColumnData)o)._tableObject.getTableAliasStore().getAlias())
           : ((DBColumnData)o)._tableObject.getTableAliasStore().getAlias() == null;
  }

  public int hashCode()
  {
    int result;
    result = (_property != null ? _property.hashCode() : 0);
    // Combines the property and alias hashes with multiplier 29, using the same two fields equals
    // compares.
    result = 29 * result + (_tableObject.getTableAliasStore().getAlias() != null ? _tableObject.getTableAliasStore().getAlias().hashCode() : 0);
    return result;
  }

  /**
   * @return A column that only uses the alias for use in in-line subqueries only.
   */
  public TableObjectColumn getAliasColumn() {
    // Only a TableObjectImpl marked as an inline view gets wrapped; for any other table, the
    // column returns itself.
    return _tableObject instanceof TableObjectImpl && ((TableObjectImpl)_tableObject).isInlineView() ?
            (TableObjectColumn) new AliasOnlyDBColumn(this) :
            this;
  }
}
