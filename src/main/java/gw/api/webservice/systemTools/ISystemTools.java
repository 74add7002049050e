package gw.api.webservice.systemTools;

import gw.api.database.AWRReportUserSettings;
import gw.api.database.DatabaseSnapshotInfo;
import gw.api.tools.ProcessID;
import gw.api.webservice.exception.SOAPException;
import gw.api.webservice.exception.ServerStateException;
import gw.pl.workitemset.typekey.WorkItemSetState;

/**
 * System tools operations made available through the web services infrastructure.
 */
public interface ISystemTools {

  /**
   * Return version information for the current application.
   */
  public ServerVersion getVersion() throws SOAPException;

  /**
   * Submits a batch job that runs database consistency checks.
   */
  public ProcessID submitDBCCBatchJob(String[] types, String[] clause) throws ServerStateException;

  /**
   * Returns the state of the database consistency check work.
   */
  public WorkItemSetState getDBCCState() throws ServerStateException;

  /**
   * Submits the update of database table statistics.
   */
  public void submitUpdateStats(String fLocalFile, boolean incremental) throws ServerStateException;

  /**
   * Cancels the update of database table statistics.
   */
  public void cancelUpdateStats() throws ServerStateException;

  /**
   * Returns the state of the database table statistics update work.
   */
  public WorkItemSetState getUpdateStatsState() throws ServerStateException;

  /**
   * Submits a batch job that generates a database performance report.
   *
   * @param runOnBackup whether the report should target the backup database
   */
  public ProcessID submitDmvReportBatchJob(boolean runOnBackup) throws ServerStateException;

  /**
   * Get list of recent AWR snapshots.
   */
  public DatabaseSnapshotInfo[] getRecentAWRSnapshotInfo(int count) throws ServerStateException;

  /**
   * Submits AWR Report batch job.
   * 
   * @param userSettings - user inputs for the report.
   */
  public ProcessID submitAwrReportBatchJob(AWRReportUserSettings userSettings) throws ServerStateException;

  /**
   * Returns information about the available performance report downloads.
   */
  public String[] getPerfDownloadsInfo(int brief) throws ServerStateException;

  /**
   * Returns the update table statistics data.
   */
  public UpdateTableStatisticsData[] getUpdateTableStatisticsData();

  /**
   * Returns incremental update table statistics data.
   */
  public UpdateTableStatisticsData[] getIncrementalUpdateTableStatisticsData();

  /**
   * Reports database catalog statistics.
   */
  public byte[] reportDatabaseCatalogStatistics() throws ServerStateException;

  /**
   * Reports database catalog statistics limited to the given schemas, tables and columns.
   */
  public byte[] reportPartialDatabaseCatalogStatistics(String[] schemaList, String[] tableList, String[] columnList) throws ServerStateException;

  /**
   * Checks the current database schema and returns the problems found.
   */
  public String[] verifyDatabaseSchema() throws SOAPException;

  /**
   * Sets the run level.
   */
  public void setRunlevel(SystemRunlevel runlevel) throws SOAPException;

  //===================================================================================
  // Runlevel Facility
  //===================================================================================
  /**
   * Gets the run level.
   */
  public SystemRunlevel getRunlevel() throws SOAPException;

  /**
   * Returns the maximum available run level.
   */
  public SystemRunlevel getHighestRunlevel() throws SOAPException;

  /**
   * Returns a list of active session data.
   */
  public SessionData[] getActiveSessionData() throws SOAPException;

  /**
   * Updates the logging level for the given category.
   */
  public void updateLoggingLevel(String category, String level) throws SOAPException;

  /**
   * Reloads the logging configuration.
   */
  public void reloadLoggingConfig() throws SOAPException;

  /**
   * Recalculates the checksums of files.
   */
  public boolean recalculateFileChecksums() throws SOAPException;

  /**
   * Returns the logging categories.
   */
  public String[] getLoggingCategories() throws SOAPException;

}
