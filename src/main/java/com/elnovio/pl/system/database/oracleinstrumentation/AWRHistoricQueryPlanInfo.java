/*
 * Carries one row of historic plan data: a plan hash value, its snapshot ID, the optimizer cost,
 * the instance startup time and the begin and end times of the snapshot interval. The constructor
 * stores each argument as given, and each getter returns that same reference, so a field passed as
 * null stays null.
 */
package com.elnovio.pl.system.database.oracleinstrumentation;

import java.math.BigDecimal;
import java.util.Date;

public class AWRHistoricQueryPlanInfo {

    private BigDecimal _planHashValue;
    private Integer    _snapID;
    private BigDecimal _optimizerCost;
    private Date       _startupTime;
    private Date       _beginIntervalTime;
    private Date       _endIntervalTime;

    public AWRHistoricQueryPlanInfo(BigDecimal planHashValue, Integer snapID, BigDecimal optimizerCost, Date startupTime, Date beginIntervalTime, Date endIntervalTime ) {
        this._planHashValue = planHashValue;
        this._snapID	= snapID;
        this._optimizerCost = optimizerCost;
        this._startupTime	= startupTime;
        this._beginIntervalTime	= beginIntervalTime;
        this._endIntervalTime	= endIntervalTime;

    }

    public BigDecimal getPlanHashValue() {
        return _planHashValue;
    }

    public Integer getSnapID() {
        return _snapID;
    }

    public BigDecimal getOptimizerCost() {
        return _optimizerCost;
    }

    public Date getStartupTime() {
        return _startupTime;
    }

    public Date getBeginIntervalTime() {
        return _beginIntervalTime;
    }

    public Date getEndIntervalTime() {
        return _endIntervalTime;
    }

}
