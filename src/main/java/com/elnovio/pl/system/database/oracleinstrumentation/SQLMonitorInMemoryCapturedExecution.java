/*
 * Holds the figures for one captured statement execution: timings, fetch and buffer counts, read
 * and write volumes, refresh times, status and bind text, all supplied at once to the constructor.
 * The query, the report text and the execution id are handed to the base class. Nothing here
 * checks, converts or derives a value. Each constructor argument is stored as given and read back
 * unchanged through the matching getter. There are no setters and every field is private, so the
 * values stay as constructed for the object's lifetime.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.math.BigDecimal;
import java.util.Date;

public class SQLMonitorInMemoryCapturedExecution extends SQLMonitorCapturedExecutionCore {
    private String _action;
    private String _clientIdentifier;
    /**
     * Time figures are BigDecimal references rather than primitives, so any of them may be null,
     * and callers must use BigDecimal methods for arithmetic. Only the InSeconds suffix marks the
     * unit; no scaling happens anywhere in this class.
     */
    private BigDecimal _elapsedTimeInSeconds;
    private BigDecimal _cpuTimeInSeconds;
    private BigDecimal _userIOWaitTimeInSeconds;
    private BigDecimal _queuingTimeInSeconds;
    /**
     * Counts such as fetches, buffer gets and read requests are also BigDecimal rather than long,
     * so they carry whatever scale and precision the caller passed in.
     */
    private BigDecimal _fetches;
    private BigDecimal _bufferGets;
    private BigDecimal _diskReads;
    private BigDecimal _physicalReadRequests;
    private BigDecimal _physicalReadBytes;
    /**
     * The Date fields hold the same objects that were passed in, and the getters return those same
     * objects; nothing copies them.
     */
    private Date _sqlExecStart;
    private Date _firstRefreshTime;
    private Date _lastRefreshTime;
    private BigDecimal _refreshCount;
    /**
     * The plan hash value is kept as a BigDecimal like the counters, so comparing two of them with
     * equals also compares their scales.
     */
    private BigDecimal _sqlPlanHashValue;
    private BigDecimal _directWrites;
    private BigDecimal _ioInterconnectBytes;
    private BigDecimal _physicalWriteRequests;
    private BigDecimal _physicalWriteBytes;
    private BigDecimal _applicationWaitTimeInSeconds;
    private BigDecimal _concurrencyWaitTimeInSeconds;
    private BigDecimal _clusterWaitTimeInSeconds;
    private BigDecimal _plsqlExecTimeInSeconds;
    private BigDecimal _javaExecTimeInSeconds;
    /**
     * Status and the binds XML are stored as raw strings; nothing in this class parses or
     * validates them.
     */
    private String _status;
    private String _bindsXML;


    /**
     * The constructor takes thirty positional arguments, many of them of type BigDecimal, so a
     * swapped pair still compiles. When adding or reordering a parameter, check every caller's
     * argument order. The parameter ElapsedTimeInSeconds is capitalised unlike the others; it is
     * still just the value for _elapsedTimeInSeconds.
     */
    public SQLMonitorInMemoryCapturedExecution(OracleQuery oracleQuery, String sqlExecId, String action,
                                               String clientIdentifier,
                                               BigDecimal ElapsedTimeInSeconds, BigDecimal cpuTimeInSeconds,
                                               BigDecimal userIOWaitTimeInSeconds, BigDecimal queuingTimeInSeconds,
                                               BigDecimal fetches, BigDecimal bufferGets, BigDecimal diskReads,
                                               BigDecimal physicalReadRequests, BigDecimal physicalReadBytes, Date sqlExecStart,
                                               Date firstRefreshTime, Date lastRefreshTime, BigDecimal refreshCount,
                                               BigDecimal sqlPlanHashValue, BigDecimal directWrites, BigDecimal ioInterconnectBytes,
                                               BigDecimal physicalWriteRequests, BigDecimal physicalWriteBytes, BigDecimal applicationWaitTimeInSeconds,
                                               BigDecimal concurrencyWaitTimeInSeconds, BigDecimal clusterWaitTimeInSeconds, BigDecimal plsqlExecTimeInSeconds,
                                               BigDecimal javaExecTimeInSeconds, String status, String bindsXML, String report) {
        // The report text is the last constructor parameter but the second argument to the base
        // constructor, after oracleQuery and before sqlExecId. Keep that order if the base
        // signature changes.
        super(oracleQuery, report, sqlExecId);
        _action = action;
        _clientIdentifier = clientIdentifier;
        _elapsedTimeInSeconds = ElapsedTimeInSeconds;
        _cpuTimeInSeconds = cpuTimeInSeconds;
        _userIOWaitTimeInSeconds = userIOWaitTimeInSeconds;
        _queuingTimeInSeconds = queuingTimeInSeconds;
        _fetches = fetches;
        _bufferGets = bufferGets;
        _diskReads = diskReads;
        _physicalReadRequests = physicalReadRequests;
        _physicalReadBytes = physicalReadBytes;
        _sqlExecStart = sqlExecStart;
        _firstRefreshTime = firstRefreshTime;
        _lastRefreshTime = lastRefreshTime;
        _refreshCount = refreshCount;
        _sqlPlanHashValue = sqlPlanHashValue;
        _directWrites = directWrites;
        _ioInterconnectBytes = ioInterconnectBytes;
        _physicalWriteRequests = physicalWriteRequests;
        _physicalWriteBytes = physicalWriteBytes;
        _applicationWaitTimeInSeconds = applicationWaitTimeInSeconds;
        _concurrencyWaitTimeInSeconds = concurrencyWaitTimeInSeconds;
        _clusterWaitTimeInSeconds = clusterWaitTimeInSeconds;
        _plsqlExecTimeInSeconds = plsqlExecTimeInSeconds;
        _javaExecTimeInSeconds = javaExecTimeInSeconds;
        _status = status;
        _bindsXML = bindsXML;
    }


    /**
     * This getter and every one below it returns its field exactly as stored, null included, with
     * no defaulting.
     */
    public String getAction() {
        return _action;
    }

    public String getClientIdentifier() {
        return _clientIdentifier;
    }

    public BigDecimal getElapsedTimeInSeconds() {
        return _elapsedTimeInSeconds;
    }

    public BigDecimal getCpuTimeInSeconds() {
        return _cpuTimeInSeconds;
    }

    public BigDecimal getUserIOWaitTimeInSeconds() {
        return _userIOWaitTimeInSeconds;
    }

    public BigDecimal getQueuingTimeInSeconds() {
        return _queuingTimeInSeconds;
    }

    public BigDecimal getFetches() {
        return _fetches;
    }

    public BigDecimal getBufferGets() {
        return _bufferGets;
    }

    public BigDecimal getDiskReads() {
        return _diskReads;
    }

    public BigDecimal getPhysicalReadRequests() {
        return _physicalReadRequests;
    }

    public BigDecimal getPhysicalReadBytes() {
        return _physicalReadBytes;
    }

    public Date getSqlExecStart() {
        return _sqlExecStart;
    }

    public Date getFirstRefreshTime() {
        return _firstRefreshTime;
    }

    public Date getLastRefreshTime() {
        return _lastRefreshTime;
    }

    public BigDecimal getRefreshCount() {
        return _refreshCount;
    }

    public BigDecimal getSqlPlanHashValue() {
        return _sqlPlanHashValue;
    }

    public BigDecimal getDirectWrites() {
        return _directWrites;
    }

    public BigDecimal getIoInterconnectBytes() {
        return _ioInterconnectBytes;
    }

    public BigDecimal getPhysicalWriteRequests() {
        return _physicalWriteRequests;
    }

    public BigDecimal getPhysicalWriteBytes() {
        return _physicalWriteBytes;
    }

    public BigDecimal getApplicationWaitTimeInSeconds() {
        return _applicationWaitTimeInSeconds;
    }

    public BigDecimal getConcurrencyWaitTimeInSeconds() {
        return _concurrencyWaitTimeInSeconds;
    }

    public BigDecimal getClusterWaitTimeInSeconds() {
        return _clusterWaitTimeInSeconds;
    }

    public BigDecimal getPlsqlExecTimeInSeconds() {
        return _plsqlExecTimeInSeconds;
    }

    public BigDecimal getJavaExecTimeInSeconds() {
        return _javaExecTimeInSeconds;
    }

    public String getStatus() {
        return _status;
    }

    public String getBindsXML() {
        return _bindsXML;
    }
}
