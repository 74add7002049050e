/*
 * Builds and runs database statistics updates. At construction it turns the statistics XML
 * configuration into a validated DatabaseStatisticsConfig tree of table, index and histogram
 * settings, and keeps it for the life of the object. Callers can ask for the update statements as
 * data, or run them with updateDatabaseStatistics. That method collects one
 * DBStatisticsTableWrapper per table (and per staging table) and hands the list to a pool of
 * parallel transaction threads. Those threads drain the shared list and report progress through a
 * DBStatisticsStatus. Subclasses supply the database-specific SQL through the abstract statement
 * builders.
 */
package com.elnovio.pl.system.database.dbstatistics;

import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.DBType;
import com.elnovio.pl.system.database.DataModel;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.StandardDatabase;
import com.elnovio.pl.system.database.datamodel.AbstractDBTable;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBColumnBasedIndex;
import com.elnovio.pl.system.database.datamodel.DBKeyColumn;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.DatabaseSchema;
import com.elnovio.pl.system.database.datamodel.TableSchema;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.server.InitTab;
import com.elnovio.pl.system.server.config.database.DB2ColumnSelectionConfigType;
import com.elnovio.pl.system.server.config.database.DB2SamplingAlgorithmConfigType;
import com.elnovio.pl.system.server.config.database.DatabasestatisticsXMLNode;
import com.elnovio.pl.system.server.config.database.Db2indexstatsoptionsXMLNode;
import com.elnovio.pl.system.server.config.database.HistogramstatisticsXMLNode;
import com.elnovio.pl.system.server.config.database.IndexstatisticsXMLNode;
import com.elnovio.pl.system.server.config.database.KeycolumnXMLNode;
import com.elnovio.pl.system.server.config.database.TablestatisticsXMLNode;
import com.elnovio.pl.system.transaction.SystemServiceTransaction;

import gw.api.profiler.Profiler;
import gw.api.profiler.ProfilerFrame;
import gw.api.profiler.ProfilerTag;
import gw.api.system.PLConfigParameters;
import gw.api.webservice.systemTools.UpdateTableStatisticsData;
import gw.datatype.JdbcType;
import gw.pl.database.entity.DatabaseUpdateStats;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.util.ExceptionUtil;
import gw.pl.util.GWRunnable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shared base for the per-database statistics implementations. The abstract
 * getUpdateStatisticsStatements and getDeleteStatisticsStatements produce the vendor SQL; this
 * class decides which tables get it and how it is executed.
 */
public abstract class DBStatisticsSupportBase implements DBStatisticsSupport
{

  private static final ProfilerTag GET_UPDATE_STATISTICS_STATEMENTS = new ProfilerTag("GetUpdateStatisticsStatements");

  /**
   * Shared zero-length result returned when incremental updates are not supported, so callers get
   * an empty array rather than null.
   */
  private static final UpdateTableStatisticsData[] EMPTY_UPDATE_TABLE_STATISTICS_DATAS = new UpdateTableStatisticsData[0];

  /**
   * Set once by the constructor from the configuration passed in. It is read by
   * updateDatabaseStatistics for the thread count and by getUpdateStatisticsTableInfo for the
   * incremental threshold.
   */
  private DatabaseStatisticsConfig     _dbStatisticsConfig           = null;

  /**
   * Validation happens here, so an invalid configuration makes construction fail with a
   * DBException rather than failing later during an update run.
   */
  protected DBStatisticsSupportBase(Database database, DatabasestatisticsXMLNode databasestatisticsXMLNode, int defaultNumHistogramBuckets)
  {
    _dbStatisticsConfig = buildDatabaseStatisticsConfig(database, databasestatisticsXMLNode, defaultNumHistogramBuckets);
  }

  //
  // Static methods
  //

  /**
   * Creates an instance of the appropriate DBStatisticsSupport implementation for the current database type.
   * @param databasestatisticsXMLNode the database statistics configuration
   * @return an instance of the appropriate DBStatisticsSupport implementation, or null if one is not available for the current database type
   */
  public static DBStatisticsSupport createInstance(DatabasestatisticsXMLNode databasestatisticsXMLNode)
  {
    // The database is looked up once and passed to the chosen subclass, whose constructor gives it
    // to the base constructor for configuration building.
    Database database = DatabaseDependencies.getDatabase();

    DBStatisticsSupport retValue;
    switch (DBType.getCurrentType())
    {
      case DB2:
      	retValue = new DB2DBStatisticsSupport(database, databasestatisticsXMLNode);
      	break;
      case ORACLE:
      	retValue = new OracleDBStatisticsSupport(database, databasestatisticsXMLNode);
      	break;
      case H2:
      	retValue = new H2DBStatisticsSupport(database, databasestatisticsXMLNode);
      	break;
      case SQL_SERVER:
        retValue = new MicrosoftDBStatisticsSupport(database, databasestatisticsXMLNode);
        break;
      // Any database type without a statistics implementation gets null, so callers must
      // null-check the result before use.
      default:
        retValue = null;
        break;
    }
    return retValue;
  }

  /**
   * Rebuilds a configuration from the current database configuration's statistics node and the
   * subclass's default bucket count. The result is returned only and does not replace
   * _dbStatisticsConfig.
   */
  public DatabaseStatisticsConfig buildDatabaseStatisticsConfig()
  {
    return buildDatabaseStatisticsConfig(DatabaseDependencies.getDatabase(), DatabaseDependencies.getDatabaseConfiguration().getDatabaseXMLNode().getDatabasestatistics(), getDefaultNumberOfHistogramBuckets());
  }

  /**
   * Takes the configDBStatistics structure, validates it and turns it into a hierarchy of DatabaseStatisticsConfig objects
   * that represent the statistics options for the tables, indexes and histograms.
   *
   * @param database the database to configure for
   * @param configDBStatistics the config structure (if null, then the database's default options will be used)
   * @param defaultNumHistogramBuckets the default number of buckets and frequent values to use when generating histogram statistics
   * @return a DatabaseStatisticsConfig object based on the given config and defaults for any missing attributes
   */
  private DatabaseStatisticsConfig buildDatabaseStatisticsConfig(Database database, DatabasestatisticsXMLNode configDBStatistics, int defaultNumHistogramBuckets)
  {
    // Settings inherit downward: each table value falls back to the database value, and each index
    // or histogram value falls back to its table value. For example, database sampling 20 with a
    // table that sets none gives the table 20, and an index under it without its own setting also
    // gets 20.
    DatabaseStatisticsConfig databaseStatisticsConfig;
    DataModel dataModel = database.getDataModel();

    if (configDBStatistics != null)
    {
      // These four values are read before any check, and the first failing check below throws. A
      // configuration with both a bad sampling percentage and a bad degree reports only the
      // percentage.
      int dbSamplingPercentage             = configDBStatistics.getSamplingpercentage();
      int dbDegree                         = configDBStatistics.getDatabasedegree();
      int numAppServerThreads              = configDBStatistics.getNumappserverthreads();
      int incrementalThresholdPercent      = configDBStatistics.getIncrementalUpdateThresholdPercent();

      if ((dbSamplingPercentage < 0) || (dbSamplingPercentage > 100))
      {
        throw new DBException(PLDisplayKeys.Java_Database_Statistics_InvalidSamplingPercentage, dbSamplingPercentage);
      }
      else if (dbDegree < 1)
      {
        throw new DBException(PLDisplayKeys.Java_Database_Statistics_InvalidDatabaseDegree, dbDegree);
      }
      else if (numAppServerThreads < 1)
      {
        throw new DBException(PLDisplayKeys.Java_Database_Statistics_InvalidNumThreads, numAppServerThreads);
      }
      else if (configDBStatistics.isIncrementalUpdateThresholdPercentIncluded() && (incrementalThresholdPercent < 1 || incrementalThresholdPercent > 100))
      {
        throw new DBException(PLDisplayKeys.Java_Database_Statistics_InvalidThresholdPercentage, incrementalThresholdPercent);
      }

      databaseStatisticsConfig = new DatabaseStatisticsConfig(dbSamplingPercentage,
                                                              dbDegree,
                                                              numAppServerThreads,
                                                              incrementalThresholdPercent,
                                                              defaultNumHistogramBuckets);

      for(TablestatisticsXMLNode configTableStatistic : configDBStatistics.getTablestatistics())
      {
        int tableSamplingPercentage = configTableStatistic.getSamplingpercentage() != null ? configTableStatistic.getSamplingpercentage() : dbSamplingPercentage;
        int tableDegree             = configTableStatistic.getDatabasedegree() != null     ? configTableStatistic.getDatabasedegree()     : dbDegree;
        // The DB2 algorithm and column-selection options are taken as given, with no fallback to a
        // database-level value.
        DB2SamplingAlgorithmConfigType       db2SamplingAlgorithm       = configTableStatistic.getDB2SamplingAlgorithm();
        DB2ColumnSelectionConfigType         db2ColumnSelection         = configTableStatistic.getDB2ColumnSelection();

        // Defaults used when the table has no DB2 index options node. The index sampling
        // percentage falls back to the database-level percentage, not the table's.
        boolean db2DetailedIndex = DB2DBStatisticsSupport.DEFAULT_DB2DETAILEDINDEX;
        int db2IndexSamplingPercentage = dbSamplingPercentage;
        DB2SamplingAlgorithmConfigType db2IndexSamplingAlgorithm = DB2SamplingAlgorithmConfigType.valueOf(Db2indexstatsoptionsXMLNode.DB2SAMPLINGALGORITHM.getDefault());
        
        Db2indexstatsoptionsXMLNode iso = configTableStatistic.getDB2IndexStatisticsOptions();
        if(iso != null){
	        // With an options node present, only the sampling percentage has a fallback. The
	        // algorithm and the detailed-index flag are copied straight from the node.
	        db2IndexSamplingPercentage         = iso.getSamplingpercentage() != null ? iso.getSamplingpercentage() : dbSamplingPercentage;
	        db2IndexSamplingAlgorithm          = iso.getDB2SamplingAlgorithm();
	        db2DetailedIndex 			       = iso.getDB2DetailedIndex();
        }

        if ((tableSamplingPercentage < 0) || (tableSamplingPercentage > 100))
        {
          throw new DBException(PLDisplayKeys.Java_Database_Statistics_InvalidTableSamplingPercentage, tableSamplingPercentage, configTableStatistic.getName());
        }
        else if (tableDegree < 1)
        {
          throw new DBException(PLDisplayKeys.Java_Database_Statistics_InvalidTableDegree, tableDegree, configTableStatistic.getName());
        }

        // The table name must match an entry in the data model's name map exactly, since the
        // lookup uses the configured name as written.
        AbstractTable table = (AbstractTable) dataModel.getAbstractDBTablesByName().get(configTableStatistic.getName());
        if (table == null)
        {
          throw new DBException(PLDisplayKeys.Java_Database_Statistics_TableNotInDataModel, configTableStatistic.getName());
        }

        TableStatisticsConfig tableConfig = new TableStatisticsConfig(configTableStatistic.getName(),
                                                                      tableSamplingPercentage,
                                                                      tableDegree,
                                                                      db2DetailedIndex,
                                                                      db2SamplingAlgorithm,
                                                                      db2IndexSamplingPercentage,
                                                                      db2IndexSamplingAlgorithm,
                                                                      db2ColumnSelection,
                                                                      configTableStatistic.getActionType());
        // The table config is registered before its indexes and histograms are parsed. The loops
        // below add to this same object, so a later validation error still leaves the partially
        // built config in place.
        databaseStatisticsConfig.addTableStatisticsConfig(tableConfig);

        for(IndexstatisticsXMLNode configIndexStatistic : configTableStatistic.getIndexstatistics())
        {
        	int indexSamplingPercentage = configIndexStatistic.getSamplingpercentage() != null ? configIndexStatistic.getSamplingpercentage() : tableSamplingPercentage;
        	int indexDegree             = configIndexStatistic.getDatabasedegree() != null ? configIndexStatistic.getDatabasedegree() : tableDegree ;

        	if ((indexSamplingPercentage < 0) || (indexSamplingPercentage > 100))
          {
            throw new DBException(PLDisplayKeys.Java_Database_Statistics_InvalidIndexSamplingPerecentage, indexSamplingPercentage, tableConfig.getName());
          }
          else if (indexDegree < 1)
          {
            throw new DBException(PLDisplayKeys.Java_Database_Statistics_InvalidIndexDegree, indexDegree, tableConfig.getName());
          }

          // Key positions are 1-based and may appear in any order. For columns B at position 2 and
          // A at position 1, the array becomes [A, B]. Every position must lie within 1..n and no
          // slot may be taken twice. With n entries this means every slot ends up filled.
          List<KeycolumnXMLNode> configKeyColumns = configIndexStatistic.getKeycolumns();
          String[] keyColumnNames = new String[configKeyColumns.size()];
          for (KeycolumnXMLNode configKeyColumn : configKeyColumns)
          {
            int position = configKeyColumn.getKeyposition();
            if (position < 1 || position > configKeyColumns.size())
            {
              throw new DBException(PLDisplayKeys.Java_Database_Statistics_InvalidKeyPosition, position, configTableStatistic.getName(), configKeyColumn.getName(), configKeyColumns.size());
            }
            else if (keyColumnNames[position-1] != null)
            {
              throw new DBException(PLDisplayKeys.Java_Database_Statistics_DuplicateKeyPosition, position, configKeyColumn.getName(),
                  keyColumnNames[position-1], configTableStatistic.getName(), configKeyColumn.getName(), configKeyColumns.size());
            }

            keyColumnNames[position-1] = configKeyColumn.getName();
          }

          // Make sure this index already exists in the data model
          boolean foundIndex = false;
          // Compares the configured key list with each column-based index of the table, position
          // by position and ignoring case. Only an index with the same number of columns in the
          // same order counts as a match.
          DBColumnBasedIndex[] columnBasedIndexes = table.getColumnBasedIndexes();
          for (DBColumnBasedIndex columnBasedIndex : columnBasedIndexes)
          {
            DBKeyColumn[] realKeyColumns = columnBasedIndex.getKeyColumns();
            if (realKeyColumns.length == keyColumnNames.length)
            {
              // The inner loop stops at the first mismatch. foundIndex is set only when the last
              // position also matches. An empty key list never enters this loop, so it can match
              // nothing here.
              for (int keyCtr = 0; keyCtr < realKeyColumns.length; keyCtr++)
              {
                DBColumn realKeyColumn = realKeyColumns[keyCtr].getDbColumn();
                if (!realKeyColumn.getName().equalsIgnoreCase(keyColumnNames[keyCtr]))
                {
                  break;
                }
                else if (keyCtr == realKeyColumns.length-1)
                {
                  // We found a match
                  foundIndex = true;
                }
              }

              if (foundIndex)
              {
                break;
              }
            }
          }

          // A single-column key that matches no index can still match the table's primary key
          // column. Primary keys are not among the column-based indexes searched above.
          if (!foundIndex && (table.getPrimaryKey() != null) && (keyColumnNames.length==1))
          {
            String realKeyColumn = table.getPrimaryKey().getKeyColumn().getName();
            if (realKeyColumn.equalsIgnoreCase(keyColumnNames[0]))
            {
              // We found a match
              foundIndex = true;
            }
          }

          if (!foundIndex)
          {
            // Builds a readable key list such as "(A, B)" for the error message.
            StringBuilder keySB = new StringBuilder();
            keySB.append("(");
            for (int keyCtr=0; keyCtr<keyColumnNames.length; keyCtr++)
            {
              if (keyCtr > 0)
              {
                keySB.append(", ");
              }
              keySB.append(keyColumnNames[keyCtr]);
            }
            keySB.append(")");
            throw new DBException(PLDisplayKeys.Java_Database_Statistics_NoMatchingIndex, keySB.toString(), configTableStatistic.getName());
          }

          // Index settings are stored by column names only; the on-disk index name is resolved
          // later by the statement builders.
          IndexStatisticsConfig indexConfig = new IndexStatisticsConfig(keyColumnNames, indexSamplingPercentage, indexDegree);
          tableConfig.addIndexStatisticsConfig(indexConfig);
        }

        for(HistogramstatisticsXMLNode configHistogramStatistic : configTableStatistic.getHistogramstatistics())
        {
        	int histSamplingPercentage = configHistogramStatistic.getSamplingpercentage() != null ? configHistogramStatistic.getSamplingpercentage() : tableSamplingPercentage;
        	int histDegree             = configHistogramStatistic.getDatabasedegree() != null ? configHistogramStatistic.getDatabasedegree() : tableDegree;
        	// Both the bucket count and the frequent-value count fall back to the same
        	// defaultNumHistogramBuckets value. Only the bucket count is checked to be at least 1.
        	int numBuckets             = configHistogramStatistic.getNumbuckets() != null ? configHistogramStatistic.getNumbuckets() : defaultNumHistogramBuckets;
        	int numFreqvals			   = configHistogramStatistic.getNumfreqvals() != null ? configHistogramStatistic.getNumfreqvals() : defaultNumHistogramBuckets;

        	if ((histSamplingPercentage < 0) || (histSamplingPercentage > 100))
          {
            throw new DBException(PLDisplayKeys.Java_Database_Statistics_InvalidHistSamplingPercentage, histSamplingPercentage, configHistogramStatistic.getName(), tableConfig.getName());
          }
          else if (histDegree < 1)
          {
            throw new DBException(PLDisplayKeys.Java_Database_Statistics_InvalidHistDegree, histDegree, configHistogramStatistic.getName(), tableConfig.getName());
          }
          else if (numBuckets < 1)
          {
            throw new DBException(PLDisplayKeys.Java_Database_Statistics_InvalidNumBuckets, numBuckets, configHistogramStatistic.getName(), tableConfig.getName());
          }

          HistogramStatisticsConfig histogramConfig = new HistogramStatisticsConfig(configHistogramStatistic.getName(), histSamplingPercentage, histDegree, numBuckets,
              numFreqvals);
          tableConfig.addHistogramStatisticsConfig(histogramConfig);
        }
      }
    }
    else
    {
      // With no statistics node at all, every setting comes from the DEFAULT_* constants and no
      // per-table overrides exist.
      databaseStatisticsConfig = new DatabaseStatisticsConfig( DEFAULT_SAMPLING_PERCENTAGE,
                                                               DEFAULT_DEGREE,
                                                               DEFAULT_NUM_APP_SERVER_THREADS,
                                                               DEFAULT_INCREMENTAL_UPDATE_THRESHOLD_PERCENT,
                                                               defaultNumHistogramBuckets);
    }
    return databaseStatisticsConfig;
  }

  /**
   * Get the current config of the statistics information
   * @return DatabaseStatisticsConfig The current config
   */
  public DatabaseStatisticsConfig getDBStatisticsConfig()
  {
  	return _dbStatisticsConfig;
  }

  public int getDefaultSamplingPercentage()
  {
    return DEFAULT_SAMPLING_PERCENTAGE;
  }

  public int getDefaultDegree()
  {
    return DEFAULT_DEGREE;
  }

  public int getDefaultNumAppServerThreads()
  {
    return DEFAULT_NUM_APP_SERVER_THREADS;
  }

  public int getDefaultIncrementalUpdateThresholdPercent()
  {
    return DEFAULT_INCREMENTAL_UPDATE_THRESHOLD_PERCENT;
  }

  /**
   * Calls getUpdateTableStatisticsData with forJDBC false and noInvalidate true
   *
   * @param tableSchema the TableSchema
   * @param table the table
   * @return UpdateTableStatisticsData object for the table
   */
  public DBStatisticsTableWrapper getUpdateTableStatisticsData(TableSchema tableSchema, AbstractTable table)
  {
    // Uses forJDBC false and noInvalidate true with zero inserts and deletes, the same fixed
    // arguments as the schema-name overloads below.
    return getUpdateTableStatisticsData(tableSchema, table, false, true, 0, 0);
  }

  public boolean supportsUpdateStatisticsThruJDBC()
  {
    return true;
  }

  public boolean useCallableStatementToUpdateStatistics()
  {
    return true;
  }

  public DBStatisticsTableWrapper getUpdateStatisticsStatements(String schemaName, AbstractTable table)
  {
    // Passes a null TableSchema, so the subclass builds statements without the pre-read on-disk
    // schema information.
    return getUpdateStatisticsStatements(null, schemaName, table, false, true, 0, 0);
  }

  public DBStatisticsTableWrapper getUpdateStatisticsStatementsForJDBC(String schemaName, AbstractTable table)
  {
    return getUpdateStatisticsStatements(null, schemaName, table, true, true, 0, 0);
  }

  public DBStatisticsTableWrapper getUpdateStatisticsStatementsForJDBC(TableSchema tableSchema, String schemaName, AbstractTable table)
  {
    return getUpdateStatisticsStatements(tableSchema, schemaName, table, true, true, 0, 0);
  }

  /**
   * Builds statements that remove statistics for one table, in the form used for direct JDBC
   * execution.
   */
  public DBStatisticsTableWrapper getDeleteStatisticsStatementsForJDBC(String schemaName, AbstractTable table)
  {
    return getDeleteStatisticsStatements(schemaName, table, true);
  }

  /**
   * Does nothing when this database cannot run statistics updates over JDBC. Otherwise it updates
   * the one table in the current database schema.
   */
  public void updateDatabaseStatisticsThruJDBC(AbstractTable table)
  {
    if (!supportsUpdateStatisticsThruJDBC())
    {
      return;
    }

    updateDatabaseStatistics(DatabaseDependencies.getDatabase().getSchemaName(), table);
  }

  public UpdateTableStatisticsData[] getUpdateDatabaseStatisticsStatements()
  {
    return getUpdateDatabaseStatisticsStatementsCore(false);
  }

  public boolean supportsIncrementalUpdateStatistics()
  {
    return true;
  }

  /**
   * Returns the shared empty array when the subclass disables incremental updates. Otherwise it
   * returns only the tables chosen by the incremental threshold query.
   */
  public UpdateTableStatisticsData[] getIncrementalUpdateDatabaseStatisticsStatements()
  {
    if (!supportsIncrementalUpdateStatistics())
    {
      return EMPTY_UPDATE_TABLE_STATISTICS_DATAS;
    }
    else
    {
      return getUpdateDatabaseStatisticsStatementsCore(true);
    }
  }

  /**
   * Produces statements for display or external execution rather than running them, so forJDBC and
   * onlyStagingTables are false. noInvalidate is the inverse of the discard-plans parameter: when
   * plans are to be discarded, statements are generated to invalidate them.
   */
  private UpdateTableStatisticsData[] getUpdateDatabaseStatisticsStatementsCore(boolean incremental)
  {
    boolean shouldDiscardPlans = PLConfigParameters.DiscardQueryPlansDuringStatsUpdateBatch.getValue();
    List<DBStatisticsTableWrapper> wrappers = getUpdateDatabaseStatisticsStatements(false, false, !shouldDiscardPlans, incremental);
    // One result entry per wrapper, in the list's order. Wrappers with no statements never reach
    // this list because they are filtered out when the list is built.
    UpdateTableStatisticsData[] utsds = new UpdateTableStatisticsData[wrappers.size()];
    int ctr = 0;
    for (DBStatisticsTableWrapper wrapper : wrappers)
    {
      utsds[ctr] = new UpdateTableStatisticsData();
      utsds[ctr].setTableName(wrapper.getTable().getName());

      List<String> allStmtsList = wrapper.getAllStatements();
      utsds[ctr].setStatisticsUpdateStatements(allStmtsList.toArray(new String[allStmtsList.size()]));

      ctr++;
    }

    return utsds;
  }

  /**
   * Returns the number of tables processed, or 0 without touching the status object when JDBC
   * updates are unsupported. The DBStatisticsStatus must be set up with totals before any worker
   * starts, because workers report into it per thread number.
   */
  public int updateDatabaseStatistics(boolean onlyStagingTables, DBStatisticsStatus dbStatisticsStatus, boolean noInvalidate, boolean histIndexedCols, boolean incremental)
  {
    final ProfilerFrame pf = Profiler.push(ProfilerTag.DB_STATISTICS);
    try
    {
      if (!supportsUpdateStatisticsThruJDBC())
      {
        return 0;
      }

      int numThreads = _dbStatisticsConfig.getNumAppServerThreads();
      pf.setCounterValue("DbStatisticsThreads", numThreads);

      // Index names in the data model are synced to the on-disk names first and the sync is timed
      // on the status object. getUpdateDatabaseStatisticsStatements syncs again against its own
      // schema snapshot.
      dbStatisticsStatus.setStartSynchIndexNamesTime(PLDependencies.getSystemClock().getDateTime());
      DatabaseDependencies.getDatabase().getDataModel().synchIndexNamesInDataModelToOnDiskNames(null, true);
      dbStatisticsStatus.setEndSynchIndexNamesTime(PLDependencies.getSystemClock().getDateTime());

      List<DBStatisticsTableWrapper> vecUTSDs = getUpdateDatabaseStatisticsStatements(true, onlyStagingTables, noInvalidate, incremental);
      int totalCommands = 0;

      // Total commands is the sum of statements over all wrappers. For example, wrappers with 3, 0
      // and 2 statements give 5. It is counted before the list is shared, so no other thread can
      // change it during the count.
      for (DBStatisticsTableWrapper wrapper : vecUTSDs)
      {
        totalCommands += wrapper.getAllStatements().size();
      }
      // Workers remove from this one list concurrently, so each individual list call must be
      // synchronized. The wrapping happens only after counting, when the list is complete.
      vecUTSDs = Collections.synchronizedList(vecUTSDs);

      dbStatisticsStatus.setNumThreads(numThreads);
      dbStatisticsStatus.setTotalTables(vecUTSDs.size());
      dbStatisticsStatus.setTotalCommands(totalCommands);
      dbStatisticsStatus.setInitialized(true);

      // Each worker runs in its own parallel SystemServiceTransaction and takes wrappers from the
      // shared list until it is empty. With more threads than tables, the extra threads find the
      // list empty and finish at once.
      Thread[] threads = new Thread[numThreads];
      for (int i=0; i<numThreads; i++)
      {
        GWRunnable operation = new DBStatisticsRunnable(dbStatisticsStatus, vecUTSDs, i);
        GWRunnable profiledOperation = Profiler.createPotentiallyProfiledRunnable(ProfilerTag.DB_STATISTICS, "thread " + i, operation);
        SystemServiceTransaction tx = new SystemServiceTransaction(profiledOperation);
        threads[i] = ((ServerDependencies.getTransactionManager()).executeInParallelThread(tx));
      }

      // Wait for all of the threads to finish
      for (Thread thread : threads)
      {
        // Interruption is swallowed and the join is retried while the thread is alive. This method
        // therefore returns only after every worker has ended.
        while (thread.isAlive())
        {
          try
          {
            thread.join();
          }
          catch (InterruptedException ie)
          {
            // Ignore for now
          }
        }
      }

      // The count comes from the status object, which each worker increments after finishing a
      // table, including tables where some statements failed.
      return dbStatisticsStatus.getNumTablesProcessed();
    }
    finally
    {
      Profiler.pop(pf);
    }

  }

  /**
   * Loads the statistics record in a fresh bundle and deletes and commits it. If no record exists
   * for the key, nothing is done and no error is raised.
   */
  public void deleteUpdateDatabaseStatistics(Key id)
  {
    Bundle bundle = new EntityBundleImpl();
    DatabaseUpdateStats databaseUpdateStat = (DatabaseUpdateStats) bundle.loadBean(id);
    if (databaseUpdateStat != null){
      bundle.delete(databaseUpdateStat);
      bundle.commit();
    }
  }

  protected abstract DBStatisticsTableWrapper getUpdateStatisticsStatements(TableSchema tableSchema, String schemaName, AbstractTable table, boolean forJDBC, boolean noInvalidate, long inserts, long deletes);

  protected abstract DBStatisticsTableWrapper getDeleteStatisticsStatements(String schemaName, AbstractTable table, boolean forJDBC);

  /**
   * Update the database statistics for a particular table.
   *
   * @param wrapper the DBStatisticsTableWrapper that stores the update/delete statements
   * @param dbStatisticsStatus an object to update with the status while processing
   * @param threadNumber the thread number to use when communicating with the dbStatisticsStatus object
   */
  private void updateDatabaseStatistics(DBStatisticsTableWrapper wrapper, DBStatisticsStatus dbStatisticsStatus, int threadNumber)
  {
    // Start and end times are stored on the wrapper itself, so they reflect the whole table
    // including any failed statements.
    wrapper.setStartTime(PLDependencies.getSystemClock().getDateTime());
    List<String> stmts = wrapper.getAllStatements();
    for (String stmt : stmts)
    {
      try
      {
        // Each statement runs in its own single-statement transaction, so one failure does not
        // undo the statements already run for this table.
        dbStatisticsStatus.setCurrentCommand(threadNumber, stmt);
        ((StandardDatabase)DatabaseDependencies.getDatabase()).executeSingleStatementTransaction(stmt, true);
        dbStatisticsStatus.incrementNumCommandsProcessed(threadNumber);
      }
      catch (Throwable t)
      {
        // Under tests any failure is rethrown and stops this worker. Otherwise it is counted
        // against the thread, logged at info level, and the next statement still runs.
        if (InitTab.isRunningTests()) 
        {
          ExceptionUtil.throwUnchecked(t);
        }
        dbStatisticsStatus.incrementNumCommandErrors(threadNumber, t.getLocalizedMessage());
        PLLoggerCategory.SERVER_DATABASE.info("Error updating statistics (" + stmt + ")", t);
      }
      // Cleared after both success and a logged failure, so the status never shows a finished
      // statement as current.
      dbStatisticsStatus.clearCurrentCommand(threadNumber);
    }

    wrapper.setEndTime(PLDependencies.getSystemClock().getDateTime());
  }

  /**
   * Collects, for each table selected by getUpdateStatisticsTableInfo, the wrapper for the table
   * and, if it has one, its staging table. Wrappers with no statements are dropped, and the order
   * follows the unordered table info array.
   */
  public final List<DBStatisticsTableWrapper> getUpdateDatabaseStatisticsStatements(boolean forJDBC, boolean onlyStagingTables, boolean noInvalidate, boolean incremental)
  {
    final ProfilerFrame pf = Profiler.push(GET_UPDATE_STATISTICS_STATEMENTS);
    try
    {
      // We use the local DatabaseSchema object to efficiently get the information we need for this operation
      DatabaseSchema dbSchema = DatabaseDependencies.getDatabase().getDBCatalogSupport().buildDatabaseSchema();

      // Index names are synced against the same schema snapshot that is then used to look up each
      // TableSchema, so the statement builders see consistent index names.
      DatabaseDependencies.getDatabase().getDataModel().synchIndexNamesInDataModelToOnDiskNames(dbSchema, true);
      List<DBStatisticsTableWrapper> retVal = new ArrayList<DBStatisticsTableWrapper>();
  
      DBStatisticsTableInfo[] dbStatisticsTableInfos = getUpdateStatisticsTableInfo(incremental);

      for(DBStatisticsTableInfo dbStatisticsTableInfo : dbStatisticsTableInfos)
      {
        AbstractDBTable table = dbStatisticsTableInfo.getDBTable();
        // A null table means the statistics query returned a name that is not in the data model;
        // such rows are skipped. Temporary tables are also skipped.
        if ((table != null) && (!table.isTemporary()))
        {
          // With onlyStagingTables set, the base table is left out, but its staging table is still
          // considered below.
          if (!onlyStagingTables)
          {
            DBStatisticsTableWrapper maybeAdd = getUpdateTableStatisticsData(dbSchema.getTable(table.getName()), table, forJDBC, noInvalidate, dbStatisticsTableInfo.getInserts(), dbStatisticsTableInfo.getDeletes());
            if (maybeAdd.getAllStatements().size() != 0)
            {
              retVal.add(maybeAdd);
            }
          }

          // Only DBTables can have a staging table
          if (table instanceof DBTable)
          {
            DBTable dbTable = (DBTable)table;
            DBStagingTable stagingTable = dbTable.getStagingTable();
            if (stagingTable != null)
            {
              // The staging table gets the base table's insert and delete counts, since the table
              // info query reports counts by base table.
              DBStatisticsTableWrapper maybeAdd = getUpdateTableStatisticsData(dbSchema.getTable(stagingTable.getName()), stagingTable, forJDBC, noInvalidate, dbStatisticsTableInfo.getInserts(), dbStatisticsTableInfo.getDeletes());
              if (maybeAdd.getAllStatements().size() != 0)
              {
                retVal.add(maybeAdd);
              }
            }
          }
        }
      }

      return retVal;
    }
    finally
    {
      Profiler.pop(pf);
    }
  }

  /**
   * Returns an array with DBStatisticsTableInfo objects for the tables whose statistics should be updated.
   *
   * @param incremental whether only the tables reported by the incremental query should be included
   * @return an array with some DBStatisticsTableInfo objects for each table in the db
   */
  DBStatisticsTableInfo[] getUpdateStatisticsTableInfo(boolean incremental)
  {
    Map<String, DBStatisticsTableInfo> dbStatisticsTableInfoMap = new HashMap<String, DBStatisticsTableInfo>();
    String sql = getUpdateStatisticsTableInfoSQL();

    if (incremental)
    {
      // A threshold of 0 or less turns incremental selection off entirely and returns an empty
      // array before any query runs.
      int incrementalThresholdPercent = getDBStatisticsConfig().getIncrementalUpdateThresholdPercent();
      if (incrementalThresholdPercent <= 0)
      {
        return new DBStatisticsTableInfo[0];
      }

      sql = getIncrementalUpdateStatisticsTableInfoSQL(incrementalThresholdPercent);
    }

    // The query must return a name column followed by two BIGINT counts, in that order. Rows with
    // a null name are ignored.
    List<Object[]> results = DatabaseDependencies.getDatabase().read(new JdbcType[]{JdbcType.VARCHAR, JdbcType.BIGINT, JdbcType.BIGINT}, sql);

    for (Object[] values : results)
    {
      if (values!=null && values[0]!=null)
      {
        String tabName = (String)values[0];
        long inserts = (Long)values[1];
        long deletes = (Long)values[2];
        
        // The data model lookup can yield null for a name it does not know. That entry is kept
        // here and skipped by getUpdateDatabaseStatisticsStatements.
        dbStatisticsTableInfoMap.put(tabName.toLowerCase(),
            new DBStatisticsTableInfo(DatabaseDependencies.getDatabase().getDataModel().getDBTableByName(tabName.toLowerCase()), inserts, deletes));
      }
    }

    // Incremental mode adds no defaults, so only the tables the threshold query returned are
    // updated.
    if (!incremental)
    {
      // iterate through the list of DBTables and if a table's information isn't in the map, then just use
      // the default info (0 inserts, 0 deletes)
      for (AbstractDBTable dbTable : DatabaseDependencies.getDatabase().getDataModel().getAbstractDBTables())
      {
        if (null == dbStatisticsTableInfoMap.get(dbTable.getLowerCaseName()))
        {
          dbStatisticsTableInfoMap.put(dbTable.getLowerCaseName(), new DBStatisticsTableInfo(dbTable, 0, 0));
        }
      }
    }
    return dbStatisticsTableInfoMap.values().toArray(new DBStatisticsTableInfo[dbStatisticsTableInfoMap.values().size()]);
  }

  /**
   * Always uses the current database schema name, passing the caller's TableSchema and insert and
   * delete counts through to the subclass.
   */
  private DBStatisticsTableWrapper getUpdateTableStatisticsData(TableSchema tableSchema, AbstractTable table, boolean forJDBC, boolean noInvalidate, long inserts, long deletes)
  {
    return getUpdateStatisticsStatements(tableSchema, DatabaseDependencies.getDatabase().getSchemaName(), table, forJDBC, noInvalidate, inserts, deletes);
  }

  /**
   * @return true if, when generating column statistics, we should generate statistics for the first index column only; false if statistics should be generated for every indexed column
   */
  public abstract boolean isColumnStatsOnFirstIndexedColumn();

  /**
   * @return true if, when generating histogram statistics, it is possible to generate the statistics for an individual column
   */
  public abstract boolean canUpdateIndivualColumnHistograms();

  /**
   * One worker per thread number. Workers share the synchronized wrapper list and the status
   * object, and each reports only under its own thread number.
   */
  private class DBStatisticsRunnable implements GWRunnable
  {
    private final DBStatisticsStatus _dbStatisticsStatus;
    private final List<DBStatisticsTableWrapper> _vecUTSDs;
    private final int _threadNumber;

    public DBStatisticsRunnable(DBStatisticsStatus dbStatisticsStatus, List<DBStatisticsTableWrapper> vecUTSDs, int threadNumber)
    {
      _dbStatisticsStatus = dbStatisticsStatus;
      _vecUTSDs = vecUTSDs;
      _threadNumber = threadNumber;
    }

    public void run() throws Exception
    {
      final ProfilerFrame pf = Profiler.push(ProfilerTag.DB_STATISTICS);
      try
      {
        _dbStatisticsStatus.setActive(_threadNumber, true);

        // isEmpty and remove(0) are separate calls, so another worker can take the last wrapper
        // between them. The remove then throws IndexOutOfBoundsException, which is caught so the
        // loop re-checks and exits.
        while (!_vecUTSDs.isEmpty())
        {
          try
          {
            DBStatisticsTableWrapper wrapper = _vecUTSDs.remove(0);
            updateDatabaseStatistics(wrapper, _dbStatisticsStatus, _threadNumber);
            // Counted only after updateDatabaseStatistics returns. A rethrown failure under tests
            // therefore leaves this table uncounted.
            _dbStatisticsStatus.incrementNumTablesProcessed(_threadNumber);
          }
          catch (IndexOutOfBoundsException e)
          {
            // Ignore -- this for extra safety to make sure there isn't a race condition that would consider _vecUTSDs non-empty while it is really empty
          }
        }

        // Marks the worker inactive after the list is drained.
        _dbStatisticsStatus.setActive(_threadNumber, false);
      }
      finally
      {
        Profiler.pop(pf);
      }
    }
  }

}
