package com.elnovio.pl.system.database;

import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.query.QueryNameReferenceResolver;

import gw.entity.IEntityType;

/**
 * Represents the table naming context for an entity type and qualified
 * naming information.
 */
public class EntityTypeTable {

  /**
   * Table and column names resolve through this resolver, so the same source table can map to
   * local or other names.
   */
  private QueryNameReferenceResolver _nameResolver;
  private TableMetadata _sourceTable;

  /**
   * Create an EntityTypeTable for the given entity type, using local names.
   * @param type the entity type.
   */
  public EntityTypeTable(IEntityType type) {
    this(TableMetadata.getTableMetadata(type));
  }

  /**
   * Create an EntityTypeTable for the given entity table, using local names.
   * @param sourceTable the entity table.
   */
  public EntityTypeTable(TableMetadata sourceTable) {
    this(sourceTable, QueryNameReferenceResolver.LOCAL);
  }

  /**
   * Create an EntityTypeTable for the given entity type and name mapping context.
   * @param type the entity type.
   * @param nameResolver the name mapping context.
   */
  public EntityTypeTable(IEntityType type, QueryNameReferenceResolver nameResolver) {
    this(TableMetadata.getTableMetadata(type), nameResolver);
  }

  /**
   * Create an EntityTypeTable for the given entity table and name mapping context.
   * @param sourceTable the entity table.
   * @param nameResolver the name mapping context.
   */
  public EntityTypeTable(TableMetadata sourceTable, QueryNameReferenceResolver nameResolver) {
    _nameResolver = nameResolver;
    _sourceTable = sourceTable;
  }

  /**
   * Get the fully qualified table name for this entity.
   * @return the qualified table name
   */
  public String getTableName() {
    // Depends on the resolver; LOCAL and Mapped may give different names for the same source
    // table.
    return _nameResolver.table(getSourceTableName());
  }

  /**
   * Get the fully qualified column reference for a local column in this entity.
   * @param columnName the local name of the column.
   * @return the qualified name for the column.
   */
  public String getColumnReference(String columnName) {
    return _nameResolver.column(getSourceTableName(), columnName);
  }

  /**
   * Get the source table name for this entity.
   * @return the source table name
   */
  public String getSourceTableName() {
    return _sourceTable.getTableName();
  }

  /**
   * Get the source table for this entity.
   * @return the source table
   */
  public TableMetadata getSourceTable() {
    return _sourceTable;
  }

  /**
   * Keeps the entity's own table metadata but resolves names against its staging table. Throws
   * when the type has no staging table.
   */
  public static EntityTypeTable stagingTable(IEntityType type) {
    DBTable dbTable = DatabaseDependencies.getDatabase().getDataModel().getDBTable(type);
    DBStagingTable stagingTable = dbTable.getStagingTable();
    if (stagingTable == null) {
      throw new IllegalArgumentException("no staging table for type " + type.getName());
    }
    return new EntityTypeTable(type, new QueryNameReferenceResolver.Mapped(stagingTable.getName()));
  }

}
