/*
 * Represents an instance bound to a begin and end time, plus descriptive status strings.
 * buildObjectsFromASH stores the given starting counters through the inherited setter, then
 * creates an ASHHelper for the module from getOurModule. It hands that helper the time window and
 * this instance. The counters are set before the helper runs, so they are already stored when the
 * helper receives this object.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import com.elnovio.pl.system.database.dbmsinstrumentation.DBMSCounters;

import java.util.Date;

public class TimeBasedOracleInstanceImpl extends OracleInstanceImpl implements TimeBasedOracleInstance {
    /**
     * The window bounds are set only in the constructors and have no setters, so the window passed
     * to the helper is fixed for the object's lifetime.
     */
    private Date _beginTime;
    private Date _endTime;

    private String _hostName;
    private String _version;
    private Date _startupTime;
    private String _status;
    private String _parallel;
    /**
     * The thread number is an Integer, so it can be null, unlike the int id and number passed to
     * the base class.
     */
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
     * This window-only constructor uses the base no-argument constructor and leaves the host name,
     * version, status and the other descriptive fields null.
     */
    public TimeBasedOracleInstanceImpl(Date beginTime, Date endTime) {
        super();
        _beginTime = beginTime;
        _endTime = endTime;
    }

    /**
     * The base class receives only the id, number and name. The remaining fields are stored here
     * as given, with the hostname parameter filling _hostName.
     */
    public TimeBasedOracleInstanceImpl(int instanceID, int instanceNumber, String instanceName, String hostname,
                                       String version,
                                       Date startupTime, String status, String parallel, Integer threadNumber,
                                       String archiver, String logSwitchWait, String logins, String shutdownPending,
                                       String databaseStatus, String instanceRole, String activeState, String blocked,
                                       Date beginTime, Date endTime) {
        super(instanceID, instanceNumber, instanceName);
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
        _beginTime = beginTime;
        _endTime = endTime;
    }

    public void buildObjectsFromASH(DBMSCounters initialDBMSCounters) {
        // This must come before the helper call, because buildObjects receives this instance after
        // its starting counters are in place.
        setInitialDBMSCounters(initialDBMSCounters);
        ASHHelper ashHelper = new ASHHelper(getOurModule());
        // The bounds are passed exactly as stored, so a null begin or end time reaches the helper
        // unchanged.
        ashHelper.buildObjects(getBeginTime(), getEndTime(), this);
    }

    public Date getBeginTime() {
        return _beginTime;
    }

    public Date getEndTime() {
        return _endTime;
    }

    public String getHostName() {
        return _hostName;
    }

    public String getVersion() {
        return _version;
    }

    public Date getStartupTime() {
        return _startupTime;
    }

    public String getStatus() {
        return _status;
    }

    public String getParallel() {
        return _parallel;
    }

    public Integer getThreadNumber() {
        return _threadNumber;
    }

    public String getArchiver() {
        return _archiver;
    }

    public String getLogSwitchWait() {
        return _logSwitchWait;
    }

    public String getLogins() {
        return _logins;
    }

    public String getShutdownPending() {
        return _shutdownPending;
    }

    public String getDatabaseStatus() {
        return _databaseStatus;
    }

    public String getInstanceRole() {
        return _instanceRole;
    }

    public String getActiveState() {
        return _activeState;
    }

    public String getBlocked() {
        return _blocked;
    }
}
