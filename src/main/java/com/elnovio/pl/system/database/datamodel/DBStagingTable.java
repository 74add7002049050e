/*
 * Builds the staging-table model that mirrors a source DBTable for loading. The constructor
 * derives an ordered array of staging columns from the source table's key, audit, load-command and
 * loadable columns, and indexes that array by name. buildIndexRepresentation must run after
 * construction, because it walks the same array. It creates per-column indexes plus uniqueness
 * indexes copied from the source's unique indexes, cut down to their loadable columns. The other
 * methods answer schema questions (typekey, blob, clob and boolean columns, row descriptions,
 * typekey distribution SQL) by scanning that array, and hand out upgrade, loader and unloader
 * helpers bound to this table.
 */
package com.elnovio.pl.system.database.datamodel;

import com.elnovio.pl.system.database.DBCatalogSupport;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.loader.DBStagingTableLoaderSupport;
import com.elnovio.pl.system.database.datamodel.loader.DBStagingTableUnloaderSupport;
import com.elnovio.pl.system.database.datamodel.pagesize.DatabaseColumn;
import com.elnovio.pl.system.database.datamodel.upgrade.DBStagingTableUpgradeSupport;
import com.elnovio.pl.system.internal.InternalMethods;
import com.elnovio.pl.system.logging.PLLoggerCategory;

import gw.api.database.DatabaseRow;
import gw.api.database.WebStagingTable;
import gw.datatype.JdbcType;
import gw.entity.ITypeList;
import gw.util.CiHashMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Represents a loading table for the web services
 */
public class DBStagingTable extends AbstractTable implements WebStagingTable
{
  /**
   * Source table this staging table mirrors; every column and index here is derived from it.
   */
  private DBTable _dbTable;
  /**
   * Fixed at construction and only reported back through generateInternallyIfAbsent().
   */
  private boolean _generateInternallyIfAbsent;

  //
  // Key columns
  //
  private IDStagingColumn _idStagingColumn;
  /**
   * Each key column reference is null when the source table lacks the matching column; the retired
   * one also requires a retireable entity type.
   */
  private PublicIDStagingColumn _publicIDStagingColumn;
  private RowNumberStagingColumn _rowNumberStagingColumn;
  private SubTypeStagingColumn _subTypeStagingColumn;
  private RetiredStagingColumn _retiredStagingColumn;

  //
  // All columns
  //
  private AbstractStagingColumn[] _allColumns;
  /**
   * Name lookup for getDBColumn, filled once at the end of the constructor from _allColumns; a
   * later column with the same name would replace an earlier one.
   */
  private Map<String, AbstractStagingColumn> _allColumnsByName = new CiHashMap<String, AbstractStagingColumn>();

  /**
   * Created lazily on the first getUpgradeSupport call and reused afterwards.
   */
  private DBStagingTableUpgradeSupport _upgradeSupport;

  /**
   * Columns are appended in a fixed order: row number, logical unit of work id, ID, subtype,
   * public ID, retired, the four audit columns for editable types, load command, then loadable
   * columns. Positions in this order later name the per-column indexes.
   */
  DBStagingTable(DBTable dbTable, boolean generateInternallyIfAbsent)
  {
    super(dbTable.getStagingTableName());
    _dbTable = dbTable;
    SourceColumn[] allBaseSourceColumns = dbTable.getPhysicalColumns();
    _generateInternallyIfAbsent = generateInternallyIfAbsent;

    List<AbstractStagingColumn> allColumnsList = new ArrayList<AbstractStagingColumn>();

    // Row Number (used internally)
    _rowNumberStagingColumn = new RowNumberStagingColumn(this);
    allColumnsList.add(_rowNumberStagingColumn);

    allColumnsList.add(new LogicalUnitOfWorkIDStagingColumn(this));

    // Key columns
    DBPrimaryKey pk = dbTable.getPrimaryKey();
    if (pk != null) {
      // The staging ID column wraps the source primary key's column, so it exists only when the
      // source has a primary key.
      _idStagingColumn = new IDStagingColumn(this, (SourceColumn) pk.getKeyColumn().getDbColumn());
      allColumnsList.add(_idStagingColumn);
    }
    SourceColumn subTypeColumn = dbTable.getSubTypeColumn();
    if (subTypeColumn != null) {
      _subTypeStagingColumn = new SubTypeStagingColumn(this, subTypeColumn);
      allColumnsList.add(_subTypeStagingColumn);
    }
    SourceColumn publicIDColumn = dbTable.getPublicIDColumn();
    if (publicIDColumn != null) {
      _publicIDStagingColumn = new PublicIDStagingColumn(this, publicIDColumn);
      allColumnsList.add(_publicIDStagingColumn);
    }
    if (dbTable.getType().isRetireable()) {
      // Must come after the ID and public ID staging columns are built because it receives both,
      // and either may still be null here.
      _retiredStagingColumn = new RetiredStagingColumn(this, dbTable.getRetiredColumn(), _idStagingColumn, _publicIDStagingColumn);
      allColumnsList.add(_retiredStagingColumn);
    }


    // Create/update time and user columns are staged only for editable entity types;
    // addLoadableColumns excludes these source columns, so they are never added twice.
    if (InternalMethods.asIEntityTypeInternal(dbTable.getType()).isEditable()) {
      EditableTimeStagingColumn createTimeStagingColumn = new EditableTimeStagingColumn(this, dbTable.getCreateTimeColumn());
      allColumnsList.add(createTimeStagingColumn);
      EditableTimeStagingColumn updateTimeStagingColumn = new EditableTimeStagingColumn(this, dbTable.getUpdateTimeColumn());
      allColumnsList.add(updateTimeStagingColumn);
      EditableUserStagingColumn createUserStagingColumn = new EditableUserStagingColumn(this, dbTable.getCreateUserColumn());
      allColumnsList.add(createUserStagingColumn);
      EditableUserStagingColumn updateUserStagingColumn = new EditableUserStagingColumn(this, dbTable.getUpdateUserColumn());
      allColumnsList.add(updateUserStagingColumn);
    }

    // Load command column
    LoadCommandStagingColumn loadCommandStagingColumn = new LoadCommandStagingColumn(this, dbTable.getLoadCommandColumn());
    allColumnsList.add(loadCommandStagingColumn);

    // Loadable columns
    addLoadableColumns(allBaseSourceColumns, allColumnsList);

    // Fixes the final column order; the name map is complete only after the following loop.
    _allColumns = allColumnsList.toArray(new AbstractStagingColumn[allColumnsList.size()]);
    for (AbstractStagingColumn _allColumn : _allColumns) {
      _allColumnsByName.put(_allColumn.getName(), _allColumn);
    }
  }

  /**
   * Must be called after the constructor, and it replaces _columnBasedIndexes. Index names use the
   * column's position, so with ten columns the sixth column's index is <name>_5.
   */
  void buildIndexRepresentation()
  {
    // Indexes for the staging columns that ask for them
    List<DBColumnBasedIndex> indexList = new ArrayList<DBColumnBasedIndex>();
    for (int ctr = 0; ctr < _allColumns.length; ctr++) {
      AbstractStagingColumn stagingColumn = _allColumns[ctr];
      if (stagingColumn.buildColumnIndexes()) {
        DBColumnBasedIndex index = new DBColumnBasedIndex(
            this,
            _name + "_" + ctr,
            stagingColumn.getIndexUniqueness(),
            false,
            false,
            false,
            stagingColumn.getColumnIndexKeyColumns(),
            false,
            false,
            false,
            stagingColumn.getIndexDescription());
        indexList.add(index);
      }
    }

    /*
      note : Add in any remaining unique indexes on the source table but exclude PublicID/retired
             of the table, and any columns that are non-loadable.
             We must drop any columns that are not loadable from the index before adding the index for
             integrity checking.
     */
    DBColumnBasedIndex[] sourceIndexes = _dbTable.getColumnBasedIndexes();
    for (int ctr = 0; ctr < sourceIndexes.length; ctr++) {
      DBColumnBasedIndex sourceIndex = sourceIndexes[ctr];
      if (sourceIndex.isUnique() && !sourceIndex.isSpatial()) {

        DBKeyColumn[] keyColumns = sourceIndex.getKeyColumns();
        // Skips source indexes whose keys are exactly (PublicID) or (PublicID, Retired). Trace:
        // [PublicID] fails all three tests; [PublicID, Retired] fails the third because its second
        // key is the retired column; [PublicID, Name] passes the third test, and [Name] passes the
        // first.
        if (!keyColumns[0].getName().equals(_dbTable.getPublicIDColumn().getName()) ||
            keyColumns.length > 2 ||
            (keyColumns.length != 1 &&
                (_dbTable.getRetiredColumn() == null || !keyColumns[1].getName().equals(_dbTable.getRetiredColumn().getName())))) {
          // An empty result means no key column is loadable or the index covers the source ID
          // column; in both cases no index is added.
          List<SourceColumn> loadableColumns = getLoadableKeyColumnsFromSourceIndex(keyColumns);
          if (loadableColumns.size() != 0) {
            // True means an index with the same column names in the same order is already listed,
            // so this copy is skipped.
            boolean match = verifyKeyColumnsDoNotMatchAnyOtherIndexes(indexList, loadableColumns);
            if (!match) {
              DBKeyColumn[] keys = new DBKeyColumn[loadableColumns.size()];
              for (int keyCtr = 0; keyCtr < keys.length; keyCtr++) {
                // The copied index keys on the staging columns paired with the loadable source
                // columns, in source index order.
                keys[keyCtr] = new DBKeyColumn(loadableColumns.get(keyCtr).getStagingColumn(), true);
              }

              // Offsetting by _allColumns.length keeps these names clear of per-column index
              // names: with ten columns, source index 2 becomes <name>_12.
              DBColumnBasedIndex index = new DBColumnBasedIndex(
                  this, _name + "_" + (_allColumns.length + ctr),
                  false,
                  false,
                  false,
                  false,
                  keys,
                  false,
                  false,
                  false,
                  "Index for checking uniqueness of loadable columns within associated unique index on source table");
              indexList.add(index);
            }
          }
        }
      }
    }
    _columnBasedIndexes = indexList.toArray(new DBColumnBasedIndex[indexList.size()]);
  }

  /**
   * Returns true as soon as one listed index has as many keys as loadableColumns and every
   * position matches by name. Staging key columns are compared directly; source key columns are
   * compared through their staging column.
   */
  private boolean verifyKeyColumnsDoNotMatchAnyOtherIndexes(List<DBColumnBasedIndex> indexList, List<SourceColumn> loadableColumns)
  {
    boolean match = false;
    for (DBColumnBasedIndex anIndexList : indexList) {
      DBKeyColumn[] kkeyColumns = anIndexList.getKeyColumns();
      if (kkeyColumns.length == loadableColumns.size()) {
        DBColumn[] kColumns = new DBColumn[kkeyColumns.length];
        for (int kkCtr = 0; kkCtr < kkeyColumns.length; kkCtr++) {
          DBKeyColumn kkeyColumn = kkeyColumns[kkCtr];
          kColumns[kkCtr] = kkeyColumn.getDbColumn();
        }

        int numMatches = 0;
        for (int kCounter = 0; kCounter < kColumns.length; kCounter++) {
          DBColumn kColumn = kColumns[kCounter] instanceof SourceColumn ? ((SourceColumn) kColumns[kCounter]).getStagingColumn() : kColumns[kCounter];
          DBColumn lColumn = loadableColumns.get(kCounter);
          if (kColumn.getName().equals(lColumn.getName())) {
            numMatches++;
          } else {
            // The first mismatching position stops the count, so the same columns in a different
            // order do not match.
            break;
          }
        }

        if (numMatches == kColumns.length) {
          match = true;
          break;
        }
      }
    }
    return match;
  }

  /**
   * Keeps only loadable key columns, in order; if any key is the source table's ID column, the
   * whole index is rejected with an empty list.
   */
  private List<SourceColumn> getLoadableKeyColumnsFromSourceIndex(DBKeyColumn[] keyColumns)
  {
    List<SourceColumn> loadableColumns = new ArrayList<SourceColumn>();
    for (DBKeyColumn keyColumn1 : keyColumns) {
      SourceColumn keyColumn = (SourceColumn) (keyColumn1).getDbColumn();
      if (_dbTable.getIdColumn() != null && _dbTable.getIdColumn().equals(keyColumn)) {
        return new ArrayList<SourceColumn>();
      }
      if (keyColumn.isLoadable()) {
        loadableColumns.add(keyColumn);
      }
    }
    return loadableColumns;
  }

  @Override
  public DBStagingTableUpgradeSupport getUpgradeSupport()
  {
    if (_upgradeSupport == null) {
      _upgradeSupport = new DBStagingTableUpgradeSupport(this);
    }
    return _upgradeSupport;
  }

  /**
   * Unlike the upgrade support, a new loader helper is created on every call.
   */
  public DBStagingTableLoaderSupport getLoaderSupport()
  {
    return new DBStagingTableLoaderSupport(this);
  }

  public DBStagingTableUnloaderSupport getUnloaderSupport()
  {
    return new DBStagingTableUnloaderSupport(this);
  }

  public SubTypeStagingColumn getSubTypeColumn()
  {
    return _subTypeStagingColumn;
  }

  /**
   * Names are lower-cased before the lookup, so columnsToSkip must hold lower-case names to take
   * effect.
   */
  @Override
  public DBColumn[] getReportableForeignKeyColumns(Set columnsToSkip)
  {
    List<DBColumn> fks = new ArrayList<DBColumn>();
    for (AbstractStagingColumn asc : _allColumns) {
      if (!columnsToSkip.contains(asc.getName().toLowerCase())) {
        if (asc.isForeignKeyColumn()) {
          fks.add(asc);
        }
      }
    }
    return fks.toArray(new DBColumn[fks.size()]);
  }

  /**
   * Names of the physical type key columns in the staging table
   * that use the given type list.
   *
   * @return a List of column names
   */
  @Override
  public List<String> getTypeKeyColumnNames(ITypeList typeList)
  {
    List<String> tkcNames = new ArrayList<String>();
    for (AbstractStagingColumn asc : _allColumns) {
      // Only physical typekey columns are considered, and each is assumed to be a
      // TypeKeyStagingColumn for the cast.
      if (asc.isPhysicalColumn() && asc.isTypeKey()) {
        if (((TypeKeyStagingColumn) asc).getTypeList().equals(typeList)) {
          tkcNames.add(asc.getName());
        }
      }
    }
    return tkcNames;
  }

  public TypeKeyStagingColumn getTypeKeyColumn(String columnName)
  {
    // The asserts run only when assertions are enabled. Otherwise a missing column returns null,
    // and a column of another kind fails the cast with ClassCastException.
    AbstractStagingColumn asc = (AbstractStagingColumn) getDBColumn(columnName);
    assert asc != null : "Loader validation contains reference to non-existant column - " +
        _name + "." + columnName;
    assert asc instanceof TypeKeyStagingColumn :
        columnName + " expected to be a typekey column, not " + asc.getClass().getName();
    return (TypeKeyStagingColumn) asc;
  }

  @Override
  public String getTypeKeyDistributionQuery(String columnName, ITypeList typeList, String filter)
  {
    // Sub type (if present)
    String groupingColumns;
    // Example with column State and a subtype column: SELECT s.id, State, <big count>(*) FROM
    // <staging>, <subtype list table> s WHERE State IS NOT NULL AND s.typecode = <subtype column>
    // GROUP BY s.id, State ORDER BY s.id, State; the join turns each staged subtype code into its
    // subtype row id.
    if (getSubTypeColumn() != null) {
      groupingColumns = "s.id, " + columnName;
    } else {
      groupingColumns = columnName;
    }

    final StringBuilder sb = new StringBuilder();
    sb.append("SELECT ").append(groupingColumns).append(", ")
        .append(DatabaseDependencies.getDatabase().getDBSupport().getBigCountFunction()).append("(*)")
        .append(" FROM ").append(_name);
    if (getSubTypeColumn() != null) {
      sb.append(", ").append(_dbTable.getSubTypeListTable().getName()).append(" s");
    }
    sb.append(" WHERE ").append(columnName).append(" IS NOT NULL");
    if (getSubTypeColumn() != null) {
      sb.append(" AND s.typecode = ").append(getSubTypeColumn().getName());
    }
    // filter must be non-null; an empty string adds no extra condition.
    if (filter.length() > 0) {
      sb.append(" AND ").append(filter);
    }
    sb.append(" GROUP BY ").append(groupingColumns)
        .append(" ORDER BY ").append(groupingColumns);

    return sb.toString();
  }

  /**
   * Returns a list of all blob columns within the staging table.
   *
   * @return a List of blob column names.
   */
  @Override
  public List<String> getBlobColumnNames()
  {
    List<String> ccNames = new ArrayList<String>();
    for (AbstractStagingColumn asc : _allColumns) {
      // Columns are classified by the JDBC type of their persistent data type; the CLOB and
      // boolean (BIT) lists below work the same way.
      if (asc.getDataType().asPersistentDataType().getJdbcType() == JdbcType.BLOB) {
        ccNames.add(asc.getName());
      }
    }
    return ccNames;
  }

  @Override
  public List<String> getClobColumnNames()
  {
    List<String> ccNames = new ArrayList<String>();
    for (AbstractStagingColumn asc : _allColumns) {
      if (asc.getDataType().asPersistentDataType().getJdbcType() == JdbcType.CLOB) {
        ccNames.add(asc.getName());
      }
    }
    return ccNames;
  }

  @Override
  public List<String> getBooleanColumnNames()
  {
    List<String> bcNames = new ArrayList<String>();
    for (AbstractStagingColumn asc : _allColumns) {
      if (asc.getDataType().asPersistentDataType().getJdbcType() == JdbcType.BIT) {
        bcNames.add(asc.getName());
      }
    }
    return bcNames;
  }

  @Override
  public DBTable getDBTable()
  {
    return _dbTable;
  }

  public RetiredStagingColumn getRetiredStagingColumn()
  {
    return _retiredStagingColumn;
  }

  public IDStagingColumn getIDStagingColumn()
  {
    return _idStagingColumn;
  }

  public PublicIDStagingColumn getPublicIDStagingColumn()
  {
    return _publicIDStagingColumn;
  }

  public RowNumberStagingColumn getRowNumberStagingColumn()
  {
    return _rowNumberStagingColumn;
  }

  public AbstractStagingColumn[] getAllColumns()
  {
    return _allColumns;
  }

  @Override
  public DBColumn[] getDBColumns()
  {
    return getAllColumns();
  }

  @Override
  public DBColumn getDBColumn(String columnName)
  {
    return _allColumnsByName.get(columnName);
  }

  public boolean generateInternallyIfAbsent()
  {
    return _generateInternallyIfAbsent;
  }

  @Override
  public DBPrimaryKey getPrimaryKey()
  {
    // The staging table reports no primary key of its own; the source ID is carried as an ordinary
    // staging column instead.
    return null;
  }

  @Override
  public boolean isTemporary()
  {
    return _dbTable.isTemporary();
  }


  @Override
  public DatabaseRow[] getDatabaseRows()
  {
    // Describes every column in one DatabaseRow with the table and all columns marked upgradeable;
    // source-derived flags fall back to false or null for columns without a source column.
    DatabaseColumn[] databaseColumns = new DatabaseColumn[_allColumns.length];
    for (int ctr = 0; ctr < _allColumns.length; ctr++) {
      DBColumn dbColumn = _allColumns[ctr];
      SourceColumn sourceColumn = _allColumns[ctr].getSourceColumn();
      databaseColumns[ctr] = new DatabaseColumn(dbColumn.getName(),
          dbColumn.isNullableInDatabase(),
          dbColumn.getDataType(),
          true, // upgradeable
          sourceColumn != null && sourceColumn.isExtension(),
          sourceColumn != null ? sourceColumn.getDenormColumnType() : null,
          sourceColumn != null && sourceColumn.isForeignKey(),
          sourceColumn != null && sourceColumn.isTypeKey(),
          sourceColumn != null && sourceColumn.isEffDatedForeignKey());
    }
    DatabaseRow databaseRow = new DatabaseRow(_name,
        "", // entity matches table
        true, // table upgradeable
        databaseColumns);

    DBCatalogSupport catalogSupport = DatabaseDependencies.getDatabase().getDBCatalogSupport();
    // Row size is filled in only when the database's catalog support can compute it; otherwise the
    // row is returned without it.
    if (catalogSupport.supportsCalculateDatabaseRowSize()) {
      catalogSupport.calculateDatabaseRowSize(databaseRow);
    }

    return new DatabaseRow[]{databaseRow};
  }

  /**
   * Source columns are matched by identity against the table's special columns; the excluded ones
   * are either staged explicitly by the constructor or never staged.
   */
  private void addLoadableColumns(SourceColumn[] sourceColumns, List<AbstractStagingColumn> stagingColumnList)
  {
    for (SourceColumn sourceColumn : sourceColumns) {
      boolean loadable = (sourceColumn).isLoadable();

      // Don't load keys, creation/update userid/time, revision independent id, retired, subtype or publicid
      if (!sourceColumn.isKey() &&
          sourceColumn != _dbTable.getRevIndepIdColumn() &&
          sourceColumn != _dbTable.getCreateTimeColumn() &&
          sourceColumn != _dbTable.getUpdateTimeColumn() &&
          sourceColumn != _dbTable.getCreateUserColumn() &&
          sourceColumn != _dbTable.getUpdateUserColumn() &&
          sourceColumn != _dbTable.getRetiredColumn() &&
          sourceColumn != _dbTable.getSubTypeColumn() &&
          sourceColumn != _dbTable.getPublicIDColumn()) {

        // Don't load container RI id
        boolean isContainerRIIDColumn = false;
        SourceColumn[] containerRIIdColumns = _dbTable.getContainerRIIdColumns();
        if (containerRIIdColumns != null) {
          for (SourceColumn containerRIIdColumn : containerRIIdColumns) {
            if (sourceColumn == containerRIIdColumn) {
              isContainerRIIDColumn = true;
              break;
            }
          }
        }

        // Skip container RI columns and denormalized columns
        if (!isContainerRIIDColumn &&
            !sourceColumn.isDenorm()) {
          // Non-loadable columns loaded by a callback, and nullable ones without a default, get no
          // staging column; the warning case adds none either.
          if (!loadable) {
            // A non loadable column not loaded by a callback gets a staging column if it has a default value;
            // without a default it must be nullable, otherwise a warning is logged
            if (!sourceColumn.isLoadedByCallback()) {
              Object defaultValue = sourceColumn.getDefaultValue();
              if (defaultValue != null) {
                stagingColumnList.add(new NonLoadableWithDefaultStagingColumn(this, sourceColumn));
              } else if (!sourceColumn.isNullableInDatabase()) {
                PLLoggerCategory.SERVER_DATABASE.warn(
                    "If column is not loadable then it must either have a default or " +
                        "be nullable.  table = " + _dbTable.getName() + ", column = " + sourceColumn.getName());
              }
            }
          } else if (sourceColumn.isTypeKey()) {
            // The test order sets precedence: typekey before foreign key before encrypted, so each
            // loadable column gets exactly one staging column kind.
            stagingColumnList.add(new TypeKeyStagingColumn(this, sourceColumn));
          } else if (sourceColumn.isForeignKey()) {
            stagingColumnList.add(new ForeignKeyStagingColumn(this, sourceColumn));
          } else if (sourceColumn.isEncrypted()) {
            stagingColumnList.add(new EncryptedStagingColumn(this, sourceColumn));
          } else {
            stagingColumnList.add(new GenericStagingColumn(this, sourceColumn));
          }
        }
      }
    }
  }

  @Override
  protected void createShadowTable()
  {
    // Staging tables never carry a shadow table, so both shadow operations fail at once.
    throw new IllegalStateException("Cannot create shadow table for a staging table");
  }

  @Override
  protected void dropShadowTable()
  {
    throw new IllegalStateException("Cannot drop shadow table for a staging table");
  }

}
