/*
 * Carries the outcome of a synchronous integrity check back to the web-service caller: the number
 * of errors found and the public ID of the LoadCommand created for the run.
 */
package gw.api.webservice.tableImport;

import gw.lang.PublishInGosu;
import gw.pl.util.webservices.GWRemotable;

import java.io.Serializable;

@PublishInGosu
public final class TableImportResult implements Serializable, GWRemotable {
  private int _numErrors;
  /**
   * Only its setter assigns this field; both constructors leave it null.
   */
  private String _strErrorMessage = null;
  private String _loadCommandID;

  public TableImportResult(int numErrors, String loadCommandID) {
    _numErrors = numErrors;
    _loadCommandID = loadCommandID;
  }

  /**
   * Leaves numErrors at 0 and both strings null, so the setters must fill the fields afterwards.
   */
  public TableImportResult() {
  }

  public int getNumErrors() {
    return _numErrors;
  }

  public void setNumErrors(int value) {
    this._numErrors = value;
  }

  public String getLoadCommandID() {
    return _loadCommandID;
  }

  public void setLoadCommandID(String value) {
    this._loadCommandID = value;
  }

  public String getStrErrorMessage() {
    return _strErrorMessage;
  }

  public void setStrErrorMessage(String strErrorMessage) {
    this._strErrorMessage = strErrorMessage;
  }
}
