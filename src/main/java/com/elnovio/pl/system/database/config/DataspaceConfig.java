package com.elnovio.pl.system.database.config;

import com.google.common.base.Joiner;
import com.google.common.collect.TreeMultimap;
import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.DBTypeListTable;
import com.elnovio.pl.system.database.schema.IndexColumns;
import com.elnovio.pl.system.database.support.OracleCatalogSupport;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.exception.UpgradeException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.server.config.database.Db2TableTablespacesXMLNode;
import com.elnovio.pl.system.server.config.database.MssqlFilegroupsXMLNode;
import com.elnovio.pl.system.server.config.database.MssqlIndexDdlXMLNode;
import com.elnovio.pl.system.server.config.database.MssqlTableFilegroupsXMLNode;
import com.elnovio.pl.system.server.config.database.OraIndexDdlXMLNode;
import com.elnovio.pl.system.server.config.database.OraTableTablespacesXMLNode;
import com.elnovio.pl.system.server.config.database.TablespacesXMLNode;

import gw.util.CiHashMap;
import gw.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

/**
 * Dataspace configuration settings.
 */
public class DataspaceConfig
{
  /**
   * TableDataspace configuration settings by table name.
   */
  private CiHashMap<String, TableDataspaceSetting> _tablesByName = new CiHashMap<String, TableDataspaceSetting>();

  /**
   * Default dataspace for OP tables.
   */
  private String _opDataspace = null;

  /**
   * Default dataspace for admin tables.
   */
  private String _adminDataspace = null;

  /**
   * Default dataspace for tenant configuration source (i.e. typelist) tables.
   */
  private String _typelistDataspace = null;

  /**
   * Default dataspace for tenant configuration hydration (i.e. staging) tables.
   */
  private String _stagingDataspace = null;

  /**
   * Default dataspace for indexes.
   */
  private String _indexDataspace = null;

  /**
   * Default dataspace for LOBs.
   */
  private String _lobDataspace = null;

  /**
   * All configured tablespaces, and where they were applied, for validation and reporting.
   */
  private final TreeMultimap<String, String> _allConfiguredDataspaces = TreeMultimap.create();

  /**
   * True if a tablespace override is configured.
   */
  private boolean _useDataspaces = false;

  /**
   * Base constructor when tablespaces not configured
   */
  DataspaceConfig()
  {
  }

  /**
   * Constructs the configuration settings for {@link MssqlFilegroupsXMLNode}.
   * @param mssqlFilegroupsXML The filegroups XML.
   */
  DataspaceConfig( MssqlFilegroupsXMLNode mssqlFilegroupsXML )
  {
    // A null node leaves every default null and _useDataspaces false, so all lookups return null
    // and the database defaults apply.
    if ( mssqlFilegroupsXML != null )
    {
      _opDataspace = mssqlFilegroupsXML.getOp();
      _adminDataspace = mssqlFilegroupsXML.getAdmin();
      _typelistDataspace = mssqlFilegroupsXML.getTypelist();
      _stagingDataspace = mssqlFilegroupsXML.getStaging();
      _indexDataspace = mssqlFilegroupsXML.getIndex();
      _lobDataspace = mssqlFilegroupsXML.getLob();

      // Set before any default is checked, so a node with some null getters still turns dataspaces
      // on; a null default then flows out of the lookups below.
      _useDataspaces = true;

      // Add the known dataspace defaults.
      _allConfiguredDataspaces.put( _opDataspace, "Default for OP tables" );
      // TreeMultimap keys are sorted and non-null, so a null op, admin, typelist, staging or index
      // default throws here; only the LOB default is optional.
      _allConfiguredDataspaces.put( _adminDataspace, "Default for ADMIN tables" );
      _allConfiguredDataspaces.put( _typelistDataspace, "Default for TYPELIST tables" );
      _allConfiguredDataspaces.put( _stagingDataspace, "Default for STAGING tables" );
      _allConfiguredDataspaces.put( _indexDataspace, "Default for INDEXES" );
      // LOB storage is the one optional default; isUsingLobDataspace reports whether it was given.
      if (_lobDataspace != null)
      {
        _allConfiguredDataspaces.put( _lobDataspace, "Default for LOB columns" );
      }
    }
  }

  /**
   * Constructs the configuration settings for {@link TablespacesXMLNode}.
   * @param tablespacesXML The tablespaces XML.
   */
  DataspaceConfig( TablespacesXMLNode tablespacesXML )
  {
    // Unlike the filegroups constructor, a null node fails here, so callers pass this one only
    // when tablespaces are configured.
    _opDataspace = tablespacesXML.getOp();
    _adminDataspace = tablespacesXML.getAdmin();
    _typelistDataspace = tablespacesXML.getTypelist();
    _stagingDataspace = tablespacesXML.getStaging();
    _indexDataspace = tablespacesXML.getIndex();
    _lobDataspace = tablespacesXML.getLob();

    _useDataspaces = true;

    // Add the known dataspace defaults.
    _allConfiguredDataspaces.put( _opDataspace, "Database default for OP tables" );
    // As with filegroups, these five defaults must be non-null because TreeMultimap rejects null
    // keys.
    _allConfiguredDataspaces.put( _adminDataspace, "Database default for ADMIN tables" );
    _allConfiguredDataspaces.put( _typelistDataspace, "Database default for TYPELIST tables" );
    _allConfiguredDataspaces.put( _stagingDataspace, "Database default for STAGING tables" );
    _allConfiguredDataspaces.put( _indexDataspace, "Database default for INDEXES" );
    if (_lobDataspace != null)
    {
      _allConfiguredDataspaces.put( _lobDataspace, "Database default for LOB columns" );
    }
  }

  /**
   * True if user has chosen to override database defaults in table creation DDL.
   * @return true if user has chosen to override database defaults in table creation DDL.
   */
  public boolean isUsingDataspaces()
  {
    return _useDataspaces;
  }

  /**
   * True if user has chosen to override database defaults for LOBs
   * @return true if user has chosen to override database defaults for LOBs. False otherwise.
   */
  public boolean isUsingLobDataspace()
  {
    // Both checks are needed: the no-arg constructor leaves _lobDataspace null, but a configured
    // node may also omit it.
    return _useDataspaces && _lobDataspace != null;
  }

  /**
   * Get the default tablespace for admin tables.
   * @return the default tablespace for admin tables.
   */
  public String getAdminDataspace()
  {
    return _adminDataspace;
  }

  /**
   * Get the default tablespace for LOBs.
   * @return the default tablespace for LOBs.
   */
  public String getLobDataspace()
  {
    return _lobDataspace;
  }

  /**
   * Generate description of configured dataspaces.
   * @return pairs of dataspace name and where it was configured.
   */
  public List<Pair<String, String>> getDataspaceConfigs()
  {
    // One pair per (dataspace, place) entry, sorted by dataspace then place; a dataspace used in
    // three places yields three pairs.
    List<Pair<String, String>> dataspaceConfigs = new ArrayList<Pair<String, String>>( _allConfiguredDataspaces.size() );
    for ( Map.Entry<String, String> configEntry : _allConfiguredDataspaces.entries() )
    {
      dataspaceConfigs.add( new Pair<String, String>( configEntry.getKey(), configEntry.getValue() ) );
    }
    return dataspaceConfigs;
  }

  /**
   * Get the dataspace for any table except indexes. Can return the default tablespace or null if
   * tablespace behavior is disabled.
   * @param table The table
   * @return The tablespace, or null if tablespace behavior is disabled.
   */
  public String getTableDataspace( AbstractTable table )
  {
    // When dataspaces are off this always returns null, whatever per-table overrides were stored.
    if ( isUsingDataspaces() )
    {
      // Get the tablespace for the specific table:
      if ( table == null )
      {
        // A null table gets the OP default rather than an error.
        return _opDataspace;
      }

      // Lookup is case-insensitive on the table name; a per-table table override beats every
      // type-based default.
      TableDataspaceSetting tableDataspaceSetting = _tablesByName.get( table.getName() );
      if ( tableDataspaceSetting != null && tableDataspaceSetting.getTableTableDataspace() != null )
      {
        return tableDataspaceSetting.getTableTableDataspace();
      }

      // Get the tablespace given the table type
      if ( table instanceof DBTable )
      {
        // Admin tables and other DBTables are split here; any AbstractTable subtype not listed
        // below falls through to null even when dataspaces are on.
        return ((DBTable)table).isAdminTable() ? _adminDataspace : _opDataspace;
      }
      else if ( table instanceof DBTypeListTable )
      {
        return _typelistDataspace;
      }
      else if ( table instanceof DBStagingTable )
      {
        return _stagingDataspace;
      }
    }

    // tablespace behavior is turned off
    return null;
  }

  /**
   * Get the tablespace for any index, using as many parameters as possible to refine our search for specific
   * tablespace. Can return the default tablespace or null if tablespace behavior is disabled.
   * @param table          The table the index is for
   * @param columns        The index columns
   * @param ascending      Whether each index column sorts ascending.
   * @return The tablespace, or null if tablespace behavior is disabled.
   */
  public String getIndexDataspace( AbstractTable table, String[] columns, boolean[] ascending )
  {
    // Resolution order: table-specific exact index override, then the table's index override, then
    // staging default for staging tables, then the global index default.
    if ( isUsingDataspaces() )
    {
      // Get the tablespace for the specific table:
      if ( table == null )
      {
        // A null table skips overrides and staging handling and gets the global index default.
        return _indexDataspace;
      }

      // There may be an exact index override:
      TableDataspaceSetting tableDataspaceSetting = _tablesByName.get( table.getName() );
      if ( tableDataspaceSetting != null )
      {
        // Null columns or ascending skip the exact-index match and yield only the table-wide index
        // override.
        String indexDataspaceSetting = tableDataspaceSetting.getIndexDataspaceSetting( columns, ascending );
        if ( indexDataspaceSetting != null )
        {
          return indexDataspaceSetting;
        }
      }

      // Staging table indexes stay with the staging tables rather than the index default.
      if ( table instanceof DBStagingTable )
      {
        return _stagingDataspace;
      }
      else
      {
        return _indexDataspace;
      }
    }
    else
    {
      // tablespace behavior is turned off
      return null;
    }
  }

  /**
   * Get the tablespace for an index on the table, without considering an exact index override.
   * Can return the default tablespace or null if tablespace behavior is disabled.
   * @param table The table the index is for
   * @return The tablespace, or null if tablespace behavior is disabled.
   */
  public String getIndexDataspace( AbstractTable table )
  {
    // Passing nulls makes the lookup ignore exact per-index overrides.
    return getIndexDataspace( table, null, null );
  }

  /**
   * Get the tablespace for LOB columns on the table.
   * @param tableName The table name
   * @return The tablespace, or null if tablespace behavior is disabled.
   */
  public String getLobDataspace( String tableName)
  {
    if ( isUsingDataspaces() )
    {
      // Per-table LOB override wins; otherwise the global LOB default, which may be null even when
      // dataspaces are on.
      TableDataspaceSetting tableDataspaceSetting = _tablesByName.get( tableName );
      if ( tableDataspaceSetting != null && tableDataspaceSetting.getTableLobDataspace() != null )
      {
        return tableDataspaceSetting.getTableLobDataspace();
      }

      if ( _lobDataspace != null )
      {
        return _lobDataspace;
      }
    }
    return null;
  }

  /**
   * Verify that all configured dataspaces exist. Note: this involves calling out to
   * the database.
   * @throws UpgradeException if a configured dataspace does not exist
   */
  public void verifyDataspaces()
  {
    List<String> dataspacesInError = new ArrayList<String>();

    // keySet is distinct and sorted, so each dataspace is queried once however many places use it.
    for( String dataspace : _allConfiguredDataspaces.keySet() )
    {
      if ( !DatabaseDependencies.getDatabase().getDBCatalogSupport().dataspaceExists( dataspace ) )
      {
        dataspacesInError.add( dataspace );
      }
    }

    if ( !dataspacesInError.isEmpty() )
    {
      // All missing dataspaces are reported together, comma-joined, instead of failing on the
      // first.
      throw new UpgradeException( PLDisplayKeys.Java_Database_DataspaceNotFound.localize( Joiner.on(",").join(dataspacesInError) ) );
    }

    // Make sure tenant's respective LOB tablespaces are ASSM if securefile LOBs are configured
    if ( DBType.getCurrentType().isOracle() )
    {
      // Runs only after every dataspace is known to exist, so the ASSM checks below never query a
      // missing tablespace.
      checkSecureFileLobsGoInAssmTablespaces();
    }
  }

  /**
   * Make sure tenant's respective tablespaces used for securefile LOBs are ASSM.
   */
  private void checkSecureFileLobsGoInAssmTablespaces()
  {
    Database database = DatabaseDependencies.getDatabase();
    if (database == null)
    {
      return; // paranoia
    }

    // The cast relies on the current type being Oracle, which verifyDataspaces checks before
    // calling.
    OracleCatalogSupport oraCatalogSupport = (OracleCatalogSupport) database.getDBCatalogSupport();
    if (oraCatalogSupport == null)
    {
      return; // paranoia
    }

    OraLobSettingsImpl oraLobSettings = DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration()
      .getOraDdlSettings().getOraLobSettings();

    // Database-wide securefile LOBs: with a LOB default only that tablespace must be ASSM; without
    // one, LOBs can land in any configured dataspace, so every one is checked.
    if ( oraLobSettings.isSecureFileLobsConfiguredForDatabase() )
    {
      String lobTablespace = getLobDataspace();
      if (lobTablespace != null)
      {
        if (!oraCatalogSupport.isTablespaceAutoSpaceManagement(lobTablespace))
        {
          throw new DBException( PLDisplayKeys.Java_Database_LobTablespaceNotASSM.localize(lobTablespace) );
        }
      }
      else
      {
        // Fails on the first non-ASSM tablespace in sorted order.
        for ( String tablespace : getAllConfiguredDataspaces() )
        {
          if (!oraCatalogSupport.isTablespaceAutoSpaceManagement(tablespace))
          {
            throw new DBException( PLDisplayKeys.Java_Database_SecureFileLobsConfiguredAndTablespaceNotASSM.localize(
              tablespace)
            );
          }
        }
      }

    }
    else
    {

      // Figure out which tablespaces' LOBs go into LOB tablespaces
      Set<String> tablespacesHoldingLobs = new HashSet<String>();
      // Only tables named for securefile LOBs are considered; tables resolving to no LOB dataspace
      // use database defaults and are not checked here.
      for ( String tableConfiguredWithSecureFileLob : oraLobSettings.getTablesConfiguredWithSecureFileLobs() )
      {
        String lobDataspace = getLobDataspace( tableConfiguredWithSecureFileLob );
        if (lobDataspace != null)
        {
          tablespacesHoldingLobs.add(lobDataspace);
        }
      }

      // Eliminate tablespaces whose LOBs can go in ASSM tablespaces from the above set
      for ( Iterator<String> tablespaceIterator = tablespacesHoldingLobs.iterator(); tablespaceIterator.hasNext(); )
      {
        // Iterator.remove is used so the set can shrink while it is walked.
        String tablespaceHoldingLob = tablespaceIterator.next();
        assert tablespaceHoldingLob != null;
        if ( oraCatalogSupport.isTablespaceAutoSpaceManagement( tablespaceHoldingLob ) )
          tablespaceIterator.remove();
      }

      // Any tablespaces left represent those tablespaces whose LOBs must be configured to go into secure file LOBs
      if ( !tablespacesHoldingLobs.isEmpty() )
      {
        // Unlike the database-wide branch, all offending tablespaces are reported at once,
        // comma-joined.
        throw new DBException( PLDisplayKeys.Java_Database_LobTablespaceNotASSM.localize( Joiner.on(", ").join(tablespacesHoldingLobs) ) );
      }
    }
  }

  public SortedSet<String> getAllConfiguredDataspaces()
  {
    // A live, sorted view of the multimap keys; later additions show up in it.
    return _allConfiguredDataspaces.keySet();
  }

  void addTableDataspaceMapping( String tableName, MssqlTableFilegroupsXMLNode filegroupsXML )
  {
    if ( filegroupsXML!= null  )
    {
      storeTableDataspaceMapping( tableName, filegroupsXML.getTableFilegroup(), filegroupsXML.getIndexFilegroup(), filegroupsXML.getLobFilegroup() );
    }
  }

  /**
   * Add override for a single table.
   * @param tableName            The table name
   * @param oraTablespacesXMLNode The parameters XML node.
   */
  void storeTableDataspaceMapping( String tableName, OraTableTablespacesXMLNode oraTablespacesXMLNode )
  {
    if ( oraTablespacesXMLNode != null  )
    {
      storeTableDataspaceMapping( tableName, oraTablespacesXMLNode.getTableTablespace(), oraTablespacesXMLNode.getIndexTablespace(), oraTablespacesXMLNode.getLobTablespace() );
    }
  }

  /**
   * Add override for a single table.
   * @param tableName               The table name
   * @param db2TablespacesXMLNode The parameters XML node.
   */
  void storeTableDataspaceMapping( String tableName, Db2TableTablespacesXMLNode db2TablespacesXMLNode )
  {
    if ( db2TablespacesXMLNode!= null  )
    {
      storeTableDataspaceMapping( tableName, db2TablespacesXMLNode.getTableTablespace(), db2TablespacesXMLNode.getIndexTablespace(), db2TablespacesXMLNode.getLobTablespace() );
    }
  }

  void storeTableDataspaceMapping( String tableName, String tableDataspace, String indexDataspace, String lobDataspace )
  {
    // A later mapping for the same table replaces the earlier one, dropping any index overrides
    // stored on it; its dataspaces stay recorded in _allConfiguredDataspaces.
    _tablesByName.put( tableName, new TableDataspaceSetting( tableName, tableDataspace, indexDataspace, lobDataspace ) );
  }

  /**
   * Add a single index override.
   *
   * @param tableName               The table name
   * @param indexKeyColumns            Column names for the index.
   * @param oraIndexDdlNode        DDL override for this index.
   * @param indexInfo              Information about the index, may be null.
   */
  void addIndexDataspaceOverride( String tableName, IndexColumns indexKeyColumns, OraIndexDdlXMLNode oraIndexDdlNode, DBIndexInfo indexInfo )
  {
    if ( oraIndexDdlNode.getIndexTablespace() != null )
    {
      // Primary key backing indexes cannot be moved to their own tablespace; indexInfo may be
      // null, which skips the check.
      if ( indexInfo != null && indexInfo.isPrimaryKey() )
      {
        throw new DBException( PLDisplayKeys.Java_Database_Configuration_DDL_PrimaryKeyBackingIndexDisallowed.localize( indexKeyColumns.toString(), tableName ) );
      }
      addIndexDataspaceOverride( tableName, indexKeyColumns, oraIndexDdlNode.getIndexTablespace() );
    }
    // If a custom index tablespace is not set, the index uses the configured default index tablespace.
  }

  /**
   * Add a single index override.
   *
   * @param tableName               The table name
   * @param indexKeyColumns            Column names for the index.
   * @param mssqlIndexDdlNode      DDL override for this index.
   * @param indexInfo              Information about the index, may be null.
   */
  void addIndexDataspaceOverride( String tableName, IndexColumns indexKeyColumns, MssqlIndexDdlXMLNode mssqlIndexDdlNode, DBIndexInfo indexInfo )
  {
    if ( mssqlIndexDdlNode.getIndexFilegroup() != null )
    {
      if (indexInfo != null && indexInfo.isPrimaryKey())
      {
        throw new DBException( PLDisplayKeys.Java_Database_Configuration_DDL_PrimaryKeyBackingIndexDisallowed.localize( indexKeyColumns.toString(), tableName ) );
      }
      addIndexDataspaceOverride( tableName, indexKeyColumns, mssqlIndexDdlNode.getIndexFilegroup() );
    }
    // If a custom index filegroup is not set, the index uses the configured default index filegroup.
  }

  /**
   * Add a single index override.
   * @param tableName     The table name
   * @param indexKeyColumns  Column names for the index.
   * @param indexDataspace   The tablespace.
   */
  void addIndexDataspaceOverride( String tableName, IndexColumns indexKeyColumns, String indexDataspace )
  {
    // Reuses an existing table setting so its table, index and LOB overrides are kept; creates an
    // empty one otherwise.
    TableDataspaceSetting tableDataspaceSetting = _tablesByName.get( tableName );
    if ( tableDataspaceSetting == null )
    {
      // Add tablespace table override and then put it in the map.
      tableDataspaceSetting = new TableDataspaceSetting( tableName, null, null, null );

      _tablesByName.put( tableName, tableDataspaceSetting );
    }
    tableDataspaceSetting._indexDataspaces.put( indexKeyColumns, indexDataspace );
    // Recorded so verifyDataspaces checks index override tablespaces too; a null indexDataspace
    // throws here.
    _allConfiguredDataspaces.put( indexDataspace, "Table " + tableName + " index key columns " + indexKeyColumns.toString() );
  }

  // Inner classes
  /**
   * Dataspace setting for a single table
   */
  private class TableDataspaceSetting
  {
    /**
     * Map from index key columns to tablespace or filegroup name.
     */
    private HashMap<IndexColumns, String> _indexDataspaces = new HashMap<IndexColumns, String>();

    /**
     * The tablespace or filegroup for the table itself.
     */
    private String _tableTableDataspace;

    /**
     * The tablespace or filegroup for all indexes in the table.
     */
    private String _tableIndexDataspace;

    /**
     * The tablespace or filegroup for the LOB general storage partition.
     */
    private String _tableLobDataspace;

    /**
     * The table name.
     */
    private String _tableName;

    /**
     * Constructor
     * @param tableName            The table name override for
     * @param tableTableDataspace    The tablespace for the table itself.
     * @param tableIndexDataspace    The tablespace for all indexes in the table.
     * @param tableLobDataspace    The tablespace for LOBs in the table.
     */
    private TableDataspaceSetting( String tableName, String tableTableDataspace, String tableIndexDataspace, String tableLobDataspace )
    {
      _tableName = tableName;
      _tableTableDataspace = tableTableDataspace;
      _tableIndexDataspace = tableIndexDataspace;
      _tableLobDataspace = tableLobDataspace;

      // Only non-null overrides are recorded, since the sorted multimap rejects null keys.
      if ( _tableTableDataspace != null )
      {
        _allConfiguredDataspaces.put( _tableTableDataspace, "Table " + tableName );
      }
      if ( _tableIndexDataspace != null )
      {
        _allConfiguredDataspaces.put( _tableIndexDataspace, "Table " + tableName + " indexes" );
      }
      if ( _tableLobDataspace != null )
      {
        _allConfiguredDataspaces.put( _tableLobDataspace, "Table " + tableName + " lob columns" );
      }
    }

    /**
     * @return the table TABLESPACE
     */
    public String getTableTableDataspace()
    {
      return this._tableTableDataspace;
    }

    public String getTableLobDataspace()
    {
      return this._tableLobDataspace;
    }

    /**
     * Get the possible override for an index on the table. Will return the default index
     * tablespace if it is not otherwise specified.
     * @param keyColumnNames The index columns, for tablespace lookup.
     * @param ascending  Whether each index column sorts ascending.
     * @return The tablespace, or null if none is set.
     */
    private String getIndexDataspaceSetting( String[] keyColumnNames, boolean[] ascending )
    {
      // Both arrays are needed to build the IndexColumns key; if either is null only the
      // table-wide value is used.
      if ( keyColumnNames != null && ascending != null )
      {
        // There may be an exact index override.
        String indexDataspace = _indexDataspaces.get( new IndexColumns( keyColumnNames, ascending ) );
        if ( indexDataspace != null )
        {
          // Exact index overrides are not expected on DB2; this is checked only with assertions
          // enabled.
          assert !DBType.getCurrentType().isDB2(); // sanity check
          return indexDataspace;
        }
      }

      // May be null, letting the caller fall back to the staging or global index default.
      return _tableIndexDataspace;
    }

    @Override
    public String toString()
    {
      return _tableName + ", table dataspace=" + _tableTableDataspace + ", index dataspace=" + _tableIndexDataspace + ", lob dataspace=" + _tableLobDataspace;
    }

  } // end class TableDataspaceSetting

}
