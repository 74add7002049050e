package com.elnovio.pl.system.database.sqltuningset;

import gw.pl.database.typekey.OraSQLTuningSetCaptureOpt;

/**
 * SQL tuning set support. This is supported on an optional basis, only on platforms that support
 * a tuning facility -- such as Oracle.
 */
public interface DBSQLTuningSetSupport {
  /**
   * Returns if SQL tuning sets are supported or not on this platform.
   */
  public boolean supportsSQLTuningSets();

  /**
   * Creates a SQL tuning set. Any existing tuning sets with the same name will be destroyed.
   * @param sqlTuningSetName the name of the SQL tuning set
   * @param description short description for this SQL tuning set
   */
  public void createSQLTuningSet(String sqlTuningSetName, String description);

  /**
   * Capture SQL cursors in the cursor cache. See DBMS_SQLTUNE.CAPTURE_CURSOR_CACHE_SQLSET for
   * full documentation of this method.
   * @param sqlTuningSetName the name of the sql tuning set
   * @param timeLimit total time to capture cursors
   * @param repeatInterval time interval between captures
   * @param captureOption how to capture cursors
   */
  public void captureCursorCache(
      String sqlTuningSetName,
      int timeLimit,
      int repeatInterval,
      OraSQLTuningSetCaptureOpt captureOption);

  /**
   * Store the definition of a SQL tuning set in the database, so it can be exported and analyzed.
   * See DBMS_SQLTUNE.CREATE_STGTAB_SQLSET and DBMS_SQLTUNE.PACK_STGTAB_SQLSET
   * @param sqlTuningSetName the name of the SQL tuning set
   * @return the created table
   */
  public String storeSQLTuningSet(String sqlTuningSetName);
}
