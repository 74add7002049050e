/*
 * Models a persisted table whose columns are built from column metadata and which generates SQL
 * against it. Columns enter through addColumnToList, which records the key column as the primary
 * key and queues persistent foreign-key columns. Then buildWithFullGraph fills the by-name column
 * map, builds the index arrays from the subclass's determineColumnBasedIndexesForTable and
 * requires a primary key or unique index. buildFKReferences resolves the queued columns against a
 * map of all tables. The remaining methods build SQL text (type-key distribution, shadow-table
 * copies, deletes, truncation) from the same column list and run it through
 * DatabaseDependencies.getDatabase().
 */
package com.elnovio.pl.system.database.datamodel;

import com.elnovio.commons.metadata.schema.dm2.IndexColNode;
import com.elnovio.commons.metadata.schema.dm2.IndexNode;
import com.elnovio.pl.system.database.DBCatalogSupport;
import com.elnovio.pl.system.database.DBSupport;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.datamodel.pagesize.DatabaseColumn;
import com.elnovio.pl.system.database.datamodel.upgrade.AbstractDBTableUpgradeSupport;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;

import gw.api.database.DatabaseRow;
import gw.datatype.JdbcType;
import gw.entity.ITypeList;
import gw.pl.util.Assert;
import gw.util.CiHashMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class AbstractDBTable extends AbstractTable {
  /**
   * Read once at construction from the current database, so a later change to that setting does
   * not reach existing tables.
   */
  boolean _riEnforced;
  // These are the SourceColumns (only) for the table
  SourceColumn[] _physicalColumns;
  /**
   * Filled only by buildWithFullGraph; until then every getPhysicalColumn lookup returns null.
   */
  Map<String, SourceColumn> _physicalColumnsByName = new CiHashMap();
  DBPrimaryKey _primaryKey;
  /**
   * Set by buildIndexRepresentation from the last unique index kept, or to an empty array for a
   * temporary table with neither primary key nor unique index.
   */
  private DBKeyColumn[] _candidateKeyColumns;

  DBForeignKey[] _foreignKeys;
  DBForeignKey[] _constraintBackedForeignKeys;
  /**
   * Persistent foreign-key columns in the order they were added; buildFKReferences turns them into
   * _foreignKeys in that same order.
   */
  private List<SourceColumn> _fkColumnList;
  private boolean _hasConsistentChildren = false;
  /**
   * Post-incremented by getGeneratedIndexName, so each call on this table yields a different
   * number starting at 1.
   */
  private int _indexNumber = 1;

  // Flag set to true for admin tables
  boolean _adminTable = false;

  /**
   * Subset of _columnBasedIndexes whose index is unique, in index order; null until
   * buildIndexRepresentation runs.
   */
  private DBColumnBasedIndex[] _uniqueIndexes;

  AbstractDBTable(String name) {
    super(name);
    _riEnforced = DatabaseDependencies.getDatabase().createForeignKeyConstraints();
    _fkColumnList = new ArrayList<SourceColumn>();
  }

  public boolean isAdminTable() {
    return _adminTable;
  }

  public DBPrimaryKey getPrimaryKey() {
    return _primaryKey;
  }

  /**
   * generate the column based indexes (both system supported indexes and primary key/unique index)
   * Each Database handles this differently
   */
  abstract IndexNode[] determineColumnBasedIndexesForTable();

  protected void setHasConsistentChildren(boolean hasConsistentChildren) {
    _hasConsistentChildren = hasConsistentChildren;
  }

  public boolean hasConsistentChildren() {
    return _hasConsistentChildren;
  }

  public DBForeignKey[] getAllForeignKeys() {
    return _foreignKeys;
  }

  public DBForeignKey[] getAllConstraintBackedForeignKeys() {
    return _constraintBackedForeignKeys;
  }

  /**
   * This method will return the persisted foreign key columns on the table, except those whose
   * lower-cased names are in the given set.
   *
   * @return An array of the FK columns on the table.
   */
  public DBColumn[] getReportableForeignKeyColumns(Set columnsToSkip) {
    // _foreignKeys is assigned only in buildFKReferences, so this must run after it. Names are
    // lower-cased before the lookup, so columnsToSkip must hold lower-case names to have any
    // effect.
    List<DBColumn> fks = new ArrayList<DBColumn>();
    for (DBForeignKey _foreignKey : _foreignKeys) {
      SourceColumn fkColumn = _foreignKey.getReferencingColumn();
      if (!columnsToSkip.contains(fkColumn.getName().toLowerCase())) // don't measure skipped FKs
      {
        fks.add(fkColumn);
      }
    }
    return fks.toArray(new DBColumn[fks.size()]);
  }

  /**
   * Returns names of typelist columns that use the given typelist.
   */
  public List<String> getTypeKeyColumnNames(ITypeList typeList) {
    List<String> tkcNames = new ArrayList<String>();
    // A column is listed only when it is a type key and its associated type list equals the given
    // one; non-typekey columns are never asked for a type list.
    for (SourceColumn sc : _physicalColumns) {
      if (sc.isTypeKey()) {
        if ((sc.getAssociatedTypeList()).equals(typeList)) {
          tkcNames.add(sc.getName());
        }
      }
    }
    return tkcNames;
  }

  public String getTypeKeyDistributionQuery(String columnName,
      ITypeList typeList,
      String filter) {

    // An unknown name yields null, which fails the instanceof test, so the assertion below reports
    // it the same way as a non-typekey column.
    SourceColumn sc = getPhysicalColumn(columnName);
    // check if this is a typekey
    Assert.check(sc instanceof DBTypeKeyColumn ? null : "sc not a type key column");

    String typeListTableName = ((DBTypeKeyColumn) sc).getTypeListTable().getName();

    StringBuilder sb = new StringBuilder();

    // when the table has a subtype column, include the subtype in the select and group by
    String groupingColumns;
    // With a subtype column the grouping is, for a table T and type list TL, "T.subtype,
    // TL.typecode"; without one it is just "TL.typecode". The same text is reused in SELECT, GROUP
    // BY and ORDER BY, so the three always agree.
    if (getDBTable().getSubTypeColumn() != null) {
      groupingColumns = _name + ".subtype"
          + ", "
          + typeListTableName + ".typecode";
    } else {
      groupingColumns = typeListTableName + ".typecode";
    }

    sb.append("SELECT ")
        .append(groupingColumns)
        .append(", ")
        .append(DatabaseDependencies.getDatabase().getDBSupport().getBigCountFunction())
        .append("(*)")

        .append(" FROM ")
        .append(_name)
        .append(", ")
        .append(typeListTableName)

        .append(" WHERE ")
        .append(getQualifiedName(_name, columnName))
        .append(" = ")
        .append(getQualifiedName(typeListTableName, "ID"));

    // filter must not be null; an empty string adds no condition, and any other text is appended
    // as-is after AND.
    if (filter.length() > 0) {
      sb.append(" AND ").append(filter);
    }

    sb.append(" GROUP BY ").append(groupingColumns).
        append(" ORDER BY ").append(groupingColumns);

    return sb.toString();
  }

  public List<String> getBlobColumnNames() {
    List<String> ccNames = new ArrayList<String>();
    for (SourceColumn sc : _physicalColumns) {
      // Columns are classified by the JDBC type of their persistent data type, here and in the two
      // methods that follow.
      JdbcType type = sc.getDataType().asPersistentDataType().getJdbcType();
      if (type == JdbcType.BLOB) {
        ccNames.add(sc.getName());
      }
    }
    return ccNames;
  }

  public List<String> getClobColumnNames() {
    List<String> ccNames = new ArrayList<String>();
    for (SourceColumn sc : _physicalColumns) {
      JdbcType type = sc.getDataType().asPersistentDataType().getJdbcType();
      if (type == JdbcType.CLOB) {
        ccNames.add(sc.getName());
      }
    }
    return ccNames;
  }

  public List<String> getBooleanColumnNames() {
    List<String> bcNames = new ArrayList<String>();
    for (SourceColumn sc : _physicalColumns) {
      JdbcType type = sc.getDataType().asPersistentDataType().getJdbcType();
      if (type == JdbcType.BIT) {
        bcNames.add(sc.getName());
      }
    }
    return bcNames;
  }

  public SourceColumn[] getPhysicalColumns() {
    return _physicalColumns;
  }

  /**
   * this does NOT generate an exception if there's no column
   */
  public SourceColumn getPhysicalColumn(final String name) {
    return _physicalColumnsByName.get(name);
  }

  public DBColumnBasedIndex[] getUniqueIndexes() {
    return _uniqueIndexes;
  }

  public DBColumn[] getDBColumns() {
    return getPhysicalColumns();
  }

  public DBColumn getDBColumn(String columnName) {
    return getPhysicalColumn(columnName);
  }

  void buildWithFullGraph(Map<String, AbstractDBTable> allTableMap) {
    // The map must be filled first, because buildIndexRepresentation looks up every index column
    // by name in it.
    for (SourceColumn physicalColumn : _physicalColumns) {
      _physicalColumnsByName.put(physicalColumn.getName(), physicalColumn);
    }
    if (_primaryKey != null) {
      _primaryKey.notifyFullGraphBuilt();
    }

    buildIndexRepresentation();
    // A table must end up with a primary key or a unique index. A temporary table without either
    // gets an empty candidate key array; any other table reaches Assert.check with a message
    // naming the table, the same message-passing form used elsewhere here.
    if ((_primaryKey == null) && (_candidateKeyColumns == null)) {
      if ((getDBTable() != null) && getDBTable().isTemporary()) {
        _candidateKeyColumns = new DBKeyColumn[0];
      } else {
        Assert.check(_name + " does not have a unique index");
      }
    }

    // Subclass hook runs last, after columns, primary key and indexes are all in place.
    buildWithFullGraphSpecificToSubclass(allTableMap);
  }


  void buildFKReferences(Map<String, AbstractDBTable> allTableMap) {
    List<DBForeignKey> constraintBackedFKs = new ArrayList<DBForeignKey>();
    // One DBForeignKey per queued column, in the same order as _fkColumnList.
    _foreignKeys = new DBForeignKey[_fkColumnList.size()];
    for (int index = 0; index < _foreignKeys.length; index++) {
      SourceColumn referencingColumn = _fkColumnList.get(index);
      String pkTableName = referencingColumn.getForeignTable();
      // The foreign table name is lower-cased for the lookup, so allTableMap must be keyed by
      // lower-case names. The referenced table's primary key must already exist, which holds once
      // its columns have been added.
      DBTable referencedTable = (DBTable) allTableMap.get(pkTableName.toLowerCase());
      DBPrimaryKey pk = referencedTable.getPrimaryKey();
      _foreignKeys[index] = new DBForeignKey(this, referencingColumn, pk);
      if (referencingColumn.isConstraintBackedForeignKey()) {
        constraintBackedFKs.add(_foreignKeys[index]);
      }
    }
    _constraintBackedForeignKeys = constraintBackedFKs.toArray(new DBForeignKey[constraintBackedFKs.size()]);
  }

  void addColumnsToList(List<DBColumnMetadata> columns, List<SourceColumn> columnList) {
    for (DBColumnMetadata field : columns) {
      addColumnToList(field, columnList);
    }
  }

  SourceColumn addColumnToList(DBColumnMetadata columnMetadata, List<SourceColumn> columnList) {
    SourceColumn column = buildDBColumn(columnMetadata);
    return addColumnToList(column, columnList);
  }

  SourceColumn addColumnToList(SourceColumn column, List<SourceColumn> columnList) {
    columnList.add(column);
    // Every key column replaces _primaryKey, so with several key columns the last one added wins.
    if (column.isKey()) {
      _primaryKey = new DBPrimaryKey(this, column);
    }
    if (column.isPersistentForeignKey()) {
      _fkColumnList.add(column);
    }
    return column;
  }

  private SourceColumn buildDBColumn(DBColumnMetadata columnMetadata) {

    // Type keys are checked first; otherwise a scalar with a sequence name becomes an
    // auto-increment column bound to that sequence; everything else is a plain SourceColumn.
    if (columnMetadata.isTypekey()) {
      return new DBTypeKeyColumn(columnMetadata.getColumnName(), getDataModel(), columnMetadata.asTypekey(), this);
    }

    else if (columnMetadata.isScalar() && columnMetadata.asScalar().getSequenceName() != null) {
      return new AutoincrementSourceColumn(getDataModel().getSequence(columnMetadata.asScalar().getSequenceName()), columnMetadata.getColumnName(), columnMetadata, this);
    } else {
      return new SourceColumn(columnMetadata.getColumnName(), columnMetadata, this);
    }
  }

  void buildWithFullGraphSpecificToSubclass(Map allTableMap) {
    // nothing to do in superclass
  }

  public DatabaseRow[] getDatabaseRows() {
    // One DatabaseColumn per physical column, in column order, all reported as present (the fourth
    // argument is true).
    DatabaseColumn[] databaseColumns = new DatabaseColumn[_physicalColumns.length];
    for (int ctr = 0; ctr < _physicalColumns.length; ctr++) {
      final SourceColumn sourceColumn = _physicalColumns[ctr];
      databaseColumns[ctr] = new DatabaseColumn(sourceColumn.getName(),
          sourceColumn.isNullableInDatabase(),
          sourceColumn.getDataType(),
          true,
          sourceColumn.isExtension(),
          sourceColumn.getDenormColumnType(),
          sourceColumn.isForeignKey(),
          sourceColumn.isTypeKey(),
          sourceColumn.isEffDatedForeignKey()
      );
    }
    DatabaseRow databaseRow = new DatabaseRow(_name, "", false, databaseColumns);
    DBCatalogSupport dbCatalogSupport = DatabaseDependencies.getDatabase().getDBCatalogSupport();
    // Row size is filled in only when the catalog support says it can compute it; either way a
    // single-row array is returned.
    if (dbCatalogSupport.supportsCalculateDatabaseRowSize()) {
      dbCatalogSupport.calculateDatabaseRowSize(databaseRow);
    }
    return new DatabaseRow[]{databaseRow};
  }

  void buildIndexRepresentation() {
    IndexNode[] columnBasedIndexes = determineColumnBasedIndexesForTable();

    ArrayList<DBColumnBasedIndex> tmpColumnBasedIndexes = new ArrayList<DBColumnBasedIndex>();
    List<DBColumnBasedIndex> uniqueIndexList = new ArrayList<DBColumnBasedIndex>();

    DBSupport.DBRedundancyChecker redundancyChecker = getDatabase().getDBSupport().getRedundancyChecker();

    // look through all the indexes that we have built for the table and populate the table details with them
    for (IndexNode index : columnBasedIndexes) {
      boolean verifyInLoader = index.isVerifyInLoader();
      List<IndexColNode> indexcols = index.getColumns();
      // Key positions index this array: an index with columns at positions 2 and 1 puts the
      // position-1 column in slot 0 and the position-2 column in slot 1, whatever order getColumns
      // lists them in.
      DBKeyColumn[] keyColumns = new DBKeyColumn[indexcols.size()];
      for (IndexColNode indexColumn : indexcols) {
        String columnName = indexColumn.getName();
        int keyPosition = indexColumn.getKeyPosition();

        // Every index column name must match a physical column, since the result is dereferenced
        // straight away.
        SourceColumn sourceColumn = _physicalColumnsByName.get(columnName);
        // if part of the columns in the index is overwritten in the staging table, we don't verify the index
        if (sourceColumn.isOverwrittenInStagingTable()) {
          verifyInLoader = false;
        }

        // key position numbers start at 1, not at 0, unlike array indexes.
        keyColumns[keyPosition - 1] = new DBKeyColumn(sourceColumn, indexColumn.isSortAscending());
      }
      boolean unique = index.isUnique();

      // only add the index if it is not redundant in the database
      if (!redundancyChecker.isIndexRedundantInDatabase(getName(), index, keyColumns)) {
        boolean verifyClusteredAsserted = index.isClustered();
        // The fifth argument is the disallow-renaming flag, hence the negated canRenameIndex.
        DBColumnBasedIndex columnBasedIndex = new DBColumnBasedIndex(
            this,
            index.getName(),
            unique,
            verifyClusteredAsserted,
            !canRenameIndex(index),
            index.isSpatial(),
            keyColumns,
            verifyInLoader,
            index.isTrackUsage(),
            index.isExpectedToBeCovering(),
            index.getDesc());

        if (index.isUnique()) {
          uniqueIndexList.add(columnBasedIndex);
          // the last unique index encountered supplies the candidate key columns
          _candidateKeyColumns = columnBasedIndex.getKeyColumns();
        }
        tmpColumnBasedIndexes.add(columnBasedIndex);
      }
    }
    // Both arrays are replaced wholesale, so calling this again rebuilds them from the current
    // index definitions.
    _columnBasedIndexes = tmpColumnBasedIndexes.toArray(new DBColumnBasedIndex[tmpColumnBasedIndexes.size()]);
    _uniqueIndexes = uniqueIndexList.toArray(new DBColumnBasedIndex[uniqueIndexList.size()]);
  }

  private boolean canRenameIndex(IndexNode index) {
    // Renaming is allowed for a non-extension index, or for an extension index whose owning table
    // is itself an extension; only an extension index on a non-extension table is locked.
    return !index.isCustomerExtension() // is not a customer-specific index
        || index.getOwner().isCustomerExtension(); // OR it is a customer specific index on a customer specific table
  }

  void copyFromSourceTableToShadowTable(String dataset) {
    // When the database supports identity columns, a table holding one is skipped entirely and
    // nothing is copied.
    if (DatabaseDependencies.getDatabase().getDBSupport().supportsIdentity()) {
      // tables with an identity column are not copied
      for (SourceColumn physicalColumn : _physicalColumns) {
        if (physicalColumn.isIdentity()) {
          return;
        }
      }
    }

    // The same column list is used for the INSERT target and the SELECT source, so values line up
    // column for column.
    StringBuilder cols = getColumnDelimitedColumnList();

    StringBuilder builder = new StringBuilder();
    builder.append("INSERT INTO ")
        .append(getTestHarnessShadowName())
        .append(" (").append(cols.toString()).append(", shadowDataSet").append(")")
        .append(" SELECT ").append(cols.toString()).append(", ")
        .append(dataset == null ? ("cast(null as " + DatabaseDependencies.getDatabase().getDBSupport().getDBVarcharName() + "(50))") : ("'" + dataset.replace("'", "''") + "'"))
        .append(" FROM ").append(_name);

    DatabaseDependencies.getDatabase().update(builder.toString());
  }

  void copyFromShadowTableToSourceTable(String dataSet) {
    if (DatabaseDependencies.getDatabase().getDBSupport().supportsIdentity()) {
      // tables with an identity column are not copied
      for (SourceColumn physicalColumn : _physicalColumns) {
        if (physicalColumn.isIdentity()) {
          return;
        }
      }
    }

    StringBuilder cols = getColumnDelimitedColumnList();
    StringBuilder sql = new StringBuilder()
        .append("INSERT INTO ")
        .append(_name)
        .append(" (").append(cols.toString()).append(")")
        .append(" SELECT ").append(cols.toString())
        .append(" FROM ").append(getTestHarnessShadowName());

    // Rows are chosen by shadowDataSet with the same null and quoting rules used when they were
    // copied in, so a null dataset matches with IS NULL rather than =.
    sql.append(" WHERE shadowDataSet");
    if (dataSet == null) {
      sql.append(" IS NULL");
    } else {
      sql.append("='").append(dataSet.replace("'", "''")).append("'");
    }
    DatabaseDependencies.getDatabase().update(sql.toString());

  }

  private StringBuilder getColumnDelimitedColumnList() {
    StringBuilder cols = new StringBuilder();
    boolean first = true;
    // Columns come from getDBColumns, which here is the physical column array, joined with ", "
    // and no trailing separator.
    for (DBColumn dbCol : getDBColumns()) {
      if (first) {
        first = false;
      } else {
        cols.append(", ");
      }
      cols.append(dbCol.getName());
    }
    return cols;
  }

  void deleteContentsOfSourceTable() {
    // Removes every row; there is no WHERE clause.
    String sql = "DELETE FROM " + _name;
    DatabaseDependencies.getDatabase().update(sql);
  }

  void deleteContentsOfShadowTable(String dataset) {
    // Only rows of the given dataset are removed, using the same IS NULL or quoted-literal match
    // as the copy methods.
    String sql = "DELETE FROM " + getTestHarnessShadowName();
    sql += " WHERE shadowDataSet";
    if (dataset == null) {
      sql = sql + " IS NULL";
    } else {
      sql = sql + "='" + dataset.replace("'", "''") + "'";
    }
    DatabaseDependencies.getDatabase().update(sql);
  }

  public DBStagingTable getStagingTable() {
    // The base table has no staging table.
    return null;
  }

  /**
   * Returns a generated index name with the specified prefix, cut to the maximum index name length
   */
  String getGeneratedIndexName(String prefix) {
    // substring(3) drops the first three characters of the table name: with prefix "ix", counter 1
    // and table "cc_claim" the name is "ix1claim", and with a maximum length of 5 it is cut to
    // "ix1cl". The counter advances even when truncation makes two names equal.
    String indexName = prefix + _indexNumber++ + _name.substring(3);
    int maxNameWidth = DatabaseDependencies.getDatabase().getDBCatalogSupport().getMaxIndexNameLength();
    if (indexName.length() > maxNameWidth) {
      indexName = indexName.substring(0, maxNameWidth);
    }
    return indexName;
  }

  public void createOrTruncateTable() {
    Database db = DatabaseDependencies.getDatabase();
    // A missing table is created through the upgrade support; an existing one is emptied with the
    // catalog's truncate statement instead of being recreated.
    if (!exists()) {
      getUpgradeSupport().create();
    } else {
      String tableName = getName();
      String truncateSQL = db.getDBCatalogSupport().getTruncateTableSQL(tableName);
      db.update(truncateSQL);
    }
  }

  public abstract AbstractDBTableUpgradeSupport getUpgradeSupport();

  public abstract ConsistencyCheckList getConsistencyChecks(Map<String, AbstractDBTable> allTableMap);

}
