package com.elnovio.pl.system.database;

import com.elnovio.pl.system.database.datamodel.AbstractDBTable;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.DBColumnBasedIndex;
import com.elnovio.pl.system.database.datamodel.DBSequence;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.DBStoredProcedure;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.DBTypeListTable;
import com.elnovio.pl.system.database.datamodel.DataModelUnloaderSupport;
import com.elnovio.pl.system.database.datamodel.DatabaseSchema;
import com.elnovio.pl.system.database.datamodel.IndexPair;
import com.elnovio.pl.system.database.datamodel.TableSchema;
import com.elnovio.pl.system.database.datamodel.datadistribution.CustomDataDistributionRequest;
import com.elnovio.pl.system.database.datamodel.datadistribution.DataDistRunParms;
import com.elnovio.pl.system.database.datamodel.datadistribution.DataDistributionSupport;
import com.elnovio.pl.system.database.datamodel.loader.DataModelLoaderSupport;

import gw.api.database.ConsistencyCheck;
import gw.api.database.DatabaseRow;
import gw.api.webservice.systemTools.DBConsistencyCheckResult;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ITypeList;
import gw.pl.database.entity.DatabaseDataDist;
import gw.pl.database.typekey.ConsistencyCheckType;
import gw.pl.database.typekey.DataDistributionType;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A layer that sits on top of DBTables.
 *
 */
public interface DataModel extends SafeOrderHandler, DatabaseInfoSource
{
  // The default number of threads to spawn for the DBChecker.
  int CHECKER_DEFAULT_THREADS = 1;

  // The column name indicating ordinal position in the temp table for handling multi-row set loading.
  String ROW_NUMBER_COLUMN_NAME = "RowNumber";

  /**
   * Column name for the LUWID value; staging tables size it with LUWID_STAGING_COLUMN_LENGTH.
   */
  String LUWID_COLUMN_NAME = "LUWID";
  // Column lengths used in staging tables.
  int LUWID_STAGING_COLUMN_LENGTH = 64;
  /**
   * Widths, in characters, of the subtype and typekey columns in staging tables.
   */
  int SUBTYPE_STAGING_COLUMN_LENGTH = 50;
  int TYPEKEY_STAGING_COLUMN_LENGTH = 50;

  /**
   * Log and status messages used when running consistency checks.
   */
  String CHECKING_DATABASE_CONSISTENCY = "Checking database consistency";
  String INCONSISTENCIES_FOUND = "Inconsistencies found in the database";
  
  /**
   * @deprecated  Use getConsistencyChecks().
   * 
   * Check the consistency among all the tables in the dataModel using the default set of
   * ConsistencyCheckTypes and default checkName.
   * @param verbose true if output should be written to the screen
   * @return array of DBConsistencyCheckResult objects.
   */
  @Deprecated
  DBConsistencyCheckResult[] checkDatabaseConsistency( boolean verbose );

  /**
   * @deprecated  Use getConsistencyChecks().
   * 
   * Check the consistency among the tables specified.
   * @param verbose true if output should be written to the screen
   * @param targetTables The tables to check.
   * @param checkTypes The types of checks to run
   * @param checkName A name for the result(s) generated
   * @return array of DBConsistencyCheckResult objects.
   */
  @Deprecated
  DBConsistencyCheckResult[] checkDatabaseConsistency( boolean verbose, AbstractDBTable[] targetTables,
                                                             Set<ConsistencyCheckType> checkTypes, String checkName);

  /**
   * @deprecated  Use getConsistencyChecks().
   * 
   * @param verbose true if output should be written to the screen
   * @param targetTables The tables to check
   * @param checkTypes The types of checks to run
   * @param checkName A name for the result(s) generated
   * @param numThreads The number of threads that should run concurrently.
   * @return array of DBConsistencyCheckResult objects.
   */
  @Deprecated
  DBConsistencyCheckResult[] checkDatabaseConsistency( boolean verbose, AbstractDBTable[] targetTables,
                                                             Set<ConsistencyCheckType> checkTypes, String checkName, int numThreads);

  /**
   * @param targetTables The set of tables for which checks are sought.
   * @param checkTypes The set of consistency check-types for which checks are sought.
   * @return a list of the ConsistencyChecks matching the specified
   * tables and check-types.
   */
  List<ConsistencyCheck> getConsistencyChecks( AbstractDBTable[] targetTables, Set<ConsistencyCheckType> checkTypes );

  /**
   * Return the consistency checks for a table and checkType.
   * @param table The table for which checks are sought.
   * @param checkType The check-type for which checks are sought
   * @return a list of the ConsistencyChecks matching the specified
   * table and check-type.
   */
  List<ConsistencyCheck> getConsistencyChecks( String table, ConsistencyCheckType checkType );

  /**
   * Return the ConsistencyCheck for the table, checkType, and check name.
   * @param table The table for which the check is sought.
   * @param checkType The check-type for which check is sought
   * @param checkName The name for which check is sought
   * @return the matching ConsistencyCheck
   */
  ConsistencyCheck getConsistencyCheck( String table, ConsistencyCheckType checkType, String checkName );

  /**
   * @return a list of all the ConsistencyChecks incorporated into the data-model.
   */
  List<ConsistencyCheck> getConsistencyChecks();

  /**
   * @param unorderedEntityBeans a set of unordered entity beans
   *
   * @return the specified beans split into safely ordered sub-lists
   */
  @Override
  List[] buildSafelyOrderedSparseSubListsOfBeans( List unorderedEntityBeans );

  /**
   * Returns the tables built from the data model for entity types.
   */
  DBTable[] getDBTables();

  /**
   * Returns every table known to the model, including the kinds that also appear in
   * getAbstractDBTablesByName.
   */
  AbstractDBTable[] getAbstractDBTables();

  /**
   * Retrieve the set of all tables stored by name.
   * @return the map.
   */
  Map<String, AbstractDBTable> getAbstractDBTablesByName();

  /**
   * Returns the database sequences defined by the data model.
   */
  DBSequence[] getDBSequences();

  /**
   * Stored procedures keyed by name; the linguistic search Java class is registered under
   * JAVACLASSNAME.
   */
  Map<String, DBStoredProcedure> getDBStoredProcedures();

  /**
   * Returns a table for each type list.
   */
  DBTypeListTable[] getDBTypeListTables();

  /**
   * Looks up the type list table that backs the given type list.
   */
  DBTypeListTable getDBTypeListTable( ITypeList typeList );

  /**
   * Retrieve a type list table by its table name.
   * @param tableName The name to search by.
   * @return The DBTypeListTable
   */
  DBTypeListTable getDBTypeListTableByTableName( String tableName );

  /**
   * @param type The entity type for which the table or view is sought.
   * @return The table or view
   */
  DBTable getDBTable( IEntityType type );

  /**
   * Retrieve the staging table for the given entity type.
   * @param entityType The entity type for which the staging table is sought.
   * @return The matching DBStagingTable
   */
  DBStagingTable getDBStagingTable( IEntityType entityType );

  /**
   * Find a table by table name.
   * @param tableName The name to search by.
   * @return The DBTable
   */
  DBTable getDBTableByName( String tableName );

  /**
   * @param typeLists The type lists to use
   * @param customDataDistributionRequests The custom data requests.
   * @param dataDistRunParms The data distribution data
   * @return The database data distribution
   */
  DatabaseDataDist generateDataDistribution( ITypeList[] typeLists,
                                                  Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> customDataDistributionRequests,
                                                  DataDistRunParms dataDistRunParms );

  /**
   * Returns DatabaseRows containing db information for all the tables
   * implied by the specified entityTypes.
   */
  DatabaseRow[] calculateDatabaseNumColumnsAndRowSizes( Set<IEntityType> intrinsicTypes );

  /**
   * @return A list of the staging tables.
   */
  List<DBStagingTable> getDBStagingTables();

  /**
   * @return A list of the zone staging tables.
   */
  List<DBStagingTable> getDBZoneStagingTables();

  /**
   * Retrieve the set of all staging tables, stored by table name.
   * @return the map.
   */
  Map<String, DBStagingTable> getDBStagingTablesByName();

  /**
   * Populates the max key table.
   */
  void populateMaxKeyTable();

  /**
   * Returns a DataModelLoaderSupport instance.
   */
  DataModelLoaderSupport getDataModelLoaderSupport();

  /**
   * Returns a DataModelUnloaderSupport instance.
   */
  DataModelUnloaderSupport getDataModelUnloaderSupport();

  /**
   * Returns a DataDistribution support instance.
   */
  DataDistributionSupport getDataDistributionSupport();

  /**
   * Pairs runtime indexes with the matching indexes in the given table schema.
   */
  List<IndexPair> buildIndexPairs( TableSchema runtimeSchema, DBColumnBasedIndex[] runtimeIndexes );

  /**
   * Synchronizes the index names in the data model to the on-disk names.
   * @param schema the database schema
   * @param forceReset whether to force the synchronization
   */
  void synchIndexNamesInDataModelToOnDiskNames( DatabaseSchema schema, boolean forceReset );
  
  /**
   * Synchronizes the index names of the given table to the on-disk names in tableSchema.
   * 
   * @param includeOnDiskTables indicates that synching proceeds whether the table exists on-disk or not.
   */
  void synchIndexNamesInDataModelToOnDiskNames( TableSchema tableSchema, AbstractTable table, boolean includeOnDiskTables );
  
  /**
   * @return true when the index names have been synched to the on-disk names.
   */
  boolean indexNamesSynched();

  /**
   * Clear the flag indicating that the index names have been synched.
   */
  void clearIndexNamesSynched();

  /**
   * The amount and unit are passed as ints; the unit's meaning is defined by the implementation.
   */
  void advanceAllDates( int amount, int unit );

  /**
   * Like advanceAllDates, but only the listed date properties are shifted.
   */
  void advanceSpecifiedDates( IEntityPropertyInfo[] dateProperties, int amount, int unit );

  /**
   * Clear the loadhistory table.
   */
  void clearLoadHistoryTables();

  /**
   * @return order vector index for the specified type.
   * @param entityType the entity type for which order is desired
   */
  int getOrderingSafeTypeIndex( IEntityType entityType );

  /**
   * Initializes the table and encrypted column registries.
   */
  void initTableAndEncryptedColumnRegistries();

  /**
   * @return the number of threads to use for the DBChecker.
   */
  int getNumDBCheckerThreads();

  /**
   * Returns the consistency checks that apply to the schema itself.
   */
  Set<ConsistencyCheck> getSchemaConsistencyChecks();
}
