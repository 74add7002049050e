/*
 * Holds one captured execution that has report id, session, period and generation-time details
 * alongside the report text, query and execution id kept by the base class. Identity rests on the
 * report id alone. Two instances with equal report ids are equal in sets and maps whatever their
 * other fields hold. Two instances whose report ids are both null are also equal.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.math.BigDecimal;
import java.util.Date;

public class SQLMonitorOnDiskCapturedExecution extends SQLMonitorCapturedExecutionCore {
    private String _key3;
    private BigDecimal _reportID;
    private Integer _sessionID;
    private Date _periodStartTime;
    private Date _periodEndTime;
    private Date _generationTime;
    private String _reportParameters;

    public SQLMonitorOnDiskCapturedExecution(OracleQuery oracleQuery, String reportAsXML, String sqlExecId, String key3,
                                             BigDecimal reportID, Integer sessionID,
                                             Date periodStartTime, Date periodEndTime, Date generationTime,
                                             String reportParameters) {
        // The report text is the second constructor parameter and also the second argument to the
        // base constructor, between oracleQuery and sqlExecId.
        super(oracleQuery, reportAsXML, sqlExecId);
        _key3 = key3;
        _reportID = reportID;
        _sessionID = sessionID;
        _periodStartTime = periodStartTime;
        _periodEndTime = periodEndTime;
        _generationTime = generationTime;
        _reportParameters = reportParameters;
    }

    public String getKey3() {
        return _key3;
    }

    public BigDecimal getReportID() {
        return _reportID;
    }

    public Integer getSessionID() {
        return _sessionID;
    }

    public Date getPeriodStartTime() {
        return _periodStartTime;
    }

    public Date getPeriodEndTime() {
        return _periodEndTime;
    }

    public Date getGenerationTime() {
        return _generationTime;
    }

    public String getReportParameters() {
        return _reportParameters;
    }

    @SuppressWarnings("SimplifiableIfStatement")
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class check means an instance of a subclass never equals an instance of this
        // class, even with the same report id.
        if (o == null || getClass() != o.getClass()) return false;

        SQLMonitorOnDiskCapturedExecution that = (SQLMonitorOnDiskCapturedExecution) o;

        // Uses BigDecimal.equals, which compares scale as well as value. For example, report ids 5
        // and 5.0 make two objects unequal. If one side is null and the other is not, the result
        // is false.
        if (_reportID != null ? !_reportID.equals(that._reportID) : that._reportID != null) return false;

        return true;
    }

    public int hashCode() {
        // Hashes a null report id to 0. This matches equals, where two null report ids count as
        // equal.
        return _reportID != null ? _reportID.hashCode() : 0;
    }
}
