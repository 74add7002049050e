/*
 * Holds the state of one Oracle instance for a snapshot interval. The constructor fixes the
 * descriptive instance attributes and the begin and end snapshot IDs. Interval times, resource
 * usage limits, time-model statistics and the four query-difference lists are filled in afterwards
 * through setters and add methods. The list getters return the internal lists themselves, so
 * whatever a caller adds or removes through them changes this instance. Adding a time-model
 * statistic does more than append: the CPU and DB time entries are also kept for direct access.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 *  Represents an OracleInstance object which has its instrumentation data compiled when an interval of instrumentation data is
 *  written
 */
public class IntervalBasedOracleInstanceImpl extends OracleInstanceImpl implements IntervalBasedOracleInstance
{
  /**
   * Set only by the constructor; there are no setters, so the interval bounds cannot change
   * afterwards.
   */
  private int _beginSnapID;
  private int _endSnapID;
  private String _hostName;
  private String _version;
  private Date _startupTime;
  private String _status;
  private String _parallel;
  private Integer _threadNumber;
  private String _archiver;
  private String _logSwitchWait;
  private String _logins;
  private String _shutdownPending;
  private String _databaseStatus;
  private String _instanceRole;
  private String _activeState;
  private String _blocked;

  /**
   *  List of queries from the begin AWR snapshot which are not present in the end AWR snapshot
   */
  private List<OracleQueryStub> _queriesMissingFromEndAWRSnapshot = new ArrayList<OracleQueryStub>();

  /**
   *  List of queries from the begin ASH snapshot which are not present in the end ASH snapshot
   */
  private List<OracleQueryStub> _queriesMissingFromEndASHSnapshot = new ArrayList<OracleQueryStub>();

  /**
   *  List of queries from the end AWR snapshot which are not present in the begin AWR snapshot
   */
  private List<OracleQuery> _queriesNewToAWREndSnapshot = new ArrayList<OracleQuery>();

  /**
   *  List of queries from the end ASH snapshot which are not present in the begin ASH snapshot
   */
  private List<OracleQuery> _queriesNewToASHEndSnapshot = new ArrayList<OracleQuery>();

  /**
   * Lists start empty rather than null, so the getters can be used before any add call and return
   * an empty list when nothing was recorded.
   */
  private List<OracleIntervalResourceUsageLimit> _oracleIntervalResourceUsageLimits =
          new ArrayList<OracleIntervalResourceUsageLimit>();

  /**
   * Null until setBeginIntervalTime and setEndIntervalTime are called; the constructor does not
   * set them.
   */
  private Date _beginIntervalTime;
  private Date _endIntervalTime;
  private List<OracleSysTimeModelStat> _histSysTimeModelStats =
          new ArrayList<OracleSysTimeModelStat>();
  /**
   * Set only as a side effect of addHistSysTimeModeStats; null if no matching statistic has been
   * added.
   */
  private OracleSysTimeModelStat _dbTimeStat;
  private OracleSysTimeModelStat _cpuTimeStat;

  public IntervalBasedOracleInstanceImpl( int instanceID, int instanceNumber, String instanceName, String hostname,
                                          String version, Date startupTime, String status, String parallel,
                                          Integer threadNumber,  String archiver, String logSwitchWait,
                                          String logins, String shutdownPending, String databaseStatus,
                                          String instanceRole, String activeState, String blocked, int beginSnapID,
                                          int endSnapID )
  {
    // Identity fields go to OracleInstanceImpl; the rest are stored here unchanged with no
    // validation, so any of the object arguments may be null.
    super( instanceID, instanceNumber, instanceName );
    _hostName = hostname;
    _version = version;
    _startupTime = startupTime;
    _status = status;
    _parallel = parallel;
    _threadNumber = threadNumber;
    _archiver = archiver;
    _logSwitchWait = logSwitchWait;
    _logins = logins;
    _shutdownPending = shutdownPending;
    _databaseStatus = databaseStatus;
    _instanceRole = instanceRole;
    _activeState = activeState;
    _blocked = blocked;
    _beginSnapID = beginSnapID;
    _endSnapID = endSnapID;
  }

  public int getBeginSnapID()
  {
    return _beginSnapID;
  }

  public int getEndSnapID()
  {
    return _endSnapID;
  }

  public void addQueryNewToAWREndSnapshot( OracleQuery oracleQuery )
  {
    // Null is rejected only when assertions are enabled; otherwise a null is appended like any
    // other entry.
    assert oracleQuery != null;
    _queriesNewToAWREndSnapshot.add( oracleQuery );
  }

  public void addQueryNewToASHEndSnapshot( OracleQuery oracleQuery )
  {
    assert oracleQuery != null;
    _queriesNewToASHEndSnapshot.add( oracleQuery );
  }

  public void setBeginIntervalTime( Date beginIntervalTime )
  {
    _beginIntervalTime = beginIntervalTime;
  }

  public Date getBeginIntervalTime()
  {
    return _beginIntervalTime;
  }

  public void setEndIntervalTime( Date endIntervalTime )
  {
    _endIntervalTime = endIntervalTime;
  }

  public Date getEndIntervalTime()
  {
    return _endIntervalTime;
  }

  public List<OracleQuery> getQueriesNewToAWREndSnapshot()
  {
    return _queriesNewToAWREndSnapshot;
  }

  public List<OracleQuery> getQueriesNewToASHEndSnapshot()
  {
    return _queriesNewToASHEndSnapshot;
  }

  public void addQueryMissingFromEndAWRSnapshot( OracleQueryStubImpl oracleQueryStub )
  {
    assert oracleQueryStub != null;
    _queriesMissingFromEndAWRSnapshot.add( oracleQueryStub );
  }

  public void addQueryMissingFromEndASHSnapshot( OracleQueryStubImpl oracleQueryStub )
  {
    assert oracleQueryStub != null;
    _queriesMissingFromEndASHSnapshot.add( oracleQueryStub );
  }

  public List<OracleQueryStub> getQueriesMissingFromAWREndSnapshot()
  {
    return _queriesMissingFromEndAWRSnapshot;
  }

  public List<OracleQueryStub> getQueriesMissingFromASHEndSnapshot()
  {
    return _queriesMissingFromEndASHSnapshot;
  }

  /**
   * Unlike the query add methods, this one has no null assertion, so a null limit is stored.
   */
  public void addOracleIntervalResourceUsageLimit( OracleIntervalResourceUsageLimit oracleIntervalResourceUsageLimit )
  {
    _oracleIntervalResourceUsageLimits.add( oracleIntervalResourceUsageLimit );
  }

  public List<OracleIntervalResourceUsageLimit> getOracleIntervalResourceUsageLimits()
  {
    return _oracleIntervalResourceUsageLimits;
  }

  public List<OracleSysTimeModelStat> getHistSysTimeModelStats()
  {
    return _histSysTimeModelStats;
  }

  /**
   * The stat must be non-null, because isCpuTime is called on it after it is appended. Each call
   * appends, then overwrites the CPU or DB shortcut when the flag matches, so the last matching
   * stat added wins. A stat that reports both flags is treated only as CPU time because of the
   * else-if.
   */
  public void addHistSysTimeModeStats( OracleSysTimeModelStat oracleSysTimeModelStat )
  {
    _histSysTimeModelStats.add( oracleSysTimeModelStat );
    if( oracleSysTimeModelStat.isCpuTime() )
    {
      _cpuTimeStat = oracleSysTimeModelStat;
    }
    else if( oracleSysTimeModelStat.isDbTime() )
    {
      _dbTimeStat = oracleSysTimeModelStat;
    }
  }

  /**
   * Returns null until a stat whose isCpuTime is true has been added.
   */
  public OracleSysTimeModelStat getCpuTimeStat()
  {
    return _cpuTimeStat;
  }

  public OracleSysTimeModelStat getDbTimeStat()
  {
    return _dbTimeStat;
  }

  public String getHostName()
  {
    return _hostName;
  }

  public String getVersion()
  {
    return _version;
  }

  public Date getStartupTime()
  {
    return _startupTime;
  }

  public String getStatus()
  {
    return _status;
  }

  public String getParallel()
  {
    return _parallel;
  }

  public Integer getThreadNumber()
  {
    return _threadNumber;
  }

  public String getArchiver()
  {
    return _archiver;
  }

  public String getLogSwitchWait()
  {
    return _logSwitchWait;
  }

  public String getLogins()
  {
    return _logins;
  }

  public String getShutdownPending()
  {
    return _shutdownPending;
  }

  public String getDatabaseStatus()
  {
    return _databaseStatus;
  }

  public String getInstanceRole()
  {
    return _instanceRole;
  }

  public String getActiveState()
  {
    return _activeState;
  }

  public String getBlocked()
  {
    return _blocked;
  }
}
