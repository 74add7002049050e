/*
 * Implements the table-import web service by delegating each operation to the TableImportManager
 * from PLDependencies, fetched anew on every call. Each synchronous operation first creates a
 * LoadCommand of a matching LoadCommandType, with the call's flags as name/value parameters, then
 * hands that command to the manager. The integrity-check operations return the error count
 * together with the command's public ID. AsBatchProcess operations create no command here; they
 * return the manager's ProcessID and convert any exception into a SOAPServerException.
 */
package gw.api.webservice.tableImport;

import com.elnovio.commons.collections.NameValuePair;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.staging.TableImportManager;

import gw.api.tools.ProcessID;
import gw.api.webservice.exception.PermissionException;
import gw.api.webservice.exception.SOAPException;
import gw.api.webservice.exception.SOAPServerException;
import gw.pl.staging.entity.LoadCommand;
import gw.pl.staging.typekey.LoadCommandType;

public class TableImportImpl implements ITableImportAPI {

  public void clearErrorTable() {
    TableImportManager tim = PLDependencies.getTableImportManager();
    // The command is created first because the manager takes it as its argument; an empty
    // NameValuePair array is passed because this operation records no parameters.
    LoadCommand lh = tim.createAndCommitLoadCommand(LoadCommandType.TC_ERRORCLEARED.get(), new NameValuePair[0]);
    tim.clearErrorTable(lh);
  }
  public void clearExclusionTable() {
    TableImportManager tim = PLDependencies.getTableImportManager();
    LoadCommand loadCommand = tim.createAndCommitLoadCommand(LoadCommandType.TC_EXCLUSIONCLEARED.get(), new NameValuePair[0]);
    tim.clearExclusionTable(loadCommand);
  }

  public void clearStagingTables() {
    TableImportManager tim = PLDependencies.getTableImportManager();
    LoadCommand loadCommand = tim.createAndCommitLoadCommand(LoadCommandType.TC_STAGINGCLEARED.get(), new NameValuePair[0]);
    tim.clearStagingTables(loadCommand);
  }

  public void deleteExcludedRowsFromStagingTables() {
    TableImportManager tim = PLDependencies.getTableImportManager();
    LoadCommand loadCommand = tim.createAndCommitLoadCommand(LoadCommandType.TC_EXCLUDEDDELETED.get(), new NameValuePair[0]);
    tim.deleteExcludedRowsFromStagingTables( loadCommand);
  }

  /**
   * Every Exception from the manager, checked or unchecked, is rethrown as a SOAPServerException
   * holding just its message; no LoadCommand is created on this path.
   */
  public ProcessID deleteExcludedRowsFromStagingTablesAsBatchProcess() throws SOAPServerException, PermissionException {
    try {
	  return PLDependencies.getTableImportManager().deleteExcludedRowsFromStagingTablesAsBatchProcess();
    } catch (Exception e) {
      throw new SOAPServerException(e.getMessage());
    }
  }

  public void populateExclusionTable() {
    TableImportManager tim = PLDependencies.getTableImportManager();
    LoadCommand loadCommand = tim.createAndCommitLoadCommand(LoadCommandType.TC_EXCLUSIONPOP.get(), new NameValuePair[0]);
    tim.populateExclusionTable(loadCommand);
  }

  public ProcessID populateExclusionTableAsBatchProcess() throws SOAPServerException, PermissionException {
    try {
	  return PLDependencies.getTableImportManager().populateExclusionTableAsBatchProcess();
    } catch (Exception e) {
      throw new SOAPServerException(e.getMessage());
    }
  }

  /**
   * Like the other synchronous methods except the load overload, this lets manager exceptions
   * propagate unwrapped.
   */
  public void updateStatisticsOnStagingTables() {
    TableImportManager tim = PLDependencies.getTableImportManager();
    LoadCommand loadCommand = tim.createAndCommitLoadCommand(LoadCommandType.TC_DBSTATSUPDATED.get(), new NameValuePair[0]);
    tim.updateStatisticsOnStagingTables(loadCommand);
  }

  public ProcessID updateStatisticsOnStagingTablesAsBatchProcess() throws SOAPServerException {
    try {
	  return PLDependencies.getTableImportManager().updateStatisticsOnStagingTablesAsBatchProcess ();
    } catch (Exception e) {
      throw new SOAPServerException(e.getMessage());
    }
  }
  
  /**
   * Matches StagingTableEncryptionImpl.encryptDataOnStagingTables step for step, so a change to
   * one should be mirrored in the other.
   */
  public int encryptDataOnStagingTables() throws SOAPException {
    TableImportManager tim = PLDependencies.getTableImportManager();
    LoadCommand loadCommand = tim.createAndCommitLoadCommand(LoadCommandType.TC_TABLESENCRYPTED.get(), new NameValuePair[0]);
    return tim.encryptDataOnStagingTables( loadCommand );		
  }

  public ProcessID encryptDataOnStagingTablesAsBatchProcess() throws SOAPException {
    try {
	  return PLDependencies.getTableImportManager().encryptDataOnStagingTablesAsBatchProcess();
    } catch (Exception e) {
      throw new SOAPServerException(e.getMessage());
    }
  }
  
  public TableImportResult integrityCheckStagingTableContents(Boolean clearErrorTable, Boolean populateExclusionTable, Boolean allowRefsToExistingNonAdminRows ) {
    TableImportManager tim = PLDependencies.getTableImportManager();

    // The flags are stored as strings so the command records how the check was run; Boolean.TRUE
    // becomes "true", while a null flag becomes a null value rather than the text "null".
    NameValuePair nvps[] = new NameValuePair[3];
    nvps[0] = new NameValuePair("clearErrorTable", clearErrorTable != null ? clearErrorTable.toString() : null);
    nvps[1] = new NameValuePair("populateExclusionTable", populateExclusionTable != null ? populateExclusionTable.toString() : null);
    nvps[2] = new NameValuePair("allowRefsToExistingNonAdminRows", allowRefsToExistingNonAdminRows != null ? allowRefsToExistingNonAdminRows.toString() : null);

    LoadCommand loadCommand = tim.createAndCommitLoadCommand(LoadCommandType.TC_INTEGRITYCHECKED.get(), nvps);
    // The original Boolean objects, nulls included, go to the manager, so the command records the
    // flags but the check does not read them back from it.
    int numErrors = tim.integrityCheckStagingTableContents(clearErrorTable, populateExclusionTable, allowRefsToExistingNonAdminRows, loadCommand);
    // Pairs the error count with the command's public ID so a caller can find the command later;
    // for example, a check that finds 3 errors returns numErrors 3.
    return new TableImportResult(numErrors, loadCommand.getPublicID());
  }

  public ProcessID integrityCheckStagingTableContentsAsBatchProcess(Boolean clearErrorTable, Boolean populateExclusionTable, Boolean allowRefsToExistingNonAdminRows) throws SOAPServerException {
    try {
      return PLDependencies.getTableImportManager().integrityCheckStagingTableContentsAsBatchProcess(
              clearErrorTable, populateExclusionTable, allowRefsToExistingNonAdminRows);
    } catch (Exception e) {
      throw new SOAPServerException(e.getMessage());
    }
  }

  public TableImportResult integrityCheckStagingTableContentsAndLoadSourceTables(Boolean clearErrorTable, Boolean populateExclusionTable, Boolean updateDBStatisticsWithEstimates, Boolean allowRefsToExistingNonAdminRows) throws SOAPException, PermissionException {
    // The standard source load tags its command TC_SOURCELOADED and passes every flag through
    // unchanged.
    return integrityCheckStagingTableContentsAndLoadSourceTables(clearErrorTable, populateExclusionTable, updateDBStatisticsWithEstimates, allowRefsToExistingNonAdminRows, LoadCommandType.TC_SOURCELOADED.get());
  }
  
  public TableImportResult integrityCheckZoneStagingTableContentsAndLoadZoneSourceTables(Boolean clearErrorTable, Boolean populateExclusionTable, Boolean updateDBStatisticsWithEstimates ) throws SOAPException, PermissionException {
    // Zone loads reuse the same overload with TC_ZONESOURCELOADED and
    // allowRefsToExistingNonAdminRows forced to false; it is autoboxed to Boolean.FALSE, so the
    // recorded parameter reads "false".
    return integrityCheckStagingTableContentsAndLoadSourceTables(clearErrorTable, populateExclusionTable, updateDBStatisticsWithEstimates, false, LoadCommandType.TC_ZONESOURCELOADED.get());
  }

  /**
   * Not part of ITableImportAPI; it lets the caller choose the recorded command type, while the
   * four flags are handled the same way for every type.
   */
  public TableImportResult integrityCheckStagingTableContentsAndLoadSourceTables(Boolean clearErrorTable, Boolean populateExclusionTable, Boolean updateDBStatisticsWithEstimates, Boolean allowRefsToExistingNonAdminRows, LoadCommandType type) throws SOAPServerException {
    TableImportManager tim = PLDependencies.getTableImportManager();

    NameValuePair nvps[] = new NameValuePair[ 4];
    nvps[ 0] = new NameValuePair("clearErrorTable", clearErrorTable != null ? clearErrorTable.toString() : null);
    nvps[ 1] = new NameValuePair("populateExclusionTable", populateExclusionTable != null ? populateExclusionTable.toString() : null);
    nvps[ 2] = new NameValuePair("updateDBStatisticsWithEstimates", updateDBStatisticsWithEstimates != null ? updateDBStatisticsWithEstimates.toString() : null);
    nvps[ 3] = new NameValuePair("allowRefsToExistingNonAdminRows", allowRefsToExistingNonAdminRows != null ? allowRefsToExistingNonAdminRows.toString() : null);

    LoadCommand loadCommand = tim.createAndCommitLoadCommand( type, nvps);
    // The command's bundle is committed before the check starts, so this commit happens
    // independently of whether the check below succeeds.
    loadCommand.getBundle().commit();
    // Holds the manager's count; if the manager throws, the method throws instead of returning
    // this value.
    int numErrors = 0;
    try {
        numErrors = tim.integrityCheckStagingTableContentsAndLoadSourceTables(clearErrorTable, populateExclusionTable, updateDBStatisticsWithEstimates, allowRefsToExistingNonAdminRows, loadCommand);
    } catch (Exception e) {
      // Prints the stack trace to standard error before wrapping, since the SOAPServerException
      // keeps only the message.
      e.printStackTrace();
      throw new SOAPServerException(e.getMessage());
    }
    return new TableImportResult(numErrors, loadCommand.getPublicID());
  }

  public ProcessID integrityCheckStagingTableContentsAndLoadSourceTablesAsBatchProcess(Boolean clearErrorTable, Boolean populateExclusionTable, Boolean updateDBStatisticsWithEstimates, Boolean allowRefsToExistingNonAdminRows) throws SOAPException, PermissionException {
    // The batch form of the source load fixes the type to TC_SOURCELOADED; unlike the synchronous
    // form, it creates no LoadCommand here and passes the type to the manager instead.
    return integrityCheckStagingTableContentsAndLoadSourceTablesAsBatchProcess(clearErrorTable, populateExclusionTable, updateDBStatisticsWithEstimates, allowRefsToExistingNonAdminRows, LoadCommandType.TC_SOURCELOADED.get());
  }
  
  public ProcessID integrityCheckStagingTableContentsAndLoadSourceTablesAsBatchProcess(Boolean clearErrorTable, Boolean populateExclusionTable, Boolean updateDBStatisticsWithEstimates, Boolean allowRefsToExistingNonAdminRows, LoadCommandType type) throws SOAPServerException, PermissionException {
    try {
      return PLDependencies.getTableImportManager().integrityCheckStagingTableContentsAndLoadSourceTablesAsBatchProcess(clearErrorTable, populateExclusionTable, updateDBStatisticsWithEstimates, allowRefsToExistingNonAdminRows, type);
    } catch (Exception e) {
      throw new SOAPServerException(e.getMessage());
    }
  }
}
