/*
 * Stands in as the tuning-set support for platforms without a tuning facility: the support check
 * reports false, the store call returns null, and the create and capture calls do nothing. One
 * shared instance is exposed, and the private constructor keeps callers on it.
 */
package com.elnovio.pl.system.database.sqltuningset;

import gw.pl.database.typekey.OraSQLTuningSetCaptureOpt;

/** A no-op implementation of the DBSQLTuningSetSupport interface */
public class NoSQLTuningSetSupport implements DBSQLTuningSetSupport {
    /** Shared instance */
    public static final NoSQLTuningSetSupport INSTANCE = new NoSQLTuningSetSupport();

    private NoSQLTuningSetSupport() { }
    //--------------------------------------------------------------------------------------------
    //  No op implementation of the DBSQLTuningSetSupport interface
    //--------------------------------------------------------------------------------------------

    public boolean supportsSQLTuningSets() {
        return false;
    }

    public void createSQLTuningSet(String sqlTuningSetName, String description) {
        //no op
    }

    public void captureCursorCache(String sqlTuningSetName,
                                   int timeLimit,
                                   int repeatInterval,
                                   OraSQLTuningSetCaptureOpt captureOption) {
        //no op
    }

    public String storeSQLTuningSet(String sqlTuningSetName) {
        // Callers get null rather than a table name, so check supportsSQLTuningSets before using
        // the result.
        return null;
    }

}
