package com.elnovio.pl.system.staging;

import com.elnovio.commons.collections.NameValuePair;

import gw.api.tools.ProcessID;
import gw.pl.staging.entity.LoadCommand;
import gw.pl.staging.typekey.LoadCommandType;

/**
 * Runs the commands of the table import: checking the staging tables, loading them into the source tables, and
 * clearing the staging, error and exclusion tables. Each command is recorded in a load command committed before
 * it runs.
 */
public interface TableImportManager {

  /**
   * Creates and commits the record of a command, with the parameters it was called with.
   */
  LoadCommand createAndCommitLoadCommand(LoadCommandType type, NameValuePair[] parameters);

  /**
   * The load command should come from createAndCommitLoadCommand. TableImportManagerImpl records
   * its end time and error count through that command's bundle.
   */
  void clearErrorTable(LoadCommand loadCommand);

  void clearExclusionTable(LoadCommand loadCommand);

  void clearStagingTables(LoadCommand loadCommand);

  void deleteExcludedRowsFromStagingTables(LoadCommand loadCommand);

  void populateExclusionTable(LoadCommand loadCommand);

  void updateStatisticsOnStagingTables(LoadCommand loadCommand);

  /**
   * @return the number of columns encrypted
   */
  int encryptDataOnStagingTables(LoadCommand loadCommand);

  /**
   * @return the number of errors found
   */
  int integrityCheckStagingTableContents(Boolean clearErrorTable, Boolean populateExclusionTable,
                                         Boolean allowRefsToExistingNonAdminRows, LoadCommand loadCommand);

  /**
   * Checks the staging tables and, if no error is found, loads them into the source tables.
   *
   * @return the number of errors found
   */
  int integrityCheckStagingTableContentsAndLoadSourceTables(Boolean clearErrorTable, Boolean populateExclusionTable,
                                                            Boolean updateDBStatisticsWithEstimates,
                                                            Boolean allowRefsToExistingNonAdminRows,
                                                            LoadCommand loadCommand);

  /**
   * TableImportManagerImpl throws UnsupportedOperationException from every method ending in
   * AsBatchProcess; callers there must use the direct method.
   */
  ProcessID deleteExcludedRowsFromStagingTablesAsBatchProcess() throws Exception;

  ProcessID populateExclusionTableAsBatchProcess() throws Exception;

  ProcessID updateStatisticsOnStagingTablesAsBatchProcess() throws Exception;

  ProcessID encryptDataOnStagingTablesAsBatchProcess() throws Exception;

  ProcessID integrityCheckStagingTableContentsAsBatchProcess(Boolean clearErrorTable, Boolean populateExclusionTable,
                                                             Boolean allowRefsToExistingNonAdminRows) throws Exception;

  /**
   * Unlike the direct method, this takes a command type rather than a load command.
   */
  ProcessID integrityCheckStagingTableContentsAndLoadSourceTablesAsBatchProcess(Boolean clearErrorTable,
                                                                                Boolean populateExclusionTable,
                                                                                Boolean updateDBStatisticsWithEstimates,
                                                                                Boolean allowRefsToExistingNonAdminRows,
                                                                                LoadCommandType type) throws Exception;
}
