/*
 * Builds SQL fragments from entity metadata. Column names come from DBColumnMetadata, and table
 * names come from TableMetadata passed through the subclass's transformTableName. Because
 * getTypeKeyValue and transformTableName stay abstract, each subclass decides how type keys become
 * literals and how table names are rewritten, and buildSubtypeRestriction uses both. No method
 * here puts parentheses around what it joins, so callers must group OR results themselves.
 */
package com.elnovio.pl.system.database.checker;

import com.elnovio.commons.typelist.SubtypeKeyUtil;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.entity.Subtype;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;

import java.util.Collection;
import java.util.Iterator;

public abstract class CheckerSQLBuilderBase implements CheckerSQLBuilder
{
  @Override
  public String getColumnName( IEntityPropertyInfo prop )
  {
    return DBColumnMetadata.getColumn( prop ).getColumnName();
  }

  @Override
  public String buildColumnNameIsNotNull( IEntityPropertyInfo prop )
  {
    StringBuilder result = new StringBuilder();
    // The trailing space keeps the fragment separated from whatever the caller appends next.
    result.append( getColumnName( prop ) ).append( " IS NOT NULL " );
    return result.toString();
  }

  @Override
  public String buildOr( String aWhereElement1, String aWhereElement2 )
  {
    return aWhereElement1 + " OR " + aWhereElement2;
  }

  @Override
  public String buildQualifiedName( String exposedName, IEntityPropertyInfo columnName )
  {
    return exposedName + '.' + DBColumnMetadata.getColumn( columnName ).getColumnName();
  }

  @Override
  public String buildFromList( TableName[] tableNames )
  {
    StringBuilder result = new StringBuilder();
      // For example, two tables give " FROM t1 a, t2 b", and an empty array gives just " FROM ".
      result.append( " FROM " );
      for ( int ctr = 0; ctr < tableNames.length; ctr++)
      {
          if ( ctr > 0 )
              result.append( ", " );
          result.append( tableNames[ctr].getTableName() );
          result.append( ' ' ).append( tableNames[ctr].getExposedName() );
      }
    return result.toString();
  }

  @Override
  public String getTableName( IEntityType beanClass )
  {
    return transformTableName( TableMetadata.getTableName( beanClass ) );
  }

  @Override
  public String buildSubtypeRestriction( IEntityType rootType, IEntityType subType, String tablePrefix, boolean positive )
  {
    // Rejects asking for a restriction of the root type to itself.
    if( rootType.equals( subType ) )
    {
      throw new IllegalArgumentException(
        "rootType " + rootType +
        " equals subType " + subType +
        ". No need to generate a restriction." );
    }

    // The subtype must be the root type or descend from it, and the check above has already
    // excluded the root itself.
    if( !rootType.isAssignableFrom( subType ) )
    {
      throw new IllegalArgumentException(
        "subType " + subType +
        " is not a subtype of " + rootType + "." );
    }

    // With no prefix, the root type's transformed table name qualifies the column.
    if( tablePrefix == null )
    {
      tablePrefix = getTableName( rootType );
    }

    StringBuilder buf = new StringBuilder();
    // The column comes from the root type's subtype property, not the subtype's own.
    buf.append( " " ).append( tablePrefix ).append( "." ).append( DBColumnMetadata.getColumn( Subtype.SUBTYPE_DYNPROP.get( rootType ) ).getColumnName() ).append( " " );

    Collection subtypes = subType.getAllSubtypes();
    // A type with no subtypes is compared with = or <>. For example, positive gives " T.col  = K",
    // where K comes from getTypeKeyValue.
    if( subtypes.isEmpty() )
    {
      String comparator = positive ? "=" : "<>";
      buf.append( " " ).append( comparator ).append( " " ).append( getTypeKeyValue( SubtypeKeyUtil.getSubtypeKeyForSubType( subType ) ) );
    }
    else
    {
      // create a string like " IN ( subtype1, subtype2, subtype3 )"

      String comparator = positive ? "IN" : "NOT IN";
      
      // Otherwise the list starts with the subtype's own key, followed by each type from
      // getAllSubtypes. For example, " T.col  IN ( A, B, C ) ", or NOT IN when positive is false.
      buf.append( " " ).append( comparator ).append( " ( " ).append( getTypeKeyValue( SubtypeKeyUtil.getSubtypeKeyForSubType( subType ) ) );

      for( Iterator iter = subtypes.iterator(); iter.hasNext(); )
      {
        IEntityType subSubType = (IEntityType)iter.next();
        buf.append( ", " ).append( getTypeKeyValue( SubtypeKeyUtil.getSubtypeKeyForSubType( subSubType ) ) );
      }

      buf.append( " ) " );
    }

    return buf.toString();
  }
}
