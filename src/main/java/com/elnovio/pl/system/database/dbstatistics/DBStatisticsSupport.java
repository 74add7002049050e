package com.elnovio.pl.system.database.dbstatistics;

import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.TableSchema;
import com.elnovio.pl.system.database.instrumentation.WrappedSQLStatement;
import com.elnovio.pl.system.server.config.database.DB2ColumnSelectionConfigType;
import com.elnovio.pl.system.server.config.database.DB2SamplingAlgorithmConfigType;
import com.elnovio.pl.system.server.config.database.DatabasestatisticsXMLNode;
import com.elnovio.pl.system.server.config.database.Db2indexstatsoptionsXMLNode;
import com.elnovio.pl.system.server.config.database.TablestatisticsXMLNode;

import gw.api.webservice.systemTools.UpdateTableStatisticsData;
import gw.pl.persistence.core.Key;

import java.util.List;

/**
 * interface for dealing with db statistics
 */
public interface DBStatisticsSupport
{
  /**
   * These defaults come from the XML schema defaults; an unparseable default fails when this
   * interface is first loaded.
   */
  public static final int DEFAULT_SAMPLING_PERCENTAGE = Integer.valueOf( DatabasestatisticsXMLNode.SAMPLINGPERCENTAGE.getDefault() );
  public static final int DEFAULT_DEGREE = Integer.valueOf( DatabasestatisticsXMLNode.DATABASEDEGREE.getDefault() );
  public static final boolean DEFAULT_DB2DETAILEDINDEX = Boolean.valueOf( Db2indexstatsoptionsXMLNode.DB2DETAILEDINDEX.getDefault() );
  public static final DB2SamplingAlgorithmConfigType DEFAULT_DB2SAMPLINGALGORITHM = DB2SamplingAlgorithmConfigType.valueOf( TablestatisticsXMLNode.DB2SAMPLINGALGORITHM.getDefault() );
  public static final DB2ColumnSelectionConfigType DEFAULT_DB2COLUMNSELECTION = DB2ColumnSelectionConfigType.valueOf( TablestatisticsXMLNode.DB2COLUMNSELECTION.getDefault() );
  public static final int DEFAULT_NUM_APP_SERVER_THREADS = Integer.valueOf( DatabasestatisticsXMLNode.NUMAPPSERVERTHREADS.getDefault() );
  public static final int DEFAULT_INCREMENTAL_UPDATE_THRESHOLD_PERCENT = Integer.valueOf( DatabasestatisticsXMLNode.INCREMENTALUPDATETHRESHOLDPERCENT.getDefault() );

  public int getDefaultSamplingPercentage();

  public  int getDefaultDegree();

  public int getDefaultNumAppServerThreads();

  public int getDefaultIncrementalUpdateThresholdPercent();

  public int getDefaultNumberOfHistogramBuckets();

  DBStatisticsTableWrapper getUpdateTableStatisticsData( TableSchema tableSchema, AbstractTable table );

  /**
   * May return null, as DB2 does, when incremental statistics are not supported.
   */
  String getIncrementalUpdateStatisticsTableInfoSQL( int incrementalThresholdPercent );

  String getUpdateStatisticsTableInfoSQL();

  DBStatisticsTableWrapper getUpdateStatisticsStatements( String schemaName, AbstractTable table );

  DBStatisticsTableWrapper getUpdateStatisticsStatementsForJDBC( String schemaName, AbstractTable table );

  DBStatisticsTableWrapper getUpdateStatisticsStatementsForJDBC( TableSchema tableSchema, String schemaName, AbstractTable table );

  DBStatisticsTableWrapper getDeleteStatisticsStatementsForJDBC( String schemaName, AbstractTable table );

  void updateDatabaseStatistics( String schemaName, AbstractTable table );

  /**
   * May return null; DB2 does.
   */
  List<WrappedSQLStatement> getUpdateDatabaseStatisticsStatements( String schemaName, AbstractTable table );

  void deleteUpdateDatabaseStatistics( Key tabledata );

  void deleteDatabaseStatistics( String schemaName, AbstractTable table );

  void updateDatabaseStatisticsThruJDBC( AbstractTable table );

  boolean supportsUpdateStatisticsThruJDBC();

  boolean useCallableStatementToUpdateStatistics();

  /**
   * The flags choose full-table or historical-only statements and whether criteria and callable
   * statements are used.
   */
  List<DBStatisticsTableWrapper> getUpdateDatabaseStatisticsStatements( boolean fullTable, boolean historicalDataOnly, boolean useCriteria, boolean areCallableStatementsSupported );

  UpdateTableStatisticsData[] getUpdateDatabaseStatisticsStatements();

  /**
   * Returns true if the platform supports generating incremental up-to-date statistics.
   *
   * @return true if incremental up-to-date statistics are supported.
   */
  boolean supportsIncrementalUpdateStatistics();

  UpdateTableStatisticsData[] getIncrementalUpdateDatabaseStatisticsStatements();

  /**
   * Runs the statistics update and reports progress through status; the meaning of the int result
   * is left to implementations.
   */
  int updateDatabaseStatistics( boolean force, DBStatisticsStatus status,
                                boolean fullTable, boolean historicalDataOnly, boolean useIncremental );

  List<String> getUpdateHistogramStatementsForJDBC( String schemaName, AbstractTable table, String... columnNames );

  DatabaseStatisticsConfig getDBStatisticsConfig();

  /**
   * Returns true if the first column of every indexed column should have column-level statistics.
   *
   * @return true if column level statistics should be accumulated for every indexed column.
   */
  boolean isColumnStatsOnFirstIndexedColumn();

  /**
   * Returns true if histograms and/or column-level statistics can be updated on a per-column case.  If a bulk
   * command must be run to update all statistics on a per-table case, this method will return false.
   *
   * @return true if column stats can be updated one index at a time.
   */
  boolean canUpdateIndivualColumnHistograms();

  /**
   * Builds a new config; getDBStatisticsConfig returns the one currently in use.
   */
  DatabaseStatisticsConfig buildDatabaseStatisticsConfig();
}
