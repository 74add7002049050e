/*
 * Models the database table behind one typelist. The constructor wraps the typelist's typekeys as
 * DBTypeKey objects sorted by ID and builds one SourceColumn per column in TypeListTableMetadata,
 * keeping the ID and typecode columns apart. getContentsFromDatabase reads the stored rows once,
 * with SQL built from the live TableSchema, and caches them together with a typecode-to-ID map.
 * getTypeKeyID, getTypeKeyIDs and getOrphanedTypeListTableRows all read that cache, and
 * invalidateContentsCache or rekey clear it. Shadow-table creation and dropping, and upgrade work,
 * go through a lazily created DBTypeListTableUpgradeSupport.
 */
package com.elnovio.pl.system.database.datamodel;

import com.elnovio.commons.metadata.schema.dm2.IndexColNodeBuilder;
import com.elnovio.commons.metadata.schema.dm2.IndexNode;
import com.elnovio.commons.metadata.schema.dm2.IndexNodeBuilder;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.checker.ConsistencyCheckList;
import com.elnovio.pl.system.database.datamodel.consistencychecker.AbstractDBTableConsistencyCheckerSupport;
import com.elnovio.pl.system.database.datamodel.upgrade.DBTypeListTableUpgradeSupport;
import com.elnovio.pl.system.database.metadata.typelist.TypeListColumnMetadata;
import com.elnovio.pl.system.database.metadata.typelist.TypeListTableMetadata;
import com.elnovio.pl.system.database.metadata.typelist.TypeListTableRow;
import com.elnovio.pl.system.database.schema.UpgraderContext;
import com.elnovio.pl.system.typelist.TypeKeyIDResolverBase;

import gw.api.database.DatabaseRow;
import gw.datatype.JdbcType;
import gw.entity.ITypeList;
import gw.entity.TypeKey;
import gw.util.CiHashMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Manages metadata and functionality specific to a database table associated with a particular type list. Standard
 * behaviour of AbstractDBTable for features that are inappropriate should be blocked.
 */
public class DBTypeListTable extends AbstractDBTable {
  private final ITypeList _typeList;
  // TypeKeys that this TypeList defines in the TypeManager
  private final DBTypeKey[] _dbTypeKeys;

  /**
   * Both columns are assigned in the constructor by matching metadata column names, and the
   * asserts there require that both were found.
   */
  private SourceColumn _idColumn;
  private SourceColumn _typeCodeColumn;

  /**
   * Created on first use by getTypeListUpgradeSupport, so getUpgradeSupport and
   * getTypeListUpgradeSupport hand back the same instance.
   */
  private DBTypeListTableUpgradeSupport _upgradeSupport;

  /**
   * Returns the name of the table for a particular typelist.
   */
  public static String getTableName(ITypeList typeList) {
    // Resolves the name through the global data model's registered table for the typelist rather
    // than computing it from the typelist.
    return DatabaseDependencies.getDatabase().getDataModel().getDBTypeListTable(typeList).getName();
  }

  /**
   * Typecode-to-ID map filled by getContentsFromDatabase: database rows go in first, then the
   * typekeys' own IDs overwrite them. An empty map is taken to mean "not loaded yet" by
   * getTypeKeyID and getTypeKeyIDs.
   */
  private final Map<String, Integer> _typeKeyIDs = new HashMap<String, Integer>();
  /**
   * Null until rows have been read, and it stays null after a load with a null TableSchema, so a
   * later call tries the read again.
   */
  private List<TypeListTableRow> _contents = null;

  DBTypeListTable(String tableName, ITypeList typeList) {
    super(tableName);
    _typeList = typeList;
    List typeKeys = typeList.getTypeKeys();
    _dbTypeKeys = new DBTypeKey[typeKeys.size()];
    for (int ctr = 0; ctr < _dbTypeKeys.length; ctr++) {
      _dbTypeKeys[ctr] = new DBTypeKey((TypeKey) typeKeys.get(ctr));
    }

    Comparator<DBTypeKey> dbTypeKeyComparator = DBTypeKey.getTypeKeyIDComparator();
    // Ordering by ID is an invariant that getDBTypeKeysOrderedByID callers rely on, e.g. the first
    // element is taken as the minimum ID and the last as the maximum.
    Arrays.sort(_dbTypeKeys, dbTypeKeyComparator);

    List<SourceColumn> allColumnsList = new ArrayList<SourceColumn>();

    for (TypeListColumnMetadata columnMetadata : TypeListTableMetadata.getInstance().getColumns()) {
      SourceColumn sourceColumn = createSourceColumn(columnMetadata, allColumnsList);
      // A metadata column that is neither the ID nor the typecode column is still created and
      // added to the physical columns; it just gets no dedicated field.
      if (TypeListTableMetadata.getInstance().getIdColumn().getName().equals(columnMetadata.getName())) {
        _idColumn = sourceColumn;
      } else if (TypeListTableMetadata.getInstance().getTypecodeColumn().getName().equals(columnMetadata.getName())) {
        _typeCodeColumn = sourceColumn;
      }
    }
    assert _idColumn != null : "Did not set ID column";
    assert _typeCodeColumn != null : "Did not set typecode column";
    // _physicalColumns is inherited from AbstractDBTable and keeps the metadata's column order.
    _physicalColumns = allColumnsList.toArray(new SourceColumn[allColumnsList.size()]);

  }

  private SourceColumn createSourceColumn(TypeListColumnMetadata columnMetadata, List<SourceColumn> allColumnsList) {
    // Nullability comes from the metadata: a column that is not required is marked nullable
    // through both negated isRequired arguments, and every other feature flag is off.
    SourceColumn column = new SourceColumn(
        columnMetadata.getName(),
        this,
        columnMetadata.getDefaultValue(),
        !columnMetadata.isRequired(),
        columnMetadata.getDataType(),
        false,
        false,
        false,
        false,
        null,
        false,
        false,
        false,
        false,
        false,
        false,
        null,
        null,
        !columnMetadata.isRequired(),
        null,
        null,
        false,
        false,
        false,
        false,
        false,
        false,
        null,
        false,
        null,
        null,
        false,
        false);

    addColumnToList(column, allColumnsList);
    return column;
  }

  @Override
  public DatabaseRow[] getDatabaseRows() {
    DatabaseRow[] databaseRows = super.getDatabaseRows();
    for (DatabaseRow databaseRow : databaseRows) {
      // Marks every row produced by the base class so consumers can tell typelist-table rows
      // apart.
      databaseRow.setTypeListTable(true);
    }
    return databaseRows;
  }

  public ITypeList getTypeList() {
    return _typeList;
  }

  @Override
  public boolean isTemporary() {
    return false;
  }

  SourceColumn getIDColumn() {
    return _idColumn;
  }

  public SourceColumn getTypeCodeColumn() {
    return _typeCodeColumn;
  }

  public DBTypeKey[] getDBTypeKeysOrderedByID() {
    return _dbTypeKeys;
  }

  @Override
  public ConsistencyCheckList getConsistencyChecks(Map<String, AbstractDBTable> allTableMap) {
    AbstractDBTableConsistencyCheckerSupport ccSupport = new AbstractDBTableConsistencyCheckerSupport(this);
    return ccSupport.buildConsistencyChecks(allTableMap);
  }

  @Override
  public DBTypeListTableUpgradeSupport getUpgradeSupport() {
    return getTypeListUpgradeSupport();
  }

  @Override
  public DBTable getDBTable() {
    // A typelist table has no corresponding entity DBTable, so callers must handle null here.
    return null;
  }

  public DBTypeListTableUpgradeSupport getTypeListUpgradeSupport() {
    if (_upgradeSupport == null) {
      _upgradeSupport = new DBTypeListTableUpgradeSupport(this);
    }
    return _upgradeSupport;
  }

  /**
   * Call this after typekey IDs change so the sorted-by-ID invariant holds again.
   */
  public void resortTypeKeys() {
    Arrays.sort(_dbTypeKeys, DBTypeKey.getTypeKeyIDComparator());
  }

  @Override
  public IndexNode[] determineColumnBasedIndexesForTable() {
    // The index name is the table name without its first three characters plus "u1", e.g. "ab_Foo"
    // gives "Foou1"; this needs a name of at least three characters.
    IndexNode index = new
        IndexNodeBuilder().
        withUnique(true).
        withName(_name.substring(3) + "u1").
        withDesc("Unique index on typecode column").
        withIndexCol(new IndexColNodeBuilder()
            .withName(TypeListTableMetadata.getInstance().getTypecodeColumn().getName())
            .withKeyPosition(1)
            .withSortAscending(true))
        .create();
    return new IndexNode[]{index};
  }

  public List<TypeListTableRow> getContentsFromDatabase(TableSchema tableSchema) {
    if (_contents == null) {
      // Cleared before reloading so IDs from an earlier load cannot survive into this one.
      _typeKeyIDs.clear();

      if (tableSchema != null) {

        if (tableSchema.getColumnSchema(TypeListTableMetadata.getInstance().getTypecodeColumn().getName()) == null) {
          throw new IllegalStateException("Typelist table must at least have typecode column. Table: " + tableSchema.getName());
        }

        ArrayList<JdbcType> resultTypes = new ArrayList<JdbcType>();
        ArrayList<TypeListColumnMetadata> resultColumns = new ArrayList<TypeListColumnMetadata>();

        // Only columns that the metadata knows are selected. resultTypes and resultColumns are
        // filled in step, so position i in each row array matches resultColumns.get(i).
        for (ColumnSchema columnSchema : tableSchema.getColumnSchemas()) {
          TypeListColumnMetadata columnMetadata = TypeListTableMetadata.getInstance().getColumn(columnSchema.getName());
          if (columnMetadata != null) {
            resultTypes.add(columnMetadata.getDataType().asPersistentDataType().getJdbcType());
            resultColumns.add(columnMetadata);
          }
        }

        StringBuilder sql = new StringBuilder();
        sql.append("SELECT ");
        for (int i = 0; i < resultColumns.size(); i++) {
          if (i > 0) {
            sql.append(", ");
          }
          TypeListColumnMetadata columnMetadata = resultColumns.get(i);
          sql.append(columnMetadata.getName());
        }
        sql.append(" FROM ").append(_name);

        // Each element returned by read is an Object[] holding one value per selected column, in
        // SELECT order.
        List dbRows = DatabaseDependencies.getDatabase().read(resultTypes.toArray(new JdbcType[resultTypes.size()]), sql.toString());
        _contents = new ArrayList<TypeListTableRow>(dbRows.size());
        for (Object dbRow : dbRows) {
          TypeListTableRow tltr = new TypeListTableRow(resultColumns, (Object[]) dbRow);
          _contents.add(tltr);
          // If two rows share a typecode, the later row's ID wins in the map.
          _typeKeyIDs.put(tltr.getTypeCode(), tltr.getId());
        }
      }
      // Fill in the current ones, overriding anything already here that might be awry.
      for (DBTypeKey dbTypeKey : _dbTypeKeys) {
        // Runs even when tableSchema is null, so the map always holds at least the in-memory
        // typekeys.
        _typeKeyIDs.put(dbTypeKey.getTypeCode(), dbTypeKey.getID());
      }
    }
    // Reached when no schema was supplied; callers get an empty list, not null.
    if (_contents == null) {
      return Collections.emptyList();
    }
    return Collections.unmodifiableList(_contents);
  }

  /**
   * Both caches must be cleared together, because an empty ID map is what triggers the lazy
   * reload.
   */
  public void invalidateContentsCache() {
    _contents = null;
    _typeKeyIDs.clear();
  }

  /**
   * Clears the cached contents, then has the shared TypeKeyIDResolverBase rebuild its ID map for
   * this typelist.
   */
  public void rekey() {
    invalidateContentsCache();
    ((TypeKeyIDResolverBase) DatabaseDependencies.getTypeKeyIDResolver()).loadTypeKeyIDMap(getTypeList());
  }

  public Integer getTypeKeyID(String typeCode) {
    // Lazy load against the active upgrader context's schema. If the table is missing there,
    // getTable gives null and only typekey IDs are loaded. If the typelist has no typekeys and no
    // rows, the map stays empty and every call repeats the load.
    if (_typeKeyIDs.isEmpty()) {
      getContentsFromDatabase(UpgraderContext.getActiveContext().getDatabaseSchema().getTable(getName()));
    }
    return _typeKeyIDs.get(typeCode);
  }

  public Map<String, Integer> getTypeKeyIDs() {
    if (_typeKeyIDs.isEmpty()) {
      getContentsFromDatabase(UpgraderContext.getActiveContext().getDatabaseSchema().getTable(getName()));
    }
    return Collections.unmodifiableMap(_typeKeyIDs);
  }

  /**
   * Returns the rows of the typelist table whose typecode matches none of the typekeys defined by the typelist.
   */
  public List<TypeListTableRow> getOrphanedTypeListTableRows(TableSchema tableSchema) {
    if (_dbTypeKeys.length == 0) {
      // There are no typeKeys defined; nothing is reported as orphaned.
      return Collections.emptyList();
    }

    // Compile quick index of TypeKeys by code
    Map<String, DBTypeKey> typeKeyMap = new CiHashMap();
    for (DBTypeKey dbTypeKey : _dbTypeKeys) {
      typeKeyMap.put(dbTypeKey.getTypeCode(), dbTypeKey);
    }

    // Retrieve the table rows.
    List<TypeListTableRow> tltrs = getContentsFromDatabase(tableSchema);
    List<TypeListTableRow> orphans = new ArrayList<TypeListTableRow>();

    // Any row whose typecode is not a known typekey (ignoring case) is orphaned.
    for (TypeListTableRow tltr : tltrs) {
      if (!typeKeyMap.containsKey(tltr.getTypeCode())) {
        orphans.add(tltr);
      }
    }

    // Return the orphaned TypeListTableRows
    return orphans;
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
