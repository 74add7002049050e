/*
 * Exposes staged-data encryption both as a direct call and as a batch process, using the same
 * TableImportManager calls as the matching methods in TableImportImpl.
 */
package gw.api.webservice.tableImport;

import com.elnovio.commons.collections.NameValuePair;
import com.elnovio.pl.system.dependency.PLDependencies;
import com.elnovio.pl.system.staging.TableImportManager;

import gw.api.tools.ProcessID;
import gw.api.webservice.exception.SOAPException;
import gw.api.webservice.exception.SOAPServerException;
import gw.pl.staging.entity.LoadCommand;
import gw.pl.staging.typekey.LoadCommandType;

public class StagingTableEncryptionImpl {

  public int encryptDataOnStagingTables() throws SOAPException {
    TableImportManager tim = PLDependencies.getTableImportManager();
    // Creates a load command of the encryption type with no parameters and hands it to the
    // manager, so the encryption run is tied to that command.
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
}
