/*
 * Holds the user id, user name and session id of one active session, with a no-argument
 * constructor and setters beside the full constructor.
 */
package gw.api.webservice.systemTools;

import gw.lang.PublishInGosu;
import gw.pl.util.webservices.GWRemotable;

@PublishInGosu
final public class SessionData implements GWRemotable {
  private String _userName;
  private String _userId;
  private String _sessionId;

  public SessionData() {
  }

  /**
   * Arguments come in the order user id, user name, session id, which differs from the field
   * declaration order.
   */
  public SessionData(String userId, String userName, String sessionId) {
    _userId = userId;
    _userName = userName;
    _sessionId = sessionId;
  }

  public String getUserId() {
    return _userId;
  }

  public String getUserName() {
    return _userName;
  }

  public String getSessionId() {
    return _sessionId;
  }

  public void setUserName(String _userName) {
    this._userName = _userName;
  }

  public void setUserId(String _userId) {
    this._userId = _userId;
  }

  public void setSessionId(String _sessionId) {
    this._sessionId = _sessionId;
  }

}
