package com.elnovio.pl.system.database.impl;

import com.elnovio.commons.entity.type2.IEntityPropInfoInternal;
import com.elnovio.commons.system.database.QueryColumnBeanPath;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.TableObject;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;

import gw.datatype.IDataType;
import gw.entity.IQueryablePropertyInfo;
import gw.pl.util.ArgCheck;

import java.io.Serializable;

/**
 * A database column part of the SELECT SQL statement, with knowledge of its parent TableObject.
 */
public abstract class SelectColumn implements Serializable, Cloneable
{
  protected QueryColumnBeanPath _path;

  private String _alias = null;

  private TableObject _tableObject;

  public SelectColumn( QueryColumnBeanPath path, TableObject tableObject )
  {
    _path = path;
    _tableObject = tableObject;
  }

  public String getAlias()
  {
    return _alias;
  }

  public void setAlias( String alias )
  {
    _alias = alias;
  }

  public IDataType getDataType()
  {
    return ( (IEntityPropInfoInternal) _path.getQueryableProperty() ).getDataType();
  }


  public IQueryablePropertyInfo getLeafProperty()
  {
    return _path.getQueryableProperty();
  }

  /**
   * appends the SQL for ordering data based on this order by column.
   */
  public void appendOrderBySQL( StringBuffer sb, int sortDirection )
  {
    // An alias, when set, wins over the table-qualified name because the ORDER BY may refer to a
    // SELECT-list alias.
    String column;

    // use alias if defined
    if ( getAlias() != null )
    {
      column = getAlias();
    }
    else
    {
      TableObject tableObject = _path.getTableObject();

      StringBuffer columnNameSB = new StringBuffer();

      // With no table object on the path, the table name is used instead of its alias, unlike
      // appendSQL.
      if ( tableObject == null )
      {
        appendSQLForProperty( columnNameSB, getLeafProperty(), false );
      }
      else
      {
        DatabaseDependencies.getTableMetadataFactory()
                            .getColumn( getLeafProperty() )
                            .appendFullyQualifiedColumn( tableObject.getTableAliasStore(), columnNameSB );
      }

      column = columnNameSB.toString();
    }

    // character based columns get the collation column from the database support
    if ( getDataType() != null && getDataType().asPersistentDataType().isCharacterBased() )
    {
      int length = getDataType().asPersistentDataType().getLength();
      column = DatabaseDependencies.getDatabase().getDBSupport().getOrderByCollateColumn( column, getAlias() != null, length );
    }

    sb.append( column );
    // 0 means ascending; any other value means descending.
    sb.append( " " ).append( ( sortDirection == 0 ? "ASC" : "DESC" ) );
  }

  /**
   * This method can be overriden in implementaion classes to declare that their columns are based on aggregate
   * functions e.g. max or min.
   */
  public boolean isAggregate()
  {
    return false;
  }

  /**
   * Appends the SQL text for this column as it should be used in the SELECT clause of a query.
   */
  public void appendSQL( StringBuffer sb, boolean includeAlias, boolean inOrderBy )
  {
    TableObject tableObject = _path.getTableObject();

    StringBuffer columnNameSB = new StringBuffer();

    if ( tableObject == null )
    {
      appendSQLForProperty( columnNameSB, getLeafProperty(), true );
    }
    else
    {
      DatabaseDependencies.getTableMetadataFactory()
                          .getColumn( getLeafProperty() )
                          .appendFullyQualifiedColumn( tableObject.getTableAliasStore(), columnNameSB );
    }

    String column = columnNameSB.toString();

    boolean appendAlias = getAlias() != null && includeAlias;

    // Unlike appendOrderBySQL, there is no null check on the data type here, so a null data type
    // throws.
    if ( inOrderBy && getDataType().asPersistentDataType().isCharacterBased() )
    {
      column = DatabaseDependencies.getDatabase().getDBSupport().getSelectCollateColumn( column, appendAlias );
    }

    sb.append( column );

    if ( appendAlias )
    {
      sb.append( " " ).append( getAlias() );
    }
  }

  /**
   * Appends this column when it is an extra ORDER BY column that has to be in the SELECT list.
   * <p/>
   * Override this method to change the behaviour of the column when ORDER BY and DISTINCT are true.
   */
  public void appendSQLForExtraOrderByColumnInSelectList( StringBuffer buf, boolean includeAlias )
  {
    appendSQL( buf, includeAlias, true );
  }

  /**
   * Returns true if this column contributes to the result set.  If false then the column will be part of the query
   * but not located in the SELECT list. This is necessary if the column is only used for sorting.
   */
  public abstract boolean includeInSelect();

  protected void appendSQLForProperty( StringBuffer sb, IQueryablePropertyInfo property, boolean includeTableAlias )
  {
    ArgCheck.nonNull( property, "property" );
    if ( includeTableAlias )
    {
      sb.append( _tableObject.getTableAliasStore().getAlias() );
    }
    else
    {
      sb.append( TableAliasGenerator.getTableName( _tableObject, true ) );
    }

    DBColumnMetadata column = DatabaseDependencies.getTableMetadataFactory().getColumn( property );

    // Fails fast instead of appending a column name that does not exist.
    if ( column == null )
    {
      throw new IllegalArgumentException(
              "Cannot append SQL for property \"" + property + "\": no matching database column" );
    }

    sb.append( "." ).append( column.getColumnName() );
  }

  @Override
  public Object clone()
  {
    try
    {
      // A shallow copy: the path and table object are shared with the clone.
      return super.clone();
    }
    catch ( CloneNotSupportedException e )
    {
      throw new RuntimeException( e );
    }
  }
}
