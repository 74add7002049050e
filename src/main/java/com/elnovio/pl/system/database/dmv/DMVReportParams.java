package com.elnovio.pl.system.database.dmv;

import java.io.Serializable;

/**
 * Parameters to run a Microsoft DMV report (as a batch process)
 */
public class DMVReportParams implements Serializable {
    
    /**
     * Decides whether database statistics are captured with the snapshot.
     */
    private boolean includeDBStatistics;
    
    public DMVReportParams(boolean includeStat)
    {
        includeDBStatistics = includeStat;
    }
    
    public void setIncludeDBStatistics(boolean isStatsCapture)
    {
        includeDBStatistics = isStatsCapture;
    }

    /**
     * 
     * @return  whether db statistics are included in the report
     */
    
    public boolean isIncludeDBStatistics()
    {
        return includeDBStatistics;
    }
}
