/*
 * Collects and derives the performance data for one Oracle database instance: queries keyed by SQL
 * id with their modules and actions, tables and materialized views, ASH wait classes, events and
 * samples, AWR snapshots, summed sysstat, wait and time-model deltas, and segment I/O statistics.
 * Callers first feed raw rows through the add, aggregate and get-or-create methods. They then run
 * derivation passes such as calculateQueriesByQTR, findQueryPlansSharedByMultipleQueries and
 * aggregateHotObjects, which read the filled maps and build grouped or per-table views. Several
 * getters cache their result on first use (sorted tables, ASH sample times, busy intervals,
 * filtered IN-list groups), so they belong after loading is finished. Directory and link methods
 * build report paths from fixed subdirectory names, most of them prefixed by the owning cluster,
 * which must be set before they are called.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import com.google.common.collect.Maps;
import com.google.common.collect.Multiset;
import com.google.common.collect.Ordering;
import com.elnovio.commons.collections.NameValuePair;
import com.elnovio.pl.system.database.awr.AWRContext;
import com.elnovio.pl.system.database.awr.AWRContextBase;
import com.elnovio.pl.system.database.awr.AWRInfoBuilder;
import com.elnovio.pl.system.database.awr.AWRQueryTypeResults;
import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSCounters;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentationCategory;
import com.elnovio.pl.system.database.dbmsinstrumentation.InstrumentationContext;
import com.elnovio.pl.system.database.dbmsinstrumentation.LinkToCollectionOfSimplePagesCellDisplay;
import com.elnovio.pl.system.database.dbmsinstrumentation.LinkToSimplePageDisplay;
import com.elnovio.pl.system.database.dbmsinstrumentation.LinkToTablePageDisplay;
import com.elnovio.pl.system.server.Version;

import gw.datatype.JdbcType;
import gw.util.CiHashMap;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

abstract class OracleInstanceImpl implements OracleInstance
{
  /**
   * Fixed subdirectory names for this instance's report pages; the directory getters either return
   * them bare ("within same instance") or prefix them with the cluster's directory prefix for this
   * instance.
   */
  private static final String ACTIONS_SUBDIR = "actions";
  private static final String ASHREPORTS_SUBDIR = "ashreports";
  private static final String AWRSTATS_SUBDIR = "awrstats";
  private static final String QUERIES_SUBDIR = "queries";
  private static final String SQL_SCRIPTS_SUBDIR = "sqlscripts";
  private static final String SUMMARY_INFO_SUBDIR = "summaryinfo";
  private static final String TABLES_SUBDIR = "tables";

  /**
   * Whitelist of sysstat names that aggregateSysstat sums, shared by every instance and filled
   * once in the static block; keys are matched exactly, because this is a plain HashMap.
   */
  private static Map<String, AggregatedSysstatMetadata> SYSSTATS_TO_AGGREGATE = new HashMap<String, AggregatedSysstatMetadata>();
  /**
   * The application's own module, built from Version.getAppName() and registered in _modulesByName
   * by both constructors so that addQuery can resolve a passed module with that name to this
   * instance.
   */
  private OracleModule _ourModule = new OracleModuleImpl( Version.getAppName() );
  private Map<String, OracleModule> _modulesByName = new HashMap<String, OracleModule>();
  /**
   * Actions keyed by the reduced name from
   * OracleActionImpl.getUsefulPartOfActionNameFromActionName, not by the raw action name.
   */
  private Map<String, OracleAction> _actionsByName = new HashMap<String, OracleAction>();
  /**
   * Master registry of queries by SQL id; getQueries, getQuery and every derivation pass read from
   * it, and addQuery and addAggregatedGroupQuery write to it.
   */
  private Map<String, OracleQuery> _sqlidsToQueriesMap = new HashMap<String, OracleQuery>();
  private Map<String, OracleTable> _tablesByName = new CiHashMap<String, OracleTable>();
  /**
   * Cache for getTablesSortedByName, keyed by the upper-cased table name; it is filled only once,
   * while it is still empty.
   */
  private Map<String, OracleTable> _tablesSortedByName = new TreeMap<String, OracleTable>();
  /**
   * Filled by calculateQueriesByQTR with one list per entry of
   * AWRQueryTypeResults.ALL_INSTANCE_QUERY_TYPE_RESULTS.
   */
  private Map<AWRQueryTypeResults, List<OracleQuery>> _qtrToQueries = new HashMap<AWRQueryTypeResults, List<OracleQuery>>();
  /**
   * Groups of queries sharing a force matching signature, built by
   * addQueryToForceMatchingSignatureGroup.
   */
  private Map<BigDecimal, ForceMatchingSignatureQueryGroup> _queriesByForceMatchingSignature = new HashMap<BigDecimal, ForceMatchingSignatureQueryGroup>();
  /**
   * Tables recorded by addAccessedTable; getAllReferencedTableNames reads names only from this
   * set, not from _tablesByName.
   */
  private Set<OracleTable> _accessedTables = new HashSet<OracleTable>();
  private Set<OracleMViewImpl> _accessedMViews = new HashSet<OracleMViewImpl>();
  private Set<OracleMViewImpl> _allMViews = new HashSet<OracleMViewImpl>();
  private Map<String, OracleMViewImpl> _mViewsByName = new HashMap<String, OracleMViewImpl>();
  private DBMSCounters _initialDBMSCounters;
  private DBMSCounters _diffDBMSCounters;
  private OracleSessionUsage _oracleSessionUsage;
  private Map<String, ASHWaitClass> _ashWaitClassesByName = new HashMap<String, ASHWaitClass>();
  private Map<String, ASHWaitEvent> _ashWaitEventsByName = new HashMap<String, ASHWaitEvent>();
  /**
   * Query groups keyed by a token multiset, so two queries fall into one group when their tokens
   * match with equal counts in any order.
   */
  private Map<Multiset, TokenizedQueryGroup> _queriesByFullTokenSets = new HashMap<Multiset, TokenizedQueryGroup>();
  private Map<Multiset, TokenizedQueryGroup> _queriesByFilteredINListTokenSets = new HashMap<Multiset, TokenizedQueryGroup>();
  /**
   * Cache for getFilteredINListTokenizedQueryGroupsWithMultipleMembers, reused only once it holds
   * at least one group.
   */
  private List<TokenizedQueryGroup> _tokenizedQueryGroupsForFilteredInListTokenSets = new ArrayList<TokenizedQueryGroup>();
  /**
   * Outputs of aggregateHotObjectsCore for the v$ source, filled only when the context probes the
   * gv$ tables.
   */
  private List<IOStatisticsBySegment> _v$ObjectIOStatistics = new ArrayList<IOStatisticsBySegment>();
  private Map<String, List<IOStatisticsBySegment>> _v$TableNameToObjectIOStatistics = new HashMap<String, List<IOStatisticsBySegment>>();
  private List<IOStatisticsByTable> _v$TableIOStatistics = new ArrayList<IOStatisticsByTable>();
  private List<IOStatisticsByTablespaceAndTable> _v$TableAndTableSpaceIOStatistics = new ArrayList<IOStatisticsByTablespaceAndTable>();
  /**
   * Outputs of aggregateHotObjectsCore for the AWR source, filled on every aggregateHotObjects
   * call.
   */
  private List<IOStatisticsBySegment> _awrObjectIOStatistics = new ArrayList<IOStatisticsBySegment>();
  private Map<String, List<IOStatisticsBySegment>> _awrTableNameToObjectIOStatistics =
    new HashMap<String, List<IOStatisticsBySegment>>();
  private List<IOStatisticsByTable> _awrTableIOStatistics = new ArrayList<IOStatisticsByTable>();
  private List<IOStatisticsByTablespaceAndTable> _awrTableAndTableSpaceIOStatistics =
    new ArrayList<IOStatisticsByTablespaceAndTable>();
  private int _cpuCount;
  private int _instanceId;
  private int _instanceNumber;
  private OracleCluster _oracleCluster;
  private String _instanceName;

  // This map maps the ordering to instrumentation categories.  some instances may not have a particular category. When
  // instance thats not the first instance see a type already in the map, they use the links in the original type.  When
  // they see a new type, they copy it and add it to their map. So the orderings entries in different maps can be of
  // different objects, but the orderings are always.  Note that the caller does not interact with this object directly,
  // but, rather, gets it and asks for a Set back.  It never asks for things by key, which is the ordering.
  private Map<Integer, InstrumentationCategory> _instrumentationCategories = new HashMap<Integer, InstrumentationCategory>();
  /**
   * Running total of instance resource usage; addInstanceResourceUsage merges each usage into it
   * through aggregateWith.
   */
  private AWRQueryResourceUsage _aggregatedAWRResourceUsage = AWRQueryResourceUsage.getNewInstanceForAggregation();
  /**
   * Cache for getAllASHSampleTimesAndEventIDs, mapping sample time to sample id in time order.
   */
  private TreeMap<Date, BigDecimal> _allASHSampleTimes = new TreeMap<Date, BigDecimal>();
  /**
   * Plan hash value to the queries that use it, filled by findQueryPlansSharedByMultipleQueries
   * from all three plan sources.
   */
  private Map<BigDecimal, OracleQueryGroup> _queriesByAWRQueryPlan = new HashMap<BigDecimal, OracleQueryGroup>();
  private Map<BigDecimal, OracleQueryGroup> _queriesByVDollarQueryPlan = new HashMap<BigDecimal, OracleQueryGroup>();
  private List<ASHQueryExecutionHistogram> _ashQueryExecutionHistograms = new ArrayList<ASHQueryExecutionHistogram>();
  private List<ASHQueryExecutionSampleSummary> _ashQueryExecutionSampleSummaries =
    new ArrayList<ASHQueryExecutionSampleSummary>();
  /**
   * Per-table query lists keyed by lower-cased table name; TreeMaps keep the table names sorted
   * for display.
   */
  private Map<String, List<OracleQuery>> _beanQueriesByTable = new TreeMap<String, List<OracleQuery>>();
  private Map<String, List<OracleQuery>> _deletesByTable = new TreeMap<String, List<OracleQuery>>();
  private Map<String, List<OracleQuery>> _insertsByTable = new TreeMap<String, List<OracleQuery>>();
  private Map<String, List<OracleQuery>> _updatesByTable = new TreeMap<String, List<OracleQuery>>();
  private Map<String, List<OracleQuery>> _keyLoadQueriesByTable = new TreeMap<String, List<OracleQuery>>();
  private Map<String, List<OracleQuery>> _viewBeanQueriesByTable = new TreeMap<String, List<OracleQuery>>();
  /**
   * Two-level maps: lower-cased table name, then lower-cased owner (parent table) name, then the
   * queries; filled by categorizeAndAddArrayLoadQuery.
   */
  private Map<String, Map<String, List<OracleQuery>>> _arrayLoadQueriesByTableAndOwner = new TreeMap<String, Map<String, List<OracleQuery>>>();
  private Map<String, Map<String, List<OracleQuery>>> _arrayMPLoadQueriesByTableAndOwner = new TreeMap<String, Map<String, List<OracleQuery>>>();
  /**
   * Null until getBusyASHIntervals computes it; after that the computed list is returned
   * unchanged.
   */
  private List<ASHBusyInterval> _busyIntervals = null;
  private List<OracleSysTimeModelStat> _v$SysTimeModelStats = new ArrayList<OracleSysTimeModelStat>();
  /**
   * ASH event count per module, kept by addASHEvent alongside the _numASHEvents total.
   */
  private Map<String, Integer> _ashEventsByModule = new HashMap<String, Integer>();
  private Map<String, Integer> _identifierCounts = new HashMap<String, Integer>();
  /**
   * ASH event counts per (machine, program) and (machine, module) pair; NameValuePair is the key,
   * so its equals and hashCode decide which pairs are merged.
   */
  private Map<NameValuePair<String, String>, Integer> _waitEventCountsByMachineAndProgram =
    new HashMap<NameValuePair<String, String>, Integer>();
  private Map<NameValuePair<String, String>, Integer> _waitEventCountsByMachineAndModule =
    new HashMap<NameValuePair<String, String>, Integer>();
  /**
   * Event counters that callers bump one at a time; _numASHEvents also drives getASHTime.
   */
  private int _numNullActionEvents = 0;
  private int _numNullSQLIDEvents = 0;
  private int _numASHEvents = 0;
  private int _aggregatedGroupNumber = 0;
  /**
   * AWR snapshots by id, in ascending id order because of the TreeMap.
   */
  private Map<Integer, AWRSnapshot> _snapshotsByID = new TreeMap<Integer, AWRSnapshot>();
  private List<OracleHotObject> _v$HotObjects = new ArrayList<OracleHotObject>();
  private List<OracleHotObject> _awrHotObjects = new ArrayList<OracleHotObject>();
  /**
   * Summed deltas keyed by stat or wait-class name; the case-insensitive ordering means names that
   * differ only in case share one entry.
   */
  private Map<String, BigDecimal> _aggregatedSysstatsByName = Maps.newTreeMap(Ordering.from(String.CASE_INSENSITIVE_ORDER));
  private Map<String, BigDecimal> _aggregatedSysTimeModelDeltasByName = Maps.newTreeMap(Ordering.from(String.CASE_INSENSITIVE_ORDER));
  private Map<String, BigDecimal[]> _aggregatedWaitstatsByName = Maps.newTreeMap(Ordering.from(String.CASE_INSENSITIVE_ORDER));
  /**
   * ASH samples keyed by sample id in ascending order; getASHSample creates entries, and the
   * busy-interval, busy-time and sample-time methods walk them in this order.
   */
  private Map<BigDecimal, ASHSampleTimeAndID> _ashSamplesByID = new TreeMap<BigDecimal, ASHSampleTimeAndID>();


  /**
   * Each entry carries the stat name, a display label, a BigDecimal factor, an int and a
   * description; all entries use BigDecimal.ONE and 0 except "user I/O wait time", which uses
   * AWRInfoBuilder.DECIMAL_100 and 2.
   */
  static
  {
    SYSSTATS_TO_AGGREGATE.put( "branch node splits", new AggregatedSysstatMetadata( "branch node splits",
                                  "Branch Node Splits", BigDecimal.ONE, 0, "Number of branch node splits" ) );
    SYSSTATS_TO_AGGREGATE.put( "execute count", new AggregatedSysstatMetadata( "execute count",
                                  "Executions", BigDecimal.ONE, 0, "Number of SQL executions" ) );
    SYSSTATS_TO_AGGREGATE.put( "leaf node 90-10 splits", new AggregatedSysstatMetadata( "leaf node 90-10 splits",
                                  "Leaf Node 90-10 Splits", BigDecimal.ONE, 0, "Number of leaf node 90-10 splits" ) );
    SYSSTATS_TO_AGGREGATE.put( "leaf node splits", new AggregatedSysstatMetadata( "leaf node splits",
                                  "Leaf Node Splits", BigDecimal.ONE, 0, "Number of leaf node splits" ) );
    SYSSTATS_TO_AGGREGATE.put( "parse count (hard)", new AggregatedSysstatMetadata( "parse count (hard)",
                                  "Hard Parses", BigDecimal.ONE, 0, "Number of hard parses" ) );
    SYSSTATS_TO_AGGREGATE.put( "parse count (total)", new AggregatedSysstatMetadata( "parse count (total)",
                                  "Parses", BigDecimal.ONE, 0, "Number of parses" ) );
    SYSSTATS_TO_AGGREGATE.put( "physical read IO requests", new AggregatedSysstatMetadata( "physical read IO requests",
                                  "Physical Read Requests", BigDecimal.ONE, 0, "Number of physical read requests" ) );
    SYSSTATS_TO_AGGREGATE.put( "physical reads", new AggregatedSysstatMetadata( "physical reads",
                                  "Physical Reads", BigDecimal.ONE, 0, "Number of physical reads" ) );
    SYSSTATS_TO_AGGREGATE.put( "physical reads direct", new AggregatedSysstatMetadata( "physical reads direct",
                                  "Direct Physical Reads", BigDecimal.ONE, 0, "Number of direct physical reads" ) );
    SYSSTATS_TO_AGGREGATE.put( "physical writes", new AggregatedSysstatMetadata( "physical writes",
                                  "Physical Writes", BigDecimal.ONE, 0, "Number of physical writes" ) );
    SYSSTATS_TO_AGGREGATE.put( "physical writes direct", new AggregatedSysstatMetadata( "physical writes direct",
                                  "Direct Physical Writes", BigDecimal.ONE, 0, "Number of direct physical read writes" ) );
    SYSSTATS_TO_AGGREGATE.put( "root node splits", new AggregatedSysstatMetadata( "root node splits",
                                  "Root Node Splits", BigDecimal.ONE, 0, "Number of root node splits" ) );
    SYSSTATS_TO_AGGREGATE.put( "session logical reads", new AggregatedSysstatMetadata( "session logical reads",
                                  "Buffer Gets", BigDecimal.ONE, 0, "Number of buffer gets" ) );
    SYSSTATS_TO_AGGREGATE.put( "user I/O wait time", new AggregatedSysstatMetadata( "user I/O wait time",
                                  "User I/O Wait Time (sec)", AWRInfoBuilder.DECIMAL_100, 2, "User I/O wait time in seconds" ) );
  }


  /**
   * Leaves instance id and number at 0 and the name null; only the application's module is
   * registered.
   */
  OracleInstanceImpl()
  {
    _modulesByName.put( _ourModule.getName(), _ourModule );
  }

  /**
   * Registers the application's module so that later addQuery calls for it resolve to _ourModule.
   */
  OracleInstanceImpl( int instanceID, int instanceNumber, String instanceName )
  {
    _instanceName = instanceName;
    _modulesByName.put( _ourModule.getName(), _ourModule );
    _instanceId = instanceID;
    _instanceNumber = instanceNumber;
  }

  /**
   * Shares the context's AWRSnapshot objects with this instance, so a change to one snapshot is
   * seen through both maps.
   */
  public void copySnapshotsFromContext( AWRContextBase context )
  {
    _snapshotsByID.putAll( context.getSnapshotsByID() );
  }

  /**
   * Builds a new AWRSnapshot per entry from the same fields and keys it by the snapshot's own id
   * rather than by the context's map key, so the snapshots are not shared with the context.
   */
  public void cloneSnapshotsFromContext( AWRContextBase context )
  {
    for( AWRSnapshot snapshot : context.getSnapshotsByID().values() )
    {
      Integer snapshotID = snapshot.getId();
      _snapshotsByID.put( snapshotID, new AWRSnapshot(snapshot.getBeginIntervalTime(), snapshot.getDescription(), snapshotID,
                                      snapshot.getSnapTime(), snapshot.getStartupTime()) );
    }
  }

  public Map<Integer, AWRSnapshot> getSnapshotsByID()
  {
    return _snapshotsByID;
  }
  public String getInstanceName()
  {
    return _instanceName;
  }

  /**
   * Counters for ASH events that came without an action or without a SQL id; they are kept apart
   * from _numASHEvents and addASHEvent.
   */
  public void incrementNumNullActionEvents()
  {
    _numNullActionEvents++;
  }

  public int getNumNullActionEvents()
  {
    return _numNullActionEvents;
  }

  public int getNumNullSQLIDEvents()
  {
    return _numNullSQLIDEvents;
  }

  public void incrementNumNullSQLIDEvents()
  {
    _numNullSQLIDEvents++;
  }

  public Map<String, Integer> getIdentifierCounts()
  {
    return _identifierCounts;
  }

  public int getNumASHEvents()
  {
    return _numASHEvents;
  }

  /**
   * Get-or-increment count for the module (a null module is a valid HashMap key) and bumps the
   * overall total; e.g. two events for module "M" leave the map at M=2 and add 2 to _numASHEvents.
   */
  public void addASHEvent( String module )
  {
    Integer cnt = _ashEventsByModule.get( module );
    if( cnt == null )
    {
      _ashEventsByModule.put( module, 1 );
    }
    else
    {
      _ashEventsByModule.put( module, ++cnt );
    }
    _numASHEvents++;
  }

  public Map<String, Integer> getAshEventsByModule()
  {
    return _ashEventsByModule;
  }

  /**
   * Same counting pattern as addASHEvent, keyed by the (machine, program) pair; it does not touch
   * _numASHEvents.
   */
  public void addMachineProgramASHEvent( NameValuePair<String,String> machineProgramPair  )
  {
    Integer cnt = _waitEventCountsByMachineAndProgram.get( machineProgramPair );
    if( cnt == null )
    {
      _waitEventCountsByMachineAndProgram.put( machineProgramPair, 1 );
    }
    else
    {
      _waitEventCountsByMachineAndProgram.put( machineProgramPair, ++cnt );
    }
  }

  public  Map<NameValuePair<String,String>, Integer> getWaitEventCountsByMachineAndProgram()
  {
    return _waitEventCountsByMachineAndProgram;
  }

  /**
   * Same counting pattern keyed by the (machine, module) pair; it does not touch _numASHEvents.
   */
  public void addMachineModuleASHEvent( NameValuePair<String,String> machineModulePair  )
  {
    Integer cnt = _waitEventCountsByMachineAndModule.get( machineModulePair );
    if( cnt == null )
    {
      _waitEventCountsByMachineAndModule.put( machineModulePair, 1 );
    }
    else
    {
      _waitEventCountsByMachineAndModule.put( machineModulePair, ++cnt );
    }
  }

  public  Map<NameValuePair<String,String>, Integer> getWaitEventCountsByMachineAndModule()
  {
    return _waitEventCountsByMachineAndModule;
  }

  // Add aggregated query directly after aggregating, not via addQuery.
  public void addAggregatedGroupQuery( OracleQuery aggregatedQuery )
  {
    // Replaces any query already stored under the same SQL id and skips the module and action
    // registration that addQuery does.
    _sqlidsToQueriesMap.put( aggregatedQuery.getSQLID(), aggregatedQuery );
  }

  /**
   * Scales the raw event count by the context's disk filter ratio; e.g. 120 events with a ratio of
   * 10 give 1200.
   */
  public BigDecimal getASHTime( AWRContext context )
  {
    return new BigDecimal( _numASHEvents ).multiply( context.getAshDiskFilterRatio() );
  }

  /**
   * Must run before the getASHWaitClass... and getASHWaitEvent... lookups, which assert that the
   * name is already present.
   */
  public void initWaitClassesAndEvents( InstrumentationContext context  )
  {
    final String sql = "SELECT wait_class, name FROM v$event_name";
    // Each row holds two VARCHARs, wait class name then event name, read from v$event_name through
    // the context.
    List<Object[]> waitClassesAndEventNames = context.read( new JdbcType[]{JdbcType.VARCHAR, JdbcType.VARCHAR}, sql,
                                                "Get names of all wait events",
                                                 Arrays.asList( "v$event_name" ) );
    for( Object[] pair : waitClassesAndEventNames )
    {
      String waitClassName = (String) pair[0];
      String waitEventName = (String) pair[1];
      // Creates the class only if new, but always replaces an event of the same name.
      createWaitClassAndEvent( waitClassName, waitEventName );

    }

    // Once more, because there is no name for this in V$EVENT_NAME
    createWaitClassAndEvent( "CPU", "CPU + Wait for CPU" );
  }

  /**
   * Appends a raw v$ hot object; aggregateHotObjects later turns these into statistics rows.
   */
  public void addV$IOStatistics( OracleHotObject hotObject )
  {
    _v$HotObjects.add( hotObject );
  }

  public List<OracleHotObject> getV$HotObjects()
  {
    return _v$HotObjects;
  }
  /**
   * Replaces the list reference, so a later aggregateHotObjects reads the new list.
   */
  public void setV$HotObjects( List<OracleHotObject> v$HotObjects )
  {
    _v$HotObjects = v$HotObjects;
  }

  public void addAWRIOStatistics( OracleHotObject hotObject )
  {
    _awrHotObjects.add( hotObject );
  }
  public List<OracleHotObject> getAwrHotObjects()
  {
    return _awrHotObjects;
  }
  public void setAwrHotObjects( List<OracleHotObject> awrHotObjects )
  {
    _awrHotObjects = awrHotObjects;
  }


  //--------------------------------------------------------------------------------------------------------------------
  public void aggregateSysstat( String statName, BigDecimal delta )
  {
    // Only whitelisted names are summed, checked case-sensitively; e.g. "execute count" deltas 10
    // then 15 give 25, while "Execute Count" is dropped here even though the result map ignores
    // case.
    if( SYSSTATS_TO_AGGREGATE.containsKey( statName ) )
    {
      BigDecimal aggregatedDelta = _aggregatedSysstatsByName.get( statName );
      if( aggregatedDelta == null )
      {
        _aggregatedSysstatsByName.put( statName, delta );
      }
      else
      {
        _aggregatedSysstatsByName.put( statName, aggregatedDelta.add( delta ) );
      }
    }
  }

  public Map<String, BigDecimal> getAggregatedSysstatsByName()
  {
    return _aggregatedSysstatsByName;
  }

  //--------------------------------------------------------------------------------------------------------------------
  public void aggregateWaitstat( String className, BigDecimal waitCountDelta, BigDecimal timeDelta )
  {
    // Each value is a pair [wait count, time]; a fresh array replaces the old one, e.g. [3, 40]
    // plus deltas (2, 10) gives [5, 50].
    BigDecimal[] aggregatedData = _aggregatedWaitstatsByName.get( className );
    if( aggregatedData == null )
    {
      _aggregatedWaitstatsByName.put( className, new BigDecimal[]{waitCountDelta, timeDelta} );
    }
    else
    {
      _aggregatedWaitstatsByName.put( className,
                      new BigDecimal[]{aggregatedData[0].add( waitCountDelta ),
                                       aggregatedData[1].add( timeDelta )} );
    }
  }

  public Map<String, BigDecimal[]> getAggregatedWaitstatsByName()
  {
    return _aggregatedWaitstatsByName;
  }

  //--------------------------------------------------------------------------------------------------------------------
  public void aggregateSysTimeModelDelta( String statName, BigDecimal delta )
  {
    // Every name is summed, with no whitelist: the first delta is stored as is and later ones are
    // added.
    BigDecimal aggregatedDelta = _aggregatedSysTimeModelDeltasByName.get( statName );
    if( aggregatedDelta == null )
    {
      _aggregatedSysTimeModelDeltasByName.put( statName, delta );
    }
    else
    {
      _aggregatedSysTimeModelDeltasByName.put( statName, aggregatedDelta.add( delta ) );
    }
  }

  public Map<String, BigDecimal> getAggregatedSysTimeModelDeltasByName()
  {
    return _aggregatedSysTimeModelDeltasByName;
  }


  /**
   * Runs the same aggregation on the v$ hot objects (only when the context probes the gv$ tables)
   * and then on the AWR hot objects, each writing its own output collections.
   */
  public void aggregateHotObjects( AWRContextBase context )
  {
    if( context.isProbeGV$Tables() )
    {
      aggregateHotObjectsCore( context,
                               _v$HotObjects,
                               _v$ObjectIOStatistics,
                               _v$TableNameToObjectIOStatistics,
                               _v$TableIOStatistics,
                               _v$TableAndTableSpaceIOStatistics  );
    }
    aggregateHotObjectsCore( context,
                             _awrHotObjects,
                             _awrObjectIOStatistics,
                             _awrTableNameToObjectIOStatistics,
                             _awrTableIOStatistics,
                             _awrTableAndTableSpaceIOStatistics  );
  }


  /**
   * One pass over the hot objects builds four views: a row per segment, segment rows grouped by
   * table name, totals per (table, tablespace) and totals per table. Running totals across all
   * objects are kept along the way, and percentages are filled in only after the loop, once the
   * totals are final. Results are appended to the passed collections, which are not cleared first.
   */
  private void aggregateHotObjectsCore( AWRContextBase context,
                                        List<OracleHotObject> hotObjects,
                                        List<IOStatisticsBySegment> objectIOStatistics,
                                        Map<String, List<IOStatisticsBySegment>> tableNameToObjectIOStatistics,
                                        List<IOStatisticsByTable> tableIOStatistics,
                                        List<IOStatisticsByTablespaceAndTable> tableAndTablespaceIOStatistics )
  {
    // Totals over the whole input list; every view's percentages are measured against these same
    // totals.
    BigDecimal totalLogicalReads = BigDecimal.ZERO;
    BigDecimal totalPhysicalReads = BigDecimal.ZERO;
    BigDecimal totalPhysicalWrites = BigDecimal.ZERO;
    BigDecimal totalPhysicalReadsDirect = BigDecimal.ZERO;
    BigDecimal totalPhysicalWritesDirect = BigDecimal.ZERO;
    BigDecimal totalItlWaits = BigDecimal.ZERO;
    BigDecimal totalBufferBusyWaits = BigDecimal.ZERO;
    BigDecimal totalChainRowExcess = BigDecimal.ZERO;
    BigDecimal totalDBBlockChanges = BigDecimal.ZERO;
    BigDecimal totalGCBufferBusy = BigDecimal.ZERO;
    BigDecimal totalGCCRBlocksReceived = BigDecimal.ZERO;
    BigDecimal totalGCCRBlocksServed = BigDecimal.ZERO;
    BigDecimal totalGCCUBlocksReceived = BigDecimal.ZERO;
    BigDecimal totalGCCUBlocksServed = BigDecimal.ZERO;
    BigDecimal totalOptimizedPhysicalReads = BigDecimal.ZERO;
    // Local accumulators; their values are copied into the output lists after the loop.
    Map<String, IOStatisticsByTable> tableToIOStatistics = new HashMap<String, IOStatisticsByTable>();
    Map<TableAndTablespaceKey, IOStatisticsByTablespaceAndTable> tableAndTablespaceToIOStatistics =
        new HashMap<TableAndTablespaceKey, IOStatisticsByTablespaceAndTable>();

    for( OracleHotObject hotObject : hotObjects )
    {
      String tableName = hotObject.getTableName();
      String tablespaceName = hotObject.getTablespaceName();
      BigDecimal logicalReads = hotObject.getLogicalReads();
      BigDecimal physicalReads = hotObject.getPhysicalReads();
      BigDecimal physicalWrites = hotObject.getPhysicalWrites();
      BigDecimal physicalReadsDirect = hotObject.getPhysicalReadsDirect();
      BigDecimal physicalWritesDirect = hotObject.getPhysicalWritesDirect();
      BigDecimal itlWaits = hotObject.getItlWaits();
      BigDecimal bufferBusyWaits = hotObject.getBufferBusyWaits();
      BigDecimal chainRowExcess = hotObject.getChainRowExcess();
      BigDecimal dbBlockChanges = hotObject.getDbBlockChanges();
      BigDecimal gcBufferBusy = hotObject.getGcBufferBusy();
      BigDecimal gcCRBlocksReceived = hotObject.getGcCRBlocksReceived();
      BigDecimal gcCRBlocksServed = hotObject.getGcCRBlocksServed();
      BigDecimal gcCUBlocksReceived = hotObject.getGcCUBlocksReceived();
      BigDecimal gcCUBlocksServed = hotObject.getGcCUBlocksServed();
      BigDecimal optimizedPhysicalReads = hotObject.getOptimizedPhysicalReads();

      //------------------------------------------------------------------------------------------------------------------------
      totalLogicalReads = totalLogicalReads.add( logicalReads );
      totalPhysicalReads = totalPhysicalReads.add( physicalReads );
      totalPhysicalWrites = totalPhysicalWrites.add( physicalWrites );
      totalPhysicalReadsDirect = totalPhysicalReadsDirect.add( physicalReadsDirect );
      totalPhysicalWritesDirect = totalPhysicalWritesDirect.add( physicalWritesDirect );
      totalItlWaits = totalItlWaits.add( itlWaits );
      totalBufferBusyWaits = totalBufferBusyWaits.add( bufferBusyWaits );
      totalChainRowExcess = totalChainRowExcess.add( chainRowExcess );
      totalDBBlockChanges = totalDBBlockChanges.add( dbBlockChanges );
      totalGCBufferBusy = totalGCBufferBusy.add( gcBufferBusy );
      totalGCCRBlocksReceived = totalGCCRBlocksReceived.add( gcCRBlocksReceived );
      totalGCCRBlocksServed = totalGCCRBlocksServed.add( gcCRBlocksServed );
      totalGCCUBlocksReceived = totalGCCUBlocksReceived.add( gcCUBlocksReceived );
      totalGCCUBlocksServed = totalGCCUBlocksServed.add( gcCUBlocksServed );
      totalOptimizedPhysicalReads = totalOptimizedPhysicalReads.add( optimizedPhysicalReads );

      //------------------------------------------------------------------------------------------------------------------------
      String objectName = hotObject.getObjectName();
      // For indexes, a display name found in the context's map replaces the raw object name,
      // keeping only the text after its first period; e.g. "OWNER.IDX_A" becomes "IDX_A", and a
      // name with no period is kept whole because indexOf gives -1.
      if ( hotObject.getObjectType().equals( "INDEX" ) )
      {
        String indexDisplayName = context.getIndexNameToDisplayStringMap().get( objectName );
        if ( indexDisplayName != null )
        {
          objectName = indexDisplayName.substring( indexDisplayName.indexOf( "." ) + 1 );
        }
      }
      String subobjectName = hotObject.getSubobjectName();
      // The block count and DB block changes are passed only to this per-segment row, not to the
      // table or tablespace aggregates.
      IOStatisticsBySegment ioStatistics = new IOStatisticsBySegment( objectName, subobjectName, tablespaceName, tableName, hotObject.getObjectType(),
                                                                      logicalReads, physicalReads, physicalWrites,
                                                                      physicalReadsDirect, physicalWritesDirect, itlWaits,
                                                                      hotObject.getActualBlockCount(),
                                                                      bufferBusyWaits, chainRowExcess, dbBlockChanges,
                                                                      gcBufferBusy,
                                                                      gcCRBlocksReceived, gcCRBlocksServed, gcCUBlocksReceived,
                                                                      gcCUBlocksServed,
                                                                      optimizedPhysicalReads );
      objectIOStatistics.add( ioStatistics );

      //----------------------------------------------------------------
      List<IOStatisticsBySegment> objectIOStatisticsForTable = tableNameToObjectIOStatistics.get( tableName );
      // Get-or-create the table's segment list; the same IOStatisticsBySegment object sits in both
      // objectIOStatistics and this map.
      if( objectIOStatisticsForTable == null )
      {
        objectIOStatisticsForTable = new ArrayList<IOStatisticsBySegment>();
        tableNameToObjectIOStatistics.put( tableName, objectIOStatisticsForTable );
      }
      objectIOStatisticsForTable.add( ioStatistics );

      //----------------------------------------------------------------
      TableAndTablespaceKey tAndTKey = new TableAndTablespaceKey( tableName, tablespaceName );
      // The key compares table and tablespace names by value with nulls allowed, so segments of
      // one table in one tablespace merge into one row.
      IOStatisticsByTablespaceAndTable currentTAndTIOStatistics = tableAndTablespaceToIOStatistics.get( tAndTKey );
      if ( currentTAndTIOStatistics == null )
      {
        // The first segment for a key seeds the row with its own values; later segments are added
        // field by field.
        currentTAndTIOStatistics = new IOStatisticsByTablespaceAndTable( tablespaceName, tableName, logicalReads, physicalReads, physicalWrites,
                                                                         physicalReadsDirect, physicalWritesDirect, itlWaits, bufferBusyWaits,
                                                                         chainRowExcess, gcBufferBusy, gcCRBlocksReceived, gcCRBlocksServed,
                                                                         gcCUBlocksReceived, gcCUBlocksServed, optimizedPhysicalReads );
        tableAndTablespaceToIOStatistics.put( tAndTKey, currentTAndTIOStatistics );
      }
      else
      {
        currentTAndTIOStatistics.addLogicalReads( logicalReads );
        currentTAndTIOStatistics.addPhysicalReads( physicalReads );
        currentTAndTIOStatistics.addPhysicalWrites( physicalWrites );
        currentTAndTIOStatistics.addPhysicalReadsDirect( physicalReadsDirect );
        currentTAndTIOStatistics.addPhysicalWritesDirect( physicalWritesDirect );
        currentTAndTIOStatistics.addITLWaits( itlWaits );
        currentTAndTIOStatistics.addBufferBusyWaits( bufferBusyWaits );
        currentTAndTIOStatistics.addChainRowExcess( chainRowExcess );
        currentTAndTIOStatistics.addGCBufferBusy( gcBufferBusy );
        currentTAndTIOStatistics.addGCCRBlocksReceived( gcCRBlocksReceived );
        currentTAndTIOStatistics.addGCCRBlocksServed( gcCRBlocksServed );
        currentTAndTIOStatistics.addGCCUBlocksReceived( gcCUBlocksReceived );
        currentTAndTIOStatistics.addGCCUBlocksServed( gcCUBlocksServed );
        currentTAndTIOStatistics.addOptimizedPhysicalReads( optimizedPhysicalReads );
      }

      //----------------------------------------------------------------
      IOStatisticsByTable currentTableIOStatistics = tableToIOStatistics.get( tableName );
      // Same seed-or-add pattern keyed only by table name, so segments in different tablespaces
      // merge here.
      if ( currentTableIOStatistics == null )
      {
        currentTableIOStatistics = new IOStatisticsByTable( tableName, logicalReads, physicalReads, physicalWrites,
                                                            physicalReadsDirect, physicalWritesDirect, itlWaits,
                                                            bufferBusyWaits, chainRowExcess, gcBufferBusy,
                                                            gcCRBlocksReceived, gcCRBlocksServed, gcCUBlocksReceived,
                                                            gcCUBlocksServed, optimizedPhysicalReads );
        tableToIOStatistics.put( tableName, currentTableIOStatistics );
      }

      else
      {
        currentTableIOStatistics.addLogicalReads( logicalReads );
        currentTableIOStatistics.addPhysicalReads( physicalReads );
        currentTableIOStatistics.addPhysicalWrites( physicalWrites );
        currentTableIOStatistics.addPhysicalReadsDirect( physicalReadsDirect );
        currentTableIOStatistics.addPhysicalWritesDirect( physicalWritesDirect );
        currentTableIOStatistics.addITLWaits( itlWaits );
        currentTableIOStatistics.addBufferBusyWaits( bufferBusyWaits );
        currentTableIOStatistics.addChainRowExcess( chainRowExcess );
        currentTableIOStatistics.addGCBufferBusy( gcBufferBusy );
        currentTableIOStatistics.addGCCRBlocksReceived( gcCRBlocksReceived );
        currentTableIOStatistics.addGCCRBlocksServed( gcCRBlocksServed );
        currentTableIOStatistics.addGCCUBlocksReceived( gcCUBlocksReceived );
        currentTableIOStatistics.addGCCUBlocksServed( gcCUBlocksServed );
        currentTableIOStatistics.addOptimizedPhysicalReads( optimizedPhysicalReads );
      }
    }

    // Aggregate rows are appended in HashMap iteration order, so the output lists are not sorted
    // here.
    tableIOStatistics.addAll( tableToIOStatistics.values() );
    tableAndTablespaceIOStatistics.addAll( tableAndTablespaceToIOStatistics.values() );

    // Now that we have totals, update the percentages.
    updateIOPercents( objectIOStatistics,
                      totalLogicalReads, totalPhysicalReads, totalPhysicalWrites, totalPhysicalReadsDirect,
                      totalPhysicalWritesDirect, totalItlWaits, totalBufferBusyWaits, totalChainRowExcess,
                      totalGCBufferBusy, totalGCCRBlocksReceived, totalGCCRBlocksServed, totalGCCUBlocksReceived,
                      totalGCCUBlocksServed, totalOptimizedPhysicalReads );

    // Runs for each view separately, because each row holds its own percentage of the shared
    // totals.
    updateIOPercents( tableAndTablespaceIOStatistics,
                      totalLogicalReads, totalPhysicalReads, totalPhysicalWrites, totalPhysicalReadsDirect,
                      totalPhysicalWritesDirect, totalItlWaits, totalBufferBusyWaits, totalChainRowExcess,
                      totalGCBufferBusy, totalGCCRBlocksReceived, totalGCCRBlocksServed, totalGCCUBlocksReceived,
                      totalGCCUBlocksServed, totalOptimizedPhysicalReads );
    updateIOPercents( tableIOStatistics,
                      totalLogicalReads, totalPhysicalReads, totalPhysicalWrites, totalPhysicalReadsDirect,
                      totalPhysicalWritesDirect, totalItlWaits, totalBufferBusyWaits, totalChainRowExcess,
                      totalGCBufferBusy, totalGCCRBlocksReceived, totalGCCRBlocksServed, totalGCCUBlocksReceived,
                      totalGCCUBlocksServed, totalOptimizedPhysicalReads );
  }


  /**
   * Sets each percentage to value × 100 / total, rounded half-up to two places, and to zero when
   * the total equals BigDecimal.ZERO so nothing divides by zero.
   */
  private static void updateIOPercents( List<? extends IOStatistics> iostatistics,
                                        BigDecimal totalLogicalReads,
                                        BigDecimal totalPhysicalReads,
                                        BigDecimal totalPhysicalWrites,
                                        BigDecimal totalPhysicalReadsDirect,
                                        BigDecimal totalPhysicalWritesDirect,
                                        BigDecimal totalItlWaits,
                                        BigDecimal totalBufferBusyWaits,
                                        BigDecimal totalChainRowExcess,
                                        BigDecimal totalGCBufferBusy,
                                        BigDecimal totalGCCRBlocksReceived,
                                        BigDecimal totalGCCRBlocksServed,
                                        BigDecimal totalGCCUBlocksReceived,
                                        BigDecimal totalGCCUBlocksServed,
                                        BigDecimal totalOptimizedPhysicalReads )
  {
    for ( IOStatistics row : iostatistics )
    {
      BigDecimal logicalReads = row.getLogicalReads();
      BigDecimal physicalReads = row.getPhysicalReads();
      BigDecimal physicalWrites = row.getPhysicalWrites();
      BigDecimal physicalReadsDirect = row.getPhysicalReadsDirect();
      BigDecimal physicalWritesDirect = row.getPhysicalWritesDirect();
      BigDecimal itlWaitsDirect = row.getItlWaits();
      BigDecimal bufferBusyWaits = row.getBufferBusyWaits();
      BigDecimal chainRowExcess = row.getChainRowExcess();
      BigDecimal gcBufferBusy = row.getGcBufferBusy();
      BigDecimal gcCRBlocksReceived = row.getGcCRBlocksReceived();
      BigDecimal gcCRBlocksServed = row.getGcCRBlocksServed();
      BigDecimal gcCUBlocksReceived = row.getGcCUBlocksReceived();
      BigDecimal gcCUBlocksServed = row.getGcCUBlocksServed();
      BigDecimal optimizedPhysicalReads = row.getOptimizedPhysicalReads();

      // E.g. 25 logical reads against a total of 200 give 2500/200 = 12.50; 1 read out of 3 gives
      // 33.33.
      row.setPercentageLogicalReads( ( totalLogicalReads.equals( BigDecimal.ZERO ) ? BigDecimal.ZERO : logicalReads.multiply( AWRInfoBuilder.DECIMAL_100 ).divide( totalLogicalReads, 2, BigDecimal.ROUND_HALF_UP ) ) );
      row.setPercentagePhysicalReads( ( totalPhysicalReads.equals( BigDecimal.ZERO ) ? BigDecimal.ZERO : physicalReads.multiply( AWRInfoBuilder.DECIMAL_100 ).divide( totalPhysicalReads, 2, BigDecimal.ROUND_HALF_UP ) ) );
      row.setPercentagePhysicalWrites( ( totalPhysicalWrites.equals( BigDecimal.ZERO ) ? BigDecimal.ZERO : physicalWrites.multiply( AWRInfoBuilder.DECIMAL_100 ).divide( totalPhysicalWrites, 2, BigDecimal.ROUND_HALF_UP ) ) );
      row.setPercentagePhysicalReadsDirect( ( totalPhysicalReadsDirect.equals( BigDecimal.ZERO ) ? BigDecimal.ZERO : physicalReadsDirect.multiply( AWRInfoBuilder.DECIMAL_100 ).divide( totalPhysicalReadsDirect, 2, BigDecimal.ROUND_HALF_UP ) ) );
      row.setPercentagePhysicalWritesDirect( ( totalPhysicalWritesDirect.equals( BigDecimal.ZERO ) ? BigDecimal.ZERO : physicalWritesDirect.multiply( AWRInfoBuilder.DECIMAL_100 ).divide( totalPhysicalWritesDirect, 2, BigDecimal.ROUND_HALF_UP ) ) );
      row.setPercentageITLWaits( ( totalItlWaits.equals( BigDecimal.ZERO ) ? BigDecimal.ZERO : itlWaitsDirect.multiply( AWRInfoBuilder.DECIMAL_100 ).divide( totalItlWaits, 2, BigDecimal.ROUND_HALF_UP ) ) );
      row.setPercentageBufferBusyWaits( ( totalBufferBusyWaits.equals( BigDecimal.ZERO ) ? BigDecimal.ZERO : bufferBusyWaits.multiply( AWRInfoBuilder.DECIMAL_100 ).divide( totalBufferBusyWaits, 2, BigDecimal.ROUND_HALF_UP ) ) );
      row.setPercentageChainRowExcess( ( totalChainRowExcess.equals( BigDecimal.ZERO ) ? BigDecimal.ZERO : chainRowExcess.multiply( AWRInfoBuilder.DECIMAL_100 ).divide( totalChainRowExcess, 2, BigDecimal.ROUND_HALF_UP ) ) );
      row.setPercentageGCBufferBusy( ( totalGCBufferBusy.equals( BigDecimal.ZERO ) ? BigDecimal.ZERO : gcBufferBusy.multiply( AWRInfoBuilder.DECIMAL_100 ).divide( totalGCBufferBusy, 2, BigDecimal.ROUND_HALF_UP ) ) );
      row.setPercentageGCCRBlocksReceived( ( totalGCCRBlocksReceived.equals( BigDecimal.ZERO ) ? BigDecimal.ZERO : gcCRBlocksReceived.multiply( AWRInfoBuilder.DECIMAL_100 ).divide( totalGCCRBlocksReceived, 2, BigDecimal.ROUND_HALF_UP ) ) );
      row.setPercentageGCCRBlocksServed( ( totalGCCRBlocksServed.equals( BigDecimal.ZERO ) ? BigDecimal.ZERO : gcCRBlocksServed.multiply( AWRInfoBuilder.DECIMAL_100 ).divide( totalGCCRBlocksServed, 2, BigDecimal.ROUND_HALF_UP ) ) );
      row.setPercentageGCCUBlocksReceived( ( totalGCCUBlocksReceived.equals( BigDecimal.ZERO ) ? BigDecimal.ZERO : gcCUBlocksReceived.multiply( AWRInfoBuilder.DECIMAL_100 ).divide( totalGCCUBlocksReceived, 2, BigDecimal.ROUND_HALF_UP ) ) );
      row.setPercentageGCCUBlocksServed( ( totalGCCUBlocksServed.equals( BigDecimal.ZERO ) ? BigDecimal.ZERO : gcCUBlocksServed.multiply( AWRInfoBuilder.DECIMAL_100 ).divide( totalGCCUBlocksServed, 2, BigDecimal.ROUND_HALF_UP ) ) );
      row.setPercentageOptimizedPhysicalReads( ( totalOptimizedPhysicalReads.equals( BigDecimal.ZERO ) ? BigDecimal.ZERO : optimizedPhysicalReads.multiply( AWRInfoBuilder.DECIMAL_100 ).divide( totalOptimizedPhysicalReads, 2, BigDecimal.ROUND_HALF_UP ) ) );
    }
  }

  public List<IOStatisticsBySegment> getV$ObjectIOStatistics()
  {
    return _v$ObjectIOStatistics;
  }

  public void setV$ObjectIOStatistics( List<IOStatisticsBySegment> v$ObjectIOStatistics )
  {
    _v$ObjectIOStatistics = v$ObjectIOStatistics;
  }

  public Map<String, List<IOStatisticsBySegment>> getV$TableNameToObjectIOStatistics()
  {
    return _v$TableNameToObjectIOStatistics;
  }

  public void setV$TableNameToObjectIOStatistics( Map<String, List<IOStatisticsBySegment>> v$TableNameToObjectIOStatistics )
  {
    _v$TableNameToObjectIOStatistics = v$TableNameToObjectIOStatistics;
  }

  public List<IOStatisticsByTable> getV$TableIOStatistics()
  {
    return _v$TableIOStatistics;
  }

  public void setV$TableIOStatistics( List<IOStatisticsByTable> v$TableIOStatistics )
  {
    _v$TableIOStatistics = v$TableIOStatistics;
  }

  public List<IOStatisticsByTablespaceAndTable> getV$TableAndTableSpaceIOStatistics()
  {
    return _v$TableAndTableSpaceIOStatistics;
  }

  public void setV$TableAndTableSpaceIOStatistics( List<IOStatisticsByTablespaceAndTable> v$TableAndTableSpaceIOStatistics )
  {
    _v$TableAndTableSpaceIOStatistics = v$TableAndTableSpaceIOStatistics;
  }


  public List<IOStatisticsBySegment> getAwrObjectIOStatistics()
  {
    return _awrObjectIOStatistics;
  }

  public Map<String, List<IOStatisticsBySegment>> getAwrTableNameToObjectIOStatistics()
  {
    return _awrTableNameToObjectIOStatistics;
  }

  public List<IOStatisticsByTable> getAwrTableIOStatistics()
  {
    return _awrTableIOStatistics;
  }

  public List<IOStatisticsByTablespaceAndTable> getAwrTableAndTableSpaceIOStatistics()
  {
    return _awrTableAndTableSpaceIOStatistics;
  }


  public void setCPUCount( int numCPUs )
  {
    _cpuCount = numCPUs;
  }


  public int getCPUCount()
  {
    return _cpuCount;
  }

  /**
   * Returns null for an unknown SQL id; unlike getTable, nothing is created.
   */
  public OracleQuery getQuery( String sqlid )
  {
    return _sqlidsToQueriesMap.get( sqlid );
  }

  public OracleModule getOurModule()
  {
    return _ourModule;
  }

  public Collection<OracleQuery> getQueries()
  {
    return _sqlidsToQueriesMap.values();
  }

  public Collection<OracleModule> getModules()
  {
    return _modulesByName.values();
  }

  public Collection<OracleAction> getActions()
  {
    return _actionsByName.values();
  }

  /**
   * Reduces the raw name the same way addActionForOurModule does, so either raw form finds the
   * stored action.
   */
  public OracleAction getActionForOurModule( String actionName )
  {
    return _actionsByName.get( OracleActionImpl.getUsefulPartOfActionNameFromActionName( actionName ) );
  }

  /**
   * Get-or-create keyed by the reduced name: two raw names that reduce to the same text share one
   * OracleActionImpl.
   */
  public OracleAction addActionForOurModule( String actionName )
  {
    String usefulActionName = OracleActionImpl.getUsefulPartOfActionNameFromActionName( actionName );
    OracleAction action = _actionsByName.get( usefulActionName );
    if( action != null )
    {
      return action;
    }

    action = new OracleActionImpl( this, usefulActionName );
    _actionsByName.put( usefulActionName, action );
    return action;
  }


  /**
   * Registers each query under every plan hash value it has from AWR plans, from v$ resource
   * usages and from ASH; the shared-plan getter later keeps only the groups with more than one
   * member.
   */
  public void findQueryPlansSharedByMultipleQueries()
  {
    for( OracleQuery query : getQueries() )
    {
      for( AWRQueryPlan plan : query.getAWRQueryPlansFromInterval() )
      {
        BigDecimal planHashValue = plan.getPlanHashValue();
        addQueryToQueriesByAWRQueryPlans( query, planHashValue );
      }
      for( SQLIDVDollarResourceUsage resourceUsage : query.getSQLIDVDollarResourceUsages() )
      {
        BigDecimal planHashValue = resourceUsage.getPlanHashValue();
        addQueryToQueriesByAWRQueryPlans( query, planHashValue );
      }
      for( BigDecimal planHashValue : query.getUniquePlanHashValuesAsBigDecimalsFoundInASH() )
      {
        addQueryToQueriesByAWRQueryPlans( query, planHashValue );
      }
    }
  }

  /**
   * Get-or-create the group for a nonzero plan hash and add the query to it.
   */
  private void addQueryToQueriesByAWRQueryPlans( OracleQuery query, BigDecimal planHashValue )
  {
    // A zero plan hash value is not grouped.
    if( planHashValue.equals( BigDecimal.ZERO ) )
    {
      return;
    }
    OracleQueryGroup group = _queriesByAWRQueryPlan.get( planHashValue );
    if( group == null )
    {
      group = new OracleQueryGroup();
      _queriesByAWRQueryPlan.put( planHashValue, group );
    }
    group.addQuery( query );
  }


  /**
   * Builds a new map on each call holding only the groups whose size exceeds 1; the groups
   * themselves are the live objects.
   */
  public Map<BigDecimal, OracleQueryGroup> getAWRQueryPlansSharedByMultipleQueries()
  {
    Map<BigDecimal, OracleQueryGroup> map = new HashMap<BigDecimal, OracleQueryGroup>();
    for( BigDecimal planHashValue : _queriesByAWRQueryPlan.keySet() )
    {
      OracleQueryGroup group = _queriesByAWRQueryPlan.get( planHashValue );
      if( group.size() > 1 )
      {
        map.put( planHashValue, group );
      }
    }
    return map;
  }


  /**
   * Same size-above-one filter, applied to _queriesByVDollarQueryPlan.
   */
  public Map<BigDecimal, OracleQueryGroup> getVDollarQueryPlansSharedByMultipleQueries()
  {
    Map<BigDecimal, OracleQueryGroup> map = new HashMap<BigDecimal, OracleQueryGroup>();
    for( BigDecimal planHashValue : _queriesByVDollarQueryPlan.keySet() )
    {
      OracleQueryGroup group = _queriesByVDollarQueryPlan.get( planHashValue );
      if( group.size() > 1 )
      {
        map.put( planHashValue, group );
      }
    }
    return map;
  }

  /**
   * Registers or updates the query for a SQL id and links it to its module and action. A passed
   * module or action is swapped for the instance's registered object with the same name when one
   * exists, so links point at the canonical object. A new query gets the module and action through
   * its constructor; an existing one gains the action as an extra and parsing action. The module
   * and action are told about the query on every call.
   */
  public OracleQuery addQuery( String sqlid, String queryText, OracleModule passedModule, OracleAction passedAction )
  {
    // Looked up by getName(); if nothing is registered under that name, the passed object is used
    // as is.
    OracleModule module = (passedModule != null && _modulesByName.get( passedModule.getName() ) != null)
                          ? _modulesByName.get( passedModule.getName() )
                          : passedModule;
    OracleAction action =  passedAction != null && _actionsByName.get( passedAction.getName() ) != null ?
                          _actionsByName.get( passedAction.getName() )
                          : passedAction;
    // The cast assumes that every stored query is an OracleQueryImpl.
    OracleQueryImpl oq = (OracleQueryImpl) _sqlidsToQueriesMap.get( sqlid );
    if( oq == null )
    {
      // Create a new query
      oq = new OracleQueryImpl( this, sqlid, queryText, module, action );
      _sqlidsToQueriesMap.put( sqlid, oq );
    }
    else if( action != null )
    {
      // Add the action to the existing query it it exists.
      oq.addAction( action );
      // Marks the action as the parser of an existing query and records the reverse link on the
      // action.
      oq.setParsingAction( action );
      action.addParsedQuery( oq );
    }

    // Runs for both new and existing queries, so repeated calls repeat addQuery on the module and
    // action.
    if( module != null )
    {
      module.addQuery( oq );
    }
    if( action != null )
    {
      action.addQuery( oq );
    }
    // Fills in the text later when the query was first registered without it; text that is already
    // set is never overwritten.
    if( oq.getQueryText() == null )
    {
      oq.setQueryText( queryText );
    }

    return oq;
  }


  /**
   * Linear scan over all queries, keeping those that have a plan of the given type.
   */
  public List<OracleQuery> getAllQueriesWithRowSourcePlanType( RowSourcePlanType rspt )
  {
    List<OracleQuery> rspQueries = new ArrayList<OracleQuery>();
    Iterator<OracleQuery> iterator = getQueries().iterator();
    while( iterator.hasNext() )
    {
      OracleQuery oracleQuery = iterator.next();
      if (oracleQuery.getRowSourcePlan( rspt ) != null)
      {
        rspQueries.add( oracleQuery );
      }
    }
    return rspQueries;
  }

  /**
   * Linear scan keeping the queries that have other-XML of the given type.
   */
  public List<OracleQuery> getAllQueriesWithOtherXMLType( OtherXMLType oxmlt )
  {
    List<OracleQuery> oxmlQueries = new ArrayList<OracleQuery>();
    Iterator<OracleQuery> iterator = getQueries().iterator();
    while( iterator.hasNext() )
    {
      OracleQuery oracleQuery = iterator.next();
      if( oracleQuery.getOtherXML( oxmlt ) != null)
      {
        oxmlQueries.add( oracleQuery );
      }
    }
    return oxmlQueries;
  }


  public Collection<OracleTable> getTables()
  {
    return _tablesByName.values();
  }

  /**
   * Get-or-create: an unknown name creates and registers a new OracleTableImpl, so this never
   * returns null.
   */
  public OracleTable getTable( String tableName )
  {
    OracleTable table = _tablesByName.get( tableName );
    if( table == null )
    {
      table = new OracleTableImpl( this, tableName );
      _tablesByName.put( tableName, table );
    }

    return table;
  }

  /**
   * Built from _tablesByName only while the cache is empty; once filled, later calls return the
   * same sorted view, and tables created afterwards do not appear in it.
   */
  public Collection<OracleTable> getTablesSortedByName()
  {
    if( _tablesSortedByName.size() > 0 )
    {
      return _tablesSortedByName.values();
    }

    for( OracleTable table : _tablesByName.values() )
    {
      // Keys are upper-cased, so the order ignores case, and two names differing only in case keep
      // just the last table.
      _tablesSortedByName.put( table.getName().toUpperCase(), table );
    }
    return _tablesSortedByName.values();
  }


  /**
   * Lookup without creation; returns null when the table is unknown.
   */
  public OracleTable returnExistingOracleTable( String tableName )
  {
    return _tablesByName.get( tableName );
  }

  public void addAccessedTable( OracleTable oracleTable )
  {
    _accessedTables.add( oracleTable );
  }

  public void addAccessedMView( OracleMViewImpl mView )
  {
    _accessedMViews.add( mView );
  }

  public Set<OracleMViewImpl> getAccessedMViews()
  {
    return _accessedMViews;
  }

  /**
   * Registers the view both in the set and by name; a second view with the same name replaces the
   * name entry but both stay in the set.
   */
  public void addMView( OracleMViewImpl mView )
  {
    _allMViews.add( mView );
    _mViewsByName.put( mView.getName(), mView );
  }


  public OracleMViewImpl returnExistingOracleMViewImpl( String mViewName )
  {
    return _mViewsByName.get( mViewName );
  }

  public Set<OracleMViewImpl> getAllMViews()
  {
    return _allMViews;
  }

  public List<ASHQueryExecutionHistogram> getASHQueryExecutionHistograms()
  {
    return _ashQueryExecutionHistograms;
  }

  public void addASHQueryExecutionHistogram( ASHQueryExecutionHistogram ashQueryExecutionHistogram )
  {
    _ashQueryExecutionHistograms.add( ashQueryExecutionHistogram );
  }
  public void addAshQueryExecutionSampleSummary( ASHQueryExecutionSampleSummary summary )
  {
    _ashQueryExecutionSampleSummaries.add( summary );
  }

  public List<ASHQueryExecutionSampleSummary> getAshQueryExecutionSampleSummaries()
  {
    return _ashQueryExecutionSampleSummaries;
  }

  /**
   * Sorts every query into each query-type result it belongs to (a query may match several) and
   * fills the per-table indexes from markers found in the query text or comments. Each call puts
   * fresh empty lists in _qtrToQueries, but the per-table maps and the table objects are added to
   * without being cleared.
   */
  public void calculateQueriesByQTR()
  {
    AWRQueryTypeResults[] queryTypeResults = AWRQueryTypeResults.ALL_INSTANCE_QUERY_TYPE_RESULTS;
    for( AWRQueryTypeResults qtr : queryTypeResults )
    {
      _qtrToQueries.put( qtr, new ArrayList<OracleQuery>() );
    }
    Collection<OracleQuery> oracleQueries = getQueries();
    // Each query is tested against every type, so the work grows as queries × types.
    for( OracleQuery oracleQuery : oracleQueries )
    {
      for( AWRQueryTypeResults qtr : queryTypeResults )
      {
        if( oracleQuery.belongsToQueryTypeResult( qtr ) )
        {
          _qtrToQueries.get( qtr ).add( oracleQuery );

          if( qtr.equals( AWRQueryTypeResults.BEAN_QUERIES ) )
          {
            // The table name is the token just before " bRoot "; a query with no such token is
            // still listed under BEAN_QUERIES but not under any table.
            String tableName = oracleQuery.getPrecedingToken( " bRoot " );
            if( tableName != null )
            {
              // also add to _beanQueriesByTable
              List<OracleQuery> beanQueries = _beanQueriesByTable.get( tableName.toLowerCase() );
              // Get-or-create the list under the lower-cased name, while getTable receives the
              // name as found.
              if( beanQueries == null )
              {
                beanQueries = new ArrayList<OracleQuery>();
                _beanQueriesByTable.put( tableName.toLowerCase(), beanQueries );
              }
              beanQueries.add( oracleQuery );
              // Also add to the table
              OracleTable oracleTable = this.getTable( tableName );
              oracleTable.addBeanQuery( oracleQuery );
              oracleQuery.setBeanQuery( true );
            }
          }
          else if( qtr.equals( AWRQueryTypeResults.ARRAY_LOAD_QUERIES ) )
          {
            // Both array-load types share one helper; the root token picks the output map and
            // which table method is called.
            categorizeAndAddArrayLoadQuery( _arrayLoadQueriesByTableAndOwner, oracleQuery, " aRoot " );
          }
          else if( qtr.equals( AWRQueryTypeResults.ARRAY_LOAD_MULTIPLE_PARENTS_QUERIES ) )
          {
            categorizeAndAddArrayLoadQuery( _arrayMPLoadQueriesByTableAndOwner, oracleQuery, " amRoot " );
          }

          else if( qtr.equals( AWRQueryTypeResults.VIEW_BEAN_QUERIES ) )
          {
            // Same pattern as the bean queries, using the token before " vbRoot ".
            String tableName = oracleQuery.getPrecedingToken( " vbRoot " );
            if( tableName != null )
            {
              // also add to _viewBeanQueriesByTable
              List<OracleQuery> viewBeanQueries = _viewBeanQueriesByTable.get( tableName.toLowerCase() );
              if( viewBeanQueries == null )
              {
                viewBeanQueries = new ArrayList<OracleQuery>();
                _viewBeanQueriesByTable.put( tableName.toLowerCase(), viewBeanQueries );
              }
              viewBeanQueries.add( oracleQuery );
              // Also add to the table
              OracleTable oracleTable = this.getTable( tableName );
              oracleTable.addViewBeanQuery( oracleQuery );
              oracleQuery.setViewBeanQuery( true );
            }
          }
          else if( qtr.equals( AWRQueryTypeResults.KEY_LOAD_QUERIES ) )
          {
            // The token after "KeyTable:" is cut at the first comma and then at the first
            // semicolon; e.g. "emp,a;b" becomes "emp".
            String tableName = oracleQuery.getFollowingToken( "KeyTable:" );
            if( tableName != null )
            {
              // Throw out everything after it.

              int commaIndex = tableName.indexOf( "," );
              // A separator at index 0 is not cut because of the > 0 check.
              if( commaIndex > 0 )
              {
                tableName = tableName.substring( 0, commaIndex );
              }
              int semicolonIndex = tableName.indexOf( ";" );
              if( semicolonIndex > 0 )
              {
                tableName = tableName.substring( 0, semicolonIndex );
              }
              // also add to _keyLoadQueriesByTable

              List<OracleQuery> keyLoadQueries = _keyLoadQueriesByTable.get( tableName.toLowerCase() );
              if( keyLoadQueries == null )
              {
                keyLoadQueries = new ArrayList<OracleQuery>();
                _keyLoadQueriesByTable.put( tableName.toLowerCase(), keyLoadQueries );
              }
              keyLoadQueries.add( oracleQuery );
              // Also add to the table
              OracleTable oracleTable = this.getTable( tableName );
              oracleTable.addKeyLoadQuery( oracleQuery );
            }
          }
          else if( qtr.equals( AWRQueryTypeResults.ISNULLS ) && !oracleQuery.isAggregatedQuery() )
          {
            List<String> followingTokens = oracleQuery.getFollowingTokens( "ISNULL:" );
            for( String fullTableName : followingTokens )
            {
              // Tokens with no period, or with it at index 0, are ignored; so are tokens with no
              // colon after the start.
              int periodIndex = fullTableName.indexOf( "." );
              if( periodIndex > 0 )
              {
                String tableName = fullTableName.substring( 0, periodIndex );
                int colonIndex = fullTableName.indexOf( ":" );
                if( colonIndex > 0 )
                {
                  String columnName = fullTableName.substring( periodIndex + 1, colonIndex );

                  OracleTable oracleTable = this.getTable( tableName );
                  oracleTable.addIsNullQuery( oracleQuery, columnName );
                }
              }
            }
          }
          else if( qtr.equals( AWRQueryTypeResults.UPDATES ) && !oracleQuery.isAggregatedQuery() )
          {
            Map<String, List<String>> updatedColumns = oracleQuery.getFollowingTokens( "UPDATECOL:", ":", "::" );
            if( !updatedColumns.isEmpty() )
            {
              String tableName = updatedColumns.keySet().iterator().next();
              OracleTable oracleTable = this.getTable( tableName );
              oracleTable.addUpdateQuery( oracleQuery, updatedColumns.get( tableName ) );
            }
          }
        }
      }
    }

    // These loops read the lists built above, so they see only the queries matched to INSERTS,
    // UPDATES and DELETES in the first loop.
    for( OracleQuery oracleQuery : _qtrToQueries.get( AWRQueryTypeResults.INSERTS ) )
    {
      String tableName = oracleQuery.getFollowingToken( "INSERT INTO " );
      if( tableName != null )
      {
        List<OracleQuery> inserts = _insertsByTable.get( tableName.toLowerCase() );
        if( inserts == null )
        {
          inserts = new ArrayList<OracleQuery>();
          _insertsByTable.put( tableName.toLowerCase(), inserts );
        }
        inserts.add( oracleQuery );
      }
    }

    for( OracleQuery oracleQuery : _qtrToQueries.get( AWRQueryTypeResults.UPDATES ) )
    {
      // For updates the table is the token before " SET ", whereas inserts and deletes use the
      // token after their leading keywords.
      String tableName = oracleQuery.getPrecedingToken( " SET "  );
      if( tableName != null )
      {
        List<OracleQuery> updates =  _updatesByTable.get( tableName.toLowerCase() );
        if( updates == null )
        {
          updates = new ArrayList<OracleQuery>();
          _updatesByTable.put( tableName.toLowerCase(), updates );
        }
        updates.add( oracleQuery );
      }
    }

    for( OracleQuery oracleQuery : _qtrToQueries.get( AWRQueryTypeResults.DELETES ) )
    {
      String tableName = oracleQuery.getFollowingToken( "DELETE FROM " );
      if( tableName != null )
      {
        List<OracleQuery> deletes = _deletesByTable.get( tableName.toLowerCase() );
        if( deletes == null )
        {
          deletes = new ArrayList<OracleQuery>();
          _deletesByTable.put( tableName.toLowerCase(), deletes );
        }
        deletes.add( oracleQuery );
      }
    }
  }
  public Map<String, List<OracleQuery>> getBeanQueriesByTable()
  {
    return _beanQueriesByTable;
  }
  public Map<String, List<OracleQuery>> getInsertsByTable()
  {
    return _insertsByTable;
  }
  public Map<String, List<OracleQuery>> getDeletesByTable()
  {
    return _deletesByTable;
  }
  public Map<String, List<OracleQuery>> getUpdatesByTable()
  {
    return _updatesByTable;
  }

  public Map<String, Map<String, List<OracleQuery>>> getArrayLoadQueriesByTableAndOwner()
  {
    return _arrayLoadQueriesByTableAndOwner;
  }

  public Map<String, Map<String, List<OracleQuery>>> getArrayMPLoadQueriesByTableAndOwner()
  {
    return _arrayMPLoadQueriesByTableAndOwner;
  }

  /**
   * Files an array-load query under its table and its owner. The table is the token before
   * rootToken; the owner is the text between "ParentTable:" and the next colon in the select
   * comment. With no table, comment, marker or closing colon, the query is not recorded.
   */
  private void categorizeAndAddArrayLoadQuery( Map<String, Map<String, List<OracleQuery>>> loadQueriesByTableAndArray,
                                               OracleQuery oracleQuery,
                                               String rootToken )
  {
    String tableName = oracleQuery.getPrecedingToken( rootToken );
    if( tableName != null )
    {
      // The owner name follows "ParentTable:" in the select comment.
      String comment = oracleQuery.getSelectComment();
      if( comment != null )
      {
        // E.g. a comment containing "ParentTable:emp:..." gives owner "emp"; tableIndex is used
        // only when the marker was found.
        int markerIndex = comment.indexOf( "ParentTable:" );
        int tableIndex = markerIndex + "ParentTable:".length();
        int endIndex = markerIndex < 0 ? -1 : comment.indexOf( ":", tableIndex );
        String ownerName = endIndex < 0 ? null : comment.substring( tableIndex, endIndex );
        if( ownerName == null )
        {
          return;
        }

        // Register it by table and owner.
        Map<String, List<OracleQuery>> loadQueriesByTable = loadQueriesByTableAndArray.get( tableName.toLowerCase() );
        // Get-or-create the inner owner map; both levels are TreeMaps keyed by lower-cased names.
        if( loadQueriesByTable == null )
        {
          loadQueriesByTable = new TreeMap<String, List<OracleQuery>>();
          loadQueriesByTableAndArray.put( tableName.toLowerCase(), loadQueriesByTable );
        }
        List<OracleQuery> oracleQueries = loadQueriesByTable.get( ownerName.toLowerCase() );
        if( oracleQueries == null )
        {
          oracleQueries = new ArrayList<OracleQuery>();
          loadQueriesByTable.put( ownerName.toLowerCase(), oracleQueries );
        }
        oracleQueries.add( oracleQuery );

        // Also add it to the table that it's loading into.
        if( rootToken.equals( " aRoot " ) )
        {
          // Any root token other than " aRoot " is treated as the multiple-parent case.
          this.getTable( tableName ).addArrayLoadQuery( oracleQuery );
          oracleQuery.setArrayLoadQuery( true );
        }
        else
        {
          this.getTable( tableName ).addArrayMPLoadQuery( oracleQuery );
          oracleQuery.setArrayMPLoadQuery( true );
        }
      }
    }
  }

  public Map<AWRQueryTypeResults, List<OracleQuery>> getQueriesByQtr()
  {
    return _qtrToQueries;
  }

  public void setInitialDBMSCounters( DBMSCounters initialDBMSCounters )
  {
    _initialDBMSCounters = initialDBMSCounters;
  }

  public DBMSCounters getInitialDBMSCounters()
  {
    return _initialDBMSCounters;
  }

  public void setDiffDBMSCounters( DBMSCounters diffDBMSCounters )
  {
    _diffDBMSCounters = diffDBMSCounters;
  }

  public DBMSCounters getDiffDBMSCounters()
  {
    return _diffDBMSCounters;
  }

  /**
   * Returns a new sorted set of the accessed tables' names; duplicate names collapse into one
   * entry.
   */
  public Set<String> getAllReferencedTableNames()
  {
    Set<String> allTableNames = new TreeSet<String>();
    for( OracleTable oracleTable : _accessedTables )
    {
      allTableNames.add( oracleTable.getName() );
    }
    return allTableNames;
  }


  /**
   * Filled from the samples only while empty, so the first non-empty call fixes the contents;
   * samples added later are not included. Samples sharing one time keep the id of the last one
   * visited, in id order.
   */
  public TreeMap<Date, BigDecimal> getAllASHSampleTimesAndEventIDs()
  {
    if( _allASHSampleTimes.isEmpty() )
    {
      for( ASHSampleTimeAndID ashSampleTimeAndID : _ashSamplesByID.values() )
      {
        _allASHSampleTimes.put( ashSampleTimeAndID.getSampleTime(), ashSampleTimeAndID.getSampleID() );
      }
    }
    return _allASHSampleTimes;
  }


  /**
   * Recomputed on every call; e.g. with 4 CPUs, a sample with 6 wait events appears with value 6,
   * and one with exactly 4 is left out.
   */
  public TreeMap<Date, BigDecimal> getASHSamplesExceedingCPUCount()
  {
    TreeMap<Date, BigDecimal> busyTimes = new TreeMap<Date, BigDecimal>();
    for( ASHSampleTimeAndID ashSampleTimeAndID : _ashSamplesByID.values() )
    {
      int numSamples = ashSampleTimeAndID.getNumWaitEvents();
      if( numSamples > _cpuCount )
      {
        busyTimes.put( ashSampleTimeAndID.getSampleTime(), new BigDecimal( numSamples ) );
      }
    }
    return busyTimes;
  }

  /**
   * Get-or-create by signature; a HashMap accepts a null key, so queries with no signature gather
   * in one group.
   */
  public void addQueryToForceMatchingSignatureGroup( OracleQuery oracleQuery )
  {
    BigDecimal forceMatchingSignature = oracleQuery.getForceMatchingSignature();
    ForceMatchingSignatureQueryGroup group = _queriesByForceMatchingSignature.get( forceMatchingSignature );
    if( group == null )
    {
      group = new ForceMatchingSignatureQueryGroup( forceMatchingSignature );
      _queriesByForceMatchingSignature.put( forceMatchingSignature, group );
    }

    group.addQuery( oracleQuery );
  }

  public Collection<ForceMatchingSignatureQueryGroup> getForceMatchingSignatureQueryGroups()
  {
    return _queriesByForceMatchingSignature.values();
  }

  /**
   * Get-or-create by multiset: queries with tokens {a, b, b} and {b, a, b} share a group, while
   * {a, b} gets its own.
   */
  public void addQueryToFullTokenizedQueryGroup( OracleQuery oracleQuery )
  {
    Multiset<String> multiset = oracleQuery.getFullTokenSet();
    TokenizedQueryGroup group = _queriesByFullTokenSets.get( multiset );
    if( group == null )
    {
      group = new TokenizedQueryGroup( multiset );
      _queriesByFullTokenSets.put( multiset, group );
    }

    group.addQuery( oracleQuery );
  }

  /**
   * Recomputed on each call: groups with more than one query, in the order given by the reverse
   * elapsed-time comparator.
   */
  public Collection<TokenizedQueryGroup> getFullTokenizedQueryGroupsWithMultipleMembers()
  {
    List<TokenizedQueryGroup> groups = new ArrayList<TokenizedQueryGroup>();
    for( TokenizedQueryGroup group : _queriesByFullTokenSets.values() )
    {
      if( group.size() > 1 )
      {
        groups.add( group );
      }
    }

    Collections.sort( groups, TokenizedQueryGroup.getReverseElapsedTimeComparator() );

    return groups;
  }

  /**
   * Same grouping as addQueryToFullTokenizedQueryGroup, keyed by the filtered IN-list token
   * multiset.
   */
  public void addQueryToFilteredINListTokenizedQueryGroup( OracleQuery oracleQuery )
  {
    Multiset<String> multiset = oracleQuery.getFilteredINListTokenSet();
    TokenizedQueryGroup group = _queriesByFilteredINListTokenSets.get( multiset );
    if( group == null )
    {
      group = new TokenizedQueryGroup( multiset );
      _queriesByFilteredINListTokenSets.put( multiset, group );
    }

    group.addQuery( oracleQuery );
  }

  public Collection<TokenizedQueryGroup> getFilteredINListTokenizedQueryGroupsWithMultipleMembers()
  {
    // The cached list is reused only if non-empty; when no group has two members, the list is
    // rebuilt on each call.
    if( _tokenizedQueryGroupsForFilteredInListTokenSets.size() > 0 )
    {
      return _tokenizedQueryGroupsForFilteredInListTokenSets;
    }

    List<TokenizedQueryGroup> groups = new ArrayList<TokenizedQueryGroup>();
    for( TokenizedQueryGroup group : _queriesByFilteredINListTokenSets.values() )
    {
      if( group.size() > 1 )
      {
        groups.add( group );
      }
    }

    Collections.sort( groups, TokenizedQueryGroup.getReverseElapsedTimeComparator() );
    _tokenizedQueryGroupsForFilteredInListTokenSets = groups;
    return groups;
  }

  public void setOracleSessionUsage( OracleSessionUsage usage )
  {
    _oracleSessionUsage = usage;
  }

  public OracleSessionUsage getOracleSessionUsage()
  {
    return _oracleSessionUsage;
  }

  /**
   * The class is get-or-create, but the event is always new and replaces any earlier event with
   * the same name, so the last class given for a name wins.
   */
  public void createWaitClassAndEvent( String waitClassName, String waitEventName )
  {
    ASHWaitClass waitClass = _ashWaitClassesByName.get( waitClassName );
    if( waitClass == null )
    {
      waitClass = new ASHWaitClass( waitClassName );
      _ashWaitClassesByName.put( waitClassName, waitClass );
    }
    ASHWaitEvent event = new ASHWaitEvent( waitEventName, waitClass );
    _ashWaitEventsByName.put( waitEventName, event );
  }

  /**
   * The assert runs only with assertions enabled; without them an unknown name reaches markAsFound
   * on null and throws a NullPointerException.
   */
  public ASHWaitClass getASHWaitClassAndMarkAsFound( String name )
  {
    ASHWaitClass waitClass = _ashWaitClassesByName.get( name );
    assert( waitClass != null );
    waitClass.markAsFound();
    return waitClass;
  }


  public Collection<ASHWaitClass> getASHWaitClasses()
  {
    return _ashWaitClassesByName.values();
  }


  /**
   * Returns a new unordered set of the classes that were marked found.
   */
  public Collection<ASHWaitClass> getFoundASHWaitClasses()
  {
    Set<ASHWaitClass> foundWaitClasses = new HashSet<ASHWaitClass>();
     for( ASHWaitClass waitClass : _ashWaitClassesByName.values() )
     {
       if( waitClass.isFound() )
       {
         foundWaitClasses.add( waitClass );
       }
     }

    return foundWaitClasses;
  }

  public ASHWaitClass getASHWaitClass( String name )
  {
    return _ashWaitClassesByName.get( name );
  }

  /**
   * Relies on getASHWaitEvent's lookup; an unknown name fails on markAsFound just as with the wait
   * classes.
   */
  public ASHWaitEvent getASHWaitEventAndMarkAsFound( String name )
  {
    ASHWaitEvent waitEvent = getASHWaitEvent( name );
    waitEvent.markAsFound();
    return waitEvent;
  }

  public ASHWaitEvent getASHWaitEvent( String name )
  {
    ASHWaitEvent waitEvent = _ashWaitEventsByName.get( name );
    assert( waitEvent != null );
    return waitEvent;
  }


  /**
   * The TreeSet sorts the found events by their natural ordering.
   */
  public Collection<ASHWaitEvent> getFoundASHWaitEvents()
  {
    Set<ASHWaitEvent> foundWaitEvents = new TreeSet<ASHWaitEvent>();
    for( ASHWaitEvent waitEvent : _ashWaitEventsByName.values() )
    {
      if( waitEvent.isFound() )
      {
        foundWaitEvents.add( waitEvent );
      }
    }
    return foundWaitEvents;
  }

  public int getInstanceId()
  {
    return _instanceId;
  }


  public void setInstanceId( int instanceId )
  {
    _instanceId = instanceId;
  }

  public int getInstanceNumber()
  {
    return _instanceNumber;
  }

  /**
   * The assert is only checked when assertions are enabled; otherwise a wrong subtype fails at the
   * cast with a ClassCastException.
   */
  public IntervalBasedOracleInstance asIntervalBasedInstance()
  {
    assert( this instanceof IntervalBasedOracleInstance );
    return (IntervalBasedOracleInstance) this;
  }

  public TimeBasedOracleInstance asTimeBasedInstance()
  {
    assert( this instanceof TimeBasedOracleInstance );
    return (TimeBasedOracleInstance) this;
  }

  /**
   * E.g. instance name "db1" gives "instance_db1"; a null name gives "instance_null" through
   * string concatenation.
   */
  public String getInstanceDirectoryName()
  {
    return "instance_" + _instanceName;
  }

  public void setOracleCluster( OracleCluster oracleCluster )
  {
    _oracleCluster = oracleCluster;
  }

  /**
   * Needs setOracleCluster to have been called; unlike getDetailsDir there is no null check here
   * or in the other prefixed directory getters.
   */
  public String getActionDirectory()
  {
    return _oracleCluster.getDirectoryPrefix( this ) + ACTIONS_SUBDIR;
  }

  public String getActionDirectoryWithinSameInstance()
  {
    return ACTIONS_SUBDIR;
  }

  /**
   * Without a cluster this falls back to the bare subdirectory name.
   */
  public String getDetailsDir()
  {
    if( _oracleCluster == null )
    {
      return getDetailsDirWithinSameInstance();
    }
    return _oracleCluster.getDirectoryPrefix( this ) + AWRSTATS_SUBDIR;
  }
  public String getDetailsDirWithinSameInstance()
  {
    return AWRSTATS_SUBDIR;
  }

  public String getTablesDirectory()
  {
    return _oracleCluster.getDirectoryPrefix( this ) + TABLES_SUBDIR;
  }

  public String getTablesDirectoryWithinSameInstance()
  {
    return TABLES_SUBDIR;
  }

  public String getImmediateTablesDirectory()
  {
    return TABLES_SUBDIR; // There is no one else in our container subdir.
  }

  public String getQueryDirectory()
  {
    return _oracleCluster.getDirectoryPrefix( this ) + QUERIES_SUBDIR;
  }
  public String getQueryDirectoryWithinSameInstance()
  {
    return QUERIES_SUBDIR;
  }

  public String getAshReportDirectory()
  {
    return _oracleCluster.getDirectoryPrefix( this ) + ASHREPORTS_SUBDIR;
  }

  public String getAshReportDirectoryWithinSameInstance()
  {
    return ASHREPORTS_SUBDIR;
  }


  /**
   * Merges one usage, together with its DB time, into the running total returned by
   * getInstanceResourceUsage.
   */
  public void addInstanceResourceUsage( AWRQueryResourceUsage ru, BigDecimal dbTime )
  {
    _aggregatedAWRResourceUsage.aggregateWith( ru, dbTime );
  }


  public AWRQueryResourceUsage getInstanceResourceUsage()
  {
    return _aggregatedAWRResourceUsage;
  }

  public String getSummaryInfoDirectory()
  {
    return _oracleCluster.getDirectoryPrefix( this ) + SUMMARY_INFO_SUBDIR;
  }

  public String getSummaryInfoDirectoryWithinSameInstance()
  {
    return SUMMARY_INFO_SUBDIR;
  }

  public String getSQLScriptsDirectory()
  {
    return _oracleCluster.getDirectoryPrefix( this ) + SQL_SCRIPTS_SUBDIR;
  }

  /**
   * Relative link one level up into the tables subdirectory, e.g. "../tables/table"; the display
   * object completes the page name.
   */
  public LinkToSimplePageDisplay getLinkToIndividualTablePageWithinSameInstance()
  {
    return new LinkToTablePageDisplay( "../" + getTablesDirectoryWithinSameInstance() + "/table" );
  }


  public LinkToCollectionOfSimplePagesCellDisplay getLinkToCollectionOfQueryPagesWithinSameInstance()
  {
    return new LinkToCollectionOfSimplePagesCellDisplay( "../" + getQueryDirectoryWithinSameInstance() + "/query" );
  }


  /**
   * Uses the cluster-prefixed query directory, unlike the within-instance variant above.
   */
  public LinkToSimplePageDisplay getLinkToIndividualQueryPage()
  {
    return new LinkToSimplePageDisplay( "../" + getQueryDirectory() + "/query" );
  }


  /**
   * Builds an HTML anchor; e.g. action "A b" links to "../ashreports/actionA_bASH.html".
   */
  public String getLinkToASHReportForActionWithinSameInstance( String action )
  {
    return "<a href=\"" + "../" + getAshReportDirectoryWithinSameInstance() + "/action" +
          makeNameSafeForFileName( action ) + "ASH.html" + "\">" + "ASH report</a>";
  }

  /**
   * Records a link under an instrumentation category. When the instance belongs to a non-RAC
   * cluster, the cluster holds the links and this instance stores nothing. Otherwise the instance
   * keeps its own category per ordering, made once from getCleanInstance, and adds the pair to it.
   */
  public void addLinkToPage( InstrumentationCategory category, NameValuePair pair )
  {
    if( _oracleCluster != null && _oracleCluster.isRACCluster() == false )
    {
      _oracleCluster.addLinkToPage( category, pair );
      return;
    }

    // Keyed by the category's ordering, so categories with the same ordering share one
    // per-instance copy.
    InstrumentationCategory ourCategory = _instrumentationCategories.get( category.getOrdering() );
    if( ourCategory == null  )
    {
      ourCategory = category.getCleanInstance();
      _instrumentationCategories.put( ourCategory.getOrdering(), ourCategory );
    }

    ourCategory.addPair( pair );
  }

  /**
   * A new set on each call, sorted by the categories' natural ordering.
   */
  public Set<InstrumentationCategory> getInstrumentationCategories()
  {
    return new TreeSet<InstrumentationCategory>( _instrumentationCategories.values() );
  }

  /**
   * Finds runs of consecutive samples (in sample id order) whose wait-event count exceeds the CPU
   * count, and caches the list after the first call. A run is listed only once it has a second
   * busy sample, so a lone busy sample gives no interval. E.g. CPU count 2 and counts 3, 3, 1, 3,
   * 1 give one interval with the first two samples.
   */
  public List<ASHBusyInterval> getBusyASHIntervals()
  {
    if( _busyIntervals != null )
    {
      return _busyIntervals;
    }

    _busyIntervals = new ArrayList<ASHBusyInterval>();
    // inInterval tracks whether the previous sample was busy; onList prevents adding the same
    // interval twice.
    boolean inInterval = false;
    boolean onList = false;
    ASHBusyInterval currentInterval = null;
    for( ASHSampleTimeAndID ashSample : _ashSamplesByID.values() )
    {
      // The threshold is strict: a sample equal to the CPU count ends a run.
      if( ashSample.getNumWaitEvents() > _cpuCount )
      {
        if( inInterval )
        {
          currentInterval.addSampleTime( ashSample );
          // The interval is added on its second busy sample; later samples extend the object
          // already in the list.
          if( !onList )
          {
            _busyIntervals.add( currentInterval );
            onList = true;
          }
        }
        else
        {
          inInterval = true;
          currentInterval = new ASHBusyInterval( ashSample );
        }
      }
      else
      {
        // A non-busy sample closes the run, so the next busy sample starts a new interval.
        if( inInterval )
        {
          inInterval = false;
          onList = false;
          currentInterval = null;
        }
      }
    }
    return _busyIntervals;
  }



  public List<OracleSysTimeModelStat> getV$SysTimeModelStats()
  {
    return _v$SysTimeModelStats;
  }

  public void addV$SysTimeModeStats( OracleSysTimeModelStat stat )
  {
    _v$SysTimeModelStats.add( stat );
  }


  public Map<String, AggregatedSysstatMetadata> getAggregatedSysstatMetadata()
  {
    return SYSSTATS_TO_AGGREGATE;
  }

  /**
   * Get-or-create by sample id; the sample time is used only when the sample is created, and the
   * new sample is linked back to this instance.
   */
  public ASHSampleTimeAndID getASHSample( Date sampleTime, BigDecimal sampleID )
  {
    ASHSampleTimeAndID sample = _ashSamplesByID.get( sampleID );
    if( sample == null )
    {
      sample = new ASHSampleTimeAndID( sampleTime, sampleID );
      sample.setOracleInstance( this );
      _ashSamplesByID.put( sampleID, sample );
    }
    return sample;
  }


  /**
   * Replaces each character that is not a letter or digit with an underscore, e.g. "New Claim!"
   * becomes "New_Claim_"; the length is unchanged.
   */
  private String makeNameSafeForFileName( String name )
  {
    StringBuilder sb = new StringBuilder();
    for( int ctr = 0; ctr < name.length(); ctr++ )
    {
      char ch = name.charAt( ctr );
      if( Character.isLetterOrDigit( ch ) )
      {
        sb.append( ch );
      }
      else
      {
        sb.append( '_' );
      }
    }
    return sb.toString();
  }

  /**
   * Composite map key for the table and tablespace aggregation; both names may be null.
   */
  private static class TableAndTablespaceKey
  {
    private String _tableName;
    private String _tablespaceName;

    public TableAndTablespaceKey( String tableName, String tablespaceName )
    {
      _tableName = tableName;
      _tablespaceName = tablespaceName;
    }

    public String getTableName()
    {
      return _tableName;
    }

    public String getTablespaceName()
    {
      return _tablespaceName;
    }

    /**
     * Two keys are equal when both names match by value, with null equal only to null.
     */
    @Override
    public boolean equals( Object o )
    {
      if( this == o )
      {
        return true;
      }
      if( o == null || getClass() != o.getClass() )
      {
        return false;
      }

      TableAndTablespaceKey that = (TableAndTablespaceKey) o;

      if( _tableName != null ? !_tableName.equals( that._tableName ) : that._tableName != null )
      {
        return false;
      }
      if( _tablespaceName != null ? !_tablespaceName.equals( that._tablespaceName ) : that._tablespaceName != null )
      {
        return false;
      }

      return true;
    }

    /**
     * Combines the two name hashes as 31 × table hash + tablespace hash, with 0 for null, in line
     * with equals.
     */
    @Override
    public int hashCode()
    {
      int result = _tableName != null ? _tableName.hashCode() : 0;
      result = 31 * result + (_tablespaceName != null ? _tablespaceName.hashCode() : 0);
      return result;
    }
  }
}
