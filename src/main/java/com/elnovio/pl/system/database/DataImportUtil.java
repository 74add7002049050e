package com.elnovio.pl.system.database;

import com.elnovio.commons.entity.type2.IEntityTypeInternal;
import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.dbstatistics.DBStatisticsSupport;
import com.elnovio.pl.system.database.dbstatistics.H2DBStatisticsSupport;
import com.elnovio.pl.system.database.dbstatistics.MicrosoftDBStatisticsSupport;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.dependency.ServerDependencies;
import com.elnovio.pl.system.exception.TransactionException;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.transaction.BootstrapTransaction;

import gw.entity.IEntityType;
import gw.pl.util.ArgCheck;
import gw.pl.util.GWRunnable;
import gw.pl.util.StaticInt;
import gw.pl.util.Throw;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Functions to help with importing data into a GW instance.
 *
 */
public class DataImportUtil {

  /**
   * Built lazily on first use and never cleared, so later metadata changes are not seen.
   */
  private static Set<IEntityType> _readOnlyTypes = null; // this list never changes so we can cache it

  /**
   * Determine whether the statistics-drop is necessary, and if so, drop the
   * statistics on empty read-only tables.
   * Intended to be called prior to updates to read-only tables.
   *
   * @return the table size map; null indicates that the function decided NOT
   *  to drop stats and the call to updateTableStatsIfNecessary() should do nothing.
   */
  public static Map<IEntityType, Integer> dropTableStatsIfNecessary() {
    // A null map means statistics do not matter on this database, and the whole step is skipped.
    Map<IEntityType, Integer> origTableSizes = getReadOnlyTableSizesIfTableStatsMatter();
    if ( origTableSizes != null ) {
      PLLoggerCategory.SERVER_RUNLEVEL.info( "Dropping statistics on empty read-only tables..." );
      try {
        ServerDependencies.getTransactionManager().execute(
                new BootstrapTransaction(
                  new GWRunnable() { public void run() throws Exception { dropStatsOnEmptyReadOnlyTables( origTableSizes ); }}
                  )
                );
        PLLoggerCategory.SERVER_RUNLEVEL.info( "Read-only table statistics dropped." );
      } catch ( TransactionException te ) {
        PLLoggerCategory.SERVER_RUNLEVEL.info( "Could not drop read-only table statistics." );
      }
    }
    // The caller must pass this same map to updateTableStatsIfNecessary, which uses it as the
    // before-import sizes.
    return origTableSizes;
  }

  /**
   * Update table statistics when appropriate (for tables that were empty,
   * are now empty, or whose row-counts changed significantly).
   *
   * @param origTableSizes - result from prior call to dropTableStatsIfNecessary().
   */
  public static void updateTableStatsIfNecessary( final Map<IEntityType, Integer> origTableSizes) {
    if ( origTableSizes != null ) {
      PLLoggerCategory.SERVER_RUNLEVEL.info( "Updating read-only table statistics..." );
      try {
        ServerDependencies.getTransactionManager().execute(
                new BootstrapTransaction(
                  new GWRunnable() { public void run() throws Exception {
                    Map<IEntityType, Integer> currTableSizes = getReadOnlyTableSizes();
                    updateStatsOnReadOnlyTables(origTableSizes, currTableSizes );
                  }} )
                );
        PLLoggerCategory.SERVER_RUNLEVEL.info( "Read-only table statistics updated." );
      } catch ( TransactionException te ) {
        PLLoggerCategory.SERVER_RUNLEVEL.warn( "Could not update read-only table statistics." + te.getMessage() );
      }
    }
  }

  // If the DB does not support statistics, or is SQL Server or H2,
  // return null, otherwise return a row-count map of the read-only tables that might need the stats dropped.
  private static Map<IEntityType, Integer> getReadOnlyTableSizesIfTableStatsMatter() {
    DBStatisticsSupport statsSupport = DatabaseDependencies.getDatabase().getDBStatisticsSupport();
    // Statistics are skipped when there is no support at all, and also on SQL Server and H2.
    boolean statsMatter = statsSupport != null // no dbase support
                          &&
                          !( statsSupport instanceof MicrosoftDBStatisticsSupport )
                          &&
                          !( statsSupport instanceof H2DBStatisticsSupport );
    return statsMatter ? getReadOnlyTableSizes() : null;
  }

  // return a row-count map for all root read-only entity types.
  private static Map<IEntityType, Integer> getReadOnlyTableSizes() {
    Set<IEntityType> readOnlyEntities = getRootReadOnlyEntityTypes();
    Map<IEntityType, Integer> res = new HashMap<IEntityType, Integer>( readOnlyEntities.size() );
    for ( IEntityType type : readOnlyEntities ) {
      res.put( type, StaticInt.get( getTableSize( type ) ) );
    }
    return res;
  }

  // return the table size in rows
  private static int getTableSize( IEntityType type ) {
    QueryImpl query = new QueryImpl( type );
    return query.getProcessor().getCount();
  }

  private static void dropStatsOnEmptyReadOnlyTables( Map<IEntityType, Integer> origTableSizes ) {
    ArgCheck.nonNull( origTableSizes, "origTableSizes" );
    Database db = DatabaseDependencies.getDatabase();
    DBStatisticsSupport statsSupport = DatabaseDependencies.getDatabase().getDBStatisticsSupport();
    DataModel dataModel = db.getDataModel();
    String schemaName = db.getSchemaName();
    // Throw.unless takes null as success and a message as failure, so each ternary yields null
    // when the value is present.
    Throw.unless( statsSupport != null ? null : "Null statsSupport" );
    Throw.unless( dataModel != null ? null : "Null dataModel" );
    Throw.unless( schemaName != null ? null : "Null schemaName" );
    //
    // For every empty table, drop the statistics.
    //
    for ( Map.Entry<IEntityType, Integer> entry : origTableSizes.entrySet() ) {
      Integer numRows = entry.getValue();
      // Only tables that were empty before the import have their statistics dropped; tables with
      // rows keep theirs.
      if ( numRows == 0 ) {
        DBTable dbTable = dataModel.getDBTable( entry.getKey() );
        statsSupport.deleteDatabaseStatistics( schemaName, dbTable );
      }
    }
  }

  // For any read-only tables that were empty before, or whose row-counts have changed
  // more than 20%, update database statistics.
  private static void updateStatsOnReadOnlyTables( Map<IEntityType, Integer> origTableSizes,
                                                   Map<IEntityType, Integer> currTableSizes ) {
    ArgCheck.nonNull( origTableSizes, "origTableSizes" ); // expected map, possibly empty
    ArgCheck.nonNull( currTableSizes, "currTableSizes" ); // expected map, possibly empty

    Database db = DatabaseDependencies.getDatabase();
    DBStatisticsSupport statsSupport = DatabaseDependencies.getDatabase().getDBStatisticsSupport();
    // Unlike the drop step, a missing statistics support here just returns instead of failing.
    if ( statsSupport == null ) { return; } // no need for further processing
    DataModel dataModel = db.getDataModel();
    String schemaName = db.getSchemaName();
    Throw.unless( dataModel != null ? null : "Null dataModel" );
    Throw.unless( schemaName != null ? null : "Null schemaName" );
    //
    // Force a resynch of the index names in the data model for all tables.
    //
    dataModel.synchIndexNamesInDataModelToOnDiskNames( null, true );
    //
    // For any tables that were empty or changed size significantly, update the statistics.
    //
    for ( Map.Entry<IEntityType, Integer> entry : currTableSizes.entrySet() ) {
      IEntityType type = entry.getKey();
      // This unboxes the value, so a type present now but missing from the original map throws a
      // NullPointerException.
      int oldSize = origTableSizes.get( type );
      Throw.unless( oldSize >= 0, "negative table size" );
      int newSize = entry.getValue();
      // Statistics are skipped only when the old size was non-zero and the change is at most 20%:
      // going from 100 to 120 is skipped, but 100 to 121, or any change from 0, triggers an
      // update.
      if ( oldSize != 0 && 5 * Math.abs( newSize - oldSize ) <= oldSize ) continue;
      DBTable dbTable = dataModel.getDBTable( type );
      statsSupport.updateDatabaseStatistics( schemaName, dbTable );
    }
  }

  /**
   * Returns the set of root read-only entity types, as computed by scanning all gw metadata.
   */
  public static Set<IEntityType> getRootReadOnlyEntityTypes() {
    // Not synchronised, so concurrent callers may each build and publish their own set.
    if (_readOnlyTypes == null)// note: not synchronized; concurrent callers may compute the set more than once
    {
      _readOnlyTypes = new HashSet<IEntityType>();
      Set<IEntityType> entityTypes = MetadataDependencies.getIntrinsicTypeFactory().getAllEntityTypes();
      for ( IEntityType entityType : entityTypes ) {
        IEntityType rootType = entityType.getRootType();
        // The root type is stored, so subtypes that share a read-only root collapse into a single
        // entry.
        if ( ((IEntityTypeInternal)rootType).isReadOnly() ) _readOnlyTypes.add( rootType );
      }
    }
    return _readOnlyTypes;
  }

}
