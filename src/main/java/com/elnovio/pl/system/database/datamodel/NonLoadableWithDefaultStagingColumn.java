package com.elnovio.pl.system.database.datamodel;

/**
 * Staging column that is not loaded and is filled with the source column's default value.
 *
  */
public class NonLoadableWithDefaultStagingColumn extends AbstractStagingColumn {

  public NonLoadableWithDefaultStagingColumn(DBStagingTable stagingTable, SourceColumn sourceColumn) {
    super(stagingTable, sourceColumn, false);
    setDataType(sourceColumn.getDataType());
  }

  @Override
  boolean multipleInstancesAllowedPerTable() {
    return true;  // allow multiple instances to be created for a given table
  }

  @Override
  public String getInsertSelectString(final LoaderIntegrityCheckContainerContext lvcc, final String tableAlias) {
    // The source default is rendered as a SQL literal, so each loaded row gets the same constant.
    Object defaultValue =  _sourceColumn.getDefaultValue();
    return _sourceColumn.getDataType().asPersistentDataType().toSqlLiteral(defaultValue);
  }
}
