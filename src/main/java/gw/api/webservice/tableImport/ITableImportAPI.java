/*
 * Declares the remote operations for moving data through staging tables: clearing the error,
 * exclusion and staging tables, filling the exclusion table, deleting excluded rows, updating
 * statistics, encrypting staged data, and integrity-checking staged rows with an optional load
 * into the source tables. Most operations come in a synchronous form and an AsBatchProcess form
 * that returns a ProcessID instead of a result.
 */
package gw.api.webservice.tableImport;

import gw.api.tools.ProcessID;
import gw.api.webservice.exception.PermissionException;
import gw.api.webservice.exception.SOAPException;

public interface ITableImportAPI {
  public void clearErrorTable() throws SOAPException, PermissionException;

  public void clearExclusionTable() throws SOAPException, PermissionException;

  public void clearStagingTables() throws SOAPException, PermissionException;

  public void deleteExcludedRowsFromStagingTables() throws SOAPException, PermissionException;

  public ProcessID deleteExcludedRowsFromStagingTablesAsBatchProcess() throws SOAPException, PermissionException;

  public void populateExclusionTable() throws SOAPException, PermissionException;

  public ProcessID populateExclusionTableAsBatchProcess() throws SOAPException, PermissionException;

  public void updateStatisticsOnStagingTables() throws SOAPException;

  public ProcessID updateStatisticsOnStagingTablesAsBatchProcess() throws SOAPException;

  /**
   * The flags are boxed Booleans, so callers may pass null; the implementation records a null flag
   * as a null parameter value on the load command and passes the null on unchanged.
   */
  public TableImportResult integrityCheckStagingTableContents(Boolean clearErrorTable, Boolean populateExclusionTable, Boolean allowRefsToExistingNonAdminRows) throws SOAPException, PermissionException;

  public ProcessID integrityCheckStagingTableContentsAsBatchProcess(Boolean clearErrorTable, Boolean populateExclusionTable, Boolean allowRefsToExistingNonAdminRows) throws SOAPException, PermissionException;

  public TableImportResult integrityCheckStagingTableContentsAndLoadSourceTables(Boolean clearErrorTable, Boolean populateExclusionTable, Boolean updateDBStatisticsWithEstimates, Boolean allowRefsToExistingNonAdminRows) throws SOAPException, PermissionException;
  
  /**
   * This zone variant takes no allowRefsToExistingNonAdminRows flag; the implementation fixes it
   * to false.
   */
  public TableImportResult integrityCheckZoneStagingTableContentsAndLoadZoneSourceTables(Boolean clearErrorTable, Boolean populateExclusionTable, Boolean updateDBStatisticsWithEstimates) throws SOAPException, PermissionException;

  public ProcessID integrityCheckStagingTableContentsAndLoadSourceTablesAsBatchProcess(Boolean clearErrorTable, Boolean populateExclusionTable, Boolean updateDBStatisticsWithEstimates, Boolean allowRefsToExistingNonAdminRows) throws SOAPException, PermissionException;
  
  /**
   * Returns the int produced by the manager; no batch variant is declared here, although both
   * implementing classes define one.
   */
  public int encryptDataOnStagingTables() throws SOAPException;
}
