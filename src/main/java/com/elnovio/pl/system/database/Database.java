package com.elnovio.pl.system.database;

import com.elnovio.pl.system.bundle.KeyGenerator;
import com.elnovio.pl.system.database.connection.ConnectionPool;
import com.elnovio.pl.system.database.datamodel.PreparedSelectFirstRowByADTValuePairListHandler;
import com.elnovio.pl.system.database.dbmsinstrumentation.DBInstrumentationSupport;
import com.elnovio.pl.system.database.dbstatistics.DBStatisticsSupport;
import com.elnovio.pl.system.database.sqlhandler.PreparedSelectStatementHandler;
import com.elnovio.pl.system.dependency.Startable;
import com.elnovio.pl.system.typelist.TypeKeyIDResolver;

import gw.datatype.JdbcType;
import gw.entity.IEntityType;
import gw.pl.exception.GWLifecycleException;

import java.util.Date;
import java.util.List;

/**
 * Interface for database related functionality
 */
public interface Database extends Startable {

  /**
   * Position of the column name in a catalog lookup result.
   */
  public final static int COLUMN_NAME = 1;

  /**
   * Position of the table name in a catalog lookup result.
   */
  public final static int TABLE_NAME = 2;

  /**
   * Gets the schema version in use.
   * @return the schema version
   */
  public String getSchemaVersion();

  String getSchemaName();

  /**
   * Gets current time from database server
   */
  public Date getCurrentTimeFromDatabase();

  /**
   * Get object representing database management system (DBMS)
   */
  public DBSupport getDBSupport();

  /**
   * Get the database catalog support
   */
  public DBCatalogSupport getDBCatalogSupport();

  /**
   * Get the database DDL support
   */
  public DBDdlSupport getDBDdlSupport();

  /**
   * Returns the statistics support.
   */
  public DBStatisticsSupport getDBStatisticsSupport();

  /**
   * Returns the instrumentation support.
   */
  public DBInstrumentationSupport getDBInstrumentationSupport();

  /**
   * When false, foreign key constraints are not created in the schema.
   */
  public boolean createForeignKeyConstraints();

  public ConnectionPool getConnectionPool();

  /**
   * Get the data model
   */
  public DataModel getDataModel();

  KeyGenerator getKeyGenerator();

  /**
   * Returns the first column of the first row, or null when the query yields no row.
   */
  public Integer selectInteger(String sqlString);

  public Integer selectInteger(PreparedSelectFirstRowByADTValuePairListHandler handler);

  public String selectString(String sqlString);

  public String selectString(PreparedSelectFirstRowByADTValuePairListHandler handler);

  public Long selectLong(String sqlString);

  public Long selectLong(PreparedSelectFirstRowByADTValuePairListHandler handler);

  /**
   * Runs the SQL and passes its results to the given handler; the handler decides what to keep
   * from each row.
   */
  public void read(ResultSetHandler rs, String sqlString);

  public void read(final ResultSetHandler rs, final PreparedSelectStatementHandler handler);

  /**
   * Each returned array holds one row, with one entry per element of columns, in the same order.
   */
  public List<Object[]> read(Class[] columns, String sqlString);

  public List<Object[]> read(final JdbcType columns[], String sqlString);

  public List<Object[]> read(final JdbcType columns[], final PreparedSelectStatementHandler handler);

  /**
   * Returns one list of rows for each result set the call yields, read with the matching row of
   * column types.
   */
  public List<Object[]>[] call(final JdbcType columns[][], String sqlString);

  /**
   * @return true if upgrading schema; can only happen during database preparation
   */
  public boolean isUpgrading();

  /**
   * reset database/connection pool states
   * 
   * @throws GWLifecycleException if anything went wrong during resetting
   */
  public void reset() throws GWLifecycleException;

  /**
   * @return true if started
   */
  public boolean isStarted();

  /**
   * @return true if starting
   */
  public boolean isStarting();

  /**
   * Execute 'Statement' and return update count
   */
  public int update(final String sqlSource);

  /**
   * Deletes every row of the given entity types; an empty array deletes nothing.
   */
  public void deleteAllBeans(final IEntityType[] entityTypes);

  /**
   * True when startup found no existing schema and created one.
   */
  public boolean isStartedFromEmptyDB();

  /**
   * @return true if database connections can be cached for this schema, otherwise they will be disposed of
   */
  public boolean shouldCacheConnections();

  /**
   * @return True if the schema was upgraded
   */
  public boolean wasUpgraded();

  /**
   * @return The TypeKeyIDResolver implementation for this database
   */
  public TypeKeyIDResolver getTypeKeyIDResolver();

  public boolean areShadowTablesUpToDate();

  public boolean isDatabaseConfiguredForUnicodeColumns();
}
