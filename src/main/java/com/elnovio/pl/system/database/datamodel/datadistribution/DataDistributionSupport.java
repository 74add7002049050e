/*
 * Collects data distribution statistics for the tables of a data model and stores them as a
 * DatabaseDataDist header with one TableDataDist per analyzed table. Callers first register
 * requests. Date-binned requests go into DataDistRunParms keyed by table name. Custom and ad hoc
 * requests go into a nested map from table to distribution type to request list. genDataDist then
 * commits the header, runs one task per table on a fixed thread pool, waits for every table before
 * starting the typelist phase, and finally records timing and instrumented query statistics on the
 * header. Each worker uses its own bundle, reloads the header by ID and publishes its result
 * through a shared concurrent name map.
 */
package com.elnovio.pl.system.database.datamodel.datadistribution;

import com.elnovio.commons.metadata.MetadataDependencies;
import com.elnovio.commons.metadata.internal.properties2.MetadataProperties;
import com.elnovio.pl.system.bundle.EntityBundleImpl;
import com.elnovio.pl.system.database.DBSupport;
import com.elnovio.pl.system.database.DataModel;
import com.elnovio.pl.system.database.Database;
import com.elnovio.pl.system.database.DatabaseDependencies;
import com.elnovio.pl.system.database.Query;
import com.elnovio.pl.system.database.datadistribution.DataDistributions;
import com.elnovio.pl.system.database.datadistribution.DateBin;
import com.elnovio.pl.system.database.datadistribution.DateDistRequest;
import com.elnovio.pl.system.database.datadistribution.ResultColumn;
import com.elnovio.pl.system.database.datadistribution.SimpleDataDistRequest;
import com.elnovio.pl.system.database.datamodel.AbstractTable;
import com.elnovio.pl.system.database.datamodel.DBColumn;
import com.elnovio.pl.system.database.datamodel.DBStagingTable;
import com.elnovio.pl.system.database.datamodel.DBTable;
import com.elnovio.pl.system.database.datamodel.DBTypeKeyColumn;
import com.elnovio.pl.system.database.datamodel.DBTypeListTable;
import com.elnovio.pl.system.database.datamodel.PreparedSelectByADTValuePairListHandler;
import com.elnovio.pl.system.database.datamodel.SourceColumn;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentationContext;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentationContextBase;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentedInstrumentationQuery;
import com.elnovio.pl.system.database.impl.QueryImpl;
import com.elnovio.pl.system.database.metadata.DBColumnMetadata;
import com.elnovio.pl.system.database.query.ADTValuePair;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.exception.DBException;
import com.elnovio.pl.system.locale.PLDisplayKeys;
import com.elnovio.pl.system.logging.PLLoggerCategory;
import com.elnovio.pl.system.transaction.ConnectionHandler;
import com.elnovio.pl.system.transaction.ConnectionHandlerFactory;

import gw.api.database.IQueryBeanResult;
import gw.entity.IColumnPropertyInfo;
import gw.entity.IEntityPropertyInfo;
import gw.entity.IEntityType;
import gw.entity.ITypeList;
import gw.entity.ITypekeyPropertyInfo;
import gw.pl.assignment.entity.Assignable;
import gw.pl.database.entity.DataDistQueryExec;
import gw.pl.database.entity.DatabaseDataDist;
import gw.pl.database.entity.TableDataDist;
import gw.pl.database.typekey.DataDistributionType;
import gw.pl.database.typekey.DateBinDataType;
import gw.pl.persistence.core.Bundle;
import gw.pl.persistence.core.Key;
import gw.pl.persistence.core.entity.Editable;
import gw.pl.util.ExceptionUtil;
import gw.util.CaseInsensitiveSet;
import gw.util.fingerprint.FP64;

import java.io.File;
import java.math.BigDecimal;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * This class provides an API to capture data distribution statistics on tables in the database.
 * It collects distributions of foreign keys, typecodes, date-binned values, etc. which are then
 * stored as DatabaseDataDist entities.
 */
public class DataDistributionSupport {

  /**
   * The data model whose tables, typelist tables and table-name maps drive both request validation
   * and the collection run.
   */
  private DataModel _dataModel;
  /**
   * Handles deletion and file rendering of stored distributions; created in the constructor and
   * only delegated to.
   */
  private DataDistributionRenderAspect _renderAspect;
  /**
   * One instance per DataDistributionSupport, handed to every table's getTableDataDist from
   * whichever pool thread runs it. genDataDist later turns each instrumented query it holds into a
   * DataDistQueryExec row.
   */
  private InstrumentationContext _instrumentationContext = new InstrumentationContextBase();

  /**
   * Constructor
   * @param dataModel the data model whose tables are analyzed
   */
  public DataDistributionSupport(final DataModel dataModel) {
    _dataModel = dataModel;
    _renderAspect = new DataDistributionRenderAspect();
  }

  /**
   * Exposes the shared context so callers can inspect the queries recorded during collection.
   */
  public InstrumentationContext getInstrumentationContext() {
    return _instrumentationContext;
  }

  /**
   * Adds a Data Distribution request for a typecode column to aid in the collection of
   * date-binned data distributions for a table.
   *
   * @param dbTable             The table to be analyzed
   * @param typeKeyColumn       The typekey column in <code>dbTable</code> that should be used for the distribution
   * @param initBinDays         The number of days before t1 for the first bin
   * @param dateBins            The binsize for each date bin for new dates
   * @param dataDistType        The DataDistributionType for this column
   * @param addlColumn          additional column markup to add to the distribution comment
   * @param descriptionOverride override for the default "<dateColumn>" comment
   */
  public void addTypeCodeDistsByDateRequests(DataDistRunParms runParms,
                                             AbstractTable dbTable,
                                             DBTypeKeyColumn typeKeyColumn,
                                             List dateColumns,
                                             int initBinDays,
                                             DateBin[] dateBins,
                                             DataDistributionType dataDistType,
                                             String addlColumn,
                                             String descriptionOverride) {
    // Differs from the boolean variant only in the DateBinDataType passed, TC_TYPEKEY here.
    addDistsByDateRequestsInternal(runParms, dbTable, typeKeyColumn, dateColumns, initBinDays, dateBins, dataDistType, addlColumn, descriptionOverride, DateBinDataType.TC_TYPEKEY.get());
  }

  /**
   * Adds a Data Distribution request for a boolean column to aid in the collection of date-binned data distributions
   * for a table. This method delegates to
   * {@link DataDistributionSupport#addDistsByDateRequestsInternal(DataDistRunParms, AbstractTable, DBColumn, List, int, DateBin[], DataDistributionType, String, String, DateBinDataType)}
   *
   * @param dbTable             The table to be analyzed
   * @param boolColumn          The DBColumn corresponding to a boolean property in dbTable that should be used for the distribution
   * @param initBinDays         The number of days before t1 for the first bin
   * @param dateBins            The binsize for each date bin for new dates
   * @param dataDistType        The DataDistributionType for this column
   * @param addlColumn          additional column markup to add to the distribution comment
   * @param descriptionOverride override for the default "<dateColumn>" comment
   */
  public void addBooleanDistsByDateRequests(DataDistRunParms runParms,
                                            AbstractTable dbTable,
                                            DBColumn boolColumn,
                                            List dateColumns,
                                            int initBinDays,
                                            DateBin[] dateBins,
                                            DataDistributionType dataDistType,
                                            String addlColumn,
                                            String descriptionOverride) {
    // Same path as the typekey variant, with TC_BOOLEAN as the data type.
    addDistsByDateRequestsInternal(runParms, dbTable, boolColumn, dateColumns, initBinDays, dateBins, dataDistType, addlColumn, descriptionOverride, DateBinDataType.TC_BOOLEAN.get());
  }

  /**
   * Adds a data distribution request to the date-binned data distribution requests in the given data distribution run parameters
   *
   * @param runParms            The data distribution run parameters to add the request to
   * @param dbTable             The table to be analyzed
   * @param mainColumn          The column that should be used to collect the data distribution
   * @param dateColumns         The date columns to use for the data distribution
   * @param initBinDays         The number of days before t1 for the first bin
   * @param dateBins            The binsize for each date bin for new dates
   * @param dataDistType        The DataDistributionType for this column
   * @param addlColumn          additional column markup to add to the data distribution
   * @param descriptionOverride override for the default "<dateColumn>" comment
   * @param dataType the data type represented by mainColumn - supported types are {@link DateBinDataType#TC_TYPEKEY} and {@link DateBinDataType#TC_BOOLEAN}
   */
  private void addDistsByDateRequestsInternal(DataDistRunParms runParms,
                                              AbstractTable dbTable,
                                              DBColumn mainColumn,
                                              List dateColumns,
                                              int initBinDays,
                                              DateBin[] dateBins,
                                              DataDistributionType dataDistType,
                                              String addlColumn,
                                              String descriptionOverride, DateBinDataType dataType) {

    // Arguments are stored without checks. A null dateBins, as the per-type helpers below pass, is
    // accepted here and left for the request to handle.
    DateBinnedDDRequest ddr = new DateBinnedDDRequest(mainColumn, dateColumns, initBinDays, dateBins, dataDistType, addlColumn, descriptionOverride, dataType);
    // Date-binned requests live in runParms keyed by table name rather than in the custom request
    // map, so they reach the table workers through runParms.
    runParms.addToDateBinnedDistsMap(dbTable.getName(), ddr);
  }

  /**
   * Adds a number of <code>CustomDataDistributionRequest</code>s to a Map of <code>List</code>s keyed by <code>DataDistributionType</code>
   *
   * @param distsMap           The destination <code>Map</code> for the distribution requests
   * @param dbTable            The dbTable for which these data distribution requests are made
   * @param distRequests       The requests to be added to <code>distsMap</code>
   * @param dataDistributionType The DataDistributionType to use when adding <code>distRequests</code> to <code>distsMap</code>
   */
  public void addRequestsToMap(Map<AbstractTable, Map<DataDistributionType,List<CustomDataDistributionRequest>>> distsMap,
                               AbstractTable dbTable, List<CustomDataDistributionRequest> distRequests,
                               DataDistributionType dataDistributionType) {
    // Creates the inner map and list lazily, so a call with an empty distRequests still leaves an
    // empty list under this table and type. Example: a first call for table T with type TC_ADHOC
    // and requests r1, r2 yields {T: {TC_ADHOC: [r1, r2]}]. A second call with r1 appends it,
    // giving [r1, r2, r1], because duplicates are not filtered.
    Map<DataDistributionType, List<CustomDataDistributionRequest>> types = distsMap.get(dbTable);
    if (types == null) {
      types = new HashMap<>();
      distsMap.put(dbTable, types);
    }

    List<CustomDataDistributionRequest> requests = types.get(dataDistributionType);
    if (requests == null) {
      requests = new ArrayList<>();
      types.put(dataDistributionType, requests);
    }

    requests.addAll(distRequests);
  }

  /**
   * Resolves the entity type and its properties to physical columns, then registers one typekey
   * date-binned request with 30 initial bin days, no explicit bins and type TC_APP_SPECIFIC. For
   * Assignable entities, and only when runParms asks for assignable distributions by date, it also
   * adds one request per assignment foreign key. distsMap is touched only by that assignable path.
   */
  public void addTypeKeyDateBinnedDistributionsForType(Map<AbstractTable, Map<DataDistributionType,List<CustomDataDistributionRequest>>> distsMap,
                                                       DataDistRunParms runParms,
                                                       IEntityType type, ITypekeyPropertyInfo typeKeyProperty,
                                                       IEntityPropertyInfo... dateProperties) {
    DBTable dbTable = getDatabase().getDataModel().getDBTable(type);
    List<DBColumn> dateColumns = new ArrayList<DBColumn>();
    for(IEntityPropertyInfo dateProperty : dateProperties) {
      // Each date property becomes one column, in argument order; passing no date properties
      // leaves the list empty.
      dateColumns.add(dbTable.getDBColumn(getColumnName(dateProperty)));
    }
    // The typekey property must map to a DBTypeKeyColumn, otherwise this cast throws
    // ClassCastException.
    DBTypeKeyColumn typeKeyColumn = (DBTypeKeyColumn) dbTable.getDBColumn(getColumnName(typeKeyProperty));
    addTypeCodeDistsByDateRequests(runParms, dbTable, typeKeyColumn, dateColumns, 30, null, DataDistributionType.TC_APP_SPECIFIC.get(), null, null);

    // Both conditions must hold: the entity type must be Assignable and the run must enable
    // assignable-by-date collection.
    if(Assignable.TYPE.get().isAssignableFrom(type) && runParms.isCollectAssignableDistributionsByDate()) {
      addDistsForAssignablesRequests(distsMap, runParms, dbTable, typeKeyColumn, dateColumns, 30, null);
    }
  }

  /**
   * Boolean counterpart of the typekey helper, with the same defaults: 30 initial bin days, no
   * explicit bins, TC_APP_SPECIFIC. It has no assignable follow-up and takes no distsMap.
   */
  public void addBooleanDateBinnedDistributionsForType(DataDistRunParms runParms,
                                                       IEntityType type, IColumnPropertyInfo typeKeyProperty,
                                                       IEntityPropertyInfo... dateProperties) {
    DBTable dbTable = getDatabase().getDataModel().getDBTable(type);
    List<DBColumn> dateColumns = new ArrayList<DBColumn>();
    for(IEntityPropertyInfo dateProperty : dateProperties) {
      dateColumns.add(dbTable.getDBColumn(getColumnName(dateProperty)));
    }
    // Despite its parameter name, typeKeyProperty is the boolean property here; the column is used
    // as found, with no type check.
    DBColumn boolColumn = dbTable.getDBColumn(getColumnName(typeKeyProperty));
    addBooleanDistsByDateRequests(runParms, dbTable, boolColumn, dateColumns, 30, null, DataDistributionType.TC_APP_SPECIFIC.get(), null, null);
  }

  /**
   * Adds seven TC_ASSIGNABLE date-binned requests to runParms, one per assignment foreign key
   * column. All of them share the same typekey and date columns, and each carries its foreign key
   * column name as addlColumn.
   */
  public void addDistsForAssignablesRequests(Map<AbstractTable, Map<DataDistributionType,List<CustomDataDistributionRequest>>> distsMap,
                                             DataDistRunParms runParms, DBTable dbTable, DBTypeKeyColumn typeKeyColumn,
                                             List dateColumns, int initBinDays, DateBin[] dateBins) {
    List<CustomDataDistributionRequest> requests = new ArrayList<>();
    // Re-checks the table's own type, so a direct call with a non-Assignable table adds nothing.
    if(Assignable.TYPE.get().isAssignableFrom(dbTable.getType())) {
      // Each name is resolved from the Assignable dynamic property for this concrete entity type,
      // so the column names follow that type's metadata.
      String[] foreignKeyNames = new String[] {
          getColumnName(Assignable.ASSIGNEDBYUSER_DYNPROP.get(dbTable.getType())),
          getColumnName(Assignable.ASSIGNEDGROUP_DYNPROP.get(dbTable.getType())),
          getColumnName(Assignable.ASSIGNEDUSER_DYNPROP.get(dbTable.getType())),
          getColumnName(Assignable.ASSIGNEDQUEUE_DYNPROP.get(dbTable.getType())),
          getColumnName(Assignable.PREVIOUSGROUP_DYNPROP.get(dbTable.getType())),
          getColumnName(Assignable.PREVIOUSUSER_DYNPROP.get(dbTable.getType())),
          getColumnName(Assignable.PREVIOUSQUEUE_DYNPROP.get(dbTable.getType()))};

      for(String foreignKeyName : foreignKeyNames) {
        // Example: with two date columns, the loop adds seven requests, each binned over both date
        // columns and distinguished only by addlColumn.
        addTypeCodeDistsByDateRequests(runParms, dbTable, typeKeyColumn, dateColumns, initBinDays, dateBins, DataDistributionType.TC_ASSIGNABLE.get(), foreignKeyName, null);
      }
      // requests is still empty at this point, so this call only ensures distsMap has a
      // TC_ASSIGNABLE list for the table; an existing list keeps its contents.
      addRequestsToMap(distsMap, dbTable, requests, DataDistributionType.TC_ASSIGNABLE.get());
    }
  }

  /**
   * Copies every collection flag and the thread count onto the header, so a stored distribution
   * records how it was produced.
   */
  private void storeRunParameters(DataDistRunParms runParms, DatabaseDataDist dbDataDist) {
    // The assertion only takes effect when assertions are enabled; without them an empty
    // description is stored as it is.
    assert !runParms.getDescription().isEmpty();
    dbDataDist.setDescription(runParms.getDescription());
    dbDataDist.setArrayDistsCollected(runParms.isCollectArrayDistributions());
    dbDataDist.setAssignableForKeyDistsCollected(runParms.isCollectAssignableForeignKeyDistributions());
    dbDataDist.setBeanDistsCollected(runParms.isCollectBeanVersionDistributions());
    dbDataDist.setBlobDistsCollected(runParms.isCollectBlobColumnDistributions());
    dbDataDist.setClobDistsCollected(runParms.isCollectClobColumnDistributions());
    dbDataDist.setAdHocDistsCollected(runParms.isCollectAdHocDistributions());
    dbDataDist.setForKeyDistsCollected(runParms.isCollectForeignKeyDistributions());
    dbDataDist.setTypeKeyDistsCollected(runParms.isCollectTypeKeyDistributions());
    dbDataDist.setStagingTableDistsCollected(runParms.isCollectStagingTableDistributions());
    dbDataDist.setTypeListTableDistsCollected(runParms.isCollectTypeListTableDistribution());
    dbDataDist.setAssignableDistsByDateCollected(runParms.isCollectAssignableDistributionsByDate());
    dbDataDist.setAppSpecificDistsCollected(runParms.isCollectAppSpecificDistributions());
    dbDataDist.setBooleanColDistsCollected(runParms.isCollectBooleanDistributions());
    dbDataDist.setAllTablesCollected(runParms.isAnalyzeAllTables());
    dbDataDist.setNumThreads(runParms.getNumThreads());
  }

  /**
   * Builds an unfiltered query over all DatabaseDataDist rows ordered newest start time first, and
   * returns the processor for the caller to iterate.
   */
  public IQueryBeanResult getAvailableDataDistributionsStartTimeDescending() {
    Query query = new QueryImpl(DatabaseDataDist.TYPE.get());
    IQueryBeanResult processor = query.getProcessor();
    processor.orderByDescending(DatabaseDataDist.STARTTIME_PROP.get());
    return processor;
  }

  /**
   * Maps an entity property to its physical column name through the column metadata; the helpers
   * above use it to turn properties into DBTable column lookups.
   */
  public String getColumnName(IEntityPropertyInfo epi) {
    return DBColumnMetadata.getColumn(epi).getColumnName();
  }

  /**
   * Convenience method to get the DBSupport object for the current application.
   * @return the DBSupport for the current Application
   */
  protected static DBSupport getDBSupport() {
    // Goes through getDatabase, so each call resolves the database afresh.
    return getDatabase().getDBSupport();
  }

  /**
   * Convenience method to get the Database for the current application.
   * @return the Database for the current Application
   */
  static Database getDatabase() {
    // Looks the database up through the dependency holder on every call instead of caching it.
    return DatabaseDependencies.getDatabase();
  }


  /**
   * Validates caller-supplied ad hoc requests and registers them. Simple requests are checked
   * against the live database and added to customDistsMap as TC_ADHOC. Date requests are resolved
   * to columns and added to runParms as TC_ADHOC date-binned requests. A null dataDistributions
   * does nothing. Any failure becomes a DBException, and requests accepted before the failing one
   * stay registered.
   */
  public void validateAndStoreAdhocRequests(Map<AbstractTable, Map<DataDistributionType,List<CustomDataDistributionRequest>>> customDistsMap,
                                            DataDistributions dataDistributions,
                                            DataDistRunParms runParms) {
    try {
      if (dataDistributions != null) {
        List simpleDataDistRequests = dataDistributions.getSimpleDataDistRequests();
        for (Object simpleRequestObject : simpleDataDistRequests) {
          SimpleDataDistRequest simpleDataDistRequest = (SimpleDataDistRequest) simpleRequestObject;
          // Resolves the table name, throwing for an unknown table before any database work is
          // done.
          AbstractTable dbTable = validateAndConvertTableName(simpleDataDistRequest.getTable());
          // Checks the query against the database and fills in each result column's Java type
          // before the request is wrapped.
          validateQueryAndResultColumns(simpleDataDistRequest);
          CustomDataDistributionRequest customDataDistributionRequest = new CustomDataDistributionRequest(simpleDataDistRequest);
          addRequestToMap(customDistsMap, customDataDistributionRequest, DataDistributionType.TC_ADHOC.get(), dbTable);
        }

        List dateDistRequests = dataDistributions.getDateDistRequests();
        for (Object dateRequestObject : dateDistRequests) {
          DateDistRequest dateDistRequest = (DateDistRequest) dateRequestObject;
          AbstractTable dbTable = validateAndConvertTableName(dateDistRequest.getTable());

          // A null lookup result survives the cast and is reported just below. A column that is
          // not a SourceColumn fails the cast and is wrapped like any other error.
          SourceColumn dateColumn = (SourceColumn) dbTable.getDBColumn(dateDistRequest.getDatecolumn());
          if (dateColumn == null) {
            throw new IllegalArgumentException("Invalid date column name: " + dateDistRequest.getDatecolumn() +
                    ", specified for Data Distribution Request for table " + dateDistRequest.getTable());
          }
          List<SourceColumn> dateColumns = new ArrayList<SourceColumn>();
          dateColumns.add(dateColumn);
          // Same pattern as the date column: a missing column is reported by name, and a column of
          // the wrong kind fails the cast.
          DBTypeKeyColumn typeKeyColumn = (DBTypeKeyColumn) dbTable.getDBColumn(dateDistRequest.getTypekeycolumn());
          if (typeKeyColumn == null) {
            throw new IllegalArgumentException("Invalid typekey column name: " + dateDistRequest.getTypekeycolumn() +
                    ", specified for Data Distribution Request for table " + dateDistRequest.getTable());
          }
          DateBin[] dateBins;
          List<DateBin> dateBinList = dateDistRequest.getDateBins();
          // With no bins supplied, four fixed default bins are used; otherwise the supplied bins
          // are used in their list order.
          if (dateBinList.size() == 0) {
            dateBins = new DateBin[4];
            dateBins[0] = new DateBin(180, 20);
            dateBins[1] = new DateBin(3600, 10);
            dateBins[2] = new DateBin(36000, 10);
            dateBins[3] = new DateBin(360000, 1);
          } else {
            dateBins = dateBinList.toArray(new DateBin[dateBinList.size()]);
          }
          // The request's initial bin size, additional column and description are passed through
          // unchanged.
          addTypeCodeDistsByDateRequests(runParms, dbTable, typeKeyColumn, dateColumns, dateDistRequest.getInitialbinsize(), dateBins,
                  DataDistributionType.TC_ADHOC.get(), dateDistRequest.getAddlcolumn(), dateDistRequest.getDescription());
        }
      }
    } catch (Exception e) {
      // Because Exception is caught, the IllegalArgumentExceptions thrown above also surface as
      // this DBException, with the original kept as its cause.
      throw new DBException(PLDisplayKeys.Web_InternalTools_InfoPages_DataDistribution_AdHocDataDistValidationError, e);
    }
  }

  /**
   * Adds a <code>CustomDataDistributionRequest</code> to the given map of requests
   *
   * @param distsMap           The <code>Map</code> to which the request will be added
   * @param distRequest          The <code>CustomDataDistributionRequest</code> to add to the map
   * @param dataDistributionType The DataDistributionType for which the request will be stored
   * @param dbTable            The dbTable for which the data distribution request is to be stored
   */
  public void addRequestToMap(Map<AbstractTable, Map<DataDistributionType,List<CustomDataDistributionRequest>>> distsMap,
                              CustomDataDistributionRequest distRequest,
                              DataDistributionType dataDistributionType,
                              AbstractTable dbTable) {
    // Single-request form of addRequestsToMap with the same lazy creation and no duplicate
    // filtering. Note the different argument order: the request comes before the type and the
    // table. Example: adding r to an empty map for table T and TC_ADHOC yields {T: {TC_ADHOC:
    // [r]}}.
    Map<DataDistributionType, List<CustomDataDistributionRequest>> types = distsMap.get(dbTable);
    if (types == null) {
      types = new HashMap<>();
      distsMap.put(dbTable, types);
    }

    List<CustomDataDistributionRequest> requests = types.get(dataDistributionType);
    if (requests == null) {
      requests = new ArrayList<>();
      types.put(dataDistributionType, requests);
    }
    requests.add(distRequest);
  }


  /**
   * Generates a new Data Distribution by collecting distributions for the tables selected in
   * <code>runParms</code> and, if requested, for the typelist tables.
   *
   * @param typeLists       The <code>TypeList</code>s from which to obtain typecode properties to analyze.
   * @param customRequests  map of all database structural components that need data distribution analyzed
   * @param runParms        the parameters of this data distribution run
   * @return The <code>DatabaseDataDist</code> representing the distribution that was collected.
   */
  public DatabaseDataDist genDataDist(ITypeList[] typeLists,
                                      Map<AbstractTable, Map<DataDistributionType,List<CustomDataDistributionRequest>>> customRequests,
                                      DataDistRunParms runParms) {


    // Lower-cased names of the create-user and update-user columns, passed to every table task as
    // foreign key columns to skip.
    Set<String> fkColumnsToSkip = new HashSet();
    fkColumnsToSkip.add(Editable.CREATEUSER_DYNPROP.getColumnName().toLowerCase());
    fkColumnsToSkip.add(Editable.UPDATEUSER_DYNPROP.getColumnName().toLowerCase());

    // Start and end are set equal first, so the header committed before the workers start already
    // carries both times.
    Date startTime = PLDependencies.getSystemClock().getDateTime();
    Bundle bundle = new EntityBundleImpl();
    DatabaseDataDist dbDataDist = DatabaseDataDist.TYPE.newInstance(bundle);
    dbDataDist.setStartTime(startTime);
    dbDataDist.setEndTime(startTime);
    storeRunParameters(runParms, dbDataDist);

    // Case-insensitive, so caller-supplied names match table names whatever their case. It stays
    // empty when all tables are analyzed, and the filter below ignores it then.
    CaseInsensitiveSet<String> tablesToAnalyze = new CaseInsensitiveSet<String>();
    if (!runParms.isAnalyzeAllTables()) {
      if (runParms.getTablesToAnalyze() != null) {
        tablesToAnalyze.addAll(runParms.getTablesToAnalyze()); // caller specified the list
      }
    }

    // record the schema versions the distribution is collected against
    {
      // Stamps the application and platform schema versions from the metadata properties onto the
      // header.
      MetadataProperties mdProps = MetadataDependencies.getMetadataProperties();
      dbDataDist.setMajorSchemaVersion(mdProps.getApplicationMajorVersion());
      dbDataDist.setMinorSchemaVersion(mdProps.getApplicationMinorVersion());

      dbDataDist.setPlatformMajorSchemaVersion(mdProps.getPlatformMajorVersion());
      dbDataDist.setPlatformMinorSchemaVersion(mdProps.getPlatformMinorVersion());
    }

    // The same array is used for table selection here and is also placed in the collection
    // context.
    DBTable[] dbTables = _dataModel.getDBTables();

    // Concurrent because each table task writes its result into it from a pool thread, and the
    // typelist tasks later receive the same map.
    Map<String, TableDataDist> tddsByName = new ConcurrentHashMap<String, TableDataDist>();

    LinkedList<DBTable> tablesForWork = new LinkedList();

    for (DBTable dbTable : dbTables) {
      // Temporary tables are skipped even when all tables are requested. Example: with
      // analyzeAllTables false and tablesToAnalyze {"Foo"}, a non-temporary table named "foo" is
      // selected.
      if (!dbTable.isTemporary() && (runParms.isAnalyzeAllTables() || (tablesToAnalyze.contains(dbTable.getName())))) {
        tablesForWork.add(dbTable);
      }
    }


    // Read once here and handed to every table task.
    boolean doStagingTableDistributions = runParms.isCollectStagingTableDistributions();
    // commit dbDataDist so that the worker threads can load it into their own bundles
    bundle.commit();


    long startMillis = System.currentTimeMillis();
    // One pool serves both phases. Executors.newFixedThreadPool rejects a thread count below 1
    // with IllegalArgumentException, and by then the header is already committed.
    ExecutorService pool = Executors.newFixedThreadPool(runParms.getNumThreads());


    // The context carries the same values that are also passed to the phases one by one.
    DataDistributionCollectionContext context = new DataDistributionCollectionContext(typeLists, customRequests, runParms, fkColumnsToSkip, dbDataDist, tddsByName, tablesForWork, doStagingTableDistributions, dbTables);
    // Blocks until every table task ends. A failed task makes this throw, so the typelist phase,
    // the end-time update and the second commit are then not reached.
    collectTableDataDistributions(context, typeLists, customRequests, runParms, fkColumnsToSkip, dbDataDist, tddsByName, tablesForWork, doStagingTableDistributions, pool);
    // Runs only after the table phase has fully finished, and reuses the same pool.
    maybeCollectTypeListTableDistributions(context, typeLists, customRequests, runParms, fkColumnsToSkip, dbDataDist, tddsByName, pool);

    // Every submitted task has already been waited on, so shutdown here only releases the idle
    // threads.
    pool.shutdown();
    long endMillis = System.currentTimeMillis();
    // Logs the elapsed wall-clock milliseconds for both phases together.
    PLLoggerCategory.SERVER_DATABASE.debug("Finished datadist in " + (endMillis - startMillis));

    Date endTime = PLDependencies.getSystemClock().getDateTime();
    // Keeps the end time strictly later than the start. Example: if both clock reads return the
    // same instant T, the end becomes T plus one millisecond.
    if (endTime.equals(startTime)) {
      endTime.setTime(endTime.getTime() + 1);
    }
    dbDataDist.setEndTime(endTime);

    // One DataDistQueryExec row per instrumented query, all created in the original bundle and
    // linked to the header.
    for (InstrumentedInstrumentationQuery iiq : _instrumentationContext.getInstrumentedQueries()) {
      DataDistQueryExec ddqe = DataDistQueryExec.TYPE.newInstance(bundle);
      ddqe.setDatabaseDataDist(dbDataDist);
      ddqe.setDescription(iiq.getDescription());
      ddqe.setDuration(iiq.getDurationInSeconds());
      ddqe.setEndTime(iiq.getEndTime());
      ddqe.setNumRows(iiq.getNumRowsReturned());
      ddqe.setQueryText(iiq.getQuery());
      ddqe.setStartTime(iiq.getStartTime());
      ddqe.setThreadName(iiq.getThreadName());
      // The fingerprint is a 64-bit hash of the query text in hex, so identical query text yields
      // the same fingerprint across rows.
      ddqe.setFingerprint(new FP64(iiq.getQuery()).toHexString());

      List<String> accessedTableNames = iiq.getAccessedTableNames();
      // Only the first accessed table is recorded; a null or empty list stores null.
      String tableName = (accessedTableNames == null || accessedTableNames.size() <= 0) ? null :
          accessedTableNames.get(0);
      ddqe.setTableName(tableName);
    }

    // This second commit stores the end time and the query rows. The table distributions were
    // already committed by the workers' own bundles.
    bundle.commit();

    return dbDataDist;
  }

  /**
   * Creates one task per selected table, submits them all, then waits on each future in submission
   * order. Failures are counted rather than ending the wait, so every task has finished or failed
   * before the error is raised. Example: if two of ten tasks throw, both are logged and the
   * RuntimeException reports 2 aborted tasks.
   */
  private List<Future<?>> collectTableDataDistributions(
      DataDistributionCollectionContext context,
      ITypeList[] typeLists,
      Map<AbstractTable, Map<DataDistributionType,List<CustomDataDistributionRequest>>> customRequests,
      DataDistRunParms runParms, Set<String> fkColumnsToSkip,
      DatabaseDataDist dbDataDist, Map<String, TableDataDist> tddsByName,
      LinkedList<DBTable> tablesForWork, boolean doStagingTableDistributions,
      ExecutorService pool) {
    List<Runnable> runnables = getTableDataDistributionRunnables(context, typeLists, customRequests, runParms,
        fkColumnsToSkip, dbDataDist, tddsByName, doStagingTableDistributions, tablesForWork);
    List<Future<?>> futureList = new ArrayList(runnables.size());
    for (Runnable runnable : runnables) {
      futureList.add(pool.submit(runnable));
    }
    int abortedThreads = 0;
    for (Future<?> future : futureList) {
      try {
        future.get();
      } catch (InterruptedException e) {
        abortedThreads++;
        PLLoggerCategory.SERVER_BATCHPROCESS.error("InterruptedException during table Data Distribution batch process was: "
            + (e.getMessage() == null ? "" : e.getMessage()), e);
      } catch (ExecutionException e) {
        abortedThreads++;
        PLLoggerCategory.SERVER_BATCHPROCESS.error("ExecutionException during table Data Distribution batch process was: "
            + (e.getMessage() == null ? "" : e.getMessage()), e);
      }
    }
    if (abortedThreads > 0) {
      // genDataDist's own shutdown is not reached when this throws, so the pool is shut down here.
      pool.shutdown();
      throw new RuntimeException("There were " + abortedThreads + " aborted tasks during table Data Distribution batch process.  Aborting.");
    }
    return futureList;
  }

  /**
   * Runs the typelist phase only if the flag on the context's run parameters is set. genDataDist
   * puts the same runParms into the context, so this matches the runParms argument.
   */
  private void maybeCollectTypeListTableDistributions(DataDistributionCollectionContext context,
                                                      ITypeList[] typeLists,
                                                      Map<AbstractTable, Map<DataDistributionType,List<CustomDataDistributionRequest>>> customRequests,
                                                      DataDistRunParms runParms,
                                                      Set<String> fkColumnsToSkip, DatabaseDataDist dbDataDist,
                                                      Map<String, TableDataDist> tddsByName, ExecutorService pool) {
    if (context.getRunParms().isCollectTypeListTableDistribution()) {
      collectTypeListTableDistributions(context, typeLists, customRequests, runParms, fkColumnsToSkip, dbDataDist, tddsByName, pool);
    }
  }

  /**
   * Analyzes every typelist table of the data model, with no filtering by tablesToAnalyze. It
   * starts only after the table phase has ended, so the shared tddsByName already holds the table
   * results. Waiting and failure counting work as in the table phase.
   */
  private void collectTypeListTableDistributions(DataDistributionCollectionContext context, ITypeList[] typeLists,
                                                 Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> customRequests,
                                                 DataDistRunParms runParms, Set<String> fkColumnsToSkip,
                                                 DatabaseDataDist dbDataDist, Map<String, TableDataDist> tddsByName,
                                                 ExecutorService pool) {
    DBTypeListTable[] typeListTables = _dataModel.getDBTypeListTables();
    // Queued in the data model's array order; each entry becomes one task.
    LinkedList<DBTypeListTable> typeListsForWork = new LinkedList<>();
    for (DBTypeListTable typeListTable : typeListTables) {
      typeListsForWork.addLast(typeListTable);
    }

    List<Runnable> runnables = getTypeListDataDistributionRunnables(context, typeLists, customRequests, runParms,
        fkColumnsToSkip, dbDataDist, tddsByName, typeListsForWork);
    List<Future<?>> futureList = new ArrayList(runnables.size());
    for (Runnable runnable : runnables) {
      futureList.add(pool.submit(runnable));
    }
    int abortedThreads = 0;
    for (Future<?> future : futureList) {
      try {
        future.get();
      } catch (InterruptedException e) {
        abortedThreads++;
        PLLoggerCategory.SERVER_BATCHPROCESS.error("InterruptedException during typelist Data Distribution batch process was: "
            + (e.getMessage() == null ? "" : e.getMessage()), e);
      } catch (ExecutionException e) {
        abortedThreads++;
        PLLoggerCategory.SERVER_BATCHPROCESS.error("ExcecutionException during typelist Data Distribution batch process was: "
            + (e.getMessage() == null ? "" : e.getMessage()), e);
      }
    }
    // Same abort path as the table phase: the pool is shut down before throwing, since the
    // caller's shutdown is not reached.
    if (abortedThreads > 0) {
      pool.shutdown();
      throw new RuntimeException("There were " + abortedThreads + " aborted tasks during typelist Data Distribution batch process.  Aborting.");
    }
  }


  /**
   * One runnable per selected table, in list order. The tasks share only the context, the common
   * inputs and tddsByName.
   */
  private List<Runnable> getTableDataDistributionRunnables(DataDistributionCollectionContext context, ITypeList[] typeLists,
                                                           Map<AbstractTable, Map<DataDistributionType,List<CustomDataDistributionRequest>>> customRequests,
                                                           DataDistRunParms runParms, Set<String> fkColumnsToSkip,
                                                           DatabaseDataDist dbDataDist,
                                                           Map<String, TableDataDist> tddsByName,
                                                           boolean doStagingTableDistributions,
                                                           LinkedList<DBTable> tables) {
    List<Runnable> runnables = new ArrayList<Runnable>();
    for (DBTable table : tables) {
      runnables.add(new TableDataDistributionRunnable(context, typeLists, customRequests, runParms, fkColumnsToSkip, dbDataDist, tddsByName, doStagingTableDistributions, table));
    }
    return runnables;
  }

  /**
   * One runnable per typelist table, built the same way as the table runnables but without the
   * staging flag.
   */
  private List<Runnable> getTypeListDataDistributionRunnables(DataDistributionCollectionContext context, ITypeList[] typeLists,
                                                              Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> customRequests,
                                                              DataDistRunParms runParms, Set<String> fkColumnsToSkip,
                                                              DatabaseDataDist dbDataDist,
                                                              Map<String, TableDataDist> tddsByName,
                                                              LinkedList<DBTypeListTable> typeListsForWork) {
    List<Runnable> runnables = new ArrayList<Runnable>();
    for (DBTypeListTable table : typeListsForWork) {
      runnables.add(new TypeListDataDistributionRunnable(context, typeLists, customRequests, runParms, fkColumnsToSkip, dbDataDist, tddsByName, table));
    }
    return runnables;
  }

  /**
   * Task for one typelist table. It keeps references to the shared run inputs rather than copies.
   */
  private class TypeListDataDistributionRunnable implements Runnable {

    private final DataDistributionCollectionContext _context;
    private final ITypeList[] _typeLists;
    /**
     * Declared as a raw Map, but it holds the same nested request map that is passed to the
     * constructor.
     */
    private final Map _customRequests;
    private final DataDistRunParms _runParms;
    private final Set<String> _fkColumnsToSkip;
    private final DatabaseDataDist _dbDataDist;
    private final Map<String, TableDataDist> _tddsByName;
    private final DBTypeListTable _dbTypeListTable;

    public TypeListDataDistributionRunnable(DataDistributionCollectionContext context, ITypeList[] typeLists,
                                            Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> customRequests,
                                            DataDistRunParms runParms, Set<String> fkColumnsToSkip,
                                            DatabaseDataDist dbDataDist, Map<String, TableDataDist> tddsByName, DBTypeListTable dbTypeListTable) {
      _context = context;
      _typeLists = typeLists;
      _customRequests = customRequests;
      _runParms = runParms;
      _fkColumnsToSkip = fkColumnsToSkip;
      _dbDataDist = dbDataDist;
      _tddsByName = tddsByName;
      _dbTypeListTable = dbTypeListTable;
    }

    @Override
    public void run() {
      // Any Throwable is printed and rethrown unchecked, so the pool records it and the waiting
      // Future.get reports it as an ExecutionException.
      try {
      doOneTypelistDistribution(_context, _typeLists, _customRequests, _runParms, _fkColumnsToSkip, _dbDataDist, _tddsByName, _dbTypeListTable);
      } catch (Throwable t) {
        t.printStackTrace();
        ExceptionUtil.throwUnchecked(t);
      }
    }
  }

  /**
   * Task for one data table, including its staging table when staging distributions are requested.
   */
  private class TableDataDistributionRunnable implements Runnable {

    private final DataDistributionCollectionContext _context;
    private final ITypeList[] _typeLists;
    private final Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> _customRequests;
    private final DataDistRunParms _runParms;
    private final Set<String> _fkColumnsToSkip;
    private final DatabaseDataDist _dbDataDist;
    private final Map<String, TableDataDist> _tddsByName;
    private final boolean _doStagingTableDistributions;
    private final DBTable _dbTable;

    public TableDataDistributionRunnable(DataDistributionCollectionContext context, ITypeList[] typeLists,
                                         Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> customRequests,
                                         DataDistRunParms runParms, Set<String> fkColumnsToSkip, DatabaseDataDist dbDataDist,
                                         Map<String, TableDataDist> tddsByName, boolean doStagingTableDistributions,
                                         DBTable dbTable) {
      _context = context;
      _typeLists = typeLists;
      _customRequests = customRequests;
      _runParms = runParms;
      _fkColumnsToSkip = fkColumnsToSkip;
      _dbDataDist = dbDataDist;
      _tddsByName = tddsByName;
      _doStagingTableDistributions = doStagingTableDistributions;
      _dbTable = dbTable;
    }

    @Override
    public void run() {
      try {
      // Failures are printed and rethrown unchecked, as in the typelist task, so the waiting loop
      // counts them.
      doOneDistribution(_context, _typeLists, _customRequests, _runParms, _fkColumnsToSkip, _dbDataDist, _tddsByName, _doStagingTableDistributions, _dbTable);
      } catch (Throwable t) {
        t.printStackTrace();
        ExceptionUtil.throwUnchecked(t);
      }
    }
  }

  /**
   * Uses its own bundle per task and reloads the header into it by ID; this works only because
   * genDataDist committed the header before starting the pool. Each task commits separately, so
   * finished typelists stay stored even if a later task fails. The result is not added to
   * tddsByName here.
   */
  private void doOneTypelistDistribution(DataDistributionCollectionContext context,
      ITypeList[] typeLists,
                                         Map<AbstractTable, Map<DataDistributionType,List<CustomDataDistributionRequest>>> customRequests,
                                         DataDistRunParms runParms,
                                         Set<String> fkColumnsToSkip,
                                         DatabaseDataDist dbDataDist,
                                         Map<String, TableDataDist> tddsByName,
                                         DBTypeListTable typeListTable) {
    EntityBundleImpl bundle = new EntityBundleImpl();
    dbDataDist = (DatabaseDataDist) bundle.loadBean(dbDataDist.getID());
    TableDataDist tdd = typeListTable.getTableDataDist(context, _instrumentationContext, tddsByName,
        typeLists, customRequests, fkColumnsToSkip, bundle, dbDataDist, runParms);
    // Links the result to this bundle's copy of the header, not to the caller's bean.
    tdd.setDatabaseDataDist(dbDataDist);
    bundle.commit();
  }

  private void doOneDistribution(DataDistributionCollectionContext context,
      ITypeList[] typeLists,
                                 Map<AbstractTable, Map<DataDistributionType, List<CustomDataDistributionRequest>>> customRequests,
                                 DataDistRunParms runParms,
                                 Set<String> fkColumnsToSkip,
                                 DatabaseDataDist dbDataDist,
                                 Map<String, TableDataDist> tddsByName,
                                 boolean doStagingTableDistributions,
                                 DBTable dbTable) {
    // A fresh bundle per task, so pool threads never share one; the header is reloaded into it by
    // the committed ID.
    EntityBundleImpl bundle = new EntityBundleImpl();
    dbDataDist = (DatabaseDataDist) bundle.loadBean(dbDataDist.getID());

    // The table's own method runs the distribution queries, receiving the shared instrumentation
    // context and the name map filled by other tasks.
    TableDataDist tdd = dbTable.getTableDataDist(context, _instrumentationContext, tddsByName,
                                                 typeLists, customRequests, fkColumnsToSkip,
                                                 bundle, dbDataDist, runParms);
    // Keyed by lower-cased table name, so readers of the map must lower-case their keys too.
    tddsByName.put(tdd.getTableName().toLowerCase(), tdd);

    // The staging table is analyzed only when requested and when the table has one; its result
    // goes into the same bundle and map.
    if (doStagingTableDistributions) {
      DBStagingTable stagingTable = dbTable.getStagingTable();
      if (stagingTable != null) {
        tdd = stagingTable.getTableDataDist(context, _instrumentationContext, tddsByName, typeLists, customRequests, fkColumnsToSkip, bundle, dbDataDist, runParms);

        // The staging table's distribution is linked to the reloaded dbDataDist of this bundle,
        // as the typelist path links to the reloaded bean.
        tdd.setDatabaseDataDist(dbDataDist);
        tddsByName.put(tdd.getTableName().toLowerCase(), tdd);
      }
    }
    // One commit stores both the table result and the staging result of this task.
    bundle.commit();
  }

  /**
   * Looks a name up, lower-cased, first among the abstract tables and then among the staging
   * tables. A name missing from both throws IllegalArgumentException. Example: "Foo" is searched
   * as "foo" in both maps.
   */
  public AbstractTable validateAndConvertTableName(String tableName) {
    Map abstractDBTablesByName = _dataModel.getAbstractDBTablesByName();
    Map<String, DBStagingTable> dbStagingTablesByName = _dataModel.getDBStagingTablesByName();

    // A match from the first map is cast to DBTable before it is returned as an AbstractTable.
    AbstractTable dbTable = (DBTable) abstractDBTablesByName.get(tableName.toLowerCase());
    if (dbTable == null) {
      dbTable = dbStagingTablesByName.get(tableName.toLowerCase());
      if (dbTable == null) {
        throw new IllegalArgumentException("DateDistRequest has an invalid table: " + tableName);
      }
    }
    return dbTable;
  }

  /**
   * Checks an ad hoc query against the live database through statement metadata. The column count
   * must equal the number of declared result columns, and each compared column must have a
   * supported JDBC type. As a side effect, each checked ResultColumn gets its Java type set, even
   * when the method then throws. All problems are gathered into one message before throwing.
   */
  public void validateQueryAndResultColumns(SimpleDataDistRequest simpleRequest) {
    boolean wrongNumberOfArguments = false;
    // Reserves a read-only connection. The finally block closes it and then releases the
    // reservation, on every path.
    ConnectionHandlerFactory.reserveForReadOnly();
    ConnectionHandler connHandler = ConnectionHandlerFactory.getActiveConnection();
    // No bind values are supplied, so the statement is prepared with an empty parameter list.
    List<ADTValuePair> pairList = Collections.emptyList();
    PreparedSelectByADTValuePairListHandler ps = new PreparedSelectByADTValuePairListHandler(simpleRequest.getQuery(), pairList, 10);
    try {
      ResultSetMetaData metaData = connHandler.getStatementMetaData(ps);
      // Without metadata the statement cannot be described, so it is rejected as invalid SQL.
      if (metaData == null) {
        throw new IllegalArgumentException("Invalid SQL statement in ad hoc customer simple data distribution request.\nQuery was  " + ps.getSQLString());
      }
      int colCount = metaData.getColumnCount();
      List resultColumns = simpleRequest.getResultColumns();
      // A mismatch is only noted here; the overlapping columns are still type-checked so the
      // message can report both problems.
      if (colCount != resultColumns.size()) {
        wrongNumberOfArguments = true;
      }
      // Only the overlapping columns are checked. Example: a query returning 3 columns with 2
      // declared result columns sets wrongNumberOfArguments and checks columns 1 and 2.
      int howManyToCheck = Math.min(colCount, resultColumns.size());


      boolean anyUnsupportedType = false;
      boolean[] unsupportedSQLType = new boolean[howManyToCheck];
      Arrays.fill(unsupportedSQLType, 0, howManyToCheck, false);
      for (int i = 0; i < howManyToCheck; i++) {
        ResultColumn resultColumn = (ResultColumn) resultColumns.get(i);
        // JDBC column indexes start at 1, hence i + 1.
        int columnType = metaData.getColumnType(i + 1);
        switch (columnType) {
          // BIGINT maps to BigDecimal together with DECIMAL and NUMERIC, so values beyond the int
          // range are kept intact.
          case Types.BIGINT:
          case Types.DECIMAL:
          case Types.NUMERIC:
            resultColumn.setType(BigDecimal.class);
            break;
          case Types.INTEGER:
          case Types.SMALLINT:
            resultColumn.setType(Integer.class);
            break;
          case Types.TIMESTAMP:
            resultColumn.setType(Timestamp.class);
            break;
          case Types.LONGVARCHAR:
          case Types.VARCHAR:
          case Types.CHAR:
            resultColumn.setType(String.class);
            break;
          case Types.BIT:
          case Types.BOOLEAN:
            resultColumn.setType(Boolean.class);
            break;
          // Any other JDBC type, for example DOUBLE or DATE, is flagged by its column position for
          // the message below.
          default:
            anyUnsupportedType = true;
            unsupportedSQLType[i] = true;
        }
      }
      // Both kinds of error can appear together in one message.
      String errorMessage = "";
      if (wrongNumberOfArguments) {
        errorMessage = "Wrong number of columns (" + resultColumns.size() + ") specified for query.  Should be " + colCount + ".  Query is:  \n'" + simpleRequest.getQuery() + "'.";
      }
      if (anyUnsupportedType) {
        errorMessage += "\nUnsupported type in one or more columns. Query is \n'" + simpleRequest.getQuery() + "'.";
        for (int i = 0; i < unsupportedSQLType.length; i++) {
          if (unsupportedSQLType[i]) {
            // Reports the database's own type name for each flagged column, using the same 1-based
            // index.
            errorMessage += "\nUnsupported type for column number " + (i + 1) + ".  Type is " + metaData.getColumnTypeName(i + 1);
          }
        }
      }
      if (wrongNumberOfArguments || anyUnsupportedType) {
        throw new IllegalArgumentException(errorMessage);
      }
    } catch (SQLException e) {
      // SQL failures become IllegalArgumentException, which the ad hoc caller in turn wraps in a
      // DBException.
      throw new IllegalArgumentException("SQL Exception validating SimpleDataDistRequest.  Exception was:  " + e.getMessage());
    } finally {
      connHandler.closeReadOnlyConnection();
      ConnectionHandlerFactory.release();
    }
  }

  /**
   * Delete DataDistributions by primary key
   *
   * @param id The Key of the DataDistribution to be deleted
   */
  public void deleteDataDist(Key id) {
    // Deletion is delegated entirely to the render aspect.
    _renderAspect.deleteDataDist(id);
  }

  /**
   * Renders a comparison of the given data distributions and returns the file location
   *
   * @param ids the ids of the data distributions
   * @return the file containing the comparison
   */
  public File downloadComparisonOfDataDistributions(long[] ids) {
    // The render aspect produces the comparison file; this class only forwards the IDs.
    return _renderAspect.downloadComparisonOfDataDistributions(ids);
  }

  /**
   * Renders the given data distribution and returns the file location
   *
   * @param id the id of the data distribution
   * @return the file containing the data distribution
   */
  public File downloadDataDist(long id) {
    // Forwards to the render aspect, which produces the file for one stored distribution.
    return _renderAspect.downloadDataDist(id);
  }

  /**
   * Renders a combination of all the data distributions specified and returns the file location
   *
   * @param ids the ids of the data distributions
   * @return the file containing the combined data distributions
   */
  public File downloadCombinedDataDist(long[] ids) {
    // Forwards all IDs at once, so the render aspect combines them into a single file.
    return _renderAspect.downloadCombinedDataDist(ids);
  }

  /**
   * Deletes the rendered files of a data distribution.
   *
   * @param id the id of the data distribution
   */
  public void deleteDataDistFiles(long id) {
    // Removes only the rendered files through the render aspect; the deletion of the stored
    // distribution itself is handled by deleteDataDist.
    _renderAspect.deleteDataDistFiles(id);
  }
}
