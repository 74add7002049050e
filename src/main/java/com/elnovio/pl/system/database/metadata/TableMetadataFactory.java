package com.elnovio.pl.system.database.metadata;

import com.elnovio.pl.system.dependency.Startable;

import gw.entity.IEntityType;
import gw.lang.reflect.IPropertyInfo;

import java.util.Collection;
import java.util.List;

/**
 * Builds and caches table metadata per root entity type; callers must start it before use.
 */
public interface TableMetadataFactory extends Startable
{

  TableMetadata getTableMetadata(IEntityType type);

  DBColumnMetadata getColumn(IPropertyInfo propertyInfo);

  Collection<TableMetadata> getRootTables();

  /**
   * Method which returns the Type for a given table name that is the root
   * type of a table.
   */
  TableMetadata getRootTypeForTableName(String tableName);

  /**
   * Returns all root persistent tables (entity types).
   */
  Collection<TableMetadata> getPersistentTables();

  /**
   * Returns all persistent tables in a safe order.
   * A table's FK targets (entity types) will always occur before the table
   */
  List<TableMetadata> getSafelyOrderedPersistentTables();

  /**
   * True between start and stop.
   */
  boolean isStarted();
}
