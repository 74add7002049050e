/*
 * Base for columns of a staging table, each usually paired with a SourceColumn of the source
 * table; the constructor links that source column back to this one. Name, default value, histogram
 * flag and nullability are derived from the source column, while most type and key queries answer
 * false or null for subclasses to override. Subclasses supply the SQL fragment through
 * getInsertSelectString and the data type through setDataType, and may change the index key
 * columns that getIndexDescription reports.
 */
package com.elnovio.pl.system.database.datamodel;

import com.elnovio.pl.system.database.DBCatalogSupport;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.entity.proxy.EntityRow;

import gw.datatype.IDataType;
import gw.entity.ITypeList;
import gw.pl.persistence.core.Bundle;
import gw.pl.util.Assert;

public abstract class AbstractStagingColumn implements DBColumn {

  IDataType _dataType;

  DBStagingTable _stagingTable;
  SourceColumn _sourceColumn;
  /**
   * Initialized before the constructor body runs, through getDb, so it reflects the database
   * current when the column is created.
   */
  private DBCatalogSupport _dbCatalogSupport = getDb().getDBCatalogSupport();
  private boolean _physicalColumn;

  AbstractStagingColumn(DBStagingTable stagingTable, SourceColumn sourceColumn, boolean createPhysicalColumn) {
    _stagingTable = stagingTable;
    _sourceColumn = sourceColumn;
    _physicalColumn = createPhysicalColumn;
    // The back-link is set only when a source column is given; a column without one fails in
    // getName.
    if (sourceColumn != null) {
      sourceColumn.setStagingColumn(this);
    }
  }

  public AbstractTable getTable() {
    return _stagingTable;
  }

  public String getName() {
    if (_sourceColumn == null) {
      Assert.check("_sourceColumn expected to be non-null");
    }
    return _sourceColumn.getName();
  }

  public String getQualifiedName(String exposedTableName) {
    return exposedTableName + '.' + getName();
  }

  public IDataType getDataType() {
    return _dataType;
  }

  public boolean isNullableInDatabase() {
    // Not nullable only when the source column is not nullable and also has a default: a non-null
    // source without a default still gives true here, unlike areNullValuesAllowed.
    if (_sourceColumn != null && !_sourceColumn.isNullableInDatabase()) {
      if (_sourceColumn.getDefaultValue() != null) {
        return false;
      }
    }
    return true;
  }

  public boolean isIdentity() {
    return false;
  }

  public Object getDefaultValue() {
    return _sourceColumn == null ? null : _sourceColumn.getDefaultValue();
  }

  private boolean mapsToTypeKeyColumn() {
    return false;
  }

  public boolean createHistogram() {
    return _sourceColumn != null && _sourceColumn.createHistogram();
  }

  public ITypeList getAssociatedTypeList() {
    // mapsToTypeKeyColumn is always false, so this returns null even when a source column exists.
    return mapsToTypeKeyColumn() ? _sourceColumn.getAssociatedTypeList() : null;
  }

  public AbstractTable getReferencedTable() {
    return null;
  }

  public boolean isSubtypeColumn() {
    return false;
  }

  public boolean isTypeKey() {
    return false;
  }

  /**
   * Returns portion of the SQL used for this column, both in the SELECT
   * statement and in the INSERT statement
   */
  public abstract String getInsertSelectString(LoaderIntegrityCheckContainerContext lvcc, String exposedTableName);

  public String getInsertSelectStringForUnload(String exposedTableName, String tableAlias) {
    // Only physical columns can be unloaded; a non-null alias takes precedence over the exposed
    // table name.
    Assert.check(isPhysicalColumn() ? null : getName() + " is not a physical column");
    return getQualifiedName((null != tableAlias) ? tableAlias : exposedTableName);
  }

  public String getUniquenessIntegrityCheckAgainstSourceTableString(LoaderIntegrityCheckContainerContext lvcc) {
    // The exposed table name is passed as null, so subclasses must handle that case.
    return getInsertSelectString(lvcc, null);
  }

  public Object translateSourceObjectToStagingTableObject(Bundle bundle, EntityRow def, Object object) {
    return object;
  }

  public void buildLoadIntegrityChecksList(LoaderIntegrityCheckContainer loaderIntegrityChecks) {
  }

  boolean buildColumnIndexes() {
    return false;
  }

  String getColumnIndexPrefix() {
    return "";
  }

  boolean multipleInstancesAllowedPerTable() {
    return false;
  }

  DBKeyColumn[] getColumnIndexKeyColumns() {
    // By default the index is a single ascending key on this column.
    return new DBKeyColumn[]{new DBKeyColumn(this, true)};
  }

  /**
   * Override the datatype for this column
   */
  void setDataType(IDataType dataType) {
    _dataType = dataType;
  }

  public boolean isPhysicalColumn() {
    return _physicalColumn;
  }

  public boolean isPersistentForeignKey() {
    return false;
  }

  public boolean isConstraintBackedForeignKey() {
    return false;
  }

  public boolean isEncrypted() {
    return getDataType().asPersistentDataType().isEncrypted();
  }

  public SourceColumn getSourceColumn() {
    return _sourceColumn;
  }

  public boolean areNullValuesAllowed() {
    // Without a source column nulls are allowed; otherwise only the source column's own
    // nullability counts, with no regard to its default.
    if (_sourceColumn == null) {
      return true;
    }

    return _sourceColumn.isNullableInDatabase();
  }

  public boolean integrityCheckContents() {
    return _physicalColumn;
  }

  boolean isForeignKeyColumn() {
    return false;
  }

  Database getDb() {
    return DatabaseDependencies.getDatabase();
  }

  public boolean getIndexUniqueness() {
    return false;
  }

  public String getIndexDescription() {
    StringBuilder sb = new StringBuilder();
    // Produces for example "Unique index on (A, B)" or "Index on (X)", with column names from
    // getColumnIndexKeyColumns in order.
    if (getIndexUniqueness()) {
      sb.append("Unique i");
    } else {
      sb.append("I");
    }
    sb.append("ndex on (");

    DBKeyColumn[] columns = getColumnIndexKeyColumns();

    for (int ctr = 0; ctr < columns.length; ctr++) {
      if (ctr > 0) {
        sb.append(", ");
      }
      sb.append(columns[ctr].getName());
    }
    sb.append(")");
    return sb.toString();
  }
}
