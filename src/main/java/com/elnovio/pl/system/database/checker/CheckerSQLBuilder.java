/*
 * Declares the builders a consistency checker uses to turn entity types, properties and type keys
 * into table names, column names, WHERE fragments and FROM lists. CheckerSQLBuilderBase implements
 * the rest, leaving both transformTableName methods, getIDFieldName and getTypeKeyValue to
 * subclasses.
 */
package com.elnovio.pl.system.database.checker;

import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.TypeKey;

public interface CheckerSQLBuilder
{
  public String transformTableName( String tableName );

  public String transformTableName( IEntityType tableType );

  public String getTableName( IEntityType entityType );

  public String getIDFieldName();

  public String getTypeKeyValue( TypeKey code );

  public String getColumnName( IEntityPropertyInfo prop );

  public String buildColumnNameIsNotNull( IEntityPropertyInfo prop );

  public String buildOr( String aWhereElement1, String aWhereElement2 );

  public String buildQualifiedName( String aTableName, IEntityPropertyInfo aProperty );

  public String buildFromList( TableName[] tableNames );

  public String buildSubtypeRestriction( IEntityType ownerType, IEntityType subtype, String tableName, boolean subTypeRestriction );
}
