/*
 * Holds one status string, which starts out empty.
 */
package gw.api.tools;

public class InternalToolsStatus {

  private String _status = "";

  public String getStatus() {
    return _status;
  }

  public void setStatus(String status) {
    this._status = status;
  }
}
