package gw.xml.ws.annotation;

/**
 * Turns on the external transaction id check of a web service or operation: a call's TransactionId
 * header is kept for the commit, and when required a call without one is rejected.
 */
public class WsiCheckDuplicateExternalTransaction implements IWsiCheckDuplicateExternalTransaction {
  private final boolean _required;

  /**
   * When required is false, an id is kept if present but a call without one is not rejected.
   */
  public WsiCheckDuplicateExternalTransaction(boolean required) {
    _required = required;
  }

  public boolean getRequired() {
    return _required;
  }
}
