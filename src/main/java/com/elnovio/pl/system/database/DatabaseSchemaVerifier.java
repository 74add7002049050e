/*
 * Compares the data model held by the current Database with a DatabaseSchema read from the
 * physical database, and collects each difference as a localized message in one shared list. The
 * constructor captures the database type and the vendor DDL settings; on Oracle it also takes a
 * catalog snapshot of LOB columns. The setters relax individual checks and take effect only if
 * called before verifyDatabaseSchema. verifyDatabaseSchema first syncs index names. It then checks
 * each entity table with its staging table, then the type list tables, then database-wide items
 * such as unused columns, extra tables, sequences, stored procedures and registries.
 */
package com.elnovio.pl.system.database;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.internal.loader2.MetadataLoader;
import com.elnovio.commons.util.Nameable;
import com.elnovio.pl.system.database.config.DB2DdlSettings;
import com.elnovio.pl.system.database.config.DataspaceConfig;
import com.elnovio.pl.system.database.config.MssqlDdlSettings;
import com.elnovio.pl.system.database.config.OraDdlSettings;
import com.elnovio.pl.system.database.config.OraIndexPartitioningSettings;
import com.elnovio.pl.system.database.config.OraTablePartitioningSettings;
import com.elnovio.pl.system.database.config.UpgraderConfiguration;
import com.elnovio.pl.system.database.datamodel.AbstractDBTable;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.ColumnBasedIndexSchema;
import com.elnovio.pl.system.database.datamodel.ColumnSchema;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBColumnBasedIndex;
import com.elnovio.pl.system.database.datamodel.DBForeignKey;
import com.elnovio.pl.system.database.datamodel.DBKeyColumn;
import com.elnovio.pl.system.database.datamodel.DBPrimaryKey;
import com.elnovio.pl.system.database.datamodel.DBProcType;
import com.elnovio.pl.system.database.datamodel.DBSequence;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.DBStoredProcedure;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.DBTypeListTable;
import com.elnovio.pl.system.database.datamodel.DatabaseSchema;
import com.elnovio.pl.system.database.datamodel.ForeignKeyConstraintSchema;
import com.elnovio.pl.system.database.datamodel.KeyColumnSchema;
import com.elnovio.pl.system.database.datamodel.OraLobColumn;
import com.elnovio.pl.system.database.datamodel.PrimaryKeyConstraintSchema;
import com.elnovio.pl.system.database.datamodel.SequenceSchema;
import com.elnovio.pl.system.database.datamodel.SourceColumn;
import com.elnovio.pl.system.database.datamodel.StoredProcedureSchema;
import com.elnovio.pl.system.database.datamodel.TableSchema;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.metadata.TableMetadata;
import com.elnovio.pl.system.database.metadata.typelist.TypeListTableRow;
import com.elnovio.pl.system.database.registry.EncryptedColumnRegistry;
import com.elnovio.pl.system.database.registry.TableRegistry;
import com.elnovio.pl.system.database.registry.UniqueTableIdentifier;
import com.elnovio.pl.system.database.schema.IndexColumns;
import com.elnovio.pl.system.database.schema.SchemaConstants;
import com.elnovio.pl.system.database.support.OracleCatalogSupport;
import com.elnovio.pl.system.database.support.OracleDdlSupport;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.server.config.database.OracleIndexPartitioningLocality;
import com.elnovio.pl.system.server.config.database.OracleLobType;
import com.elnovio.pl.system.server.config.database.OracleTablePartitioningType;

import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.datatype.IDataType;
import gw.datatype.IPersistentDataType;
import gw.datatype.JdbcType;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ITypeList;
import gw.entity.TypeKey;
import gw.pl.database.entity.TableRegistryEntry;
import gw.pl.util.Assert;
import gw.util.CaseInsensitiveSet;
import gw.util.CiHashMap;
import gw.util.Pair;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

/**
 * Compares the user's transient data model with the actual
 * persistent data model in the database.
 */
public class DatabaseSchemaVerifier
{
  /**
   * Profiler tag pushed for the whole of verifyDatabaseSchema and popped in its finally block, so
   * the frame is closed even when a check throws.
   */
  private static final ProfilerTag VERIFY_DATABASE_SCHEMA = new ProfilerTag( "VerifyDatabaseSchema" );
  /**
   * Lower-case prefix removed from the data model's stored procedure text before it is compared
   * with the catalog text. The test runs on a lower-cased copy, so any casing of the prefix
   * matches.
   */
  private static final String CREATE_OR_REPLACE_LOWER_CASE_PREFIX = "create or replace ";
  /**
   * Upper bound enforced by verifyTableName: a 31-character table name produces one
   * TableNameIsTooLong message, a 30-character name none.
   */
  private static final int MAX_TABLE_NAME_LENGTH =30;
  /**
   * Columns removed from the database side before column comparison, keyed case-insensitively by
   * table name. verifyColumns asserts that each set is non-empty and matches it against
   * ColumnSchema.getLowerCaseName, so only lower-case entries take effect.
   */
  private Map<String, Set<String>> _ignoredColumns =
    new CiHashMap<String, Set<String>>();
  /**
   * When true, verifyUnusedTableColumns returns at once and no unused-column messages are
   * produced.
   */
  private boolean _ignoreAllTablesWithUnusedColumns = false;
  /**
   * When true, verifyColumns skips a denormalized SourceColumn whose model length is shorter than
   * its database length instead of reporting it.
   */
  private boolean _ignoreDenormColumnsIfLonger = false;
  /**
   * When true, an Oracle LOB configured as SECURE but stored as a basic file is not reported; the
   * SECURE compression check still runs.
   */
  private boolean _ignoreWrongOracleLobType = false;
  /**
   * Set once in the constructor from DBLinguisticSearchSupport; gates the collation check on
   * denormalized character columns.
   */
  private boolean _checkDenormColumnCollations;
  /**
   * When true, table, LOB and index dataspace checks are skipped even when dataspaces are in use.
   */
  private boolean _ignoreDataSpaceWarnings = false;
  /**
   * Assigned only when _checkDenormColumnCollations is true and read only under that flag, so it
   * can stay null otherwise.
   */
  private String _linguisticSearchCollation;

  /**
   * Dataspace settings read from the upgrader configuration at construction; consulted by the
   * table, LOB and index dataspace checks.
   */
  private final DataspaceConfig _dataspaceConfig;
  /**
   * The constructor assigns only the settings field that matches _dbType and leaves the others
   * null. Each reader sits inside a branch for its own database type.
   */
  private DB2DdlSettings _db2DdlSettings;
  private OraDdlSettings _oraDdlSettings;
  private MssqlDdlSettings _mssqlDdlSettings;
  private DBType _dbType;
  /**
   * Oracle only: maps table name to a map of LOB column name to catalog info, both levels
   * case-insensitive. populateOraLobInfo builds it once, so LOB changes made after construction
   * are not seen. Stays null on other databases.
   */
  private CiHashMap<String, CiHashMap<String,OraLobColumn> > _oraLobInfo = null;

  /**
   * Reads everything the checks need from global dependencies. On Oracle, construction itself also
   * queries the database catalog for LOB columns.
   */
  public DatabaseSchemaVerifier()
  {
    DBLinguisticSearchSupport dbLinguisticSearchSupport = DBLinguisticSearchSupport.getInstance();
    _checkDenormColumnCollations = dbLinguisticSearchSupport.usesColumnCollationForDenorm();

    if (_checkDenormColumnCollations)
    {
      _linguisticSearchCollation = dbLinguisticSearchSupport.getLinguisticSearchCollation();
    }
    UpgraderConfiguration upgraderConfiguration =
      DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration();

    // Database types other than these three leave all vendor settings null; the vendor-specific
    // checks later return early for them.
    _dbType = DBType.getCurrentType();
    switch( _dbType )
    {
      case ORACLE:
        _oraDdlSettings = upgraderConfiguration.getOraDdlSettings();
        populateOraLobInfo();
        break;

      case SQL_SERVER:
        _mssqlDdlSettings = upgraderConfiguration.getMssqlDdlSettings();
        break;

      case DB2:
        _db2DdlSettings = upgraderConfiguration.getDb2DdlSettings();
        break;

      default:
        // do nothing
    }

    _dataspaceConfig = upgraderConfiguration.getDataspaceConfig();
  }

  /**
   * Groups the flat list of Oracle LOB columns by table, creating a table's inner map the first
   * time that table appears. A later entry for the same table and column replaces the earlier one.
   */
  private void populateOraLobInfo()
  {
    _oraLobInfo = new CiHashMap<String, CiHashMap<String,OraLobColumn> >();
    // The cast matches the Oracle catalog support, and this method is reached only from the
    // constructor's Oracle branch.
    List<OraLobColumn> lst = ((OracleCatalogSupport) getDatabase().getDBCatalogSupport()).getOracleLobColumnsInfo();
    for( OraLobColumn oraLobColumn : lst )
    {
      CiHashMap<String, OraLobColumn> stringOraLobColumnCaseInsensitiveHashMap = _oraLobInfo.get( oraLobColumn.getTableName() );
      if( null == stringOraLobColumnCaseInsensitiveHashMap )
      {
        stringOraLobColumnCaseInsensitiveHashMap = new CiHashMap<String, OraLobColumn> ();
        _oraLobInfo.put( oraLobColumn.getTableName(), stringOraLobColumnCaseInsensitiveHashMap );
      }
      stringOraLobColumnCaseInsensitiveHashMap.put( oraLobColumn.getLobColumnName(), oraLobColumn );
    }
  }

  /**
   * Sets whether the verifier will ignore tables which contain unused columns.
   * When the verifier finds an unused column it will generate an error
   * message containing a SQL command that will drop the unused columns from
   * it owning table.
   *
   * <p>Set this to true if you want to forego applying the fixes to your
   * tables and just need to get past the "unused column" check for the time
   * being.
   *
   * <ul>
   * <li>Default behavior is to NOT ignore tables with unused columns
   * </ul>
   */
  public void setIgnoreAllTablesWithUnusedColumns( boolean ignoreAllTablesWithUnusedColumns )
  {
    _ignoreAllTablesWithUnusedColumns = ignoreAllTablesWithUnusedColumns;
  }

  /**
   * Sets whether the verifier will report error if denormalized column
   * is longer in database then prescribed by data model.
   */
  public void setIgnoreDenormColumnsIfLonger( boolean ignoreDenormColumnsIfLonger )
  {
    _ignoreDenormColumnsIfLonger = ignoreDenormColumnsIfLonger;
  }

  /**
   * Sets whether the verifier will ignore warnings about Oracle Lob base file type
   */
  public void setIgnoreWrongOraLobType(boolean ignoreWrongOraLobType){
    _ignoreWrongOracleLobType = ignoreWrongOraLobType;
  }

  /**
   * Sets whether the verifier will ignore warnings about dataspaces
   */
  public void setIgnoreDataSpaceWarnings(boolean ignoreDataSpaceWarnings) {
    _ignoreDataSpaceWarnings = ignoreDataSpaceWarnings;
  }

  /**
   * Compares this verifier's transient data model with the solution's
   * persistent data model in the database.
   */
  public List<String> verifyDatabaseSchema( DatabaseSchema dbSchema )
  {
    ProfilerFrame profilerFrame = Profiler.push( VERIFY_DATABASE_SCHEMA );

    try
    {
      DataModel dm = getDataModel();
      // clear out the previous index name synch list: user could have
      // looked up an index which they have since added another key to
      dm.clearIndexNamesSynched();
      // don't upgrade since we don't want to lose the names we
      // picked up at runtime
      dm.synchIndexNamesInDataModelToOnDiskNames( dbSchema, false );

      // Compare non type list tables first because the type lists are
      // dependent on the presence and schemas of the other tables being
      // correct.
      List<String> errorList = new ArrayList<String>();

      // compare tables, columns, and indexes
      DBTable[] dbTables = dm.getDBTables();
      // Each entity table is paired with the schema of the same name. A null schema is reported
      // inside verifyTable as a missing table. The staging table, when present, gets the narrower
      // staging checks.
      for( DBTable dbTable : dbTables )
      {
        TableSchema tmd = dbSchema.getTable( dbTable.getName() );
        verifyTable( dbTable, tmd, errorList );
        if( dbTable.getStagingTable() != null )
        {
          DBStagingTable stagingTable = dbTable.getStagingTable();
          tmd = dbSchema.getTable( stagingTable.getName() );
          verifyStagingTable( stagingTable, tmd, errorList );
        }
      }

      // Runs after the table loop and before the type lists. It uses its own catalog query and
      // reports only tables that exist in dbSchema.
      verifyUnusedTableColumns( dbSchema, errorList );

      // type list tables verification
      Set<String> typeListNames = MetadataLoader.getInstance().getTypelistNames();
      DBTypeListTable[] typeListTables = dm.getDBTypeListTables();

      // When the counts differ, only the count message is added and no type list table is verified
      // at all, not even its columns or indexes. The positional pairing below needs equal lengths.
      if( typeListNames.size() != typeListTables.length )
      {
        errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_NumTLDontMatchNumTLTables.localize( typeListNames.size(), typeListTables.length ) );
      }
      else
      {
        // Names and tables are sorted by the same case-insensitive key so that index ctr pairs a
        // typelist name with its table. verifyTypeListTable throws AssertionError if the table
        // name of a pair does not match.
        List<String> typeLists = new ArrayList<String>( typeListNames );
        Collections.sort( typeLists,
            new Comparator<String>()
            {
              public int compare( String o1, String o2 )
              {
                return o1.compareToIgnoreCase( o2 );
              }
            }
        );

        // The cast holds because getNondestructiveSortedArray builds its copy with DBTypeListTable
        // as component type, or returns the original array when it is empty.
        typeListTables = (DBTypeListTable[]) getNondestructiveSortedArray(
          typeListTables, DBTypeListTable.class,
          new Comparator<DBTypeListTable>()
          {
            public int compare( DBTypeListTable o1, DBTypeListTable o2 )
            {
              return o1.getTypeList().getRelativeName().toLowerCase().compareTo( o2.getTypeList().getRelativeName().toLowerCase() );
            }
          }
        );

        for( int ctr = 0; ctr < typeListTables.length; ctr++ )
        {
          DBTypeListTable typeListTable = typeListTables[ ctr ];
          TableSchema tmd = dbSchema.getTable( typeListTable.getName() );
          ITypeList typeList = MetadataDependencies.getTypelistTypeFactory().getTypeListIntrinsicType( typeLists.get( ctr ) );

          verifyTypeListTable( typeListTable, tmd, typeList, errorList );
        }
      }

      // Only the database-to-model direction is checked here; verifyTable already reported model
      // tables missing from the database.
      verifyAllTablesInDatabaseInDataModel( dbSchema, errorList );

      verifyNoTablesInReorgPendingState( errorList );

      // ensure all our sequences exist
      if( getDatabase().getDBCatalogSupport().supportsSequences() )
      {
        // Skipped when the catalog reports no sequence support, so no sequence message can arise
        // on such databases.
        verifySequences( dbSchema, errorList );
      }

      verifyStoredProcedures( dbSchema, errorList );

      // verifyTableRegistry and verifyEncryptedColumnRegistry call reinitObjects on their
      // registries before reading them.
      verifyTableRegistry( errorList );

      verifyEncryptedColumnRegistry( errorList );
      verifySpatialColumnRegistry( errorList );
      verifyConstraintsChecked( errorList );

      return errorList;
    }
    finally
    {
      Profiler.pop( profilerFrame );
    }
  }

  /**
   * Reports every table the catalog lists as reorg pending, whether or not it belongs to the data
   * model. verifyTableNotPending separately checks each model table by name.
   */
  private void verifyNoTablesInReorgPendingState( List<String> errorList )
  {
    List<String> tablesInReorgPendingState = getDatabase().getDBCatalogSupport().getTablesInReorgPendingState();
    for( String tableInReorgPendingState : tablesInReorgPendingState )
    {
      errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_TableInReorgPendingState.localize( tableInReorgPendingState ) );
    }
  }

  /**
   * The catalog support appends its own messages straight into errorList; nothing comes back here.
   */
  private void verifyConstraintsChecked( List<String> errorList )
  {
    getDatabase().getDBCatalogSupport().getConstraintsChecked(errorList);
  }

  /**
   * Public so it can be run on its own. Counts are compared first, then names in both directions.
   * One extra database sequence therefore yields both a count message and a SequenceNotInDataModel
   * message.
   */
  public void verifySequences(DatabaseSchema dbSchema, List<String> errorList )
  {
    Set<SequenceSchema>dbSequences = dbSchema.getSequenceSchemasOrderedByName();
    DBSequence[] sequences = getDataModel().getDBSequences();

    if( dbSequences.size() != sequences.length)
    {
      errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_SequencesNumberMismatch.localize(
        dbSequences.size(), sequences.length ) );
    }

    Set<String> dbSequenceNames = dbSchema.getSequenceNames();
    // Model names go into a case-insensitive set, so a database name that differs only in case
    // still counts as present in the model.
    Set<String> dmSequenceNames = new CaseInsensitiveSet<String>();

    for( DBSequence sequence : sequences )
    {
      dmSequenceNames.add( sequence.getName() );
    }

    for( String dbSequenceName : dbSequenceNames )
    {
      if( !dmSequenceNames.contains(dbSequenceName))
      {
        errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_SequenceNotInDataModel.localize( dbSequenceName ) );
      }
    }

    for( String dmSequenceName : dmSequenceNames )
    {
      if( !dbSequenceNames.contains(dmSequenceName))
      {
        errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_SequenceNotInDatabase.localize( dmSequenceName ) );
      }
    }
  }


  /**
   * For a procedure on both sides, a type mismatch is reported and ends the checks for it;
   * otherwise the texts are compared. Procedures found only in the database are not reported.
   * Procedures found only in the model are reported, with one DB2 exception below.
   */
  private void verifyStoredProcedures( DatabaseSchema databaseSchema, List<String> errorList )
  {
    Map<String,DBStoredProcedure> dataModelSPs = getDataModel().getDBStoredProcedures();
    Map<String,StoredProcedureSchema> databaseSPs = databaseSchema.getDatabaseStoredProcedures();
    for( String databaseSPName : databaseSPs.keySet() )
    {
      if( dataModelSPs.containsKey( databaseSPName ) )
      {
        StoredProcedureSchema databaseSP = databaseSPs.get( databaseSPName );
        DBStoredProcedure datamodelSP = dataModelSPs.get( databaseSPName );
        String datamodelTypeString = datamodelSP.getDbProcType().getDescription();
        String databaseTypeString = databaseSP.getDbProcType().getDescription();
        if( databaseSP.getDbProcType() != datamodelSP.getDbProcType() )
        {
          errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_StoredProcedureTypeMismatch.localize( databaseSPName, databaseTypeString, datamodelTypeString ) );
          continue;
        }
        // Runs of whitespace collapse to single spaces on both sides, so layout does not count. A
        // newline plus indentation between CREATE OR REPLACE and PROCEDURE p becomes one space,
        // and the prefix strip then leaves PROCEDURE p.
        String databaseText = databaseSP.getText().replaceAll("\\s+", " ").trim();
        String datamodelText = datamodelSP.getText().replaceAll("\\s+", " ").trim();
        // The prefix test uses a lower-cased copy, but the substring comes from the original text,
        // so the remainder keeps its case. The contains test that follows is case-sensitive.
        if( datamodelText.toLowerCase().startsWith( CREATE_OR_REPLACE_LOWER_CASE_PREFIX ) )
        {
          datamodelText = datamodelText.substring( CREATE_OR_REPLACE_LOWER_CASE_PREFIX.length() );
        }
        // check to make sure the correct stored procedure was loaded into the database.
        // if the stored procedure text from the data model file does not appear in
        // the database's procedure catalog then they do not match
        if( ! databaseText.contains(datamodelText ) )
        {
          // an empty database text for an "external name" procedure is not reported as a mismatch
          if( ! ( databaseText.contentEquals( "" ) && datamodelText.contains( "external name" ) ) )
          {
              errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_StoredProcedureDefinitionMismatch.localize( datamodelTypeString, databaseSPName, datamodelTypeString ) );
          }
        }
      }
    }

    for( String datamodelSPName : dataModelSPs.keySet() )
    {
      // On DB2 a JAVA_SOURCE procedure need not appear in the database catalog; every other model
      // procedure must be present by name.
      if( (! _dbType.isDB2() ||
           dataModelSPs.get( datamodelSPName ).getDbProcType() != DBProcType.JAVA_SOURCE ) &&
          ! databaseSPs.containsKey( datamodelSPName ) )
      {
        errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_StoredProcedureNotInDatabase.localize( datamodelSPName ) );
      }
    }
  }

  /**
   * Collects every name the model may own: each entity table, its test harness shadow name and its
   * staging table, plus each type list table with its shadow name. The map is case-insensitive, so
   * a database table is reported only when no model name matches it ignoring case.
   */
  private void verifyAllTablesInDatabaseInDataModel( DatabaseSchema dbSchema, List<String> errorList )
  {
    Map<String,String> dmTableNames = new CiHashMap<String, String>();

    DBTable[] dbTables = getDataModel().getDBTables();
    for( DBTable dbTable : dbTables )
    {
      dmTableNames.put( dbTable.getName(), dbTable.getName() );
      dmTableNames.put( dbTable.getTestHarnessShadowName(), dbTable.getTestHarnessShadowName() );

      if( dbTable.getStagingTable() != null )
      {
        dmTableNames.put( dbTable.getStagingTable().getName(), dbTable.getStagingTable().getName() );
      }
    }

    DBTypeListTable [] typeListTables = getDataModel().getDBTypeListTables();
    for ( DBTypeListTable table : typeListTables )
    {
      dmTableNames.put( table.getName(), table.getName() );
      dmTableNames.put( table.getTestHarnessShadowName(), table.getTestHarnessShadowName() );
    }

    TableSchema[] tableSchemas = dbSchema.getTableSchemasOrderedByName();

    for( TableSchema tableSchema : tableSchemas )
    {
      if( dmTableNames.get( tableSchema.getName() ) == null )
      {
        errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_TableNotInDataModel.localize( tableSchema.getName() ) );
      }
    }
  }




  /**
   * Expects the catalog query to return rows of table name and unused column count. A null query
   * means the catalog offers none, and the check is skipped. Each report carries the catalog's
   * drop-unused-columns SQL for that table.
   */
  private void verifyUnusedTableColumns( DatabaseSchema dbSchema, List<String> errorList )
  {
    if ( _ignoreAllTablesWithUnusedColumns ) return;

    String sql = DatabaseDependencies.getDatabase().getDBCatalogSupport().getAllTableNamesUnusedColumnCountsSQL();

    if( null != sql )
    {
      List<Object[]> results = getDatabase().read( new JdbcType[]{ JdbcType.VARCHAR, JdbcType.INTEGER }, sql );
      for( Object[] row : results )
      {
        String tableName = (String) row[ 0 ];
        int unusedColumnCount = (Integer) row[ 1 ];
        // Rows for tables absent from dbSchema are ignored, as are rows with a count of zero.
        if( ( dbSchema.getTable( tableName ) != null ) && ( unusedColumnCount > 0 ) )
        {
          errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_TableHasUnusedColumns.localize(
                  tableName, DatabaseDependencies.getDatabase().getDBDdlSupport().getDropUnusedColumnsSQL( tableName ) ) );
        }
      }
    }
  }



  /**
   * Checks the table structure like any entity table, then compares typelist contents row by row.
   * A typelist mismatch ends the method before any contents are read.
   */
  private void verifyTypeListTable( DBTypeListTable typeListTable, TableSchema tmd,
                                    ITypeList typeList, List<String> errorList )
  {
    // Guards the positional pairing made by verifyDatabaseSchema; a mismatch here means the
    // pairing is wrong, not the schema.
    if( !(SchemaConstants.getConstants().getTypeListTableName( typeList )).equals( typeListTable.getName() ) )
    {
      throw new AssertionError();
    }

    verifyTable( typeListTable, tmd, errorList );

    if( !typeListTable.getTypeList().equals( typeList ) )
    {
      errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_TypeListMismatch.localize( typeListTable.getTypeList()
        .getRelativeName(), typeList.getRelativeName() ) );
      return;
    }

    // Sort the retrieved rows case-insensitively by type code, since the database
    // does not necessarily return them in the expected order.
    List<TypeListTableRow> tltrs = new ArrayList<TypeListTableRow>( typeListTable.getContentsFromDatabase( tmd ) );
    // The rows are copied into a new list before the cache is cleared, so sorting and the later
    // steps work on this copy.
    typeListTable.invalidateContentsCache();
    Collections.sort( tltrs, new LowerCaseTypeListTableRowComparator());

    // Both sides are sorted by lower-cased code so they can be paired by index. Retired rows and
    // retired keys are then set aside and never compared.
    List<TypeKey> keys = typeList.getTypeKeys( true );
    TypeKey[] typeKeys = keys.toArray( new TypeKey[keys.size()] );
    typeKeys = (TypeKey[]) getNondestructiveSortedArray( typeKeys, TypeKey.class, new LowerCaseTypeKeyComparator() );

    List<TypeListTableRow> nonRetiredList = new ArrayList<TypeListTableRow>();
    List<TypeListTableRow> retiredList = new ArrayList<TypeListTableRow>();
    getNonRetiredTypeListTableRows( tltrs, nonRetiredList, retiredList );

    List<TypeKey> nonRetiredTypeKeys = new ArrayList<TypeKey>();
    List<TypeKey> retiredTypeKeys = new ArrayList<TypeKey>();
    getNonRetiredTypeKeys( typeKeys, nonRetiredTypeKeys, retiredTypeKeys );

    // only non-retired type keys are compared
    compareNonRetiredTypeKeys( typeListTable, nonRetiredList, nonRetiredTypeKeys, errorList );
  }

  /**
   * Staging tables get only the name, column and index checks. Primary key, foreign key,
   * compression, dataspace, pending-state and partitioning checks run for regular tables only.
   */
  private void verifyStagingTable( DBStagingTable stagingTable, TableSchema tmd, List<String> errorList )
  {
  	verifyTableName(stagingTable, errorList);
    if( tmd == null )
    {
      errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_StagingTableDoesNotExist.localize( stagingTable.getName() ) );
    }
    else
    {
      verifyColumns( stagingTable, tmd, errorList );
      verifyColumnBasedIndexes( stagingTable, tmd, errorList );
    }
  }

  /**
   * A missing schema stops after the name check with one TableDoesNotExistInDatabase message.
   * Otherwise the checks run in a fixed order and each one appends on its own, so one table can
   * contribute many messages.
   */
  private void verifyTable( AbstractDBTable table, TableSchema tmd, List<String> errorList )
  {
    verifyTableName(table, errorList);
    if( tmd == null )
    {
      errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_TableDoesNotExistInDatabase.localize( table.getName() ) );
    }
    else
    {
      verifyTableCompression( table, tmd, errorList );

      // Dataspace checks need dataspaces to be in use and the warning suppression to be off.
      if(_dataspaceConfig.isUsingDataspaces() && ! _ignoreDataSpaceWarnings) {
        verifyTableAndLobDataSpace( table, tmd, errorList);
      }

      verifyColumns( table, tmd, errorList );
      verifyPrimaryKeyConstraint( table, tmd, errorList );
      verifyForeignKeyConstraints( table, tmd, errorList );
      verifyColumnBasedIndexes( table, tmd, errorList );
      verifyTableNotPending( table, errorList );
      verifyTablePartitioning( table, tmd, errorList );
    }
  }

  private void verifyTableName( AbstractTable table, List<String> errorList)
  {
    if( table.getName().length() > MAX_TABLE_NAME_LENGTH )
    {
      errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_TableNameIsTooLong.localize( table.getName(), MAX_TABLE_NAME_LENGTH ) );
    }
  }

  /**
   * Hash-partitioned tables skip both checks. Otherwise the table dataspace is compared
   * case-insensitively with the configured one. The LOB dataspace is compared only when LOB
   * dataspaces are configured and the catalog reports one for the table.
   */
  private void verifyTableAndLobDataSpace(AbstractTable table, TableSchema tmd, List<String> errorList) {
    if(tmd.isHashPartitioned()) {
      // Hash partitioned tables are not checked.
    }
    else {
        if (!tmd.getTablespace().equalsIgnoreCase( _dataspaceConfig.getTableDataspace( table ) )) {
          errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_TableDataspaceMismatch.localize( table.getName(),
                  tmd.getTablespace(), _dataspaceConfig.getTableDataspace( table ) ) );
        }
      if (_dataspaceConfig.isUsingLobDataspace() && // only check Lob tablespace if we use configured Lob tablespaces
              tmd.getLobTablespace() != null &&
              !tmd.getLobTablespace().equalsIgnoreCase(_dataspaceConfig.getLobDataspace(table.getName()))) {
        // skip if table has spatial column on Oracle
        boolean hasSpatialColumn = false;
        // One spatial column exempts the table from the LOB dataspace message, but on Oracle only;
        // on other databases the mismatch is still reported.
        for (DBColumn dbColumn : table.getDBColumns()) {
          if (dbColumn.getDataType().asPersistentDataType().getJdbcType().isSpatial()) {
            hasSpatialColumn = true;
            break;
          }
        }
        if ( _dbType.isOracle() && hasSpatialColumn){
          return;
        }
        errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_TableLobDataspaceMismatch.localize( table.getName(),
                tmd.getLobTablespace(), _dataspaceConfig.getLobDataspace(table.getName()) ) );
      }
    }
  }

  /**
   * Oracle and SQL Server compare the configured compression string with the catalog value,
   * case-insensitively. DB2 checks row and value compression separately against a one-letter
   * catalog code and joins any messages into one entry per table. Other databases are not checked.
   */
  private void verifyTableCompression( AbstractTable table, TableSchema tmd, List<String> errorList ) {
    String errorString = "";
    String dbTableCompression = tmd.getCompression();
    String configuredTableCompression;
    switch( _dbType ) {
      case ORACLE:
        configuredTableCompression = _oraDdlSettings.getTableCompression(table.getName()).toString();
        if (configuredTableCompression == null) {
          configuredTableCompression = "NONE";
        }
        break;

      case SQL_SERVER:
        configuredTableCompression = _mssqlDdlSettings.getTableCompression(table.getName()).toString();
        break;

      case DB2:
        // Going by the messages here, codes R and B count as row-compressed, and V and B as
        // value-compressed. With row compression configured, value compression not, and catalog
        // code B, only the ValueCompressionNotConfiguredButTableIs text is produced.
        if( _db2DdlSettings.isTableRowCompressed( table.getName() ) ) {
          if ( dbTableCompression.equals( "N" ) ||
               dbTableCompression.equals( "V" ) ) {
            errorString += PLDisplayKeys.Java_Database_SchemaVerifier_CompressionMismatch.localize( table.getName() ) +
                           PLDisplayKeys.Java_Database_SchemaVerifier_RowCompressionConfiguredButTableIsNot.localize();
          }
        }
        else if( dbTableCompression.equals( "R" ) ||
                 dbTableCompression.equals( "B" ) ) {
          errorString += PLDisplayKeys.Java_Database_SchemaVerifier_CompressionMismatch.localize(table.getName()) +
                         PLDisplayKeys.Java_Database_SchemaVerifier_RowCompressionNotConfiguredButTableIs.localize();
        }
        if( _db2DdlSettings.isTableValueCompressed( table.getName() ) ) {
          if ( dbTableCompression.equals( "N" ) ||
               dbTableCompression.equals( "R" ) ) {
            errorString += PLDisplayKeys.Java_Database_SchemaVerifier_CompressionMismatch.localize( table.getName() ) +
                           PLDisplayKeys.Java_Database_SchemaVerifier_ValueCompressionConfiguredButTableIsNot.localize();
          }
        }
        else if( dbTableCompression.equals( "V" ) ||
                 dbTableCompression.equals( "B" ) ) {
          errorString += PLDisplayKeys.Java_Database_SchemaVerifier_CompressionMismatch.localize( table.getName() ) +
                         PLDisplayKeys.Java_Database_SchemaVerifier_ValueCompressionNotConfiguredButTableIs.localize();
        }
        if( !errorString.isEmpty() ) {
          errorList.add( errorString );
        }
        return;

      default:
        return;
    }

    // Reached only for Oracle and SQL Server, because the DB2 and default branches return above.
    if( !configuredTableCompression.equalsIgnoreCase( dbTableCompression ) ) {
      errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_CompressionMismatch.localize( table.getName() ) + " - " +
                     "'" + configuredTableCompression + PLDisplayKeys.Java_Database_SchemaVerifier_InDataModel +
                     dbTableCompression + PLDisplayKeys.Java_Database_SchemaVerifier_InPhysicalDatabase );
    }
  }

  /**
   * Check that the partitioning of the given table matches the configured value in the data model.
   */
  private void verifyTablePartitioning( AbstractDBTable table, TableSchema tmd, List<String> errorList )
  {
    if( DBType.getCurrentType().isOracle() )
    {
      OraTablePartitioningSettings oraTablePartitioningSettings = _oraDdlSettings.getOraTablePartitioningSettings( table.getName() );

      // A null settings object means the model expects the table to be unpartitioned.
      final boolean datamodelHasPartitioning = oraTablePartitioningSettings != null;

      // string representation of the configured partitioning type, as it is compared against the
      // partitioning type reported for the physical table
      final OracleTablePartitioningType datamodelPartitioningType;
      final String datamodelPartitioningTypeStr;
      if( datamodelHasPartitioning )
      {
        datamodelPartitioningType = oraTablePartitioningSettings.getPartitioningType();
        // Model types are mapped to the strings found in the physical details: HASH to HASH,
        // DATE_INTERVAL to RANGE. Any other type throws instead of being reported.
        switch ( datamodelPartitioningType )
        {
          case HASH:
            datamodelPartitioningTypeStr = "HASH";
            break;
          case DATE_INTERVAL:
            datamodelPartitioningTypeStr = "RANGE";
            break;
          default:
            throw new IllegalStateException( "Unknown partitioning type: " + datamodelPartitioningType );
        }
      }
      else
      {
        datamodelPartitioningType = null;
        datamodelPartitioningTypeStr = null;
      }

      // get the partitioning data from the TableSchema, which retrieves it from the database
      final String physicalPartitioningType = (String)tmd.getPartitioningDetails().get( "Partitioning Type" );

      // StringUtils.equals treats two nulls as equal, so a table unpartitioned on both sides
      // passes. The detail checks below run only when the types agree and the model partitions.
      if( !StringUtils.equals( datamodelPartitioningTypeStr, physicalPartitioningType ) )
      {
        final String errorDatamodelPart = datamodelHasPartitioning
          ? PLDisplayKeys.Java_Database_SchemaVerifier_Partitioning_TableMismatch_HasPartitioning.localize( datamodelPartitioningTypeStr )
          : PLDisplayKeys.Java_Database_SchemaVerifier_Partitioning_TableMismatch_DoesNotHavePartitioning.localize();

        final String errorPhysicalPart = physicalPartitioningType != null
          ? PLDisplayKeys.Java_Database_SchemaVerifier_Partitioning_TableMismatch_HasPartitioning.localize( physicalPartitioningType )
          : PLDisplayKeys.Java_Database_SchemaVerifier_Partitioning_TableMismatch_DoesNotHavePartitioning.localize();

        errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_TablePartitioningMismatch.localize(
          table.getName(), errorDatamodelPart, errorPhysicalPart ) );
      }
      else if( datamodelHasPartitioning )
      {
        Map<String, Object> partitioningDetails = tmd.getPartitioningDetails();
        final String partitionColumn = (String)partitioningDetails.get( "Partition Column" );
        // The partition column is compared case-insensitively. A mismatch is reported, and the
        // type-specific check still runs.
        if( !oraTablePartitioningSettings.getColumn().equalsIgnoreCase( partitionColumn ) )
        {
          errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_TablePartitionColumnMismatch.localize(
            table.getName(), oraTablePartitioningSettings.getColumn(), partitionColumn ) );
        }

        // both have partitioning and both have same partitioning type, so check details specific to the type
        switch ( datamodelPartitioningType )
        {
          case HASH:
          {
            // For HASH, the configured number of partitions must equal the Partition Count in the
            // physical details.
            final int physicalPartitionCount = (Integer)tmd.getPartitioningDetails().get( "Partition Count" );
            if( oraTablePartitioningSettings.getNumPartitions() != physicalPartitionCount )
            {
              errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_TablePartitionNumberMismatch.localize(
                table.getName(), oraTablePartitioningSettings.getNumPartitions(), physicalPartitionCount ) );
            }
            break;
          }

          case DATE_INTERVAL:
          {
            // For DATE_INTERVAL, the interval expression derived from the settings must equal the
            // physical Interval text exactly, case included.
            final String datamodelIntervalFunction = OracleDdlSupport.getIntervalFunction( oraTablePartitioningSettings );
            final String physicalIntervalFunction = (String)tmd.getPartitioningDetails().get( "Interval" );

            if( !StringUtils.equals( datamodelIntervalFunction, physicalIntervalFunction ) )
            {
              errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_TablePartitionIntervalFunctionMismatch.localize(
                table.getName(), datamodelIntervalFunction, physicalIntervalFunction ) );
            }
            break;
          }

          default:
          break;
        }
      }
    }

    // only Oracle table partitioning is checked
  }

  /**
   * Asks the catalog about this one table by name.
   */
  private void verifyTableNotPending( AbstractTable table, List<String> errorList )
  {
    if( getDatabase().getDBCatalogSupport().isTableInReorgPendingState( table.getName() ) )
    {
      errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_TableInPendingState.localize( table.getName() ) );
    }
  }

  /**
   * Handles four cases. Neither side has a key gives no message. Only one side has one gives a
   * message naming the missing side. Both have one, and only the clustered flag is compared.
   */
  private void verifyPrimaryKeyConstraint( AbstractTable table, TableSchema tmd, List<String> errorList )
  {
    DBPrimaryKey dbPrimaryKey = table.getPrimaryKey();
    PrimaryKeyConstraintSchema pkcs = tmd.getPrimaryKeyConstraintSchema();

    if( dbPrimaryKey == null && pkcs == null )
    {
      // neither side has a primary key
      return;
    }

    if( dbPrimaryKey == null )
    {
      errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_PrimaryKeyNotInDataModel.localize( table.getName() ) );

      return;
    }

    if( pkcs == null )
    {
      errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_PrimaryKeyNotInDatabase.localize( table.getName() ) );

      return;
    }

    if( dbPrimaryKey.isClustered() != pkcs.isClustered() )
    {
      // Builds one sentence about both sides, inserting the NotSpace fragment before each side
      // that is unclustered. With a clustered model key and an unclustered database key, the
      // fragment appears only before ClusteredInTheDatabase.
      StringBuilder sb = new StringBuilder();

      sb.append( table.getName() ).append( PLDisplayKeys.Java_Database_SchemaVerifier_PrimaryKeyIs.localize() );

      if( !dbPrimaryKey.isClustered() )
      {
        sb.append( PLDisplayKeys.Java_Database_SchemaVerifier_NotSpace.localize() );
      }

      sb.append( PLDisplayKeys.Java_Database_SchemaVerifier_ClusteredInDataModel.localize() );

      if( !pkcs.isClustered() )
      {
        sb.append( PLDisplayKeys.Java_Database_SchemaVerifier_NotSpace.localize() );
      }

      sb.append( PLDisplayKeys.Java_Database_SchemaVerifier_ClusteredInTheDatabase.localize() );

      errorList.add( sb.toString() );
    }
  }


  private void verifyForeignKeyConstraints( AbstractDBTable table, TableSchema tmd,
                                            List<String> errorList )
  {
    // compare foreign keys.  The only info we have about each fk is the column that
    // holds its value.

    DBForeignKey[] dbForeignKeys = table.getAllConstraintBackedForeignKeys();

    // Model keys are indexed by referencing column, case-insensitively; two model keys on the same
    // column leave only the last one in this map.
    Map<String, DBForeignKey> dbForeignKeysByColumnName = new CiHashMap<String, DBForeignKey>();

    for( DBForeignKey fk : dbForeignKeys )
    {
      dbForeignKeysByColumnName.put( fk.getReferencingColumn().getName(), fk );
    }

    ForeignKeyConstraintSchema[] fkcSchemas = tmd.getForeignKeyConstraintSchemas();

    // A count mismatch is reported, but matching continues, so individual missing keys are also
    // named below.
    if( fkcSchemas.length != dbForeignKeys.length )
    {
      errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_ForeignKeyNumberMismatch.localize(
        table.getName(), dbForeignKeys.length, fkcSchemas.length ) );
    }

    // Each model key is looked up by its column. The branches are exclusive, so a model key gets
    // at most one message: missing constraint, column mismatch, or referenced-table mismatch, with
    // the table names compared case-insensitively.
    for( DBForeignKey dbForeignKey : dbForeignKeys )
    {
      ForeignKeyConstraintSchema foreignKeyConstraintSchema =
        tmd.getForeignKeyConstraintSchemaByColumnName(
          dbForeignKey.getReferencingColumn().getName() );

      if( foreignKeyConstraintSchema == null )
      {
        errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_NoForeignKeyConstraintInDatabase.localize(
          table.getName(), dbForeignKey.getReferencingColumn().getName() ) );
      }
      else if( !foreignKeyConstraintSchema.getColumnName().equalsIgnoreCase(
          dbForeignKey.getReferencingColumn().getName() ) )
      {
        errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_ForeignKeyMismatch.localize(
          table.getName(), foreignKeyConstraintSchema.getName(), dbForeignKey.getReferencingColumn().getName(),
          foreignKeyConstraintSchema.getColumnName() ) );
      }
      else if( !foreignKeyConstraintSchema.getReferencedTableName().equalsIgnoreCase(
          dbForeignKey.getPrimaryKey().getTable().getName() ) )
      {
        errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_ForeignKeyTableMismatch.localize(
        table.getName(), foreignKeyConstraintSchema.getName(), dbForeignKey.getPrimaryKey().getTable().getName(),
        foreignKeyConstraintSchema.getReferencedTableName() ) );
      }
    }

    // Reverse direction: a database constraint whose column has no model key is reported as
    // MissingForeignKeyConstraint.
    for( ForeignKeyConstraintSchema fkcSchema : fkcSchemas )
    {
      if( dbForeignKeysByColumnName.get( fkcSchema.getColumnName() ) == null )
      {
        errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_MissingForeignKeyConstraint.localize(
          table.getName(), fkcSchema.getColumnName() ) );
      }
    }
  }

  /**
   * Registry entries are matched against entity tables, their staging tables and type list tables,
   * not against test harness shadow names.
   */
  private void verifyTableRegistry( List<String> errorList )
  {
    DBTable[] dbTables = getDataModel().getDBTables();
    DBTypeListTable[] typeListTables = getDataModel().getDBTypeListTables();

    List<AbstractTable> abstractTables = new ArrayList<AbstractTable>();
    for ( DBTable dbTable : dbTables )
    {
      abstractTables.add( dbTable );
      DBStagingTable stagingTable = dbTable.getStagingTable();
      if ( stagingTable != null )
      {
        abstractTables.add( stagingTable );
      }
    }
    abstractTables.addAll( Arrays.asList( typeListTables ) );

    TableRegistry registry = DatabaseDependencies.getTableRegistry();
    registry.reinitObjects();
    Map<String, UniqueTableIdentifier> idsByTableNameMap = registry.getTableIdentifiersInDBByName();

    // Copied into a case-insensitive map so model names match registry names regardless of case;
    // the removals below work on this copy only.
    Map<String, UniqueTableIdentifier> tablesInRegistry = new CiHashMap<String, UniqueTableIdentifier>();
    tablesInRegistry.putAll( idsByTableNameMap );

    //
    // make sure registry contains all the tables from the data model
    //
    for ( AbstractTable abstractTable : abstractTables )
    {
      String tableName = abstractTable.getName();
      // Each matched name is removed, so after the loop the map holds only registry entries with
      // no model table.
      if ( tablesInRegistry.containsKey( tableName ) )
      {
        tablesInRegistry.remove( tableName );
      }
      else
      {
        errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_TableMissingInRegistry.localize( tableName, registry.getRegistryTableName() ) );
      }
    }

    //
    // the remaining table names in the registry are not in the data model;
    // report each with a suggested SQL statement that removes it from the registry
    //
    for ( String tableName : tablesInRegistry.keySet() )
    {
      // Each leftover name gets its message followed by a DELETE statement. The statement uses the
      // registry entity's table and the column behind TABLENAME_PROP, with the name placed between
      // single quotes as it is. A leftover foo ends with WHERE name column = 'foo'.
      StringBuilder sb = new StringBuilder();
      sb.append( PLDisplayKeys.Java_Database_SchemaVerifier_TableInRegistryNotInDatabase.localize( tableName, registry.getRegistryTableName() ) )
          .append( "DELETE FROM " )
          .append( getTableName( TableRegistryEntry.TYPE.get() ) )
          .append( " WHERE " )
          .append( getColumnName( TableRegistryEntry.TABLENAME_PROP.get() ) )
          .append( " = '" ).append( tableName )
          .append( "'" );

     errorList.add( sb.toString() );
    }
  }

  /**
   * All messages from the registry's own verification are appended in one step.
   */
  private void verifyEncryptedColumnRegistry( List<String> errorList )
  {
    EncryptedColumnRegistry encryptedColumnRegistry = DatabaseDependencies.getEncryptedColumnRegistry();
    encryptedColumnRegistry.reinitObjects();
    errorList.addAll( encryptedColumnRegistry.verifyEncryptedColumns( getDataModel() ) );
  }

  /**
   * Collects upper-cased table and column name pairs for every spatial column of the entity
   * tables. The catalog support then compares them with its spatial registry and appends its
   * messages. Staging and type list tables are not included.
   */
  public void verifySpatialColumnRegistry( List<String> errorList )
  {
    List<Pair<String, String>> spatialColumns = new ArrayList<Pair<String, String>>();

    for ( DBTable dbTable : getDataModel().getDBTables() )
    {
      for ( DBColumn dbColumn : dbTable.getDBColumns() )
      {
        if ( dbColumn.getDataType().asPersistentDataType().getJdbcType().isSpatial() )
        {
          spatialColumns.add( new Pair<String, String>( dbTable.getName().toUpperCase(), dbColumn.getName().toUpperCase() ) );
        }
      }
    }
    getDatabase().getDBCatalogSupport().verifySpatialColumnRegistry( errorList, spatialColumns );
  }

  /**
   * Resolves the physical table name through the entity's table metadata; used to build the
   * registry DELETE statement.
   */
  private static String getTableName( IEntityType eit )
  {
    return TableMetadata.getTableMetadata( eit ).getTableName();
  }

  /**
   * Resolves the physical column name through the property's column metadata.
   */
  protected static String getColumnName( IEntityPropertyInfo epi )
  {
    return DBColumnMetadata.getColumn( epi ).getColumnName();
  }

  /**
   * Keeps only the columns for which isPhysicalColumn is true, in the table's order, so
   * verifyColumns never looks for non-physical columns in the database.
   */
  private DBColumn[] getPhysicalColumns( AbstractTable table )
  {
    DBColumn[] dbColumnArray = table.getDBColumns();
    List<DBColumn> columns = new ArrayList<DBColumn>();
    for( DBColumn column : dbColumnArray )
    {
      if( column.isPhysicalColumn() )
      {
        columns.add( column );
      }
    }

    return columns.toArray( new DBColumn[columns.size()] );
  }

  /**
   * Columns are matched by lower-cased name through maps; the sorted arrays only fix the order in
   * which messages appear. For each column, the first mismatch found in nullability, identity,
   * length or an unexpected length ends its checks. Precision and scale are reached only if those
   * pass.
   */
  private void verifyColumns( AbstractTable table, TableSchema tmd,
                              List<String> errorList )
  {
    DBColumn[] dbColumnArray = getPhysicalColumns( table );

    // build a map of our model's columns
    Map dbColumnsByName = buildMapKeyedByLowerCaseName( dbColumnArray );

    // this array starts out at max size and trails down to its final
    // value if we encounter ignored columns
    ColumnSchema[] csArray = tmd.getColumnSchemas();

    // prune out any columns we've decided to ignore
    Set<String> ignoredColumns = _ignoredColumns.get( table.getName() );
    // Ignored columns are removed from the database side before counting, so an ignored column is
    // neither counted nor reported.
    if( ignoredColumns != null )
    {
      Assert.check( (ignoredColumns.size() > 0 ? null : "expected size to be > 0 for " + table.getName()) );

      List<ColumnSchema> nonIgnored = new ArrayList<ColumnSchema>();
      for( ColumnSchema columnSchema : csArray )
      {
        if( !ignoredColumns.contains( columnSchema.getLowerCaseName() ) )
        {
          nonIgnored.add( columnSchema );
        }
      }

      csArray = nonIgnored.toArray( new ColumnSchema[nonIgnored.size()] );
    }

    // build a map of our schemas, too
    Map cssByName = buildMapKeyedByLowerCaseName( csArray );

    // The count message comes in addition to per-column messages. With 10 model columns and 11
    // database columns, this message appears plus a ColumnNotInDataModel for the extra column.
    if( dbColumnArray.length != csArray.length )
    {
      errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_ColumnNumberMismatch.localize( table.getName(),
        dbColumnArray.length, csArray.length) );
    }

    // A raw comparator serves both sorts, since DBColumn and ColumnSchema are both Nameable and
    // are ordered by lower-cased getName.
    Comparator comparator = new LowerCaseNameableComparator();
    dbColumnArray = (DBColumn[]) getNondestructiveSortedArray( dbColumnArray,
      DBColumn.class, comparator );
    csArray = (ColumnSchema[]) getNondestructiveSortedArray( csArray, ColumnSchema.class,
      comparator );

    for( ColumnSchema columnSchema : csArray )
    {
      DBColumn dbColumn =
        getMatchingDBColumn( columnSchema, dbColumnsByName );

      if( dbColumn == null )
      {
        errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_ColumnNotInDataModel.localize(
            table.getName(), columnSchema.getLowerCaseName() ) );
      }
    }

    for( DBColumn dbColumn : dbColumnArray )
    {
      ColumnSchema columnSchema = getMatchingColumnSchema( dbColumn, cssByName );

      if( columnSchema == null )
      {
        errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_ColumnNotInDatabase.localize( table.getName(),
          dbColumn.getName().toLowerCase() ) );

        continue;
      }

      // Nullability and identity mismatches each end the checks for that column, so a column wrong
      // in both shows only the nullability message.
      if( dbColumn.isNullableInDatabase() != columnSchema.isNullable() )
      {
        errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_NullabilityMismatch.localize( table.getName(),
          dbColumn.getName(), dbColumn.isNullableInDatabase(), columnSchema.isNullable() ) );

        continue;
      }

      if( dbColumn.isIdentity() != columnSchema.isIdentity() )
      {
        errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_IdentityMismatch.localize( table.getName(),
          dbColumn.getName(), dbColumn.isIdentity(), columnSchema.isIdentity() ) );

        continue;
      }

      IDataType adt = dbColumn.getDataType();

      // The Oracle LOB check runs for each matched column before the length checks, so their
      // continue statements never skip it.
      verifyOracleLobs( errorList, dbColumn, adt.asPersistentDataType() );

      // A CLOB length is compared only when the catalog says LOB columns carry a length; otherwise
      // any CLOB length passes.
      if( adt.asPersistentDataType().getJdbcType() == JdbcType.CLOB )
      {
        if ( getDatabase().getDBCatalogSupport().isLengthApplicableForLOBColumns() )
        {
          if ( adt.asPersistentDataType().getLength() != columnSchema.getLength() )
          {
            errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_LengthMismatch.localize( table.getName(),
                    dbColumn.getName(), (adt.asPersistentDataType().getLength()), columnSchema.getLength() ) );

            continue;
          }
        }
      }
      else if( adt.asPersistentDataType().isCharacterBased() )
      {
        if( adt.asPersistentDataType().getLength() != columnSchema.getLength() )
        {
          // The exception needs all four conditions: a SourceColumn, denormalized, shorter in the
          // model than in the database, and the ignore flag set. Model 60 against database 100 is
          // skipped with the flag on, while model 100 against database 60 is always reported.
          if(  dbColumn instanceof SourceColumn &&
                ((SourceColumn) dbColumn).isDenorm() &&
                (adt.asPersistentDataType().getLength() < columnSchema.getLength()) &&
                _ignoreDenormColumnsIfLonger )
          {
            // Don't error -- we ignore the difference, when this option is enabled
            continue;
          }
          else
          {
            errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_LengthMismatch.localize( table.getName(),
              dbColumn.getName(), (adt.asPersistentDataType().getLength()), columnSchema.getLength() ) );
              continue;
          }
        }
        else if( _checkDenormColumnCollations && dbColumn instanceof SourceColumn )
        {
        // Re-verify collation for the denorm columns that require linguistic transform
          SourceColumn sourceColumn = (SourceColumn) dbColumn;

          // Collation is checked only when the lengths already match, and only for source columns
          // that need the linguistic transform. The expected collation is compared
          // case-insensitively.
          if( sourceColumn.requiresLinguisticTransform() &&
              !columnSchema.getCollation().equalsIgnoreCase( _linguisticSearchCollation ) )
          {
            errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_CollationMismatch.localize( table.getName(),
                dbColumn.getName(), _linguisticSearchCollation, columnSchema.getCollation() ) );
          }
        }
      }
      else if( columnSchema.getLength() > 0 )
      {
        // A type that is neither CLOB nor character-based must show no length in the database; any
        // positive length is reported.
        errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_DataModelNoLength.localize( table.getName(),
          dbColumn.getName(), columnSchema.getLength() ) );

        continue;
      }

      // Precision is compared first and scale only when precision matches, so a column gets at
      // most one of the two messages. Non-decimal types must show zero precision, then zero scale.
      if( adt.asPersistentDataType().isDecimalBased() )
      {
        if( adt.asPersistentDataType().getPrecision() != columnSchema.getPrecision() )
        {
          errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_PrecisionMismatch.localize( table.getName(),
            dbColumn.getName(), adt.asPersistentDataType().getPrecision(), columnSchema.getPrecision() ) );
        }
        else if( adt.asPersistentDataType().getScale() != columnSchema.getScale() )
        {
          errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_ScaleMismatch.localize( table.getName(),
            dbColumn.getName(), adt.asPersistentDataType().getScale(), columnSchema.getScale() ) );
        }
      }
      else if( columnSchema.getPrecision() > 0 )
      {
        errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_DataModelNoPrecision.localize( table.getName(),
          dbColumn.getName(), columnSchema.getPrecision() ) );
      }
      else if( columnSchema.getScale() > 0 )
      {
        errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_DataModelNoScale.localize( table.getName(),
          dbColumn.getName(), columnSchema.getScale() ) );
      }
    }
  }

  /**
   * Runs only on Oracle, and only for CLOB and BLOB columns. A column missing from the LOB
   * snapshot taken at construction is skipped without a message.
   */
  private void verifyOracleLobs( List<String> errorList, DBColumn dbColumn, IPersistentDataType adt )
  {
    // check that Oracle LOBs have the configured caching, storage type and compression

    if( DBType.getCurrentType().isOracle() &&
        (adt.getJdbcType() == JdbcType.CLOB ||
         adt.getJdbcType() == JdbcType.BLOB) )
    {

      String tableName = dbColumn.getTable().getName();
      String columnName = dbColumn.getName();

      CiHashMap<String, OraLobColumn> tableMap = _oraLobInfo.get( tableName );
      if( null == tableMap )
      {
        return;
      }
      OraLobColumn oraLobColumn = tableMap.get( columnName );
      if( null == oraLobColumn )
      {
        return;
      }

      // Caching is compared for every LOB type; the configured storage type then decides which
      // file properties must hold.
      OracleLobType configuredLobType = _oraDdlSettings.getOraLobType( tableName );
      boolean configuredLobCaching = _oraDdlSettings.getOraLobCaching( tableName );
      String colDescr = "Lob column "+columnName+" on table "+tableName;

      if( configuredLobCaching != oraLobColumn.isCached() )
      {
        errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_LobCachingMismatch.localize
          (colDescr,Boolean.toString(configuredLobCaching),Boolean.toString(oraLobColumn.isCached())) );
      }

      // BASIC allows no secure file. SECURE needs a secure file, unless that check is ignored, and
      // no compression. SECURE_COMPRESSED needs a secure file with compression at level MEDIUM;
      // the level is checked only when compression is on.
      switch( configuredLobType )
      {
      case BASIC :
        if( oraLobColumn.isSecureFile() )
        {
          errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_BasicFileLobMismatch.localize
                      ( colDescr ) );
        }
        break;

      case SECURE :
        if( ! oraLobColumn.isSecureFile() && ! _ignoreWrongOracleLobType )
        {
          errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_SecureFileLobMismatch.localize
                      ( colDescr ) );
        }
        if( oraLobColumn.isCompressed() )
        {
          errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_SecureFileLobCompressionMismatch.localize
                      ( colDescr , oraLobColumn.getCompressionLevel()) );
        }
        break;

      case SECURE_COMPRESSED :
        if( ! oraLobColumn.isSecureFile() )
        {
          errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_SecureFileLobMismatch.localize
                      ( colDescr ) );
        }
        if( ! oraLobColumn.isCompressed() )
        {
          errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_SecureFileLobCompressionMismatch2.localize
                      ( colDescr ) );
        }
        else if( ! "MEDIUM".equalsIgnoreCase( oraLobColumn.getCompressionLevel() ) )
        {
          errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_SecureFileLobCompressionLevelMismatch.localize
                      ( colDescr, oraLobColumn.getCompressionLevel()) );
        }
        break;

      }

    }

  }

  /**
   * Compares indexes by name, case-insensitively, in both directions. The primary key's backing
   * index is handled after the loops, for partitioning only.
   */
  private void verifyColumnBasedIndexes( AbstractTable table, TableSchema tmd,
                                         List<String> errorList )
  {
    // A null schema yields one message and no index checks.
    if( tmd == null )
    {
      errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_NullTableMetaData.localize( table.getName() ) );

      return;
    }

    // scan indexes and verify they're all accounted for.

    // build a hash of the data model's indexes according to name
    DBColumnBasedIndex[] indexes = table.getColumnBasedIndexes();
    Map<String, DBColumnBasedIndex> dmIndexesByName = new CiHashMap<String, DBColumnBasedIndex>();

    for( DBColumnBasedIndex index : indexes )
    {
      dmIndexesByName.put( index.getName(), index );
    }

    ColumnBasedIndexSchema[] cbimds = tmd.getColumnBasedIndexes();
    Map<String, ColumnBasedIndexSchema> cbimdsByName = new CiHashMap<String, ColumnBasedIndexSchema>();

    for( ColumnBasedIndexSchema cbimd : cbimds )
    {
      cbimdsByName.put( cbimd.getName(), cbimd );
    }

    // the number of indexes in the database should match the number
    // of indexes we count in our data model.
    if( indexes.length != cbimds.length )
    {
      errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_IndexColumnMismatch.localize( table.getName(),
        indexes.length, cbimds.length ) );
    }

    // check to make sure each index is also in the database in an expected manner.
    for( DBColumnBasedIndex index : indexes )
    {
      // A model index missing from the database is reported with its key columns. The others get
      // the uniqueness, clustered and key-column checks here.
      ColumnBasedIndexSchema cbis = cbimdsByName.get( index.getName() );

      if( cbis == null )
      {
        errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_IndexNotInDatabase.localize( table.getName(),
          index.getName(), index.getKeyColumnDisplayString() ) );

        continue;
      }

      // check uniqueness
      checkIndexUniqueness( table, index, cbis, errorList );

      // check to see if there's a discrepancy on the clustered setting
      checkIndexClustered( table, index, cbis, errorList );

      // check that the key columns match position by position
      checkKeyColumns( table, index, cbis, errorList );
    }

    // make sure every index in the database is also in the data model
    for( ColumnBasedIndexSchema cbis : cbimds)
    {
      // Indexes present on both sides pass through these checks again. Compression, partitioning
      // and dataspace are checked only in this loop.
      DBColumnBasedIndex index = dmIndexesByName.get( cbis.getName() );

      if( index == null )
      {
        errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_IndexNotInDataModel.localize( table.getName(),
          cbis.getName(), cbis.getKeyColumnDisplayString() ) );

        continue;
      }

      // check uniqueness
      checkIndexUniqueness( table, index, cbis, errorList );

      // check to see if there's a discrepancy on the clustered setting
      checkIndexClustered( table, index, cbis, errorList );

      // check compression
      checkIndexCompression( table, index, cbis, errorList );

      // check that the indexes columns are in the right order with the right ASC/DESC
      checkKeyColumns( table, index, cbis, errorList );

      // check partitioning
      checkIndexPartitioning( table.getName(), cbis, errorList );

      // check tablespace
      if(_dataspaceConfig.isUsingDataspaces() && ! _ignoreDataSpaceWarnings ) {
        checkIndexDataspace(table, index, cbis, errorList);
      }
    }

    // The primary key's backing index gets only the partitioning check.
    PrimaryKeyConstraintSchema primaryKeyConstraintSchema = tmd.getPrimaryKeyConstraintSchema();
    if( primaryKeyConstraintSchema != null )
    {
      ColumnBasedIndexSchema pkcbi = primaryKeyConstraintSchema.getColumnBasedIndexSchema();
      if( pkcbi != null )
      {
        // check partitioning
        checkIndexPartitioning( table.getName(), pkcbi, errorList );
      }
    }
  }

  private void checkIndexUniqueness( AbstractTable table, DBColumnBasedIndex index,
    ColumnBasedIndexSchema cbis,
    List<String> errorList )
  {
    if( index.isUnique() != cbis.isUnique() )
    {
      errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_IndexUniquenessMismatch.localize(
        table.getName(), index.getName().toLowerCase(), index.isUnique(), cbis.isUnique() ) );
    }
  }

  /**
   * Hash-partitioned indexes are skipped. Otherwise the configured dataspace, chosen from the
   * table, key column names and sort directions, must match the catalog value case-insensitively.
   */
  private void checkIndexDataspace(AbstractTable table, DBColumnBasedIndex index,
                                   ColumnBasedIndexSchema cbis, List<String> errorList) {
    if(cbis.isHashPartitioned()) {
      // Hash partitioned indexes are not checked.
    }
    else {
      String configuredIndexDataspace = _dataspaceConfig.getIndexDataspace( table, index.getKeyColumnNames(),
        index.getKeyColumnSortDirections() );
      if( ! configuredIndexDataspace.equalsIgnoreCase(cbis.getDataspace()) ) {
        errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_IndexDataspaceMismatch.localize(
          index.getName().toLowerCase(), index.getKeyColumnDisplayString(), table.getName(),
          cbis.getDataspace(), configuredIndexDataspace ) );
      }
    }
  }

  private void checkIndexClustered( AbstractTable table, DBColumnBasedIndex index,
    ColumnBasedIndexSchema cbis,
    List<String> errorList )
  {
    // Skipped entirely when the catalog reports no support for clustered indexes.
    if( DatabaseDependencies.getDatabase().getDBCatalogSupport().supportsClusteredIndexes() &&
        index.isClustered() != cbis.isClustered() )
    {
      errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_IndexClusteredMismatch.localize(
        table.getName(), index.getName().toLowerCase(), index.isClustered(), cbis.isClustered() ) );
    }
  }

  private void checkIndexCompression( final AbstractTable table, final DBColumnBasedIndex dbColumnBasedIndex,
                                      final ColumnBasedIndexSchema cbis, final List<String> errorList )
  {
    if ( cbis.isSpatial() )
    {
      // spatial indexes are not checked
      return;
    }

    // Both sides are reduced to strings and compared case-insensitively. Oracle and DB2 compare
    // true or false; SQL Server compares the configured value's toString with the catalog text.
    String configuredIndexCompression;
    String compressionInDatabase;
    switch( DBType.getCurrentType() )
    {
      // Oracle unique indexes with exactly one key column are exempt: a unique index on (id) is
      // not checked, one on (a, b) is.
      case ORACLE:
        // unique indexes with one key column are not checked
        if ( dbColumnBasedIndex.isUnique() && dbColumnBasedIndex.getKeyColumns().length == 1 )
        {
          return;
        }

        configuredIndexCompression = Boolean.toString( _oraDdlSettings.isIndexCompressed(
          table.getName(), dbColumnBasedIndex.getKeyColumnNames(), dbColumnBasedIndex.getKeyColumnSortDirections() ) );
        // On Oracle the catalog value counts as compressed only when it is exactly ENABLED.
        compressionInDatabase = Boolean.toString( cbis.getCompression().equals( "ENABLED" ) );
        break;
      case SQL_SERVER:
        configuredIndexCompression = _mssqlDdlSettings.getIndexCompression( table.getName(),
          dbColumnBasedIndex.getKeyColumnNames(), dbColumnBasedIndex.getKeyColumnSortDirections() ).toString();
        compressionInDatabase = cbis.getCompression();
        break;
      case DB2:
        // The DB2 settings are read again from the configuration here and stored in the field
        // before use.
        _db2DdlSettings = DatabaseDependencies.getDatabaseConfiguration().getUpgraderConfiguration().getDb2DdlSettings();
        configuredIndexCompression = Boolean.toString(_db2DdlSettings.isIndexCompressed( table.getName(),
          dbColumnBasedIndex.getKeyColumnNames(), dbColumnBasedIndex.getKeyColumnSortDirections()));
        // For DB2, cbis.getCompression() is compared against "Y"
        compressionInDatabase = Boolean.toString(cbis.getCompression().equals("Y"));
        break;
      default:
        return;
    }

    if( !compressionInDatabase.equalsIgnoreCase( configuredIndexCompression ) )
    {
      errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_IndexCompressionMismatch.localize( table.getName(),
        dbColumnBasedIndex.getName(), dbColumnBasedIndex.getKeyColumnDisplayString(), configuredIndexCompression, compressionInDatabase ) );
    }
  }

  /**
   * Oracle only. Settings are looked up by table and key column names, and their presence means
   * the model expects hash partitioning. A disagreement there is reported. Otherwise, for a
   * partitioned index the locality must match, and a global one also needs the same hash column
   * and partition count.
   */
  private void checkIndexPartitioning( final String tableName, final ColumnBasedIndexSchema cbis, final List<String> errorList )
  {
    if( DBType.getCurrentType().isOracle() )
    {
      final IndexColumns indexColumns = new IndexColumns( cbis.getKeyColumnNames() );
      final OraIndexPartitioningSettings oraIndexPartitioningSettings =
        _oraDdlSettings.getOraIndexPartitioningSettings( tableName, indexColumns );

      final boolean datamodelIsHashPartitioned = oraIndexPartitioningSettings != null;

      final Map<String, Object> partitioningDetails = cbis.getPartitioningDetails();

      // Only hash partitioning is compared. When the model wants none and the index is partitioned
      // another way, no message arises. When the two disagree, the message names the physical
      // partitioning type or says there is none.
      if( datamodelIsHashPartitioned != cbis.isHashPartitioned() )
      {
        final Object physicalPartitioningType = partitioningDetails.get( "Partitioning Type" );

        final String errorString1 = datamodelIsHashPartitioned
          ? PLDisplayKeys.Java_Database_SchemaVerifier_Partitioning_IndexMismatch_Has.localize()
          : PLDisplayKeys.Java_Database_SchemaVerifier_Partitioning_IndexMismatch_DoesNotHave.localize();

        final String errorString2 = physicalPartitioningType == null
          ? PLDisplayKeys.Java_Database_SchemaVerifier_Partitioning_IndexMismatch_DoesNotHaveHASHPartitioning.localize()
          : PLDisplayKeys.Java_Database_SchemaVerifier_Partitioning_IndexMismatch_HasTypePartitioning.localize( physicalPartitioningType );

        errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_Partitioning_IndexMismatch.localize(
          tableName, indexColumns.toString(), errorString1, errorString2 ) );
      }
      else if( datamodelIsHashPartitioned )
      {
        final OracleIndexPartitioningLocality configuredLocality = oraIndexPartitioningSettings.getPartitioningLocality();

        final String schemaLocality = (String)partitioningDetails.get( "Locality" );
        // Locality is compared through the enum's toString, case-insensitively. A locality
        // mismatch skips the column and count checks.
        if( !configuredLocality.toString().equalsIgnoreCase( schemaLocality ) )
        {
          errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_Partitioning_IndexLocalityMismatch.localize(
            tableName, indexColumns.toString(), configuredLocality, schemaLocality ) );
        }
        else if( configuredLocality.equals( OracleIndexPartitioningLocality.GLOBAL ) )
        {
          // only check the key column and partition count for global indexes
          final String physicalHashColumn = (String)partitioningDetails.get( "Partition Column" );
          final String configuredHashColumn = oraIndexPartitioningSettings.getHashColumn();
          if( !physicalHashColumn.equalsIgnoreCase( configuredHashColumn ) )
          {
            errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_Partitioning_IndexPartitioningColumnMismatch.localize(
              tableName, indexColumns.toString(), configuredHashColumn, physicalHashColumn ) );
          }

          final int physicalPartitionCount = (Integer)partitioningDetails.get( "Partition Count" );
          final int configuredNumPartitions = oraIndexPartitioningSettings.getNumPartitions();
          if( configuredNumPartitions != physicalPartitionCount )
          {
            errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_Partitioning_IndexNumPartitionsMismatch.localize(
              tableName, indexColumns.toString(), configuredNumPartitions, physicalPartitionCount ) );
          }
        }
      }
    }
  }

  /**
   * Key columns are compared position by position only when the counts match. At each position the
   * name is checked first, and the sort direction only if the names agree. Model (a ASC, b DESC)
   * against database (a ASC, b ASC) yields one direction message for b.
   */
  private void checkKeyColumns( AbstractTable table, DBColumnBasedIndex index,
    ColumnBasedIndexSchema cbis,
    List<String> errorList )
  {
    DBKeyColumn[] indexKeyColumns = index.getKeyColumns();
    KeyColumnSchema[] cbimdKeyColumns = cbis.getKeyColumns();

    if( indexKeyColumns.length != cbimdKeyColumns.length )
    {
      errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_KeyColumnCountMismatch.localize( table.getName(),
        index.getName().toLowerCase(), indexKeyColumns.length, index.getKeyColumnDisplayString(),
        cbimdKeyColumns.length, cbis.getKeyColumnDisplayString() ) );

      return;
    }

    for( int keyCtr = 0; keyCtr < indexKeyColumns.length; keyCtr++ )
    {
      DBKeyColumn dmKeyColumn = indexKeyColumns[ keyCtr ];
      KeyColumnSchema schemaKeyColumn = cbimdKeyColumns[ keyCtr ];
      ColumnSchema schemaColumn = schemaKeyColumn.getColumnSchema();

      if( !dmKeyColumn.getName().toLowerCase().equals( schemaColumn.getLowerCaseName() ) )
      {
        errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_KeyColumnNamesDontMatch.localize( table.getName(),
                index.getName().toLowerCase(),
                index.getKeyColumnDisplayString(),
                cbis.getKeyColumnDisplayString(),
                dmKeyColumn.getName().toLowerCase(),
                schemaColumn.getLowerCaseName() ) );
      }
      else if( dmKeyColumn.isAscending() != schemaKeyColumn.isAscending() )
      {
        errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_KeyColumnsSortDirectionsDontMatch.localize( table.getName(),
                        index.getName(),
                        index.getKeyColumnDisplayString(),
                        cbis.getKeyColumnDisplayString(),
                        dmKeyColumn.getName(),
                        dmKeyColumn.getSortDirection(),
                        schemaKeyColumn.getSortDirection() ) );
      }
    }
  }

  /**
   * Returns a raw Map keyed by lower-cased getName; two entries whose names differ only in case
   * collapse to the last one.
   */
  private Map buildMapKeyedByLowerCaseName( Nameable[] nameables )
  {
    HashMap<String, Nameable> map = new HashMap<String, Nameable>();

    for( Nameable nameable : nameables )
    {
      map.put( nameable.getName().toLowerCase(), nameable );
    }

    return map;
  }

  /**
   * Returns <code>null</code> if there isn't a columnSchema that matches.
   */
  private ColumnSchema getMatchingColumnSchema( DBColumn column,
    Map cssByLowerCaseName )
  {
    return ( ColumnSchema ) cssByLowerCaseName.get( column.getName().toLowerCase() );
  }

  /**
   * Returns <code>null</code> if there isn't a DBColumn that matches.
   */
  private DBColumn getMatchingDBColumn( ColumnSchema columnSchema,
    Map dbColumnsByLowerCaseName )
  {
    return ( DBColumn ) dbColumnsByLowerCaseName.get( columnSchema.getLowerCaseName() );
  }

  /**
   * Orders by lower-cased name; it only sets the order of column messages in verifyColumns.
   */
  private class LowerCaseNameableComparator implements Comparator<Nameable>
  {
    public int compare( Nameable n1, Nameable n2 )
    {
      return n1.getName().toLowerCase().compareTo( n2.getName().toLowerCase() );
    }
  }

  /**
   * Orders database rows by lower-cased type code, the same key LowerCaseTypeKeyComparator uses,
   * so rows and keys line up by index.
   */
  private class LowerCaseTypeListTableRowComparator implements Comparator<TypeListTableRow>
  {
    public int compare( TypeListTableRow n1, TypeListTableRow n2 )
    {
      return n1.getTypeCode().toLowerCase().compareTo( n2.getTypeCode().toLowerCase() );
    }
  }

  private class LowerCaseTypeKeyComparator implements Comparator<TypeKey>
  {
    public int compare( TypeKey n1, TypeKey n2 )
    {
      return n1.getCode().toLowerCase().compareTo( n2.getCode().toLowerCase() );
    }
  }

  /**
   * Pairs rows and keys by index after both were sorted by code. A key missing in the middle
   * shifts every later pair and can produce a run of mismatches. Only the first min(rows, keys)
   * pairs are compared: 5 rows against 4 keys gives a count message plus 4 pairwise comparisons.
   */
  private void compareNonRetiredTypeKeys( DBTypeListTable typeListTable,
                                          List<TypeListTableRow> nonRetiredList, List<TypeKey> nonRetiredTypeKeys,
                                          List<String> errorList )
  {
    if( nonRetiredList.size() != nonRetiredTypeKeys.size() )
    {
      errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_NonRetiredContentMismatch.localize( typeListTable.getName(),
                                                         nonRetiredTypeKeys.size(), nonRetiredList.size() ) );
    }

    // size of nonRetiredList could be populated differently from keysList
    // so use whichever is smallest to iterate over.

    int maxCtr = nonRetiredList.size() >= nonRetiredTypeKeys.size() ? nonRetiredTypeKeys.size() : nonRetiredList.size();

    for( int ctr = 0; ctr < maxCtr; ctr++ )
    {
        TypeListTableRow tltr1 = nonRetiredList.get( ctr );
        TypeKey typeKey = nonRetiredTypeKeys.get( ctr );
        // The key is turned into a row so that compare can diff column by column. tltr1 comes from
        // the database, tltr2 from the key, and the message receives getValue2 before getValue1.
        TypeListTableRow tltr2 = new TypeListTableRow( typeKey );

        Collection<TypeListTableRow.Diff> diffs = tltr1.compare( tltr2 );
        for( TypeListTableRow.Diff diff : diffs )
        {
          errorList.add( PLDisplayKeys.Java_Database_SchemaVerifier_NonRetiredTypeKeyMismatch.localize( typeListTable.getName(),
            diff.getColumnName(), diff.getValue2(), diff.getValue1() ) );
        }
    }
  }

  /**
   * Splits the rows on the retired flag; each list keeps the sorted order of the input.
   */
  private void getNonRetiredTypeListTableRows( List<TypeListTableRow> tltrs,
                                               List<TypeListTableRow> nonRetiredList,
                                               List<TypeListTableRow> retiredList )
  {
    for( TypeListTableRow tltr : tltrs )
    {
      if( !tltr.getRetired() )
      {
        nonRetiredList.add( tltr );
      }
      else
      {
        retiredList.add( tltr );
      }
    }
  }

  /**
   * Splits the keys on isRetired; each list keeps the sorted order of the input array.
   */
  private void getNonRetiredTypeKeys( TypeKey[] typeKeys, List<TypeKey> nonRetiredList,
                                      List<TypeKey> retiredList )
  {
    for( TypeKey typeKey : typeKeys )
    {
      if( !typeKey.isRetired() )
      {
        nonRetiredList.add( typeKey );
      }
      else
      {
        retiredList.add( typeKey );
      }
    }
  }

  /*
   * Returns a sorted array of objects of the specified type.
   *
   * @param objects the objects to sort
   * @param componentClass the component class
   * @param comparator the component comparator
   *
   * @return a newly sorted array of objects
   */
  private Object[] getNondestructiveSortedArray( Object[] objects,
                                                 Class componentClass,
                                                 Comparator comparator )
  {
    // An empty array is returned as the same instance; its runtime type is already the caller's,
    // so the caller's cast still holds.
    if( objects.length == 0 )
    {
      return objects;
    }

    // A new array of componentClass is created so callers can cast the result to DBColumn[],
    // TypeKey[] and so on; the input array keeps its order.
    Object[] copy = (Object[]) Array
      .newInstance( componentClass, objects.length );

    System.arraycopy( objects, 0, copy, 0, objects.length );

    Arrays.sort( copy, comparator );

    return copy;
  }

  /**
   * Gets the single {@link DataModel} instance.
   *
   * @return the data model
   */
  private DataModel getDataModel()
  {
    // Fetched through the Database on each call, so the verifier keeps no reference of its own to
    // the data model.
    return getDatabase().getDataModel();
  }

  /**
   * Gets the Database.
   *
   * @return the database
   */
  private Database getDatabase()
  {
    // Fetched from DatabaseDependencies on each call rather than stored in a field.
    return DatabaseDependencies.getDatabase();
  }

}
