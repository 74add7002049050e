package com.elnovio.pl.system.database.datamodel;

import com.elnovio.commons.entity.Keyable;
import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.metadata.schema.dm2.ForceIndexNode;
import com.elnovio.commons.metadata.schema.dm2.IArrayNode;
import com.elnovio.commons.metadata.schema.dm2.ILinkNode;
import com.elnovio.commons.metadata.schema.dm2.IndexColNode;
import com.elnovio.commons.metadata.schema.dm2.IndexColNodeBuilder;
import com.elnovio.commons.metadata.schema.dm2.IndexNode;
import com.elnovio.commons.metadata.schema.dm2.IndexNodeBuilder;
import com.elnovio.pl.system.database.DBCatalogSupport;
import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.datamodel.bootstrap.DBTableBootstrapSupport;
import com.elnovio.pl.system.database.datamodel.consistencychecker.DBTableConsistencyCheckerSupport;
import com.elnovio.pl.system.database.datamodel.pagesize.DatabaseColumn;
import com.elnovio.pl.system.database.datamodel.upgrade.DBTableUpgradeSupport;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.IndexColumnKey;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.metadata.predicate.RegularColumnPredicate;
import com.elnovio.pl.system.database.schema.SchemaConstants;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.entity.Subtype;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.server.InitTab;

import gw.api.database.DatabaseRow;
import gw.entity.IEntityType;
import gw.internal.ext.org.apache.commons.collections.CollectionUtils;
import gw.lang.reflect.TypeSystem;
import gw.pl.extract.entity.Extractable;
import gw.pl.util.Assert;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DBTable extends AbstractDBTable {
  /**
   * Type list table for the subtypes.  This field will be {@code null} after the
   * {@code DBTable} is constructed if this {@code DBTable} does not represent a super-type.
   */
  private DBTypeListTable _subTypeListTable;

  /**
   * Column for subtype field on super-type table.
   */
  private SourceColumn _subTypeColumn;

  /**
   * Data for the sub-types of this table.
   */
  private IEntityType[] _subTypeDatas;

  /**
   * Subtables for all sub-types of this table.
   */
  private DBContainedSubTable[] _containedSubTables;

  private Map<IndexColumnKey, IndexNode> _simpleIndexMap = new HashMap<>();
  private Set<IndexColumnKey> _compoundIndexSet = new HashSet<>();
  private List<IndexNode> _compoundIndexList = new ArrayList<>();
  /**
   * Arrays that need to be flattened or denormalized
   */
  private ArrayList<IArrayNode> _allArrayColumnsList = new ArrayList<>();
  /**
   * References to the denormalized array tables
   */
  private DBArrayTable[] _arrayTables;
  /**
   * Tables registered as owners of arrays stored in this table
   */
  private Set<DBTable> _arrayOwners = new HashSet<>();
  /**
   * Utility class to provide support for upgrading this table
   */
  private DBTableUpgradeSupport _upgradeSupport;

  /**
   * Indexes to be created for this table
   */
  private IndexNode[] _finalIndexes;

  private TableMetadata _tableMetadata;

  private DBStagingTable _dbStagingTable;

  /**
   * Constructor - create a new DBTable object corresponding to the
   * specified source table.
   *
   * @param tableMetadata The source table used to initialize this database table.
   */
  public DBTable(TableMetadata tableMetadata) {
    super(tableMetadata.getTableName());
    _tableMetadata = tableMetadata;
    _adminTable = _tableMetadata.isAdminTable();

    if (_tableMetadata.hasConsistentChildren()) {
      super.setHasConsistentChildren(true);
    }

    List<SourceColumn> allColumnsList = new ArrayList<>();

    IEntityType entityType = tableMetadata.getType();
    List<IEntityType> subtypes = entityType.getAllSubtypes();
    // Array columns gathered here feed _allArrayColumnsList, which
    // buildWithFullGraphSpecificToSubclass later sizes _arrayTables from.
    addColumnsToList(allColumnsList);

    if (subtypes.isEmpty()) {
      // There are no subtypes.
      _subTypeDatas = new IEntityType[0];
      _containedSubTables = new DBContainedSubTable[0];
    } else {
      // Subtypes are present.  Build a contained subtable for each of them.
      _subTypeListTable = getDataModel().getTypeListTableForSubType(entityType);
      // Every contained subtable receives the same snapshot of the supertype's columns.
      SourceColumn[] superTypeColumns = allColumnsList.toArray(new SourceColumn[allColumnsList.size()]);

      // Find the subtype column
      _subTypeColumn = findSubtypeColumn(superTypeColumns);

      subtypes = entityType.getAllSubtypes();
      _subTypeDatas = subtypes.toArray(new IEntityType[subtypes.size()]);
      _containedSubTables = new DBContainedSubTable[_subTypeDatas.length];
      for (int i = 0; i < _subTypeDatas.length; i++) {
        IEntityType subTypeData = _subTypeDatas[i];
        DBContainedSubTable subTable = new DBContainedSubTable(this, subTypeData, superTypeColumns);
        _containedSubTables[i] = subTable;
      }
    }
    // Final processing common to both super-type tables and tables with no subtypes.
    _allArrayColumnsList.trimToSize();

    // _physicalColumns must be set before the bootstrap support is built, because that support
    // reads it.
    _physicalColumns = allColumnsList.toArray(new SourceColumn[allColumnsList.size()]);

    //get bootstrap columns and index specifications
    DBTableBootstrapSupport bootstrapSupport = new DBTableBootstrapSupport(_tableMetadata, _physicalColumns, _primaryKey, _name);
    _revIndepIdColumn = bootstrapSupport.getRevIndepIdColumn();
    _containerRIIdColumns = bootstrapSupport.getContainerRIIdColumns();
    _createUserColumn = bootstrapSupport.getCreateUserColumn();
    _updateUserColumn = bootstrapSupport.getUpdateUserColumn();
    _createTimeColumn = bootstrapSupport.getCreateTimeColumn();
    _updateTimeColumn = bootstrapSupport.getUpdateTimeColumn();
    _retiredColumn = bootstrapSupport.getRetiredColumn();
    _publicIDColumn = bootstrapSupport.getPublicIDColumn();
    _idColumn = bootstrapSupport.getIdColumn();
    _loadCommandColumn = bootstrapSupport.getLoadCommandColumn();
    // These three fields replace the empty initial collections with the ones from bootstrap, so
    // every index generated later builds on the bootstrap indexes.
    _simpleIndexMap = bootstrapSupport.getSimpleIndexMap();
    _compoundIndexSet = bootstrapSupport.getCompoundIndexSet();
    _compoundIndexList = bootstrapSupport.getCompoundIndexList();

    // If this table is loadable then we will create a staging table for this table.
    if (_tableMetadata.getType().isLoadable()) {
      boolean generateInternallyIfAbsent = _tableMetadata.isGenerateInternallyIfAbsent();
      if (generateInternallyIfAbsent) {
        // Each of these checks passes only a message and reports failure through Assert.check;
        // execution is expected not to continue past a failed check.
        if (_primaryKey == null) {
          Assert.check("_primaryKey expected to be non-null for " + _name);
        }
        // The key has only one referencing FK.
        if (_primaryKey.getReferencingFKs().length != 1) {
          Assert.check("Primary key for table " + _name + " expected to have exactly 1 referencing foreign keys, not "
              + _primaryKey.getReferencingFKs().length);
        }

        // This FK references a table and a column which could be inserted into from LOADDATA.
        AbstractDBTable fkTable = _primaryKey.getReferencingFKs()[0].getTable();
        if (!fkTable.getDBTable().isLoadable()) {
          Assert.check("Referencing table + " + fkTable.getName() + " expected to be loadable");
        }

        // The FK references a column which could be inserted into from LOADDATA.
        SourceColumn fkColumn = _primaryKey.getReferencingFKs()[0].getReferencingColumn();
        if (!fkColumn.isLoadable()) {
          Assert.check("Referencing column + " + fkColumn.getName() + " expected to be loadable");
        }
      }
      // A staging table exists only for loadable types. Every other table leaves it null, which
      // the later null checks rely on.
      _dbStagingTable = new DBStagingTable(this, generateInternallyIfAbsent);
    }
  }

  public boolean isInstrumentationTable() {
    return _tableMetadata.isInstrumentationTable();
  }

  public IEntityType[] getSubTypeDatas() {
    return _subTypeDatas;
  }

  public DBTypeListTable getSubTypeListTable() {
    return _subTypeListTable;
  }

  public IEntityType getType() {
    return _tableMetadata.getType();
  }

  public TableMetadata getTableMetadata() {
    return _tableMetadata;
  }

  public boolean isLoadable() {
    return ((IEntityTypeInternal) getType()).isLoadable();
  }

  @Override
  void buildIndexRepresentation() {
    super.buildIndexRepresentation();

    // The staging table's indexes are built together with those of its base table.
    if (_dbStagingTable != null) {
      _dbStagingTable.buildIndexRepresentation();
    }
  }

  @Override
  public IndexNode[] determineColumnBasedIndexesForTable() {
    // The result is computed once and cached, because generateIndex mutates the index map and
    // list. Running the body a second time would add the fki, bfki and spatial indexes again.
    if (_finalIndexes != null) {
      return _finalIndexes;
    }

    for (DBForeignKey fk : _foreignKeys) {
      SourceColumn fkColumn = fk.getReferencingColumn();
      if (fkColumn.isConstraintBackedForeignKey()) {
        //create column index
        if (fkColumn.isCreateBackingIndex()) {
          List<SourceColumn> columns = new ArrayList<>();
          columns.add(fkColumn);
          if (_retiredColumn != null) {
            columns.add(_retiredColumn);
          }
          boolean unique = fkColumn.shouldBackingIndexOnFkBeUnique();
          // A non-unique FK index is made unique by appending the primary key ID column; for
          // example, (OwnerID, Retired) becomes the unique index (OwnerID, Retired, ID).
          if (!unique && _primaryKey != null && fkColumn.isIncludeIdInIndex()) {
            columns.add((SourceColumn) _primaryKey.getKeyColumn().getDbColumn());
            unique = true;
          }
          generateIndex("fki", columns.toArray(new SourceColumn[columns.size()]),
              unique, false, "Generated backing index for foreign key " + fkColumn.getName());
        }
      }
    }

    if (InternalMethods.asIEntityTypeInternal(getType()).isEffDated()) {
      SourceColumn branchColumn = _physicalColumnsByName.get("BranchID");

      if (branchColumn != null) {
        SourceColumn idColumn = _physicalColumnsByName.get("ID");

        for (DBForeignKey foreignKey : _foreignKeys) {
          List<SourceColumn> _effDatedIndexColumns = new ArrayList<>();
          _effDatedIndexColumns.add(branchColumn);

          SourceColumn possibleColumn = foreignKey.getReferencingColumn();
          if (InternalMethods.asIEntityTypeInternal(possibleColumn.getForeignEntity()).isEffDated()) {
            _effDatedIndexColumns.add(possibleColumn);
          }

          _effDatedIndexColumns.add(idColumn);
          // A covering index is generated only when the FK points at an eff-dated entity, which
          // makes the column list BranchID, FK, ID, so exactly three columns.
          if (_effDatedIndexColumns.size() == 3) {
            generateIndex("bfki", _effDatedIndexColumns.toArray(new SourceColumn[_effDatedIndexColumns.size()]),
                true, false, "Generated covering index for each revisioned foreign key lookup.");
          }
        }
      }
    }

    addIndexOnArchivePartitionIfNecessary();

    //generate spatial indexes
    for (SourceColumn column : _physicalColumns) {
      if (column.getDataType().asPersistentDataType().getJdbcType().isSpatial()) {
        generateSpatialIndex(column);
      }
    }

    boolean supportsClusteredIndexes = DatabaseDependencies.getDatabase().getDBCatalogSupport().supportsClusteredIndexes();

    // Now analyze the indexes which are column based and remove the ones that do not actually need to be created
    Iterator<IndexNode> simpleIterator = _simpleIndexMap.values().iterator();
    while (simpleIterator.hasNext()) {
      IndexNode simpleIndex = simpleIterator.next();

      // All index requirements are satisfied by unique indexes, clustered indexes (only if we support clustered)
      if (simpleIndex.isUnique() || (supportsClusteredIndexes && simpleIndex.isClustered())) {
        continue;
      }

      //all force index declared indexes are created
      ForceIndexNode forceIndex = simpleIndex.getForceIndex();
      if (forceIndex != null && getDatabase().getDBCatalogSupport().forceIndex(forceIndex)) {
        continue;
      }

      // There only needs to be one index on a column (non-compound)
      List<IndexColNode> indexcols = simpleIndex.getColumns();
      // Only a single-column simple index can be dropped, and only when some compound index starts
      // with that same column; the compound index already serves lookups on that column. The size
      // check admits zero columns, and get(0) would then throw, so every simple index must hold at
      // least one column.
      if (indexcols.size() <= 1) {
        IndexColNode indexColumn = indexcols.get(0);
        if (_compoundIndexSet.contains(new IndexColumnKey(indexColumn))) {
          simpleIterator.remove();
        }
      }
    }

    List<IndexNode> finalList = new ArrayList<>();
    finalList.addAll(_simpleIndexMap.values());
    finalList.addAll(_compoundIndexList);

    for (IndexNode index : finalList) {
      List<IndexColNode> indexcols = index.getColumns();

      SourceColumn[] dbColumns = new SourceColumn[indexcols.size()];
      for (int colCtr = 0; colCtr < indexcols.size(); colCtr++) {
        IndexColNode col = indexcols.get(colCtr);
        // The lookup yields null if an index names a column that is not a physical column of this
        // table.
        dbColumns[colCtr] = _physicalColumnsByName.get(col.getName());
      }

      DatabaseDependencies.getDatabase().getDBSupport().verifyAllColumnsAreIndexable(_name, index, dbColumns);
    }

    _finalIndexes = finalList.toArray(new IndexNode[finalList.size()]);
    return _finalIndexes;
  }

  private void addIndexOnArchivePartitionIfNecessary() {
    // If archiving is enabled, add an index on the archive partition column of extractable tables.
    if (PLDependencies.getArchiveOverlord().isArchivingEnabled()) {
      boolean isSqlServer = DBType.getCurrentType().isSQLServer();
      String indexDescription = "Index for archiving work to tag the row for archive";
      IEntityTypeInternal entityType = (IEntityTypeInternal) getType();
      boolean extractable = TypeSystem.getByFullName("entity.Extractable").isAssignableFrom(entityType);
      if (extractable) {
        boolean keyable = entityType.isKeyable();
        SourceColumn idColumn = null;
        SourceColumn archivePartitionColumn = null;
        for (SourceColumn sourceColumn : getPhysicalColumns()) {
          if (sourceColumn.getName().equalsIgnoreCase(Extractable.ARCHIVEPARTITION_DYNPROP.getColumnName())) {
            archivePartitionColumn = sourceColumn;
          }
          else if (keyable && sourceColumn.getName().equalsIgnoreCase(Keyable.ID_DYNPROP.getColumnName())) {
            idColumn = sourceColumn;
          }
        }
        // On SQL Server the archive index is built as unique over (ArchivePartition, ID), so a
        // keyable table with no ID column cannot get that index.
        if (keyable && isSqlServer && idColumn == null) {
          throw new IllegalStateException("Could not find ID column for " + entityType.getRelativeName());
        }
        // If the table is not keyable, idColumn stays null here and only the archive partition
        // column is indexed.
        if (isSqlServer && idColumn != null) {
          // On SQL Server the index covers both the archivePartition and ID columns.
          generateIndex("archivepartition", new SourceColumn[]{archivePartitionColumn, idColumn}, true/*Unique*/, false,
              indexDescription);
        }
        else {
          generateIndex("archivepartition", new SourceColumn[]{archivePartitionColumn}, false/*NotUnique*/, false,
              indexDescription);
        }
      }
    }
  }

  @Override
  public DBStagingTable getStagingTable() {
    return _dbStagingTable;
  }

  @Override
  public DBArrayTable[] getArrayTables() {
    return _arrayTables;
  }

  @Override
  public DBTableUpgradeSupport getUpgradeSupport() {
    // The upgrade support is created lazily on first use and reused after that.
    if (_upgradeSupport == null) {
      _upgradeSupport = new DBTableUpgradeSupport(this);
    }
    return _upgradeSupport;
  }

  @Override
  public DBTable getDBTable() {
    return this;
  }

  @Override
  public boolean isTemporary() {
    return _tableMetadata.isTempTable();
  }

  @Override
  public ConsistencyCheckList getConsistencyChecks(Map<String, AbstractDBTable> allTableMap) {
    DBTableConsistencyCheckerSupport ccSupport = getConsistencyCheckerSupport();
    return ccSupport.buildConsistencyChecks(allTableMap);
  }

  public DBTableConsistencyCheckerSupport getConsistencyCheckerSupport() {
    return new DBTableConsistencyCheckerSupport(this);
  }

  @Override
  void deleteContentsOfSourceTable() {

    super.deleteContentsOfSourceTable();

    if (_dbStagingTable != null) {
      String sql = "DELETE FROM " + _dbStagingTable.getName();
      DatabaseDependencies.getDatabase().update(sql);
    }
  }

  public long getMaxKeyValue() {
    // Assert.check receives null when the check passes and a message when it fails. This only
    // works for tables that have a primary key.
    Assert.check(_primaryKey != null ? null : "Cannot get max key value for table with no key");
    String sql = "SELECT MAX(ID) FROM " + _name;
    Long max = DatabaseDependencies.getDatabase().selectLong(sql);
    // MAX over an empty table yields SQL NULL. In that case the result is 0, or 5000000000 when
    // running tests against a database that uses long ids.
    return max != null ? max :
        (InitTab.isRunningTests() && DatabaseDependencies.getDatabase().getDBCatalogSupport().isDbUsingLongIds() ? 5000000000L : 0L);
  }

  public long getMinKeyValue() {
    Assert.check(_primaryKey != null ? null : "Cannot get min key value for table with no key");
    String sql = "SELECT MIN(ID) FROM " + _name;
    Long min = DatabaseDependencies.getDatabase().selectLong(sql);
    // An empty table falls back to 0, or to 5000000000 under tests with long ids, the same as
    // getMaxKeyValue.
    return min != null ? min :
        (InitTab.isRunningTests() && DatabaseDependencies.getDatabase().getDBCatalogSupport().isDbUsingLongIds() ? 5000000000L : 0L);
  }

  /*
   * Generate a spatial index for the given column.
   */
  private void generateSpatialIndex(SourceColumn column) {
    IndexNode indexNode = generateIndex("spt_" + column.getName(), new SourceColumn[]{column},
        false, false, "Spatial index for " + column.getName());
    // The spatial flag is set on the returned node. If generateIndex returns null because an
    // equivalent single-column index already exists, that index is flagged instead.
    if (indexNode == null) {
      indexNode = _simpleIndexMap.get(new IndexColumnKey(column.getName(), 1, true));
    }
    if (indexNode != null) {
      indexNode.setSpatial(true);
    }
  }

  private IndexNode generateIndex(String prefix, SourceColumn[] columns, boolean unique, boolean clustered, String description) {
    boolean supportsClusteredIndexes = DatabaseDependencies.getDatabase().getDBCatalogSupport().supportsClusteredIndexes();

    // First check against the simple indexes to see if it exists. If so, and it needs to be stronger, then delete it
    if (columns.length == 1) {
      IndexNode existingIndex = _simpleIndexMap.get(new IndexColumnKey(columns[0].getName(), 1, true));
      if (existingIndex != null) {
        // Returning null leaves the existing single-column index in place when it already has the
        // requested strength. When the database cannot cluster, the existing index always wins,
        // whatever was asked for.
        if (existingIndex.isUnique() == unique && existingIndex.isClustered() == clustered || !supportsClusteredIndexes) {
          return null;
        }

        // Strength only ever grows: a request for non-unique keeps an existing unique flag, and
        // below a request for non-clustered keeps an existing clustered flag. The old entry is
        // then removed so the stronger index replaces it under the same key.
        if (existingIndex.isUnique() != unique && !unique) {
          unique = existingIndex.isUnique();
        }

        if (existingIndex.isClustered() != clustered && !clustered) {
          clustered = existingIndex.isClustered();
        }


        _simpleIndexMap.remove(new IndexColumnKey(columns[0].getName(), 1, true));
      }
    }

    // Now, search all compound indexes to see if there is an equivalent one already present.
    for (Iterator<IndexNode> compoundIterator = _compoundIndexList.iterator(); compoundIterator.hasNext(); ) {
      IndexNode existingIndex = compoundIterator.next();
      List<IndexColNode> existingCols = existingIndex.getColumns();
      // A compound index can only cover the request if it has at least as many columns; for
      // example, an existing (BranchID, ID) cannot serve a request for (BranchID, X, ID).
      if (existingCols.size() < columns.length) {
        continue;
      }
      // After the size check above this is always columns.length, so only the leading columns of
      // the existing index are compared, case-insensitively.
      int numCols = Math.min(columns.length, existingCols.size());
      boolean match = true;
      for (int colCtr = 0; colCtr < numCols; colCtr++) {
        IndexColNode column = existingCols.get(colCtr);
        if (!columns[colCtr].getName().equalsIgnoreCase(column.getName())) {
          match = false;
          break;
        }
      }
      if (match) {
        // We found a column match.  Check the ordered table columns.
        if (existingIndex.isUnique() != unique && unique ||
            (existingIndex.isClustered() != clustered && clustered && supportsClusteredIndexes)) {
          if (existingCols.size() == columns.length) {
            if (!unique) {
              unique = existingIndex.isUnique();
            }

            if (!clustered) {
              clustered = existingIndex.isClustered();
            }

            // The weaker index is removed through the iterator, so the loop can keep running.
            compoundIterator.remove();
          }
        } else {
          return null;
        }
      }
    }

    String indexName = getGeneratedIndexName(prefix);
    IndexNodeBuilder indexBuilder = new IndexNodeBuilder().withName(indexName).withUnique(unique).withClustered(clustered).withDesc(description);
    // Since the columns are specified in the right order, there's no need
    // to worry about sorting them
    for (int ctr = 0; ctr < columns.length; ctr++) {
      SourceColumn column = columns[ctr];
      String columnName = column.getName().toLowerCase();
      indexBuilder.withIndexCol(new IndexColNodeBuilder().withName(columnName).withKeyPosition(ctr + 1).withSortAscending(true));
    }
    IndexNode backingIndex = indexBuilder.create();

    if (columns.length == 1) {
      _simpleIndexMap.put(new IndexColumnKey(columns[0].getName(), 1, true), backingIndex);
    } else {
      // Only the leading column of a compound index is recorded in the set, so the pruning pass
      // can later drop a simple index on that column.
      _compoundIndexSet.add(new IndexColumnKey(columns[0].getName(), 1, true));
      _compoundIndexList.add(backingIndex);
    }

    return backingIndex;
  }

  /**
   * Add the regular columns of this table to the given list and collect its non-effdated flattened arrays.
   */
  private void addColumnsToList(List<SourceColumn> columnList) {
    List<DBColumnMetadata> columns = new ArrayList<>(_tableMetadata.getColumns());
    CollectionUtils.filter(columns, new RegularColumnPredicate());
    addColumnsToList(columns, columnList);

    for (IArrayNode arrNode : _tableMetadata.getFlattenedArrays()) {
      if (!arrNode.isEffDated()) {
        _allArrayColumnsList.add(arrNode);
      }
    }
  }

  // BEGIN accessors
  private SourceColumn _revIndepIdColumn;
  private SourceColumn[] _containerRIIdColumns;
  private SourceColumn _createUserColumn;
  private SourceColumn _updateUserColumn;
  private SourceColumn _createTimeColumn;
  private SourceColumn _updateTimeColumn;
  private SourceColumn _retiredColumn;
  private SourceColumn _publicIDColumn;
  private SourceColumn _idColumn;
  private SourceColumn _loadCommandColumn;

  public SourceColumn getRevIndepIdColumn() {
    return _revIndepIdColumn;
  }

  public SourceColumn[] getContainerRIIdColumns() {
    return _containerRIIdColumns;
  }

  public SourceColumn getSubTypeColumn() {
    return _subTypeColumn;
  }

  public SourceColumn getCreateUserColumn() {
    return _createUserColumn;
  }

  public SourceColumn getUpdateUserColumn() {
    return _updateUserColumn;
  }

  public SourceColumn getCreateTimeColumn() {
    return _createTimeColumn;
  }

  public SourceColumn getUpdateTimeColumn() {
    return _updateTimeColumn;
  }

  public SourceColumn getRetiredColumn() {
    return _retiredColumn;
  }

  public SourceColumn getPublicIDColumn() {
    return _publicIDColumn;
  }

  public SourceColumn getIdColumn() {
    return _idColumn;
  }

  public SourceColumn getLoadCommandColumn() {
    return _loadCommandColumn;
  }

  // END accessors

  public DBContainedSubTable[] getContainedSubTables() {
    return _containedSubTables;
  }

  void addArrayOwner(DBTable arrayOwner) {
    _arrayOwners.add(arrayOwner);
  }

  public Set<DBTable> getArrayOwners() {
    return _arrayOwners;
  }

  public String getStagingTableName() {
    return SchemaConstants.getConstants().transformTableToStagingTable(_tableMetadata.getTableName());
  }

  @Override
  void buildWithFullGraphSpecificToSubclass(Map allTableMap) {
    //Create any array tables

    _arrayTables = new DBArrayTable[_allArrayColumnsList.size()];
    for (int index = 0; index < _allArrayColumnsList.size(); index++) {
      //get the array node for the array table
      IArrayNode ad = _allArrayColumnsList.get(index);
      // The array's target table is looked up under its lowercased root-entity table name and must
      // already be in allTableMap.
      DBTable arrayTable = (DBTable) allTableMap.get(SchemaConstants.getConstants().getTableNameFromNameInDMFiles(ad.getTargetEntity().getRootEntity()).toLowerCase());

      //search the foreign keys to find ownerColumn
      SourceColumn owner = null;

      ILinkNode fkd = ad.getLink();
      DBForeignKey[] fks = arrayTable.getAllForeignKeys();
      for (DBForeignKey fk : fks) {
        if (fk.getReferencingColumn().getName().equalsIgnoreCase(fkd.getColumnName())) {
          owner = fk.getReferencingColumn();
          break;
        }
      }

      // An array whose link column is not an FK on the target table stops the graph build.
      if (owner == null) {
        throw new RuntimeException("SourceColumn not found for " + arrayTable.getName() + "." + fkd.getColumnName());
      }

      _arrayTables[index] = new DBVirtualArrayTable(this, owner, arrayTable, ad);
    }
  }

  /**
   * Special form of getDatabaseRows that includes information for the subtype tables.
   *
   * @return an array of DatabaseRow objects that represent this table
   */
  @Override
  public DatabaseRow[] getDatabaseRows() {
    DatabaseRow[] databaseRows = super.getDatabaseRows();
    // Without subtypes the rows from the superclass are returned unchanged; otherwise one extra
    // row per subtype is appended.
    if (_containedSubTables.length == 0) {
      return databaseRows;
    }

    DatabaseColumn[] databaseColumns = new DatabaseColumn[_physicalColumns.length];
    List<DatabaseRow> drList = new ArrayList<>();
    drList.addAll(Arrays.asList(databaseRows));

    for (int ctr = 0; ctr < _physicalColumns.length; ctr++) {
      SourceColumn sourceColumn = _physicalColumns[ctr];
      databaseColumns[ctr] = new DatabaseColumn(
          sourceColumn.getName(),
          sourceColumn.isNullableInDatabase(),
          sourceColumn.getDataType(),
          true,
          sourceColumn.isExtension(),
          sourceColumn.getDenormColumnType(),
          sourceColumn.isForeignKey(),
          sourceColumn.isTypeKey(),
          sourceColumn.isEffDatedForeignKey());
    }

    /* Populate the subtypes that do apply */
    for (DBContainedSubTable subTable : _containedSubTables) {
      databaseColumns = new DatabaseColumn[_physicalColumns.length];
      Set applicableColumnNameSet = subTable.getApplicableSourceColumnNameSet();
      for (int colCtr = 0; colCtr < databaseColumns.length; colCtr++) {
        SourceColumn sourceColumn = _physicalColumns[colCtr];
        // For a subtype row, a column counts as populatable only if that subtype applies to it;
        // the base row marks every column populatable.
        boolean couldBePopulated = applicableColumnNameSet.contains(sourceColumn.getName());
        databaseColumns[colCtr] = new DatabaseColumn(
            sourceColumn.getName(),
            sourceColumn.isNullableInDatabase(),
            sourceColumn.getDataType(),
            couldBePopulated,
            sourceColumn.isExtension(),
            sourceColumn.getDenormColumnType(),
            sourceColumn.isForeignKey(),
            sourceColumn.isTypeKey(),
            sourceColumn.isEffDatedForeignKey());
      }
      DatabaseRow databaseRow = new DatabaseRow(_name, subTable.getSubTypeName(), false, databaseColumns);

      //For some databases, each DatabaseRow needs to understand its avg row size.
      DBCatalogSupport dbCatalogSupport = DatabaseDependencies.getDatabase().getDBCatalogSupport();
      if (dbCatalogSupport.supportsCalculateDatabaseRowSize()) {
        dbCatalogSupport.calculateDatabaseRowSize(databaseRow);
      }

      drList.add(databaseRow);
    }
    databaseRows = drList.toArray(new DatabaseRow[drList.size()]);
    return databaseRows;
  }

  public void clearManagedTables() {
    // The staging table is cleared before the source table.
    if (_dbStagingTable != null) {
      _dbStagingTable.clearTable();
    }
    super.clearTable();
  }

  /**
   * Finds the entity subtype column in the list of columns and returns it.  Throws an
   * {@link IllegalStateException} if the subtype column is not found.
   *
   * @param columns the list of columns to search
   *
   * @return the subtype column
   */
  private SourceColumn findSubtypeColumn(SourceColumn[] columns) {
    for (SourceColumn column : columns) {

      // The subtype column name is matched case-insensitively.
      if (Subtype.SUBTYPE_DYNPROP.getColumnName().equalsIgnoreCase(column.getName())) {
        return column;
      }
    }
    throw new IllegalStateException("Couldn't find the subtype column on table " + _tableMetadata.getEntityName());
  }

  public List<SourceColumn> getAllEncryptedColumns() {
    List<SourceColumn> allEncryptedColumns = new ArrayList<>();
    for (SourceColumn physicalColumn : _physicalColumns) {
      if (physicalColumn.isEncrypted()) {
        allEncryptedColumns.add(physicalColumn);
      }
    }
    return allEncryptedColumns;
  }

  @Override
  protected void createShadowTable() {
    getUpgradeSupport().create(getTestHarnessShadowName());
  }

  @Override
  protected void dropShadowTable() {
    getUpgradeSupport().drop(getTestHarnessShadowName());
  }
}
