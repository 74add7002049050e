package com.elnovio.pl.system.database.datamodel;

import com.elnovio.commons.util.Nameable;
import com.elnovio.pl.system.database.DBCatalogSupport;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.datadistribution.AbstractTableDataDistributionSupport;
import com.elnovio.pl.system.database.datamodel.datadistribution.CustomDataDistributionRequest;
import com.elnovio.pl.system.database.datamodel.datadistribution.DataDistRunParms;
import com.elnovio.pl.system.database.datamodel.datadistribution.DataDistributionCollectionContext;
import com.elnovio.pl.system.database.datamodel.upgrade.AbstractTableUpgradeSupport;
import com.elnovio.pl.system.database.datamodel.upgrade.IUpgradeableDatabaseObject;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentationContext;
import com.elnovio.pl.system.database.registry.UniqueTableIdentifier;
import com.elnovio.pl.system.database.schema.SchemaConstants;
import com.elnovio.pl.system.database.schema.UpgraderContext;

import gw.api.database.DatabaseRow;
import gw.api.database.WebDBTable;
import gw.entity.ITypeList;
import gw.pl.database.entity.DatabaseDataDist;
import gw.pl.database.entity.TableDataDist;
import gw.pl.database.typekey.DataDistributionType;
import gw.pl.persistence.core.Bundle;
import gw.util.CiHashMap;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.NotImplementedException;
import org.apache.commons.lang.StringUtils;

/**
 * Base for tables in the data model. Each instance except a ShadowTable owns a ShadowTable named
 * by the shadow transform of its lower-case name; shadow tables never get a shadow of their own.
 */
abstract public class AbstractTable implements Nameable, WebDBTable, IUpgradeableDatabaseObject {

/**
 * Name of this table
 */
  protected final String _name;

  /**
   * _lowerCaseName is the same as _name, except using {@code String.toLowerCase} on the string.
   */
  protected final String _lowerCaseName;

  /**
   * _uniqueTableIdentifier is the identifier of the table taken from the table registry.
   */
  private UniqueTableIdentifier _uniqueTableIdentifier;
  
  /**
   * The ID of this table
   */
  private int _objectID;

  /**
   * The matching shadow table name for this table used for test harness cleanup
   */
  private String _testHarnessShadowName;

  /**
   * list of column-based db indexes for the table
   */
  protected DBColumnBasedIndex[] _columnBasedIndexes;

  /**
   * Maps column based index names to the corresponding DBColumnBasedIndexes.
   * This map is populated on demand.
   */
  protected CiHashMap<String, DBColumnBasedIndex> _columnBasedIndexesByName;

  private final AbstractTable _shadowTable;

  AbstractTable(String name) {
    this(name, true);
  }

  /**
   * Name must be non-null, since it is lower-cased at once. The shadow name is derived from the
   * lower-cased name and stored even when no shadow table is built.
   */
  private AbstractTable(String name, boolean hasShadowTable) {
    _name = name;
    _lowerCaseName = name.toLowerCase();
    _testHarnessShadowName = SchemaConstants.getConstants().transformTableToShadowTable(_lowerCaseName);
    if (hasShadowTable) {
      // ShadowTable is an inner class, so the shadow holds a reference back to this table and
      // forwards create, drop, getDBTable and isTemporary to it.
      _shadowTable = new ShadowTable(_testHarnessShadowName);
    } else {
      _shadowTable = null;
    }
  }

  @Override
  public abstract AbstractTableUpgradeSupport getUpgradeSupport();

  public String getTestHarnessShadowName() {
    return _testHarnessShadowName;
  }

  public DBColumnBasedIndex[] getColumnBasedIndexes() {
    return _columnBasedIndexes;
  }

  /**
   * Tries to find a DBColumnBasedIndex by its name. Implementation detail: builds the
   * name map from the column based indexes during the first call.
   *
   * @param indexName the index name to search for
   * @return the found DBColumnBasedIndex, or null if not found
   */
  public DBColumnBasedIndex getColumnBasedIndexByName(String indexName) {
    // With no indexes set this returns null without building the map, so indexes assigned later
    // are still picked up on the next call.
    if (_columnBasedIndexes == null) {
      return null;
    } else {
      // The name map is built once and then cached; later changes to _columnBasedIndexes are not
      // reflected until _columnBasedIndexesByName is reset to null. Lookup ignores case, and of
      // two indexes whose names differ only in case the later one wins.
      if (_columnBasedIndexesByName == null) {
        _columnBasedIndexesByName = new CiHashMap<>();
        for (DBColumnBasedIndex index : _columnBasedIndexes) {
          _columnBasedIndexesByName.put(index.getName(), index);
        }
      }

      return _columnBasedIndexesByName.get(indexName);
    }
  }

  /**
   * Tries to find a DBColumnBasedIndex by its Fingerprint, must search every DBColumnBasedIndex and is slow.
   *
   * @param keyNames      the index fingerprint keys
   * @param sortAscending the index fingerprint ascending values
   * @return the found DBColumnBasedIndex, or null if not found
   */
  public DBColumnBasedIndex getColumnBasedIndexByKeys(String[] keyNames, boolean... sortAscending) {
    // Each key name is paired by position with an ascending flag, so both arrays must have the
    // same length. The first index whose key columns match in count, order, name (ignoring case)
    // and direction is returned.
    assert keyNames.length == sortAscending.length;

    if (_columnBasedIndexes != null) {
      for (DBColumnBasedIndex columnBasedIndex : _columnBasedIndexes) {
        DBKeyColumn[] keyColumns = columnBasedIndex.getKeyColumns();
        // Only an exact match on key count counts, so an index whose keys start with the given
        // keys is not returned.
        if (keyColumns.length == keyNames.length) {
          boolean match = true;
          for (int i = 0; i < keyColumns.length; i++) {
            if (!keyColumns[i].getName().equalsIgnoreCase(keyNames[i]) || keyColumns[i].isAscending() != sortAscending[i]) {
              match = false;
              break;
            }
          }

          if (match) {
            return columnBasedIndex;
          }
        }
      }
    }

    return null;
  }

  @Override
  public String getName() {
    return _name;
  }

  public String getLowerCaseName() {
    return _lowerCaseName;
  }

  public UniqueTableIdentifier getUniqueTableIdentifier() {
    return _uniqueTableIdentifier;
  }

  /**
   * Get the DataModel instance
   *
   * @return The DataModel to which this table belongs.
   */
  public StandardDataModel getDataModel() {
    return (StandardDataModel) getDatabase().getDataModel();
  }

  public String getTempTableName() {
    return SchemaConstants.getConstants().transformTableToTempTable(_name);
  }

  public abstract DBTable getDBTable();

  /**
   * Initialize the unique table identifier.
   */
  public void initUniqueId() {
    _uniqueTableIdentifier = DatabaseDependencies.getTableRegistry().getId(_name);
  }

  public abstract DBColumn[] getDBColumns();

  /**
   * Get the ID of this table
   *
   * @return The ID of this table
   */
  public int getObjectID() {
    return _objectID;
  }

  public void setObjectID(int objectID) {
    _objectID = objectID;
  }

  /**
   * Get the number of rows in this table
   *
   * @param instrumentationContext instrumentation context
   * @return the number of rows in this table
   */
  public long getRowCount(InstrumentationContext instrumentationContext) {
    // The count function comes from the database support, so the SQL depends on the current
    // database. The table name is inserted into the SQL as it stands.
    String sql = "SELECT " + getBigCountFunction() + "(*) FROM " + _name;

    // A null instrumentation context falls back to a plain query on the database, with no
    // description or table set attached.
    if (instrumentationContext != null) {
      return instrumentationContext.selectLong(sql, "Count of rows in " + _name, Collections.singleton(_name));
    } else {
      return getDatabase().selectLong(sql);
    }
  }

  /**
   * Get filtered number of rows in this table
   */
  public long getRowCount(InstrumentationContext instrumentationContext, String filter) {
    // The filter is inserted into the SQL as given, after WHERE; a null or empty filter counts
    // every row.
    String sql = "SELECT " + getBigCountFunction() + "(*) FROM " + _name + (StringUtils.isEmpty(filter) ? "" : " where " + filter);

    if (instrumentationContext != null) {
      return instrumentationContext.selectLong(sql, "Filtered count of " + _name, Collections.singleton(_name));
    } else {
      return getDatabase().selectLong(sql);
    }
  }

  public boolean rowExists(InstrumentationContext instrumentationContext, String filter) {
    // The query is limited to one row, so this checks for existence without counting the whole
    // table. Here the instrumentation context must not be null, unlike in getRowCount.
    String sql = getDatabase().getDBSupport().getQuerySupport().getSelectLimitedByRowCount(
            "SELECT 1 FROM  " + _name + (StringUtils.isEmpty(filter) ? "" : " WHERE " + filter), 1);
    Integer rows = instrumentationContext.selectInteger(sql, "Filtered count of " + _name, Collections.singleton(_name));
    // A null result, meaning no row came back, is read as false.
    return rows != null && rows == 1;
  }

  /**
   * Get the number of blocks in this table
   *
   * @return the number of blocks in this table
   */
  public int getBlockCount() {
    return getDatabase().getDBCatalogSupport().getTableBlockCount(_name);
  }

  /**
   * Get the qualified name.
   *
   * @param exposedName name to use for the exposed table
   * @param columnName  name of the column
   * @return the qualified name of the column
   */
  String getQualifiedName(String exposedName, String columnName) {
    return exposedName + "." + columnName;
  }

  /**
   * Returns true if this table exists in the database.
   *
   * @return true if this table exists in the database.
   */
  public boolean exists() {
    return tableExists(_name);
  }

  private boolean tableExists(String tableName) {
      return getDatabase().getDBCatalogSupport().tableExists(tableName);
  }

  public void deleteAll() {
    // This uses the global database from DatabaseDependencies, while clearTable uses
    // getDatabase(); both give the same result unless a subclass overrides getDatabase().
    DatabaseDependencies.getDatabase().update("DELETE FROM " + _name);
  }

  public TableDataDist getTableDataDist(DataDistributionCollectionContext context, InstrumentationContext instrumentationContext, Map<String, TableDataDist> tddsByName, ITypeList[] typeLists, Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> customRequests, Set<String> fkColumnsToSkip, Bundle bundle, DatabaseDataDist databaseDataDist, DataDistRunParms runParms) {
    // Only context, bundle, databaseDataDist and runParms are passed on; tddsByName, typeLists,
    // customRequests and fkColumnsToSkip are not used here.
    final AbstractTableDataDistributionSupport atdds =  new AbstractTableDataDistributionSupport(instrumentationContext, this);
    return atdds.getTableDataDist(context, bundle, databaseDataDist, runParms);
    
  }

  public abstract DatabaseRow[] getDatabaseRows();

  /**
   * @param columnsToSkip names of foreign key columns to be skipped
   * @return list of columns that are foreign keys, but are not in the ignore list
   */
  public abstract DBColumn[] getReportableForeignKeyColumns(Set columnsToSkip);

  /**
   * Fetches all column names that match a specified typelist.
   *
   * @param typeList a typelist to find columns for
   * @return a list of column names
   */
  public abstract List<String> getTypeKeyColumnNames(ITypeList typeList);

  public abstract String getTypeKeyDistributionQuery(String coltypeCode, ITypeList typeList, String filterPredicate);

  /**
   * @return list of columns that are blobs
   */
  public abstract List<String> getBlobColumnNames();

  /**
   * @return list of columns that are clobs
   */
  public abstract List<String> getClobColumnNames();

  /**
   * @return list of columns that are boolean
   */
  public abstract List<String> getBooleanColumnNames();

  public abstract DBColumn getDBColumn(String columnName);

  public abstract DBPrimaryKey getPrimaryKey();

  /**
   * The default is an empty array, never null, so callers can loop over the result directly.
   */
  public DBArrayTable[] getArrayTables() {
    return new DBArrayTable[0];
  }

  @Override
  public String toString() {
    return getName();
  }

  protected Database getDatabase() {
    return DatabaseDependencies.getDatabase();
  }

  protected DBCatalogSupport getDBCatalogSupport() {
    return getDatabase().getDBCatalogSupport();
  }

  /**
   * Clear table data using a DELETE statement
   * @return the number of deleted rows
   */
  public int clearTable() {
    return getDatabase().update("DELETE FROM " + getName());
  }

  /**
   * Gets the temporary shadow table for the current one
   * @return the shadow table or null if shadow tables aren't designated
   */
  public AbstractTable getShadowTable() {
    return _shadowTable;
  }

  /**
   * Special handler method for creating the shadow table
   */
  protected abstract void createShadowTable();

  /**
   * Special handler method for dropping the shadow table
   */
  protected abstract void dropShadowTable();

  private static String getBigCountFunction() {
    return DatabaseDependencies.getDatabase().getDBSupport().getBigCountFunction();
  }

  private class ShadowTable extends AbstractTable {

    private final AbstractTableUpgradeSupport _upgradeSupport;

    private ShadowTable(String name) {
      // Passing false stops the shadow from building its own shadow, which would otherwise recurse
      // without end.
      super(name, false);
      _upgradeSupport = new AbstractTableUpgradeSupport(this) {
        @Override
        public void addUpgradeSteps(UpgraderContext upgraderContext) {
          // do nothing
        }

        @Override
        public void create() {
          AbstractTable.this.createShadowTable();
        }

        @Override
        public void drop() {
          AbstractTable.this.dropShadowTable();
        }
      };
    }

    @Override
    public boolean isTemporary() {
      return AbstractTable.this.isTemporary();
    }

    @Override
    public AbstractTableUpgradeSupport getUpgradeSupport() {
      return _upgradeSupport;
    }

    @Override
    public DBTable getDBTable() {
      return AbstractTable.this.getDBTable();
    }

    @Override
    public DatabaseRow[] getDatabaseRows() {
      throw new NotImplementedException("Not needed because we only need the class for upgrade purposes only");
    }

    @Override
    public DBColumn[] getReportableForeignKeyColumns(Set columnsToSkip) {
      throw new NotImplementedException("Not needed because we only need the class for upgrade purposes only");
    }

    @Override
    public List<String> getTypeKeyColumnNames(ITypeList typeList) {
      throw new NotImplementedException("Not needed because we only need the class for upgrade purposes only");
    }

    @Override
    public String getTypeKeyDistributionQuery(String coltypeCode, ITypeList typeList, String filterPredicate) {
      throw new NotImplementedException("Not needed because we only need the class for upgrade purposes only");
    }

    @Override
    public List<String> getBlobColumnNames() {
      throw new NotImplementedException("Not needed because we only need the class for upgrade purposes only");
    }

    @Override
    public List<String> getClobColumnNames() {
      throw new NotImplementedException("Not needed because we only need the class for upgrade purposes only");
    }

    @Override
    public List<String> getBooleanColumnNames() {
      throw new NotImplementedException("Not needed because we only need the class for upgrade purposes only");
    }

    @Override
    public DBColumn getDBColumn(String columnName) {
      throw new NotImplementedException("Not needed because we only need the class for upgrade purposes only");
    }

    @Override
    public DBPrimaryKey getPrimaryKey() {
      return null;
    }

    @Override
    public DBColumn[] getDBColumns() {
      throw new NotImplementedException("Not needed because we only need the class for upgrade purposes only");
    }

    @Override
    protected void createShadowTable() {
      throw new NotImplementedException("Not needed because we only need the class for upgrade purposes only");
    }

    @Override
    protected void dropShadowTable() {
      throw new NotImplementedException("Not needed because we only need the class for upgrade purposes only");
    }
  }

}
